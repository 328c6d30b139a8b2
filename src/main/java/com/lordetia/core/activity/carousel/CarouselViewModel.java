/*
 * Drives a swipeable carousel of url pages: it holds the page urls with their ids, comment counts
 * and location lists, tracks which page is current, and exposes that state to data binding,
 * including a page counter, the pager adapter, the current page's locations and the share bar. The
 * constructor turns the selected url into a start index. After that, a page change goes through
 * setCurrentItem and changeCurrentTo, which update state, post a bus event and rebind the header.
 * mPageChangeListener handles swipe analytics and the fallback share url. Each page holder reports
 * its app data through mAppChangedListener, which fills the share links. Bus subscriptions work
 * only between onStart and onStop. WBHolderData carries the inputs through a Parcel, with location
 * lists stored in Paper.
 */
package com.lordetia.core.activity.carousel;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.binding.ObservableFieldBridge;
import com.lordetia.core.conf.ActivityComponent;
import com.lordetia.core.data.contents.LocationData;
import com.lordetia.core.data.contents.LocationDataArray;
import com.lordetia.core.factory.Configurator;
import com.lordetia.core.helper.WBHolder;
import com.lordetia.core.model.event.CarouselSectionTitleEvent;
import com.lordetia.core.model.event.FavouriteEvent;
import com.lordetia.core.model.event.WbPageChangeEvent;
import com.lordetia.core.utils.SwipeAnalytics;
import com.lordetia.core.utils.UriAnchor;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

@SuppressWarnings("unused")
public class CarouselViewModel extends BaseObservable {

    private final Bus mBus;
    private final InnerAdapter mInnerAdapter;

    /**
     * Text such as "3 / 5", rebuilt by updatePageIndexString from mCurrentItem and mUrisSize.
     */
    private String mPageIndex;
    private int mCurrentItem;
    private int mUrisSize;
    private String selectedUrl;

    /**
     * Indexed like mUris; the constructor guarantees at least one entry, so index 0 always exists.
     */
    private List<LocationDataArray> mLocationsDataArray;
    private List<String> mIds;
    private List<Integer> numComments;
    private List<String> mUris;
    /**
     * Header text source; changeCurrentTo and the adapter's instantiation callback repoint it at
     * the current page holder's section field.
     */
    private ObservableFieldBridge<String> mHeaderSection;
    private boolean mNavBarVisible;
    /**
     * Set once by destroy; after that getAdapter returns null.
     */
    private boolean mDestroyed;
    private int mUriCategory;
    private Context mContext;
    private WBHolder.Share mShare;
    private boolean mShareBarVisible;
    /**
     * Fallback share link, written both by page selection and by the page's app data, whichever
     * happens last.
     */
    private String mShareUrl;
    private boolean mShowWhatsapp;

    private final Location location;
    private UriAnchor uriAnchor = new UriAnchor();
    private SwipeAnalytics swipeAnalytics;
    private final Configurator mConfiguration;

