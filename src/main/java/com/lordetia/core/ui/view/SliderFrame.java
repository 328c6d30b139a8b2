/*
 * Shows a list of stories in one of two ways: a horizontal RecyclerView (mode 0), or a ViewPager
 * (mode 1) fed by a wrapper around the same TemplatesAdapter. Both child views are captured in
 * addView as they are attached, so they must be added before setMode switches adapters and
 * visibility between them. setStories pushes data into the shared adapter. In mode 1 it then
 * measures the first item to set the pager height and centre the page with side padding; if the
 * frame has no width yet, the padding waits for a pre-draw pass. Scroll and page listeners keep
 * the first/last flags (reported to side listeners on change) and the selected indicator dot in
 * step.
 */
package com.lordetia.core.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lordetia.core.R;
import com.lordetia.core.adapter.BindingHolder;
import com.lordetia.core.adapter.TemplatesAdapter;
import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.viewmodel.story.StoryView;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import timber.log.Timber;

/**
 * Horizontal slider: a RecyclerView in mode 0, a ViewPager in mode 1.
 */
public class SliderFrame extends FrameLayout implements ComponentAttachable, Closeable {

    // Exposes a RecyclerView adapter as a PagerAdapter for the ViewPager
    private static class RecyclerAdapterWrapper<VH extends RecyclerView.ViewHolder & BindingHolder> extends PagerAdapter {

