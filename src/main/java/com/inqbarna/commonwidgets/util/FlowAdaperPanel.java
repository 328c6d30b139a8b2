/*
 * Fills a FlowPanel with one child view per item of a ListAdapter. setAdapter registers a
 * DataSetObserver so that every adapter change rebuilds all children. Each child can get a click
 * listener that reports its position and the adapter's item id to an ItemClickListener. The XML
 * attribute or setEnableClickListeners switches this on or off, and the setting applies to views
 * built at the next reload.
 */
package com.inqbarna.commonwidgets.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.inqbarna.commonwidgets.R;

public class FlowAdaperPanel extends FlowPanel {

    private ListAdapter adapter;
    /**
     * Only onChanged is overridden, so invalidation notices do not trigger a rebuild.
     */
    private DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadDataFromAdapter();
        }
    };
    private boolean enableClickListeners = true;
    private FlowAdaperPanel.ItemClickListener listener;


    public ListAdapter getAdapter() {
        return adapter;
    }

    public FlowAdaperPanel(Context context) {
        this(context, null, 0);
    }

    public FlowAdaperPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowAdaperPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (null != attrs) {
            TypedArray tyArray = context.obtainStyledAttributes(attrs, R.styleable.FlowAdaperPanel);
            enableClickListeners = tyArray.getBoolean(R.styleable.FlowAdaperPanel_enableItemClickDetection, enableClickListeners);
            tyArray.recycle();
        }
    }

    public void setItemClickListener(FlowAdaperPanel.ItemClickListener listener) {
        this.listener = listener;
    }

    public void setEnableClickListeners(boolean enableClickListeners) {
        this.enableClickListeners = enableClickListeners;
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering from the previous adapter first stops its later changes from rebuilding
        // this panel.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            // Passing null leaves the current children in place, because a reload runs only for a
            // non-null adapter.
            reloadDataFromAdapter();
        }
    }

    private void reloadDataFromAdapter() {
        // Each reload starts from an empty panel and creates every view anew, since getView always
        // receives null as the view to reuse.
        removeAllViews();

        int count = adapter != null ? adapter.getCount() : 0;

        for(int position = 0; position < count; ++position) {
            View childView = adapter.getView(position, null, this);

            ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
            // Adapter views may carry params meant for another parent type. Converting them here
            // keeps FlowPanel's MarginLayoutParams casts in measure and layout valid.
            if (layoutParams == null || !checkLayoutParams(layoutParams)) {
                childView.setLayoutParams(generateLayoutParams(layoutParams));
            }

            addView(childView);

            if (enableClickListeners) {
                // The position is captured per child, so a click reports the index that child had
                // at the last reload.
                final int finalPosition = position;
                childView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dispatchItemClick(finalPosition);
                    }
                });
            }
        }
    }

    private void dispatchItemClick(int finalPosition) {
        // The item id is read from the current adapter at click time, not at reload.
        if (listener != null && adapter != null) {
            final long itemId = adapter.getItemId(finalPosition);

            listener.OnItemClicked(adapter, finalPosition, itemId);
        }
    }

    public interface ItemClickListener {
        void OnItemClicked(ListAdapter adapter, int position, long itemId);
    }
}