    /**
     * A forceCat of 4 leaves the layout category to the selected url. Saved state, when present,
     * overrides the selected url and header text from wbHolderData.
     */
    public CarouselViewModel(Context context, WBHolderData wbHolderData, Bundle savedInstanceState, int forceCat,
                             ActivityComponent activityComponent) {
        swipeAnalytics = new SwipeAnalytics(context);
        mContext = context;
        mUris = wbHolderData.getUrls();
        this.location = wbHolderData.getLocation();
        mUrisSize = mUris.size();
        mConfiguration = BaseApplication.globals(mContext).serviceConfigurator();
        mIds = wbHolderData.getIds();
        this.numComments = wbHolderData.getNumComments();
        mLocationsDataArray = wbHolderData.getLocationDataArray();
        // An empty location list is replaced by one empty LocationDataArray, so getLocationsData
        // can index position 0 safely.
        if (mLocationsDataArray.isEmpty()) {
            LocationDataArray locationDataArray = new LocationDataArray(Collections.<LocationData>emptyList());
            mLocationsDataArray = new ArrayList<>(Collections.singletonList(locationDataArray));
        }
        mBus = activityComponent.activityBus();
        if (savedInstanceState != null) {
            selectedUrl = savedInstanceState.getString("selected");
            mHeaderSection = new ObservableFieldBridge<>(savedInstanceState.getString("header-section"));
        } else {
            mHeaderSection = new ObservableFieldBridge<>();
            selectedUrl = wbHolderData.getSelectedUrl();
        }

        mHeaderSection.addOnPropertyChangedCallback(mCallback);
        // Example: if forceCat is 4 and the selected url maps to category 1,
        // configureForCategory(1) shows both the nav and share bars.
        int uriCategory = mConfiguration.getUriCategory(selectedUrl);
        // category 4 means "not forced": use the one derived from the selected url
        configureForCategory(forceCat == 4 ? uriCategory : forceCat);

        // This must run after selectedUrl is final and before the adapter exists, because the
        // instantiation callback compares positions against mCurrentItem.
        updateCurrentItem();
        // A holder created for the current position becomes the header source, which covers the
        // case where changeCurrentTo ran before that page existed.
        mInnerAdapter = new InnerAdapter(new InstantiatedListener() {
            @Override
            public
            void onWBHolderInstantiated(int position, WBHolder holder) {
                if (mCurrentItem == position) {
                    mHeaderSection.setSource(holder.getSection());
                }
            }
        });

        swipeAnalytics.init(getSelectedIdx());

    }

    private final Observable.OnPropertyChangedCallback mCallback =
            new Observable.OnPropertyChangedCallback() {
                @Override
                public
                void onPropertyChanged(Observable sender, int propertyId) {
                }
            };


    public
    void onResume() {
        mInnerAdapter.trackAnalytics();
    }

    /**
     * The flag keeps repeated calls from notifying again.
     */
    public
    void destroy() {
        if (!mDestroyed) {
            notifyPropertyChanged(3);
            mDestroyed = true;
        }
    }

    public
    void onStart() {
        mBus.register(this);
    }

    public
    void onStop() {
        mBus.unregister(this);
    }

    /**
     * Formats the sentence with the url's last path segment as the first argument, followed by
     * args.
     */
    private
    void logUrl(String sentence, Uri selected, Object... args) {
        String lastSegment = selected == null ? "<empty>" : selected.getLastPathSegment();
        // Example: one extra arg gives the array [segment, arg]; null args give just [segment].
        Object[] arr = new Object[args == null ? 1 : (args.length + 1)];
        arr[0] = lastSegment;
        for (int i = 1; i < arr.length; i++) {
            arr[i] = args[i - 1];
        }

        Timber.d(String.format(sentence, arr));
    }

    /**
     * A null header is posted as an empty string.
     */
    private
    void notifyHeaderChanged() {
        String value = mHeaderSection.get();
        mBus.post(new CarouselSectionTitleEvent(value == null ? "" : value));
    }

    /**
     * Uses the same keys the constructor reads back when it is rebuilt from saved state.
     */
    public
    void onSaveCurrentState(Bundle outState) {
        outState.putString("selected", selectedUrl);
        outState.putString("header-section", mHeaderSection.get());
    }

    /**
     * Categories 0, 2, 4 and 6 hide both bars and 1 shows them. Any other value leaves the bars as
     * they were.
     */
    private
    void configureForCategory(int uriCategory) {
        mUriCategory = uriCategory;
        switch (uriCategory) {
            case 0:
            case 2:
            case 4:
            case 6:
                setNavBarVisibility(false);
                mShareBarVisible = false;
                break;
            case 1:
                setNavBarVisibility(true);
                mShareBarVisible = true;
                break;
        }
    }

    private
    void setNavBarVisibility(boolean val) {
        if (mNavBarVisible != val) {
            mNavBarVisible = val;
        }
    }

    /**
     * Called once from the constructor; later changes go through changeCurrentTo.
     */
    private
    void updateCurrentItem() {
        mCurrentItem = getSelectedIdx();
        updatePageIndexString();
        notifyPropertyChanged(10);
    }

