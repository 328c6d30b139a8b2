/*
 * Shows a growing list of StoryView items in a RecyclerView, inflating each with data binding from
 * the layout resource the item reports, and pulls further pages on demand. A Paging.PageProvider
 * registered at attach time delivers pages through onPageElements, which appends their items. The
 * scroll listener asks for the next page once the user scrolls down near the end of the list.
 * Handlers taken from the BindingComponent are handed to every holder at bind time. Widths can be
 * forced so that a fixed number of items share the RecyclerView's width.
 */
package com.lordetia.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetia.core.Paging;
import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.data.contents.MinimalStoryView;
import com.lordetia.core.helper.WBHolder;
import com.lordetia.core.model.handlers.ShareHandler;
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.viewmodel.story.StoryView;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TemplatesAdapter extends RecyclerView.Adapter<TemplatesAdapter.TemplatesViewHolder> implements Paging.PageCallback<StoryView> {

    /**
     * Number of items between the last visible position and the end of the list at or below which
     * a new page is requested.
     */
    private static final int MIN_DISTANCE_FOR_REQUEST = 15;

    private List<StoryView> stories;

    private BindingComponent mBindingComponent;
    private boolean mOverrideWidths;
    private int mNumItems;
    private int mFullWidth;
    private WBHolder.WidgetUrlInterceptor mLocalInterceptor;
    private StdHandlers mStdHandlers;
    private ShareHandler mShareHandler;
    private Paging.PageProvider<StoryView> mStoryPageProvider;
    /**
     * Set when a page is requested and cleared once the item count differs from mLastNumChild, so
     * only one request goes out per list size.
     */
    private boolean mPageRequested;
    /**
     * Page number of the most recently delivered page; the next request asks for this plus one,
     * and onClear resets it to 0.
     */
    private int mLastPage;
    private int mLastNumChild;
    private RecyclerView mRecyclerView;

    private RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (mStoryPageProvider != null) {
                // Adapter position of the last child view currently laid out.
                int lastVisibleItemPosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
                final int numChild = getItemCount();
                // A changed count means the requested page has arrived, so another request may go
                // out; if a page adds no items the count stays the same and no further request
                // follows.
                if (mLastNumChild != numChild) {
                    mPageRequested = false;
                }
                // Example: with 40 items and the last visible item at position 24, 40 - 1 - 24 =
                // 15, which is not above 15, so page mLastPage + 1 is requested, but only while
                // scrolling down (dy > 0).
                if (dy > 0 && !mPageRequested && (numChild - 1 - lastVisibleItemPosition) <= MIN_DISTANCE_FOR_REQUEST) {
                    mLastNumChild = numChild;
                    mPageRequested = true;
                    mStoryPageProvider.requestPage(mLastPage + 1);
                }
            }
        }
    };

    public TemplatesAdapter(boolean overrideWidths, int numItems, BindingComponent bindingComponent) {
        this.mOverrideWidths = overrideWidths;
        this.mNumItems = numItems;
        // Passes false so construction does not call notifyDataSetChanged; stories is assigned
        // only after this call.
        setBindingComponent(bindingComponent, false);
        stories = new ArrayList<>();
    }

    public TemplatesAdapter(BindingComponent bindingComponent) {
        this(false, 0, bindingComponent);
    }

    public void setBindingComponent(BindingComponent bindingComponent) {
        setBindingComponent(bindingComponent, true);
    }

    /**
     * A null component replaces mBindingComponent but leaves the handlers and interceptor taken
     * from the previous component in place.
     */
    private void setBindingComponent(BindingComponent bindingComponent, boolean notify) {
        mBindingComponent = bindingComponent;
        if (bindingComponent != null) {
            mStdHandlers = mBindingComponent.stdHandlers();
            mShareHandler = mBindingComponent.shareHandlers();
            mLocalInterceptor = mBindingComponent.localWidgetUrlInterceptor();
        }
        if(notify) {
            notifyDataSetChanged();
        }
    }

    public void setNumItems(int numItems) {
        this.mNumItems = numItems;
        notifyDataSetChanged();
    }

    /**
     * Replaces rather than appends; the items are copied into the adapter's own list, so later
     * changes to objectList are not seen.
     */
    public void setData(List<? extends StoryView> objectList) {
        stories.clear();
        if (objectList != null) {
            stories.addAll(objectList);
        }
        notifyDataSetChanged();
    }

    /**
     * The width is cached only once getWidth returns non-zero; before layout it falls back to the
     * measured width without caching, so later calls try again. Detaching resets the cache to 0.
     */
    private int getFullWidth() {
        if (mFullWidth == 0) {
            if (mRecyclerView != null) {
                mFullWidth = mRecyclerView.getWidth();
                if (mFullWidth == 0) {
                    return mRecyclerView.getMeasuredWidth();
                }
            }
        }
        return mFullWidth;
    }

    /**
     * The provider is registered only in onAttachedToRecyclerView, so it must be set before the
     * adapter is attached to take effect.
     */
    public void setPageProvider(Paging.PageProvider<StoryView> provider) {
        this.mStoryPageProvider = provider;
    }

    @Override
    public void onPageElements(Paging.Elements<StoryView> elements) {
        // Appends the page's items and records its page number for the next request; any failure
        // is logged instead of being thrown to the provider.
        try {
            List<StoryView> objectList = elements.getItems();
            notifyStoryViews(objectList);
            mLastPage = elements.getPage();
            stories.addAll(objectList);
            notifyDataSetChanged();
        } catch (Throwable e) {
            Timber.e(e, "Error loading data!");
        }
    }

    @Override
    public void onClear() {
        // Resetting to 0 makes the next scroll-triggered request ask for page 1.
        mLastPage = 0;
        setData(null);
    }

    @Override
    public void onEmpty() {
        notifyStoryViews(null);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so getFullWidth can read the RecyclerView's width when binding.
        mRecyclerView = recyclerView;
        if (mStoryPageProvider != null) {
            mStoryPageProvider.register(this);
        }
        mRecyclerView.addOnScrollListener(mScrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Removing the listener and unregistering the provider stops page requests and deliveries
        // once no RecyclerView shows this adapter.
        mRecyclerView.removeOnScrollListener(mScrollListener);
        mRecyclerView = null;
        mFullWidth = 0;
        if (mStoryPageProvider != null) {
            mStoryPageProvider.unregister(this);
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's layout resource doubles as the view type, so onCreateViewHolder receives it
        // as the layout to inflate and items sharing a layout share recycled holders.
        int layoutRes = getItem(position).getLayoutRes();
        if (layoutRes == 0) {
            throw new IllegalArgumentException("Some implementation of StoryView has not layout resources set!");
        }
        return layoutRes;
    }

    @Override
    public TemplatesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing mBindingComponent makes the inflated binding use this adapter's component for
        // its binding adapters.
        ViewDataBinding binding = DataBindingUtil
                .inflate(layoutInflater, viewType, parent, false, mBindingComponent);
        // 50 is the data binding variable id of the view model
        return new TemplatesViewHolder(binding, 50);
    }

    @Override
    public void onBindViewHolder(TemplatesViewHolder holder, int position) {
        if (mOverrideWidths) { // bypass view space
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            if (mNumItems != 0 && getFullWidth() != 0) {
                // Each item gets an equal share of the width left after all items' horizontal
                // margins, e.g. width 1080, 3 items, margins 8 and 8: (1080 - 3 * 16) / 3 = 344,
                // with integer division dropping any remainder.
                layoutParams.width = (getFullWidth() - mNumItems * (layoutParams.leftMargin + layoutParams.rightMargin)) / mNumItems;
            } else {
                // Without an item count or a known width, items size to their content.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        StoryView storyView = getItem(position);
        holder.onBindData(storyView, mStdHandlers, mShareHandler, mLocalInterceptor);
    }

    /**
     * Takes effect at the next bind, since no notify is made here.
     */
    public void setOverrideWidths(boolean overrideWidths) {
        this.mOverrideWidths = overrideWidths;
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public StoryView getItem(int position) {
        return stories.get(position);
    }

    /**
     * Holder around a ViewDataBinding that sets the item's view model and the shared handlers as
     * binding variables, and keeps a MinimalStoryView attached to the root view while it is bound.
     */
    public static class TemplatesViewHolder extends RecyclerView.ViewHolder implements BindingHolder, Closeable {

        private final ViewDataBinding binding;
        private final int mModelId;
        /**
         * The view model currently bound, kept so the next bind or close can detach it from
         * itemView.
         */
        private Object mViewModel;

        public TemplatesViewHolder(ViewDataBinding binding, int modelId) {
            super(binding.getRoot());
            this.binding = binding;
            this.mModelId = modelId;
        }

        public void onBindData(Object viewModelData, StdHandlers stdHandlers, ShareHandler shareHandler, WBHolder.WidgetUrlInterceptor localInterceptor) {
            // Detaching first keeps a recycled view attached to only one MinimalStoryView at a
            // time.
            if (mViewModel != null) { // sync with view if was already bound
                onDetachFrom(mViewModel);
            }
            mViewModel = viewModelData;
            onAttachTo(mViewModel); // sync with view with object data
            binding.setVariable(mModelId, mViewModel);
            // data binding variable ids of the handlers and the local interceptor
            binding.setVariable(19, stdHandlers);
            binding.setVariable(45, shareHandler);
            binding.setVariable(21, localInterceptor);
            // Applies the bindings at once so a recycled view shows the new item before it is
            // drawn.
            binding.executePendingBindings();
        }

        private void onDetachFrom(Object viewModel) {
            if (viewModel instanceof MinimalStoryView) {
                ((MinimalStoryView) viewModel).detachFromRoot(itemView);
            }
        }

        private void onAttachTo(Object viewModel) {
            if (viewModel instanceof MinimalStoryView) {
                ((MinimalStoryView) viewModel).attachToRoot(itemView);
            }
        }

        @Override
        public ViewDataBinding getBinding() {
            return binding;
        }

        @Override
        public void close() throws IOException {
            // Detaches the bound model, then closes the model and the view when they implement
            // Closeable; an IOException from the model skips closing the view.
            onDetachFrom(mViewModel);
            if (mViewModel instanceof Closeable) {
                ((Closeable) mViewModel).close();
            }
            if (itemView instanceof Closeable) {
                ((Closeable) itemView).close();
            }
        }
    }

    private void notifyStoryViews(List<StoryView> objectList) {
    }

}