        /**
         * The wrapped adapter; for every page its holders are created and bound directly, without
         * a RecyclerView.
         */
        private final RecyclerView.Adapter<VH> mAdapter;
        /**
         * Only whole-data-set changes (onChanged) are passed on to the pager as
         * notifyDataSetChanged.
         */
        private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                RecyclerAdapterWrapper.this.notifyDataSetChanged();
            }
        };

        /**
         * Ensures the observer is unregistered at most once; unregistering an observer that is no
         * longer registered makes the adapter's observable throw IllegalStateException.
         */
        private boolean mRecycled;

        private int mContentWidth;
        private int mContentHeight;

        /**
         * Registers on the shared adapter at once, so recycle must run when this wrapper is
         * dropped, or the adapter keeps a reference to it.
         */
        public RecyclerAdapterWrapper(RecyclerView.Adapter<VH> adapter) {
            this.mAdapter = adapter;
            adapter.registerAdapterDataObserver(mObserver);
        }

        public void recycle() {
            if (!this.mRecycled) {
                this.mAdapter.unregisterAdapterDataObserver(mObserver);
                mRecycled = true;
            }
        }

        @Override
        public int getCount() {
            return mAdapter.getItemCount();
        }

        /**
         * A page view belongs to a holder when the binding found on the view is the very instance
         * the holder returns.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            ViewDataBinding access = DataBindingUtil.getBinding(view);
            return access == ((BindingHolder) object).getBinding();
        }

        /**
         * Every page gets a fresh holder, with no reuse. The holder is the key object that the
         * pager later passes back to isViewFromObject and destroyItem.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            VH holder = mAdapter.createViewHolder(container, mAdapter.getItemViewType(position));
            View view = holder.itemView;
            mAdapter.bindViewHolder(holder, position);
            container.addView(view);
            return holder;
        }

        /**
         * Teardown order: close the root view if it is Closeable, remove it from the pager,
         * unbind, then close the holder if Closeable. IOExceptions are swallowed so the rest of
         * the teardown still runs.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) object;
            ViewDataBinding binding = ((BindingHolder)holder).getBinding();
            View contentView = binding.getRoot();
            if (contentView instanceof Closeable) {
                try {
                    ((Closeable) contentView).close();
                } catch (IOException ignore) {}
            }
            container.removeView(contentView);
            binding.unbind();
            destroyHolder((VH) holder);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes the pager destroy and recreate all pages on
            // notifyDataSetChanged, so new data is always shown.
            return POSITION_NONE;
        }
    }

    /**
     * Called by setFirstVisible/setLastVisible only when the flag actually changes value.
     */
    public interface SideVisibleListener {
        void onSideVisibilityChanged(boolean visible);
    }

    /**
     * Forwarded to the adapter by setNumItemsPerPage; adjustViewPager receives it but does not use
     * it for sizing.
     */
    protected int numItemsPerPage;
    /**
     * One adapter, created in initialize, serves both modes, so its data and binding component
     * survive mode switches.
     */
    protected TemplatesAdapter mTemplatesAdapter;
    protected ViewPager mViewPager;
    private RecyclerView mRecyclerView;
    /**
     * -1 means no mode applied yet; close also resets to -1.
     */
    private int mDeviceMode;

    // pager  stuff
    private int mItemsToMove = 1;
    /**
     * Set at most once; setIndicatorContainer ignores later calls after a non-null container is
     * stored.
     */
    private LinearLayout mIndicatorContainer;
    // partial visible stuff
    private boolean mFirstVisible;
    /**
     * As set by the listeners, mFirstVisible true means content lies off to the left, and
     * mLastVisible true means content lies off to the right; both start false.
     */
    private boolean mLastVisible;

    private SideVisibleListener mLeftSideListener;
    private SideVisibleListener mRightSideListener;

    /**
     * Read by the item touch listener added in addView.
     */
    private boolean mDraggingDisabled;

    // we must measure one of the items to know height (we force measure to exact width)
    private int mXsItemWidth;
    /**
     * Filled by measuring item 0 at exactly mXsItemWidth; while either value is 0, the pager is
     * not resized or padded.
     */
    private int mXsItemHeight;

    /**
     * Set while a pre-draw padding update is pending; DeferedAdjust clears it once applied.
     */
    private DeferedAdjust mDeferedAdjust;

    // gives us visibility status when scrolling
    private RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // The layout manager is set in addView, so the null check only matters if it has been
            // replaced.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (linearLayoutManager != null) {
                int leftPos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int rightPos = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                setFirstVisible(leftPos != 0);
                // Example: 10 items with 3..5 completely visible gives first true and last true.
                // With no items, both the count minus one and the position are -1, so last becomes
                // false.
                setLastVisible(rightPos != (mTemplatesAdapter.getItemCount() - 1));
            }
        }
    };

    // viewpager scroll listener
    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageSelected(int position) {
            // Example with 5 items: page 0 gives first false and last true; page 4 gives last
            // false and first true. A single item gives both false.
            if (position == 0) {
                // first item, nothing to the left
                setFirstVisible(false);
                setLastVisible(mTemplatesAdapter.getItemCount() > 1);
            } else if (position == mTemplatesAdapter.getItemCount() - 1) {
                // last item, nothing to the right
                setLastVisible(false);
                setFirstVisible(true);
            } else {
                setFirstVisible(true);
                setLastVisible(true);
            }
            // The page position is used directly as the dot index here, unlike the RecyclerView
            // path, which divides by mItemsToMove.
            selectIndicatorForPos(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {}
    };

    /**
     * Closes the holder only if it implements Closeable; bindings are left to the caller.
     */
    private static <VH extends RecyclerView.ViewHolder & BindingHolder> void destroyHolder(VH holder) {
        if (holder instanceof Closeable) {
            try {
                ((Closeable)holder).close();
            } catch (IOException ignore){

            }
        }
    }

    public SliderFrame(Context context) {
        this(context, null);
    }

    public SliderFrame(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both constructors that take a style run initialize, so the adapter and the width
        // attribute are always set up.
        initialize(context, attrs, defStyleAttr, 0);
    }

    public SliderFrame(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initialize(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // With -1, the first setMode skips the teardown switch in onDeviceModeChanged.
        mDeviceMode = -1; // invalid/??
        mTemplatesAdapter = new TemplatesAdapter(true, 0, null);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SliderFrame, defStyleAttr, defStyleRes);
        if (ta != null) {
            // Index 0 is the first attribute of the SliderFrame styleable; if it is absent, the
            // width stays 0 and pager sizing is skipped.
            mXsItemWidth = ta.getDimensionPixelSize(0, mXsItemWidth);
            ta.recycle();
        }
    }

    /**
     * Repeated calls with the current mode do nothing. An invalid mode throws only after the old
     * mode is torn down and mDeviceMode has already been updated.
     */
    public void setMode(int mode) {
        if (mDeviceMode != mode) {
            int prevMode = mDeviceMode;
            mDeviceMode = mode;
            onDeviceModeChanged(prevMode, mode);
        }
    }

    /**
     * Both switches dereference the children captured in addView, so the RecyclerView (mode 0) and
     * ViewPager (mode 1) must already be attached.
     */
    private void onDeviceModeChanged(int oldmode, int newmode) {
        // reverse and redo here
        switch (oldmode) {
            case 0: {
                mRecyclerView.setVisibility(GONE);
                mRecyclerView.setAdapter(null);
                break;
            }
            case 1: {
                mViewPager.setVisibility(GONE);
                cleanupViewPager();
                break;
            }
        }
        switch (newmode) {
            case 0: {
                mTemplatesAdapter.setOverrideWidths(true);
                mRecyclerView.setAdapter(mTemplatesAdapter);
                mRecyclerView.setVisibility(VISIBLE);
                break;
            }
            case 1: {
                mTemplatesAdapter.setOverrideWidths(false);
                // A new wrapper is made each time mode 1 is entered; cleanupViewPager unregisters
                // the previous one first.
                RecyclerAdapterWrapper adapter = new RecyclerAdapterWrapper<>(mTemplatesAdapter);
                mViewPager.setAdapter(adapter);
                mViewPager.setVisibility(VISIBLE);
                // Sizes the pager right away; with no data yet, the height comes from any earlier
                // measurement, and setStories adjusts again later.
                adjustViewPager(numItemsPerPage);
                break;
            }
            default: {
                throw new IllegalArgumentException("Invalid mode! " + newmode);
            }
        }
    }

    @Override
    public void close() throws IOException {
        // Only the pager adapter is released; resetting the mode makes a later setMode rebuild
        // from scratch.
        cleanupViewPager();
        mDeviceMode = -1;
    }

    private void cleanupViewPager() {
        // Requires mViewPager to have been captured in addView.
        RecyclerAdapterWrapper adapter = (RecyclerAdapterWrapper)mViewPager.getAdapter();
        if (adapter != null) {
            adapter.recycle();
            mViewPager.setAdapter(null);
        }
    }

    protected void adjustViewPager(int numItemsPerPage) {
        // Only the pager needs explicit sizing, so mode 0, or no mode, returns at once.
        if (mDeviceMode != 1) {
            return;
        }

        // the item width comes from the attributes, the argument is not needed
        RecyclerAdapterWrapper adapter = (RecyclerAdapterWrapper) mViewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("Should not happen, if in mode XS... adapter should be set!");
        }

        if (mTemplatesAdapter.getItemCount() > 0) {
            // A throwaway holder for item 0 is created and bound only to measure its natural
            // height at the fixed width; it is never attached to the pager.
            TemplatesAdapter.TemplatesViewHolder holder = mTemplatesAdapter.createViewHolder(mViewPager, mTemplatesAdapter.getItemViewType(0));
            mTemplatesAdapter.bindViewHolder(holder, 0);
            View view = holder.itemView;
            int widthSpec = MeasureSpec.makeMeasureSpec(mXsItemWidth, MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);
            mXsItemHeight = view.getMeasuredHeight();
            destroyHolder(holder);
        }
        // PageView does not auto size itself to pages, so set height so it has proper space.
        if (mXsItemHeight != 0 && mXsItemWidth != 0) {
            mViewPager.getLayoutParams().height = mXsItemHeight;

            // if we are not sized, must update padding AFTER we get our size (and before we draw for first time)
            if (getWidth() != 0) {
                // set padding equal to end space (half of the extra)
                int padSize = (int) (((float)getWidth() - mXsItemWidth) / 2.0f + 0.5f);
                mViewPager.setPadding(padSize, mViewPager.getPaddingTop(), padSize, mViewPager.getPaddingBottom());

            } else {
                // defer the update until pre-draw
                mDeferedAdjust = new DeferedAdjust(this, mXsItemWidth);
            }
        }
    }

    @Override
    public void setBindingComponent(BindingComponent bindingComponent) {
        mTemplatesAdapter.setBindingComponent(bindingComponent);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if(child instanceof RecyclerView){
            mRecyclerView = (RecyclerView) child;
            mRecyclerView.setVisibility(View.GONE);
            // The horizontal LinearLayoutManager is what the scroll listeners, next and prev cast
            // to.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            mRecyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {

                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    Timber.d("TouchEvent: scrollingState: %d", rv.getScrollState());
                    Timber.d("TouchEvent: motionEvent: %d", e.getAction());
                    // Returning true mid-drag hands the rest of the gesture to this listener's
                    // empty onTouchEvent, so the drag no longer moves the list while dragging is
                    // disabled.
                    return rv.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING && mDraggingDisabled;
                }
            });
            // select the indicator of the first visible item once scrolling stops
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    LinearLayoutManager pLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    int currentPosition = pLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Example: first completely visible item 4 with mItemsToMove 3 gives 1.33,
                        // ceiled to 2, so the third dot is selected.
                        float pos = (float) currentPosition / mItemsToMove;
                        selectIndicatorForPos((int) Math.ceil(pos));
                    }
                }
            });
            // Runs in addition to the indicator listener on every scroll state change.
            mRecyclerView.addOnScrollListener(mScrollListener);
        } else if(child instanceof ViewPager){
            mViewPager = (ViewPager) child;
            mViewPager.addOnPageChangeListener(mPageChangeListener);
            mViewPager.setVisibility(View.GONE);
        }
    }

    public void setDraggingDisabled(boolean disabled) {
        mDraggingDisabled = disabled;
    }

    public void setStories(List<? extends StoryView> storys) {
        // Data must be set first so adjustViewPager can measure item 0 of the new list.
        mTemplatesAdapter.setData(storys);

        // re-adjust when we have data, this changes measurement
        adjustViewPager(numItemsPerPage);
    }

    public void setNumItemsPerPage(int numItemsPerPage){
        this.numItemsPerPage = numItemsPerPage;
        mTemplatesAdapter.setNumItems(numItemsPerPage);
    }

    public boolean getFirstVisible() {
        return mFirstVisible;
    }

    public boolean getLastVisible() {
        return mLastVisible;
    }

    /**
     * Listener fires only on a real change, so repeated scroll events with the same state stay
     * silent.
     */
    public void setFirstVisible(boolean visible) {
        if (mFirstVisible != visible) {
            mFirstVisible = visible;
            if (mLeftSideListener != null) {
                mLeftSideListener.onSideVisibilityChanged(visible);
            }
        }
    }

    public void setLastVisible(boolean visible) {
        if (mLastVisible != visible) {
            mLastVisible = visible;
            if (mRightSideListener != null) {
                mRightSideListener.onSideVisibilityChanged(visible);
            }
        }
    }

    public void setLeftSideListener(final SideVisibleListener cl) {
        mLeftSideListener = cl;
    }

    public void setRightSideListener(final SideVisibleListener cl) {
        mRightSideListener = cl;
    }

    /**
     * Any mode other than 1, including -1, takes the RecyclerView path and needs its layout
     * manager.
     */
    public void next() {
        if (mDeviceMode == 1) {
            int currentItem = mViewPager.getCurrentItem();
            if (currentItem < mTemplatesAdapter.getItemCount() - 1) {
                mViewPager.setCurrentItem(currentItem + 1, true);
            }
        } else {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            int rightPos = layoutManager.findLastCompletelyVisibleItemPosition();
            int lastItemPos = mTemplatesAdapter.getItemCount() - 1;
            // we don't move if we are showing all elements, or there are no elements
            if (rightPos != RecyclerView.NO_POSITION && rightPos < lastItemPos) {
                // Clamped so the list never scrolls past the end. Example: 10 items, last
                // completely visible 7, mItemsToMove 3: 2 items remain, so it scrolls to 9.
                int moveDelta = ((mItemsToMove > (lastItemPos - rightPos)) ? (lastItemPos - rightPos) : mItemsToMove);
                mRecyclerView.smoothScrollToPosition(rightPos + moveDelta);
            }
        }
    }

    public void prev() {
        if (mDeviceMode == 1) {
            int currentItem = mViewPager.getCurrentItem();
            if (currentItem > 0) {
                mViewPager.setCurrentItem(currentItem - 1, true);
            }
        } else {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            int leftPos = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (leftPos != RecyclerView.NO_POSITION && leftPos > 0) {
                // Example: first completely visible 2 with mItemsToMove 3 clamps to 2 and scrolls
                // to position 0.
                int moveDelta = ((mItemsToMove > leftPos) ? leftPos : mItemsToMove);
                mRecyclerView.smoothScrollToPosition(leftPos - moveDelta);
            }
        }
    }

    /**
     * Also the divisor for the indicator count and indicator selection, so it must be positive.
     */
    public void setItemsToMove(int itemsToMove) {
        mItemsToMove = itemsToMove;
    }

    /**
     * A null container leaves the field unset, so a later call may still install one.
     */
    public void setIndicatorContainer(LinearLayout indicatorContainer, int numIndicators) {
        if (mIndicatorContainer != null) {
            return;
        }
        mIndicatorContainer = indicatorContainer;
        if (mIndicatorContainer != null) {
            mIndicatorContainer.removeAllViews();
            addIndicatorViews(mIndicatorContainer, numIndicators);
        }
    }

    private void addIndicatorViews(LinearLayout indicatorContainer, int numIndicators) {
        // Example: 10 items with mItemsToMove 3 gives 3.33, ceiled to 4 dots.
        for (int i = 0, size = (int) Math.ceil(numViewPagerIndicators(numIndicators)); i < size; i++) {
            // With attachToRoot true, inflate returns the container itself. At i == 0 the
            // container holds only the first dot, and selecting a ViewGroup also selects its
            // children, so that dot ends up selected.
            View indicatorView = LayoutInflater.from(getContext()).inflate(R.layout.circle_indicator, indicatorContainer, true);
            if (i == 0) {
                indicatorView.setSelected(true);
            }
        }
    }

    // num items in "pages" instead of per single/group
    protected float numViewPagerIndicators(float numIndicators) {
        // Float division lets the caller round up a partial last page.
        return numIndicators / mItemsToMove;
    }

    private void selectIndicatorForPos(int pos) {
        // Clears every dot first so at most one is selected; an index past the last dot leaves
        // none selected, because getChildAt returns null.
        clearIndicatorSelections();
        if (mIndicatorContainer != null) {
            View indicatorView = mIndicatorContainer.getChildAt(pos);
            if (indicatorView != null) {
                indicatorView.setSelected(true);
            }
        }
    }

    private void clearIndicatorSelections() {
        if (mIndicatorContainer != null) {
            for (int i = 0, size = mIndicatorContainer.getChildCount(); i < size; i++) {
                View indicatorView = mIndicatorContainer.getChildAt(i);
                indicatorView.setSelected(false);
            }
        }
    }

    /**
     * Applies the centring padding on the first pre-draw pass after the frame has a size, then
     * detaches itself.
     */
    private static class DeferedAdjust implements ViewTreeObserver.OnPreDrawListener {

        private SliderFrame mTarget;

        /**
         * The fixed item width that the padding centres within the frame width.
         */
        private int mInnerSize;
        private final ViewPager mPager;

        public DeferedAdjust(SliderFrame target, int innerSize) {
            mTarget = target;
            mInnerSize = innerSize;
            mPager = target.mViewPager;
            mPager.getViewTreeObserver().addOnPreDrawListener(this);
        }

        @Override
        public boolean onPreDraw() {
            // adjust here
            ViewTreeObserver vto = mPager.getViewTreeObserver();
            // A dead observer is skipped, and the listener stays registered until the frame has
            // both width and height.
            if (vto.isAlive()) {
                int width = mTarget.getWidth();
                int height = mTarget.getHeight();
                if (width != 0 && height != 0) {
                    vto.removeOnPreDrawListener(this);
                    // update padding
                    int padSize = (int) (((float) width - mInnerSize) / 2.0f + 0.5f);
                    mPager.setPadding(padSize, mPager.getPaddingTop(), padSize, mPager.getPaddingBottom());
                    // free us...
                    mTarget.mDeferedAdjust = null;
                }
            }
            // Always lets the draw proceed; only the padding is delayed.
            return true;
        }
    }
}