    /**
     * Linear search for selectedUrl in mUris. Example: for [a, b, c] with "b" selected it returns
     * 1. A missing or null selection falls back to 0.
     */
    private
    int getSelectedIdx() {
        int index = 0, size = mUris.size();
        String url;
        for (int i = 0; i < size; i++) {
            url = mUris.get(i);
            if (url.equals(selectedUrl)) {
                index = i;
                break;
            }
        }
        return index;
    }


    public
    boolean getNavBarVisible() {
        return mNavBarVisible;
    }

    @Bindable
    public
    boolean getShareBarVisible() {
        return mShareBarVisible;
    }

    public
    void setShareBarVisible(boolean shareBarVisible) {
        if (mShareBarVisible != shareBarVisible) {
            this.mShareBarVisible = shareBarVisible;
            notifyPropertyChanged(44);
        }
    }


    @Bindable
    public
    String getSelected() {
        return selectedUrl;
    }

    /**
     * Picks the link for the provider view that was tapped, using mShare when it is set.
     */
    public
    String getShareUrl(View v) {
        String link = null;
        if (mShare != null) {
            switch (v.getId()) {
                case R.id.twitter_provider:
                    link = mShare.getTwitter();
                    break;
                case R.id.more_options_provider:
                    link = mShare.getDefaultShare();
                    break;
                case R.id.facebook_provider:
                    link = mShare.getFacebook();
                    break;
                case R.id.whatsapp_provider:
                    link = mShare.getWhatsapp();
                    break;
            }
        }

        // When there is no provider-specific link, it falls back to mShareUrl and then to the
        // current page's raw url without facets.
        if (link == null) {
            link = mShareUrl != null ? mShareUrl : getUrl(mCurrentItem, false);

        }
        Timber.tag("ShareUrls").d("Share url form share: %s", link);
        return link;
    }

    /**
     * Uses the same fallback order as getShareUrl, but without a provider view.
     */
    public
    String getDefaultShare() {
        return mShare == null ?
                mShareUrl != null ? mShareUrl : getUrl(mCurrentItem, false) :
                mShare.getDefaultShare();
    }

    /**
     * Pages whose index is beyond the location list, for example page 2 when only the single
     * default entry exists, get an empty list.
     */
    @Bindable
    public
    List<? extends LocationData> getLocationsData() {
        return mCurrentItem < mLocationsDataArray.size()
                ? mLocationsDataArray.get(mCurrentItem).getLocationsData()
                : Collections.<LocationData>emptyList();
    }

    private
    String getUrl(int position) {
        return getUrl(position, true);
    }

    /**
     * Assumes mIds lines up with mUris by index whenever it is not empty.
     */
    private
    String getId(int position) {
        return mIds.isEmpty() ? "" : mIds.get(position);
    }

    /**
     * Pages load the url with the configurator's facets applied, while share links use the raw
     * url.
     */
    private
    String getUrl(int position, boolean shouldApplyFacets) {
        String url = mUris.get(position);
        return shouldApplyFacets ? mConfiguration.appendFaccet(url) : url;
    }

    @Bindable
    public
    PagerAdapter getAdapter() {
        return mDestroyed ? null : mInnerAdapter;
    }

    /**
     * Sets the pager's listener. When an InverseBindingListener is given, it wraps changeListener
     * so that onChange fires after each page selection and two-way binding can read the new
     * current item.
     */
    public static
    void pageListenerAdapter(
            ViewPager pager,
            final ViewPager.OnPageChangeListener changeListener,
            final InverseBindingListener inverseBindingListener
    ) {

        if (inverseBindingListener == null) {
            pager.setOnPageChangeListener(changeListener);
        } else {

            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public
                void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (changeListener != null) {
                        changeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }

                @Override
                public
                void onPageSelected(int position) {
                    if (changeListener != null) {
                        changeListener.onPageSelected(position);
                    }
                    // This runs after the wrapped listener, so share-url and analytics updates are
                    // already done when binding pulls the new value.
                    inverseBindingListener.onChange();
                }

                @Override
                public
                void onPageScrollStateChanged(int state) {
                    if (changeListener != null) {
                        changeListener.onPageScrollStateChanged(state);
                    }
                }
            });
        }
    }

    /**
     * Toggles the current id in saved favourites, sends a bookmark on/off tracker event, then
     * reposts the page event. It does nothing when no ids were supplied.
     */
    @Subscribe
    public
    void onFavEventRecived(FavouriteEvent favouriteEvent) {
        if (!mIds.isEmpty()) {
            String currentId = getCurrentId();
            boolean isFav = BaseApplication.globals(mContext).getSharedPreferences().toggleFavId(currentId);
            BaseApplication.globals(mContext)
                    .getAppTrackers()
                    .sendEvent(
                            "bookmark",
                            isFav ? "noticia_on" : "noticia_off",
                            currentId);

            mBus.post(new WbPageChangeEvent(currentId, getCurrentNumComments()));
        }
    }

    public
    List<String> getIds() {
        return mIds;
    }

    /**
     * This is a no-op when the position is unchanged. Otherwise it updates the url, posts a page
     * event (only if ids exist), notifies the binding properties and refreshes the page index.
     */
    private void changeCurrentTo(int newPosition) {
        if (mCurrentItem != newPosition) {
            mCurrentItem = newPosition;
            selectedUrl = mUris.get(mCurrentItem);
            if (!mIds.isEmpty()) {
                mBus.post(new WbPageChangeEvent(getCurrentId(), getCurrentNumComments()));
            }
            Timber.d("New selected URI: %s (index: %d)", selectedUrl, mCurrentItem);
            notifyPropertyChanged(42);
            notifyPropertyChanged(10);
            notifyPropertyChanged(27); // update locations
            updatePageIndexString();

            // The page at this position may not be instantiated yet. In that case the header
            // source becomes null until the adapter's callback supplies it.
            WBHolder holder = mInnerAdapter.holderAtPosition(newPosition);
            Thread currentThread = Thread.currentThread();
            if (holder != null) {
                ObservableField<String> tmp = holder.getSection();
                Timber.d("(Thread %s) Section changing to pos: %d is: %s", currentThread, newPosition, tmp.get());
                mHeaderSection.setSource(tmp);
            } else {
                Timber.d("(Thread %s) NULL holder when changing to newPos: %d", currentThread, newPosition);
                mHeaderSection.setSource(null);
            }
        }
    }

    /**
     * Returns "" when there are no ids or the current index is past their end.
     */
    private
    String getCurrentId() {
        int size = mIds.size();
        return (size > 0 && mCurrentItem < size) ? mIds.get(mCurrentItem) : "";
    }

    /**
     * numComments may be null, for example when the builder never set it; that case, like an
     * out-of-range index, gives 0.
     */
    private
    int getCurrentNumComments() {
        int size = numComments == null ? 0 : numComments.size();
        return (size > 0 && mCurrentItem < size) ? numComments.get(mCurrentItem) : 0;
    }


    /**
     * Example: with mCurrentItem 2 and 5 urls it gives "3 / 5".
     */
    private
    void updatePageIndexString() {
        mPageIndex = String.valueOf(this.mCurrentItem + 1) + " / " + String.valueOf(mUrisSize);
        notifyPropertyChanged(34);
    }

    /**
     * Positions outside 0 to mUrisSize-1 are ignored.
     */
    public
    void setCurrentItem(int position) {
        if (position >= 0 && position < mUrisSize) {
            changeCurrentTo(position);
        }
    }

    @Bindable
    public
    int getCurrentItem() {
        return mCurrentItem;
    }

    public
    ObservableField<String> getHeaderSection() {
        return mHeaderSection;
    }


    @Bindable
    public
    String getPageIndex() {
        return mPageIndex;
    }

    public
    int getUrisSize() {
        return mUrisSize;
    }


    public
    int getLimit() {
        return 1;
    }

    public
    boolean isShowWhatsapp() {
        return mShowWhatsapp;
    }

    public
    void setShowWhatsapp(boolean showWhatsapp) {
        mShowWhatsapp = showWhatsapp;
    }

    /**
     * Handed to the pager through getPageChangeListener.
     */
    ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public
        void onPageSelected(int position) {
            swipeAnalytics.trackSwipe(position);
            // Resets the share link to the raw url of the newly selected page. App data arriving
            // later for that page can replace it.
            mShareUrl = getUrl(position, false);
            Timber.tag("ShareUrls").d("Share url form position: %s", mShareUrl);
        }

        @Override
        public
        void onPageScrollStateChanged(int state) {

        }
    };

    public
    ViewPager.OnPageChangeListener getPageChangeListener() {
        return mPageChangeListener;
    }

    /**
     * Receives app data from each page holder and copies its share links into this model.
     */
    private OnAppChangedListener mAppChangedListener = new OnAppChangedListener() {
        @Override
        public
        void OnAppChanged(final WBHolder.App app) {
            if (app != null) {
                // The update is posted to a Handler on the calling thread's Looper, so it runs
                // after the current call returns; that thread must have a Looper.
                new Handler().post(new Runnable() {
                    @Override
                    public
                    void run() {
                        mShare = app.getShare();
                        mShareUrl = app.getShareUrl();
                        Timber.tag("ShareUrls").d("Share url form app: %s", mShareUrl);
                        // The share bar is shown if either a share object or a share url exists.
                        setShareBarVisible(mShare != null || mShareUrl != null);
                    }
                });
            }
        }
    };

    /**
     * True only when there are at least two pages to swipe between.
     */
    public
    boolean isSwipe() {
        return mUrisSize > 1;
    }

    /**
     * Creates a WBHolder per page and tracks it by position. Work that happens during a pager
     * update (startUpdate to finishUpdate) is deferred to syncrhornizeViews.
     */
    private
    class InnerAdapter extends PagerAdapter {
        private InstantiatedListener mInstantiatedListener;
        /**
         * Each live page position maps to exactly one holder; instantiateItem and destroyItem
         * enforce this.
         */
        private SparseArrayCompat<WBHolder> mHolders;
        private int mPrimaryItem;
        /**
         * True between startUpdate and finishUpdate; it suppresses url loading and visibility
         * changes made directly during that window.
         */
        private boolean mUpdating;

        public
        InnerAdapter(InstantiatedListener listener) {
            mInstantiatedListener = listener;
            mHolders = new SparseArrayCompat<>();
            mPrimaryItem = -1;
        }

        @Override
        public
        int getCount() {
            return mUris.size();
        }

        @Override
        public
        boolean isViewFromObject(View view, Object o) {
            return WBHolder.getHolder(view) == o;
        }

        /**
         * Acquires and starts a holder and attaches its view. During an update the url and the
         * callback are skipped here, because finishUpdate reapplies them to every tracked holder.
         */
        @Override
        public
        Object instantiateItem(ViewGroup container, int position) {
            WBHolder holder = WBHolder.acquire(mContext, container, false, mBus, true, uriAnchor);
            holder.setOnAppChanged(mAppChangedListener);
            holder.setLocation(location);
            holder.onStart();

            container.addView(holder.getRoot());
            String url = getUrl(position), id = getId(position);
            if (!mUpdating) {
                holder.setUrl(url, mUriCategory, id);
            }
            // A second holder for a live position means destroyItem was skipped, so this fails
            // immediately.
            if (null != mHolders.get(position)) {
                throw new IllegalStateException("Should have removed it somehow!! what happened here!");
            }
            mHolders.put(position, holder);
            if (!mUpdating) {
                mInstantiatedListener.onWBHolderInstantiated(position, holder);
            }
            return holder;
        }

        /**
         * Finds the object's view among the container's children. It then tears the holder down,
         * unregisters it, detaches it and releases it.
         */
        @Override
        public
        void destroyItem(ViewGroup container, int position, Object object) {
            WBHolder holder;
            int childCount = container.getChildCount();
            // Every child of the container must carry a holder.
            for (int i = 0; i < childCount; i++) {
                holder = WBHolder.getHolder(container.getChildAt(i));
                if (holder == null) {
                    throw new IllegalStateException("WTF");
                }
                if (holder == object) {
                    holder.onDestroy();
                    WBHolder removed = mHolders.get(position);
                    // The holder found in the view must also be the one tracked for this position;
                    // otherwise the tracking map and the views disagree.
                    if (null != removed && removed == holder) {
                        mHolders.remove(position);
                        container.removeView(holder.getRoot());
                        holder.setOnAppChanged(null);
                        WBHolder.release(holder);
                        return;
                    } else {
                        throw new IllegalStateException("WTF, holder not tracked or is not the same!");
                    }
                }
            }
            // Reached only when the object's view is not in the container.
            throw new IllegalStateException("Should not get to this point!");
        }

        @Override
        public
        void startUpdate(ViewGroup container) {
            mUpdating = true;
        }

        /**
         * The flag must be cleared before the sync so that later instantiations behave normally
         * again.
         */
        @Override
        public
        void finishUpdate(ViewGroup container) {
            mUpdating = false;
            syncrhornizeViews();
        }

        /**
         * Reloads the url, category and id into every tracked holder, marks only the primary
         * position visible, and reruns the callback so the header follows the current page.
         */
        private
        void syncrhornizeViews() {
            WBHolder holder;
            int position;
            boolean visible;
            for (int i = 0; i < mHolders.size(); i++) {
                position = mHolders.keyAt(i);
                holder = mHolders.valueAt(i);
                visible = mPrimaryItem == position;
                holder.setUrl(getUrl(position), mUriCategory, getId(position));
                holder.setVisibleHint(visible);
                mInstantiatedListener.onWBHolderInstantiated(position, holder);
            }
        }

        /**
         * Outside an update it hides the old primary holder and shows the new one. During an
         * update it only records the position, and the sync applies visibility.
         */
        @Override
        public
        void setPrimaryItem(ViewGroup container, int pos, Object item) {

            if (!mUpdating && mPrimaryItem != -1) {
                WBHolder holder = mHolders.get(mPrimaryItem);
                if (null != holder) {
                    holder.setVisibleHint(false);
                }
            }
            mPrimaryItem = pos;
            if (!mUpdating && item instanceof WBHolder) {
                ((WBHolder) item).setVisibleHint(true);
            }

        }

        WBHolder holderAtPosition(int position) {
            return mHolders.get(position);
        }

        /**
         * Does nothing while no primary item has been set, because position -1 has no holder.
         */
        public void trackAnalytics() {
            WBHolder holder = mHolders.get(mPrimaryItem);
            if (holder != null) {
                holder.trackAnalytics();
            }
        }
    }

    interface InstantiatedListener {
        void onWBHolderInstantiated(int position, WBHolder holder);
    }


    /**
     * Input bundle for the carousel. Urls, ids, comment counts and location arrays correspond by
     * index.
     */
    public static class WBHolderData implements Parcelable {

        private List<String> mUrls;
        private List<String> mIds;
        private Location location;
        private String mSelectedUrl;
        private List<LocationDataArray> mLocationDataArray;
        private List<Integer> numComments;

        public static class Builder {
            private List<String> urls;
            private List<String> ids;
            private List<Integer> numComments;
            private String selectedUrl;
            private List<LocationDataArray> locationsData;

            public
            Builder(String selectedUrl) {
                this.selectedUrl = selectedUrl;
            }

            public
            Builder() {

            }

            public
            Builder urls(List<String> urls) {
                this.urls = urls;
                return this;
            }

            public
            Builder selectedUrl(String selectedUrl) {
                this.selectedUrl = selectedUrl;
                return this;
            }

            public
            Builder locationsData(List<LocationDataArray> locationsData) {
                this.locationsData = locationsData;
                return this;
            }

            public
            Builder locationData(LocationDataArray locationData) {
                this.locationsData = Collections.singletonList(locationData);
                return this;
            }

            public
            Builder ids(List<String> ids) {
                this.ids = ids;
                return this;
            }

            public
            Builder id(String id) {
                this.ids = Collections.singletonList(id);
                return this;
            }

            public
            Builder numComments(List<Integer> numComments) {
                this.numComments = numComments;
                return this;
            }

            /**
             * Stores the argument as the single comment count, despite the parameter name.
             */
            public
            Builder numComment(int id) {
                this.numComments = Collections.singletonList(id);
                return this;
            }

            public
            WBHolderData build() {
                return new WBHolderData(this);
            }
        }

        /**
         * The selected url is required. Missing urls default to a one-item list holding it,
         * missing ids and locations become empty lists, and numComments may stay null.
         */
        private
        WBHolderData(Builder builder) {
            if (null == builder.selectedUrl) {
                throw new IllegalArgumentException("Please, set the selected url before build WBHolderData!");
            }
            mSelectedUrl = builder.selectedUrl;
            mUrls = builder.urls == null ? Collections.singletonList(builder.selectedUrl) : builder.urls;
            mIds = builder.ids == null ? Collections.<String>emptyList() : builder.ids;
            mLocationDataArray = builder.locationsData == null ? Collections.<LocationDataArray>emptyList() : builder.locationsData;
            numComments = builder.numComments;

        }

        /**
         * Reads the fields in the exact order writeToParcel writes them; changing one side
         * requires changing the other.
         */
        protected
        WBHolderData(Parcel in) {
            mSelectedUrl = in.readString();
            mUrls = in.createStringArrayList();
            mIds = in.createStringArrayList();
            location = in.readParcelable(Location.class.getClassLoader());
            numComments = new ArrayList<>();
            // The locations key depends only on the url list, so it matches what writeToParcel
            // stored for equal urls. If nothing was stored, the result is an empty list.
            in.readList(numComments, List.class.getClassLoader());
            // locations are kept in Paper storage instead of the parcel, under a key of their own urls
            mLocationDataArray = Paper.book().read("locations" + mUrls.hashCode(), Collections.<LocationDataArray>emptyList());
        }


        /**
         * Writing also overwrites the Paper entry for this url list, so a later write with the
         * same urls replaces earlier locations.
         */
        @Override
        public
        void writeToParcel(Parcel dest, int flags) {

            dest.writeString(mSelectedUrl);
            dest.writeStringList(mUrls);
            dest.writeStringList(mIds);
            dest.writeParcelable(location, flags);
            dest.writeList(numComments);
            Paper.book().write("locations" + mUrls.hashCode(), mLocationDataArray);

        }

        public List<LocationDataArray> getLocationDataArray() {
            return mLocationDataArray;
        }

        public List<String> getUrls() {
            return mUrls;
        }

        public List<String> getIds() {
            return mIds;
        }

        public List<Integer> getNumComments() {
            return numComments;
        }

        public String getSelectedUrl() {
            return mSelectedUrl;
        }

        /**
         * Collapses to a single url; ids, comment counts and locations are left unchanged.
         */
        public
        void asDeepLink(String uri) {
            this.mSelectedUrl = uri;
            this.mUrls = Collections.singletonList(uri);
        }


        /**
         * The selected url must be in the url list and ids must line up with it; otherwise the
         * index is -1 and the get throws.
         */
        public String findIdFromSelectedUrl() {
            return mIds.get(getIdxOfSelectedUrl());
        }

        public int findNumCommentsFromSelectedUrl() {
            return numComments.get(getIdxOfSelectedUrl());
        }

        /**
         * Returns -1 when the selected url is not among the urls.
         */
        private int getIdxOfSelectedUrl() {
            return mUrls.indexOf(mSelectedUrl);
        }

        @Override
        public
        int describeContents() {
            return 0;
        }

        public static final Creator<WBHolderData> CREATOR = new Creator<WBHolderData>() {
            @Override
            public
            WBHolderData createFromParcel(Parcel in) {
                return new WBHolderData(in);
            }

            @Override
            public
            WBHolderData[] newArray(int size) {
                return new WBHolderData[size];
            }
        };

        public
        void addLocation(Location location) {
            this.location = location;
        }

        public
        Location getLocation() {
            return location;
        }
    }

    public interface OnAppChangedListener {
        void OnAppChanged(WBHolder.App app);
    }
}
