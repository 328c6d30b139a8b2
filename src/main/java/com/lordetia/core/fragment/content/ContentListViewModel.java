/*
 * Drives a paged list of stories shown in a RecyclerView. The adapter asks for pages, and each
 * page number goes through one FIFO queue that runs on a shared background handler thread. A page
 * is fetched as a RootContent, either from the network with a page query and a device string or
 * offline from a section key. Its layouts and templates are turned into a CellTree of StoryView
 * cells, and the results are posted to the main thread for the page callbacks, the
 * DynamicLayoutManager and the bound properties. Lifecycle order matters: setRecyclerView must
 * come before data can be cleared or mapped, onStart registers listeners and resumes a pending
 * request, and onStop cancels all running subscriptions. Story clicks collect URLs, ids, comment
 * counts and location data from every template loaded so far, then build a web carousel intent.
 */
package com.lordetia.core.fragment.content;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetia.core.BR;
import com.lordetia.core.BaseApplication;
import com.lordetia.core.Paging;
import com.lordetia.core.R;
import com.lordetia.core.Utils;
import com.lordetia.core.activity.MultiWebActivity;
import com.lordetia.core.activity.carousel.CarouselViewModel;
import com.lordetia.core.adapter.TemplatesAdapter;
import com.lordetia.core.conf.ActivityComponent;
import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.data.BaseConfiguration;
import com.lordetia.core.data.ColoringDecorator;
import com.lordetia.core.data.Info;
import com.lordetia.core.data.RootContent;
import com.lordetia.core.data.StoryProviderImp;
import com.lordetia.core.data.contents.Comment;
import com.lordetia.core.data.contents.Content;
import com.lordetia.core.data.contents.LocationDataArray;
import com.lordetia.core.data.contents.Template;
import com.lordetia.core.data.layout.Layout;
import com.lordetia.core.factory.Configurator;
import com.lordetia.core.helper.AdHelper;
import com.lordetia.core.model.Advertising;
import com.lordetia.core.model.Api;
import com.lordetia.core.model.business.GodoTracker;
import com.lordetia.core.model.event.AdEvent;
import com.lordetia.core.model.event.OwnerEvent;
import com.lordetia.core.model.event.RelatedNewEvent;
import com.lordetia.core.model.event.ScreenAnalyticEvent;
import com.lordetia.core.model.event.StoryClickedEvent;
import com.lordetia.core.service.ScoreboardService;
import com.lordetia.core.ui.view.EmptyPlaceholder;
import com.lordetia.core.ui.view.EmptyPlaceholderImpl;
import com.lordetia.core.utils.KtUtilsKt;
import com.lordetia.core.utils.UriAnchor;
import com.lordetia.core.viewmodel.story.StoryView;
import com.inqbarna.dlayoutmanager.DynamicLayoutManager;
import com.inqbarna.dlayoutmanager.model.CellTree;
import com.inqbarna.iqlocation.LocationHelper;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import rx.Emitter;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

/**
 * MVVM ViewModel for list of news.
 */
public class ContentListViewModel extends BaseObservable {

    /**
     * Callback that receives the intent built for a clicked story or related item, so the host
     * decides how to start it.
     */
    public interface IntentOpener {

        void doOpenWeb(Intent intent);
    }


    /**
     * Shown or hidden through setEmpty; the constructor makes its call-to-action button run
     * refresh.
     */
    public EmptyPlaceholder emptyPlaceholder = new EmptyPlaceholderImpl();
    /**
     * Page provider handed to the adapter. Page requests go from it into the queue manager, and
     * loaded, empty or error pages are sent back to its registered callbacks.
     */
    private MyPageProvider mStoryProvider = new MyPageProvider();
    /**
     * Request whose observable is being served. It is kept so onStart can subscribe to it again;
     * successful completion and clearData set it to null.
     */
    private RequestToServe mRequestToServe;
    private QueueManager mQueueManager;



    /**
     * Taken from each page's info when present; otherwise the previous value stays.
     */
    private String screenName = "" ;


    private boolean mLoading;
    private boolean mRefreshing;
    /**
     * Follows visibility. While false, processInfo does not track the screen at once, but still
     * stores a runnable so the tracking can be replayed later.
     */
    private boolean mReportToAnalytics = true;
    /**
     * Set when the constructor gets a non-empty URL list. Page n is then fetched from urls.get(n -
     * 1) instead of mUrl.
     */
    private boolean loadMultipleUrls = false;
    private boolean mRequestLocation;

    private List<String> urls = new ArrayList<>();

    private ActivityComponent mActivityComponent;
    private BindingComponent mBindingComponent;
    final Context mContext;
    private String mUrl;
    private String rootContentJson;
    /**
     * Wall-clock milliseconds recorded in onStop; zero means the list has not been stopped yet, so
     * onStart skips the auto-refresh check.
     */
    private long mLastOnStop;

    private Resources mResources;
    private final Bus mBus;
    /**
     * Device mode; doLoadPage accepts only 0, 1 and 2 and throws on any other value.
     */
    private int mMode;
    private boolean isOfflineMode;
    private String sectionOfflineKey;

    private TemplatesAdapter mTemplatesAdapter;
    private Runnable mTrackScreenRunnable;
    private boolean attachServicesBlock;
    private AdEvent mAdEvent;
    private boolean mVisibleToUser;
    private DynamicLayoutManager mDynamicLayoutManager;
    private List<RecyclerView.ItemDecoration> mDecorations;
    private final GodoTracker mAppTrackers;
    private final int mOwnerId;
    private final int mBottomPaddingWhenLoading;
    private Subscription locationSubscription;
    private String mScoreboardsRefreshUrl;

    /**
     * Shared by every instance, so the queue handling of all lists runs one message at a time on
     * this single looper. The thread is started once, when the class loads.
     */
    private static final HandlerThread REQUESTS_THREAD = new HandlerThread("requests-thread");
    static {
        REQUESTS_THREAD.start();
    }
    private static final boolean DEBUG = false;




    private List<Template> mTemplateList;

    /**
     * Guard that lets only one page subscription run at a time. The unsubscribe action in
     * processPageObservable sets it back to false.
     */
    private boolean mWorkerAlive;
    /**
     * Parent of every page subscription and posted main-thread task; endSubscription cancels it
     * and replaces it.
     */
    private CompositeSubscription mSubscription;


    private final int bgColor;
    /**
     * Main-thread worker used by postTask and by the delayed refresh in setMode.
     */
    private Scheduler.Worker mMainWorker;


    /**
     * Registered in onStart and removed in onStop. A device mode change refreshes the list after
     * 200 ms; an orientation change only re-evaluates the bound width and side padding.
     */
    private BaseConfiguration.ModeChangedListener mModeChangeListener = new BaseConfiguration.ModeChangedListener() {
        @Override
        public void onNewDeviceMode(int newMode) {
            setMode(newMode, 200, TimeUnit.MILLISECONDS);
        }

        @Override
        public void onOrientationChanged() {
            notifyPropertyChanged(BR.layoutWidth);
            notifyPropertyChanged(BR.sidePadding);
        }
    };

    /**
     * The holder itself is checked first, so when the holder is Closeable its item view is not
     * closed as well. Close errors are only logged.
     */
    private RecyclerView.RecyclerListener mRecyclerListener = new RecyclerView.RecyclerListener() {
        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            if (holder instanceof Closeable) {
                try {
                    ((Closeable) holder).close();
                } catch (IOException e) {
                    Timber.e( e, "Error recycling view!");
                }
            } else if (holder != null && holder.itemView instanceof Closeable) {
                try {
                    ((Closeable)holder.itemView).close();
                } catch (IOException e) {
                    Timber.e( e, "Error recycling view!");
                }
            }
        }
    };
    private final Configurator mConfiguration;

    private CellTree<StoryView> mStoryViewCellTree;
    private int mBottomPadding;

    /**
     * Mirrors the placeholder's visibility for data binding.
     */
    public ObservableBoolean empty = new ObservableBoolean(true);


    /**
     * Handler on the shared requests thread that orders page loads: a FIFO of Request objects
     * where only the head is ever loading. A push enqueues and tries to start the head, finishing
     * removes the head and starts the next one, and clearing drops everything.
     */
    private class QueueManager extends Handler {

        static final int PUSH_REQUEST = 0;
        static final int PROCESS_NEXT = 1;
        static final int CLEAR_QUEUES = 2;
        static final int FINISH_REQUEST = 3;
        static final int ANY_PAGE = 0;
        /**
         * Highest page number accepted since the last clear; addToQueue only accepts the page
         * right after it.
         */
        private int lastRequestElement = 0;

        private Queue<Request> mPageRequests = new LinkedList<>();

        public QueueManager(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PUSH_REQUEST:
                    addToQueue(msg.arg1);
                    // falls through: a pushed request is processed right away
                case PROCESS_NEXT:
                    processNext();
                    break;
                // Drops all queued requests and resets the counter, so the next accepted push must
                // be page 1. A load already running is not cancelled here.
                case CLEAR_QUEUES:
                    mPageRequests.clear();
                    lastRequestElement = 0;
                    break;

                // arg1 is the page number reported by the response. A response without pagination
                // info sends 0, which matches ANY_PAGE and skips the page check.
                case FINISH_REQUEST:
                    terminate(msg.arg1);

            }
        }

        /**
         * Reads the head without removing it. If the head is already in progress nothing happens,
         * so extra pushes during a load never start a second load. The load is started on this
         * handler's thread.
         */
        private void processNext() {
            Request request = mPageRequests.peek();
            Timber.tag("JsonUrl").d("Processing url: %s", mUrl);
            if (request != null && !request.inProgress) {
                request.inProgress = true;
                prepareLoadPage(request.page);
            }
        }

        /**
         * Always removes the head, whether or not its page matches. Example: queue [1 in progress,
         * 2], finish with page 1, so 1 is polled and processNext starts page 2. A mismatch only
         * logs a warning. A matching head that was never started throws.
         */
        private void terminate(int page) {
            Request request = mPageRequests.poll();
            if (request != null) {
                if (page != ANY_PAGE) {
                    if (request.page == page) {
                        if (request.inProgress) {
                            processNext();
                        } else {
                            Timber.e("Error, request for page %d is not in progress!. (Mgr: %s)", page, this);
                            throw new IllegalStateException("Should not happen!");
                        }
                    } else {
                        Timber.w("Error, removed a request for page %d but expected %d (Mgr: %s)",
                                request.page, page, this);
                        processNext();
                    }
                } else {
                    processNext();
                }
            } else {
                Timber.w("Trying to terminate a request for page %d that does not exist! (Mgr: %s)", page, this);
            }
        }

        /**
         * Accepts only consecutive pages. Example: counter 0, push 1 is queued and the counter
         * becomes 1; push 1 again gives 1-1=0 and is ignored; push 3 gives 3-1=2 and is ignored.
         * Duplicates and gaps are dropped.
         */
        private void addToQueue(int pageNo) {
            if (pageNo - this.lastRequestElement == 1) {
                mPageRequests.offer(new Request(++this.lastRequestElement));
            }
        }

        /**
         * True when only the head is left. In multi-URL mode it decides whether the response being
         * finished is the last one.
         */
        private boolean isLastRequest() {
            return mPageRequests.size() == 1;
        }
    }

    /**
     * Page number plus a flag set when its load starts; terminate uses the flag to check that the
     * head was really running.
     */
    private static class Request {
        int page;
        boolean inProgress = false;

        public Request(int page) {
            this.page = page;
        }
    }

    /**
     * Keeps the page observable with its page number and device string, so error logs and the
     * resubscription in onStart can reuse them.
     */
    private static class RequestToServe {
        private final int mPageNumber;
        private final String mDevice;
        private final Observable<RootContent> mPageObservable;

        private RequestToServe(int pageNumber, String device, Observable<RootContent> pageObservable) {
            mPageNumber = pageNumber;
            mDevice = device;
            mPageObservable = pageObservable;
        }

        public int getPageNumber() {
            return mPageNumber;
        }

        public String getDevice() {
            return mDevice;
        }

        public Observable<RootContent> getPageObservable() {
            return mPageObservable;
        }
    }

    /**
     * Keeps the page callbacks in an android.database.Observable. Each dispatch method loops over
     * them while holding the observer list lock.
     */
    private class MyPageProvider extends android.database.Observable<Paging.PageCallback<StoryView>>
            implements Paging.PageProvider<StoryView> {

        @Override
        public void register(Paging.PageCallback<StoryView> observable) {
            registerObserver(observable);
        }

        @Override
        public void unregister(Paging.PageCallback<StoryView> observable) {
            unregisterObserver(observable);
        }

        /**
         * Ignored once the last page has been reached. Otherwise the page travels in arg1 of a
         * PUSH_REQUEST, and the queue decides on its own thread whether to accept it.
         */
        @Override
        public void requestPage(int page) {
            if (!mFinishedPages) {
                mQueueManager.obtainMessage(QueueManager.PUSH_REQUEST, page, 0).sendToTarget();
            }
        }

        void dispatchClear() {
            synchronized (mObservers) {
                for (Paging.PageCallback<StoryView> observer : mObservers) {
                    observer.onClear();
                }
            }
        }

        void dispatchEmpty() {
            synchronized (mObservers) {
                for (Paging.PageCallback<StoryView> observer : mObservers) {
                    observer.onEmpty();
                }
            }
        }

        public void dispatchItems(Paging.Elements<StoryView> elements) {
            synchronized (mObservers) {
                for (Paging.PageCallback<StoryView> observer : mObservers) {
                    observer.onPageElements(elements);
                }
            }
        }
    }

    private boolean mFinishedPages;

    private final IntentOpener mIntentOpener;

    private LocationHelper mLocationHelper;

    /**
     * Builds the queue manager, worker, adapter and subscription set before setUrl, because setUrl
     * calls refresh, which requests pages through them. A URL saved in the bundle wins over
     * initialUrl; a bundle without one falls back to initialUrl, and a null initialUrl becomes the
     * default home URL.
     */
    ContentListViewModel(ActivityComponent activityComponent, BindingComponent bindingComponent,
                         Bundle bundle, String initialUrl,
                         boolean isOfflineMode, IntentOpener intentOpener, boolean requestLocation,
                         int bgColor, String offlineUrl, List<String> urls) {

        // A non-empty list switches to multi-URL mode, where each page number is one more than an
        // index into this copy.
        if (urls != null && !urls.isEmpty()) {
            loadMultipleUrls = true;
            this.urls.clear();
            this.urls.addAll(urls);
        }

        mActivityComponent = activityComponent;
        this.isOfflineMode = isOfflineMode;
        this.sectionOfflineKey = offlineUrl;
        mBindingComponent = bindingComponent;
        mContext = mActivityComponent.getContext();
        mRequestLocation = requestLocation;
        this.bgColor = bgColor;
        mAppTrackers = mBindingComponent.globalComponent().getAppTrackers();
        mOwnerId = mBindingComponent.getOwner().uniqueId();

        mResources = mContext.getResources();
        mBus = mActivityComponent.activityBus();

        mIntentOpener = intentOpener;

        mBottomPaddingWhenLoading = mContext.getResources().getDimensionPixelSize(R.dimen.guard_paging_pading);
        // Padding starts at the loading value, because the first page is still to come.
        mBottomPadding = mBottomPaddingWhenLoading;

        mQueueManager = new QueueManager(REQUESTS_THREAD.getLooper());
        mMainWorker = AndroidSchedulers.mainThread().createWorker();
        mTemplatesAdapter = new TemplatesAdapter(mBindingComponent);
        mTemplatesAdapter.setPageProvider(mStoryProvider);
        mSubscription = new CompositeSubscription();
        mFinishedPages = false;

        mConfiguration = mActivityComponent.serviceConfigurator();
        mMode = mConfiguration.getDeviceMode();

        if (initialUrl == null) {
            initialUrl = mActivityComponent.getDefaultHomeUrl();
        }
        String restoredUrl = bundle != null ? bundle.getString("last-url") : initialUrl;
        setUrl(restoredUrl != null ? restoredUrl : initialUrl);
        emptyPlaceholder.setData(new EmptyPlaceholder.Data(R.drawable.empty_placeholder,
                mContext.getString(R.string.no_results_title),
                mContext.getString(R.string.no_results_subtitle),
                mContext.getString(R.string.no_results_cta)));
        // The lambda returns null because the click callback's type expects a return value.
        emptyPlaceholder.onClickCta(() -> {
            refresh();
            return null;
        });
    }

    public void setAttachServicesBlock(boolean attachServicesBlock) {
        this.attachServicesBlock = attachServicesBlock;
    }

    /**
     * Replays tracking for the last processed info; does nothing before the first info arrives.
     */
    public void reportAnalytics() {
        if (mTrackScreenRunnable != null) {
            mTrackScreenRunnable.run();
        }
    }

    /**
     * On becoming visible, posts the last ad event again, rebinds every item and reports the
     * screen. Visibility also decides whether later pages track the screen right away.
     */
    public void setVisibleToUser(boolean visible) {
        mVisibleToUser = visible;
        if (mVisibleToUser) {
            if (mAdEvent != null) {
                mBus.post(mAdEvent);
            }
            if (mTemplatesAdapter != null) {
                mTemplatesAdapter.notifyDataSetChanged();
            }
            reportAnalytics();
        }
        mReportToAnalytics = mVisibleToUser;
    }

    public void onDestroy() {
        if (locationSubscription != null) {
            locationSubscription.unsubscribe();
            locationSubscription = null;
        }
    }

    /**
     * bgColor holds a color resource id, resolved on each call.
     */
    public int getBgColor() {
        return ContextCompat.getColor(mContext, bgColor);
    }

    /**
     * Mode 1 caps the width at the xs maximum. Other modes return -1 when the screen is narrower
     * than the md maximum, and the md maximum otherwise. Example: mode 0, screen 1200, max 1024
     * gives 1024; screen 800 gives -1.
     */
    @Bindable
    public int getLayoutWidth() {
        int screenWidth = mConfiguration.getScreenWidth();
        int mode = mConfiguration.getDeviceMode();
        if (mode == 1) {
            screenWidth = Math.min(screenWidth, mConfiguration.getMaxXsScreenWidth());
        } else if (screenWidth < mConfiguration.getMaxMdScreenWidth()) {
            screenWidth = -1;
        } else {
            screenWidth = mConfiguration.getMaxMdScreenWidth();
        }
        return screenWidth;
    }

    @Bindable
    public boolean getRefreshing() {
        return mRefreshing;
    }

    /**
     * Sends the pull-to-refresh tracking event before refreshing.
     */
    public void refreshFromPull() {
        BaseApplication.globals(mContext).getAppTrackers().sendEvent("accion", "pull-to-refresh", "seccion");
        refresh();
    }

    /**
     * Ignored while already refreshing. Subscriptions are cancelled before clearing, so a late
     * result of the old content cannot be posted after the clear. In multi-URL mode pages 1..n are
     * requested in order, so the queue accepts every one of them.
     */
    public void refresh() {
        if (mRefreshing)
            return;
        endSubscription(true);
        mRefreshing = true;
        clearData();
        notifyPropertyChanged(BR.refreshing);
        unsubscribeCurrentRefreshUrl();
        if (loadMultipleUrls && !urls.isEmpty()) {
            for (int i = 0; i < urls.size(); i++) {
                mStoryProvider.requestPage(i + 1);
            }
        } else {
            mStoryProvider.requestPage(1);
        }
    }

    /**
     * Asks ScoreboardService to drop the registered refresh URL, then forgets it so it is removed
     * only once.
     */
    private void unsubscribeCurrentRefreshUrl() {
        if (mScoreboardsRefreshUrl != null) {
            mContext.startService(ScoreboardService.getRemoveRefreshIntent(mContext, mScoreboardsRefreshUrl));
            mScoreboardsRefreshUrl = null;
        }

    }

    /**
     * Half of what remains beside the capped content width. Example: mode 0, screen 1200, max md
     * 1024 gives (1200-1024)/2 = 88; a screen narrower than max md gives 0; mode 1, screen 600, xs
     * max 480 gives 60.
     */
    @Bindable
    public int getSidePadding() {
        int screenWidth = mConfiguration.getScreenWidth();
        int mode = mConfiguration.getDeviceMode();
        if (mode == 1) {
            screenWidth = Math.min(screenWidth, mConfiguration.getMaxXsScreenWidth());
        } else if (screenWidth < mConfiguration.getMaxMdScreenWidth()) {
            screenWidth = screenWidth;
        } else {
            screenWidth = mConfiguration.getMaxMdScreenWidth();
        }
        int padding = (mConfiguration.getScreenWidth() - screenWidth) / 2;
        return padding;
    }

    /**
     * Saved under the same key the constructor reads when restoring.
     */
    public void onSaveState(Bundle outState) {
        outState.putString("last-url", mUrl);
    }

    /**
     * Refreshes only on a real change. While mUrl is null, a null or empty url is ignored;
     * otherwise any url that differs from mUrl causes a refresh.
     */
    public void setUrl(String url) {
        Timber.tag("JsonUrl").d("Setting url %s", url);

        if (mUrl == null ? !TextUtils.isEmpty(url) : !mUrl.equals(url)) {
            mUrl = url;
            refresh();
        }

    }

    /**
     * Loads layout API URLs in this list and returns true; for any other URL it returns false so
     * the caller can handle it.
     */
    public boolean interceptWidgetUrl(String url) {
        Configurator conf = mActivityComponent.serviceConfigurator();
        boolean needsIntercept = conf.isUrlFromLayoutAPI(url);
        if (needsIntercept) {
            setUrl(url);
            return true;
        } else {
            return false;
        }
    }

    public String getUrl() {
        return mUrl;
    }

    @Bindable
    public boolean getLoading() {
        return mLoading;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        setMode(mode, 0, TimeUnit.MILLISECONDS);
    }

    /**
     * Does nothing if the mode is unchanged. Otherwise it notifies the dependent bindings and
     * schedules a refresh on the main-thread worker after the given delay.
     */
    public void setMode(int newMode, long delay, TimeUnit unit) {
        if (mMode != newMode) {
            mMode = newMode;
            notifyPropertyChanged(BR.layoutWidth);
            notifyPropertyChanged(BR.sidePadding);
            notifyPropertyChanged(4);
            mMainWorker.schedule(new Action0() {
                @Override
                public void call() {
                    refresh();
                }
            }, delay, unit);
        }
    }

    /**
     * Does nothing until setRecyclerView has created a layout manager, so the refresh run during
     * construction clears nothing. The callbacks are cleared before the mapper is removed, and the
     * queue is cleared by a message handled on the requests thread.
     */
    private void clearData() {
        if (mDynamicLayoutManager != null) {
            mRequestToServe = null;
            mStoryProvider.dispatchClear();
            mDynamicLayoutManager.setMapper(null);

            mQueueManager.sendEmptyMessage(QueueManager.CLEAR_QUEUES);

            mDecorations = new ArrayList<>();
            mTemplateList = null;

            setEmpty(true);
            mFinishedPages = false;
            mStoryViewCellTree = null;
            notifyPropertyChanged(BR.decorations);
        }
    }

    /**
     * Runs on the requests thread, called from processNext. With location on, it waits for the
     * first location for up to 5 seconds. Both success and failure go on to doLoadPage, so a
     * missing location only delays the load. On success, mUrl is rewritten with the location
     * appended.
     */
    private void prepareLoadPage(final int page) {
        setLoadState(true);
        if (mRequestLocation) {
            if (mLocationHelper == null) {
                mLocationHelper = BaseApplication.globals(mContext).locationHelper();
            }
            locationSubscription = RxJavaInterop.toV1Observable(mLocationHelper.getLocation(), BackpressureStrategy.LATEST)
                    .first()
                    .timeout(5, TimeUnit.SECONDS)
                    .subscribe(new Action1<Location>() {
                        @Override
                        public void call(Location location) {
                            Timber.tag("JsonUrl").d("Loading page requesting location, url: %s and page: %s", mUrl, page);
                            mUrl = Utils.appendLocation(mUrl, location);
                            Timber.d("New location");
                            doLoadPage(page);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Timber.tag("JsonUrl").d("Loading page WITHOUT location because an error, url: %s and page: %s", mUrl, page);
                            Timber.e( throwable, "Error retrieving location");
                            doLoadPage(page);
                        }
                    });
        } else {
            Timber.tag("JsonUrl").d("Loading page WITHOUT requesting location, url: %s and page: %s", mUrl, page);
            doLoadPage(page);
        }
    }


    /**
     * Requires a URL and that paging has not finished; it throws otherwise. The page number is
     * sent as the "page" query parameter. Offline mode ignores both page and URL and loads the
     * section key instead.
     */
    private void doLoadPage(final int page) {
        if (mUrl == null) {
            throw new IllegalStateException("Cannot request page, because URL is not defined");
        }
        if (mFinishedPages) {
            throw new IllegalStateException("Cannot request page because we reached the end!");
        }
        String device;
        switch (mMode) {
            case 0:
                device = "md";
                break;
            case 1:
                device = "xs";
                break;
            case 2:
                device = Api.Companion.appendApi("xs_web");
                break;
            default:
                throw new IllegalArgumentException("MenuLoginWebMode " + mMode + "not controlled!!:");
        }


        // In multi-URL mode the page must lie in 1..urls.size(). Example: page 2 reads
        // urls.get(1).
        String currentUrl = loadMultipleUrls ? urls.get(page - 1) : mUrl;
        setLoadState(true);
        Observable<RootContent> layoutsAsObs;

        if (isOfflineMode) {
            layoutsAsObs = OfflineExtKt.createOfflineObservable(mContext, sectionOfflineKey);
        } else {
            final Map<String, String> query = Collections.singletonMap("page", String.valueOf(page));
            layoutsAsObs = BaseApplication.globals(mActivityComponent.getContext()).service().getLayoutsFull(currentUrl, device, query);
        }
        mRequestToServe = new RequestToServe(page, device, layoutsAsObs);
        processPageObservable(mRequestToServe);
    }

    /**
     * Parses the bundled home.json into a RootContent and emits it then completes; any read or
     * parse error is emitted as onError instead.
     */
    private void emitHomeJson(Emitter emitter) {
        try {
            emitter.onNext(BaseApplication.globals(mContext).getJsonMapper().readValue(loadJSONFromAsset(), RootContent.class));
            emitter.onCompleted();
        } catch (Exception ex) {
            emitter.onError(ex);
        }

    }

    @Nullable
    private String loadJSONFromAsset() throws IOException {
        String json;
        InputStream is = mContext.getAssets().open("home.json");
        int size = is.available();
        byte[] buffer = new byte[size];
        is.read(buffer);
        is.close();
        json = new String(buffer, "UTF-8");
        return json;

    }

    /**
     * Returns at once while another page subscription is alive. The unsubscribe action, which runs
     * on error, on completion or when the parent set is cancelled, clears the guard and detaches
     * cs from the parent. Only completion clears mRequestToServe.
     */
    private void processPageObservable(final RequestToServe requestToServe) {
        if (mWorkerAlive) {
            return;
        } else {
            mWorkerAlive = true;
        }

        final CompositeSubscription cs = new CompositeSubscription();
        cs.add(Subscriptions.create(new Action0() {
            @Override
            public void call() {
                mWorkerAlive = false;
                mSubscription.remove(cs);
            }
        }));
        cs.add(
                requestToServe.getPageObservable().subscribe(new Action1<RootContent>() {
                    @Override
                    public void call(final RootContent page) {
                        processIncomingContent(page);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processError(throwable, requestToServe.getDevice(), requestToServe.getPageNumber());
                        setLoadState(false);
                        cs.unsubscribe();
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        mRequestToServe = null; // completed

                        cs.unsubscribe();
                    }
                })
        );
        mSubscription.add(cs);
    }

    /**
     * Posts a long toast on the main looper, so it can be called from any thread.
     */
    private void showUserNoResults() {
        new Handler(mContext.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, "No se han encontrado resultados", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Marks the list empty and clears the queue instead of finishing the request, so the next
     * accepted push must be page 1 again. The error elements reach the callbacks on the main
     * thread.
     */
    private void processError(final Throwable throwable, String device, int page) {
        setEmpty(true);
        Timber.e( throwable, "Error loading layouts for: %s (device: %s) (page: %d)", mUrl, device, page);
        mQueueManager.obtainMessage(QueueManager.CLEAR_QUEUES).sendToTarget();
        postTask(new Runnable() {
            @Override
            public void run() {
                mStoryProvider.dispatchItems(Paging.<StoryView>elementsFromError(throwable));
            }
        });
    }

    /**
     * Each task lives in a child of the current subscription set, so endSubscription cancels tasks
     * still waiting to run. The child removes itself from mSubscription when it is unsubscribed.
     */
    private void postTask(final Runnable task) {
        final CompositeSubscription cs = mSubscription;
        final CompositeSubscription child = new CompositeSubscription();
        cs.add(child);
        child.add(Subscriptions.create(new Action0() {
            @Override
            public void call() {

                mSubscription.remove(child);
            }
        }));

        child.add(mMainWorker.schedule(new Action0() {
            @Override
            public void call() {
                task.run();
            }
        }));
    }

    /**
     * Runs on whatever thread the page observable emits on. The cell tree is built here, and only
     * the UI updates are posted to the main thread. Both layouts and templates are required; if
     * either is missing, the page takes the empty path.
     */
    private void processIncomingContent(final RootContent page) {
        screenName = page.getInfo() != null ? page.getInfo().getScreenName() : screenName;

        if (attachServicesBlock) {
            KtUtilsKt.attachServicesBlock(page);
        }
        final List<Layout> layouts = page.getLayout();
        final List<Template> templates = page.getContents();
        final Info info = page.getInfo();
        if (layouts != null && templates != null) {
            StoryProviderImp provider = new StoryProviderImp(mActivityComponent);
            provider.addTemplates(templates);
            provider.setResources(getResources());
            Layout.transformLayouts(layouts, provider);
            for (final Layout lay : layouts) {
                lay.attachStories(provider);
            }

            // The tree is built from the layouts after their stories are attached, and its flat
            // list is what goes to the callbacks.
            final CellTree<StoryView> newTree = CellTree.fromBlocks(Layout.asBlocks(layouts));
            final List<StoryView> stories = newTree.asList();

            attachBindingComponent(stories);
            postTask(new Runnable() {
                @Override
                public void run() {
                    onProcessedData(templates, newTree, stories, info);
                    setLoadState(false);
                }
            });
        } else {
            postTask(new Runnable() {
                @Override
                public void run() {
                    processEmpty(info);
                    setLoadState(false);
                }
            });
        }
    }

    private void attachBindingComponent(List<StoryView> stories) {
        for (StoryView story : stories) {
            story.setBindingComponent(mBindingComponent);
        }
    }

    /**
     * Runs on the main thread. Templates from every page are kept for click lookups. The first
     * page sets the tree, the layout mapper and the border decoration; later pages are appended to
     * the tree.
     */
    private void onProcessedData(final List<Template> templates, final CellTree<StoryView> newTree, final List<StoryView> stories, Info info) {
        if (mTemplateList == null) {
            mTemplateList = new ArrayList<>();
        }
        mTemplateList.addAll(templates);
        boolean isFirstLayout = false;
        if (mStoryViewCellTree == null) {
            mStoryViewCellTree = newTree;
            isFirstLayout = true;
        } else {
            mStoryViewCellTree.appendTree(newTree);
        }
        if (stories.size() > 0 && isFirstLayout) {
            setEmpty(false);
        }

        boolean isLastResponse = false;
        int currentPage = 0;

        if (info != null) {
            Info.PaginationInfo pageInfo = info.getPagination();
            if (pageInfo != null) {
                // Last page when totalPages is -1 or equals currentPage. Example: total 5, current
                // 5 is last; total 5, current 2 is not, so the loading padding stays. A response
                // with no info or no pagination counts as last.
                isLastResponse = (pageInfo.getTotalPages() == -1) ||
                        pageInfo.getTotalPages() == pageInfo.getCurrentPage();
                currentPage = pageInfo.getCurrentPage();
            } else {
                isLastResponse = true;
            }
            processInfo(info);
        } else {
            isLastResponse = true;
        }

        mStoryProvider.dispatchItems(Paging.elementsFromData(currentPage, stories));
        if (isFirstLayout) {
            mDynamicLayoutManager.setMapper(mStoryViewCellTree);
            mDecorations = new ArrayList<>();
            mDecorations.add(new ColoringDecorator(mStoryViewCellTree,
                    getResources().getColor(R.color.border_color), getResources().getDimensionPixelSize(R.dimen.first_last_extra_space)));
            notifyPropertyChanged(BR.decorations);
        }
        // In multi-URL mode paging ends only when this request is the only one queued. Example:
        // three URLs queued as [1,2,3], finishing page 1 sees size 3, so paging is not finished.
        mFinishedPages = (loadMultipleUrls && !mQueueManager.isLastRequest()) ? false : isLastResponse;
        // The head is removed by message, so the next page starts on the requests thread after
        // this page's items have been sent.
        mQueueManager.obtainMessage(QueueManager.FINISH_REQUEST, currentPage, 0).sendToTarget();
        adjustPadding(!isLastResponse);
    }

    /**
     * The ad event is stored so setVisibleToUser can post it again later. The tracking runnable is
     * replaced on every page. The same scoreboard refresh URL returns early; a different one
     * removes the old registration before adding the new one.
     */
    private void processInfo(final Info info) {
        List<Info.AdvertisementInfo> advertisementInfos = info.getAds();
        if (advertisementInfos != null) {
            List<Advertising> advertisings = AdHelper.advertisingFrom(advertisementInfos);
            if (!advertisings.isEmpty()) {
                mAdEvent = new AdEvent(advertisings);
                if (mVisibleToUser) {
                    mBus.post(mAdEvent);
                }
            }
        }
        if (mReportToAnalytics) {
            trackScreen(info);
        }
        mTrackScreenRunnable = () -> trackScreen(info);

        String newScoreboardsRefreshUrl = info.getScoreboardsRefreshUrl();
        if (!TextUtils.isEmpty(newScoreboardsRefreshUrl)) {
            if (mScoreboardsRefreshUrl != null && newScoreboardsRefreshUrl.equals(mScoreboardsRefreshUrl)) {
                return;
            }
            if (mScoreboardsRefreshUrl != null && !newScoreboardsRefreshUrl.equals(mScoreboardsRefreshUrl)) {
                Timber.e("incoming ScoreboardRefreshUrl is different from previous one!!");
                unsubscribeCurrentRefreshUrl();
            }
            mScoreboardsRefreshUrl = newScoreboardsRefreshUrl;
            mContext.startService(ScoreboardService.getAddRefreshIntent(mContext, newScoreboardsRefreshUrl));
        }

    }

    /**
     * Offline screens get a prefix on their screen name. A missing DMP data layer becomes an empty
     * map, and the current mUrl, with any appended location, is sent along.
     */
    private void trackScreen(Info info) {
        mBus.post(new ScreenAnalyticEvent(
                isOfflineMode ? ("/descargadas" + info.getScreenName()) : info.getScreenName(),
                Utils.customDimensionsFromMap(info.getDataLayer()),
                info != null && info.getDmpDataLayer() != null ?
                        info.getDmpDataLayer() :
                        new HashMap<>(),
                mUrl
        ));
    }

    /**
     * The placeholder is shown only when the response has pagination with current page below 2, so
     * an empty first page shows it while an empty later page just ends paging. Setting
     * mFinishedPages makes requestPage ignore further pages.
     */
    private void processEmpty(final Info info) {
        mStoryProvider.dispatchEmpty();
        if (info != null) {
            processInfo(info);
            Info.PaginationInfo paginationInfo = info.getPagination();
            if (paginationInfo != null && paginationInfo.getCurrentPage() < 2) {
                setEmpty(true);
            }
        }
        mFinishedPages = true;
        mQueueManager.obtainMessage(QueueManager.CLEAR_QUEUES);
        adjustPadding(false);
    }

    /**
     * Any change of loading state also ends the refreshing state. A refresh therefore stays in
     * refreshing only until its first load sets loading to true.
     */
    private void setLoadState(boolean isLoading) {
        if (mLoading != isLoading) {
            mLoading = isLoading;
            notifyPropertyChanged(BR.loading);
            if (mRefreshing) {
                mRefreshing = false;
                notifyPropertyChanged(BR.refreshing);
            }
        }
    }

    /**
     * Suppressed while refreshing. Example: refresh sets mRefreshing before clearData, so its
     * setEmpty(true) hides the placeholder.
     */
    private void setEmpty(boolean val) {
        boolean show = !mRefreshing && val;
        emptyPlaceholder.show(show);
        empty.set(show);
    }

    @Bindable
    public List<RecyclerView.ItemDecoration> getDecorations() {
        return mDecorations;
    }

    public Resources getResources() {
        return mResources;
    }

    /**
     * A new set is always created, because an unsubscribed CompositeSubscription at once
     * unsubscribes anything added to it later.
     */
    private void endSubscription(boolean reset) {
        if (mSubscription != null && reset) {
            mSubscription.unsubscribe();
        }
        mSubscription = new CompositeSubscription();
    }

    /**
     * Resumes a pending request if there is one; processPageObservable skips it while a worker is
     * still alive. Otherwise it refreshes when an interval is set, the list was stopped before,
     * and enough time has passed. Example: interval 300 means at least 300000 ms since onStop.
     */
    public void onStart() {
        mBus.register(this);
        mConfiguration.registerObserver(mModeChangeListener);
        if (mRequestToServe != null) {
            // continuem amb el que estàvem
            processPageObservable(mRequestToServe);
        } else {
            long refreshInterval = mConfiguration.getContentRefreshInterval();
            if (refreshInterval != 0) {
                if (mLastOnStop != 0) {
                    long timeAgo = System.currentTimeMillis() - mLastOnStop;
                    if (timeAgo >= refreshInterval * 1000) {
                        refresh();
                    }
                }
            }
        }
    }

    /**
     * Cancelling the set runs each page's unsubscribe action, which clears the worker guard, so
     * onStart can subscribe to the pending request again.
     */
    public void onStop() {
        mLastOnStop = System.currentTimeMillis();
        mConfiguration.unregisterObserver(mModeChangeListener);
        mBus.unregister(this);
        endSubscription(true);
    }

    /**
     * Acts when amITheOwner returns true and opens the carousel with only the related item's URL.
     */
    @Subscribe
    public void onRelatedNewClicked(RelatedNewEvent story) {
        if (amITheOwner(story)) {
            CarouselViewModel.WBHolderData.Builder builder =
                    new CarouselViewModel.WBHolderData.Builder();
            builder.selectedUrl(story.relatedNew.getUrl());
            Intent intent = MultiWebActivity.getCallingIntent(mContext,
                    builder.build());
            mIntentOpener.doOpenWeb(intent);
        }
    }

    /**
     * Needs a story id, ownership and at least one loaded page. Templates are walked in load
     * order, and those without a content URL are skipped.
     */
    @Subscribe
    public void onStoryClicked(StoryClickedEvent event) {


        final StoryView clickedStory = event.story;
        final String clickedStoryId = clickedStory.getId();
        if (clickedStoryId == null) {
            Timber.w("Cannot open a story without id: %s", clickedStory);
            return;
        }
        if (!amITheOwner(event)) {
            return;
        }
        if (mTemplateList == null) {
            return;
        }

        List<String> urls = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        List<Integer> numComments = new ArrayList<>();
        List<LocationDataArray> locationsDataList = new ArrayList<>();
        String selectedUrl = null;
        String selectedId = null;
        boolean selectedIsInList = false;
        int selectedNumComment = 0;
        LocationDataArray selectedLocationDataArray = null;


        UriAnchor anchor = new UriAnchor();
        for (Template template : mTemplateList) {
            final Content content = template.getContent();

            if (content == null || content.getUrl() == null) {
                continue;
            }

            String templateId = template.getId();

            // A comment click applies only to the template whose id matches the clicked story;
            // only that template's URL gets the comment anchor.
            boolean isCommentClick = clickedStoryId.equals(templateId)
                    && event.fromComments;

            LocationDataArray locationDataArray = new LocationDataArray(
                    content.getBasicLocationsData(mConfiguration));
            // Only in-list templates join the carousel lists. Their comment counts come from the
            // content, and 0 is used when it has none.
            if (content.isInList()) {
                if (isCommentClick) {
                    urls.add(appendAnchor(clickedStoryId, anchor, content));
                } else {
                    urls.add(content.getUrl());
                }
                ids.add(templateId);
                locationsDataList.add(locationDataArray);

                final Comment comment = content.getComments();
                if (comment != null) {
                    numComments.add(comment.getValue());
                } else {
                    numComments.add(0);
                }
            }

            // The first matching template becomes the selection; its comment count is taken from
            // the clicked story, not from the content.
            if (clickedStoryId.equals(templateId)) {
                if (selectedUrl == null) {
                    selectedUrl = (isCommentClick
                            ? appendAnchor(clickedStoryId, anchor, content) : content.getUrl());
                    selectedId = templateId;
                    selectedIsInList = content.isInList();
                    selectedNumComment = clickedStory.getNumComments();
                    selectedLocationDataArray = locationDataArray;
                }

            }
        }
        if (selectedUrl != null) {
            CarouselViewModel.WBHolderData.Builder builder =
                    new CarouselViewModel.WBHolderData.Builder();
            // An in-list selection opens with every in-list entry; any other selection opens as a
            // single page.
            if (selectedIsInList) {
                builder.selectedUrl(selectedUrl)
                        .urls(urls)
                        .ids(ids)
                        .locationsData(locationsDataList)
                        .numComments(numComments);
            } else {
                builder.selectedUrl(selectedUrl)
                        .id(selectedId)
                        .locationData(selectedLocationDataArray)
                        .numComment(selectedNumComment);
            }
            Intent intent = MultiWebActivity.getCallingIntent(mContext,
                    builder.build());
            mIntentOpener.doOpenWeb(intent);

        } else {
            Timber.d( "Story %s didn't have URL, won't open", clickedStoryId);
        }

    }

    /**
     * Appends a comment anchor, keyed by the story id, to the content URL.
     */
    private String appendAnchor(String clickedStoryId, UriAnchor uriAnchor, Content content) {
        UriAnchor.Kind.Comment anchor = new UriAnchor.Kind.Comment(clickedStoryId);
        return uriAnchor.appendAnchor(content.getUrl(), anchor);
    }

    /**
     * Returns true exactly when the event's owner id equals this list's owner id, logging a debug
     * line in that case.
     */
    private boolean amITheOwner(OwnerEvent incoming) {
        boolean discard;
        if (incoming.ownerId == mOwnerId) {
            Timber.d("Discard click, it's from another owner! %d. We are: %d", incoming.ownerId, mOwnerId);
            discard = true;
        } else {
            discard = false;
        }
        return discard;
    }


    /**
     * Keeps bottom space while more pages may load and sets it to zero at the end; bindings are
     * notified only when the value changes.
     */
    private void adjustPadding(boolean isLoading) {
        int target = isLoading ? mBottomPaddingWhenLoading : 0;
        if (mBottomPadding != target) {
            mBottomPadding = target;
            notifyPropertyChanged(BR.bottomPadding);
        }
    }

    @Bindable
    public int getBottomPadding() {
        return mBottomPadding;
    }

    /**
     * The manager starts with the current tree, which is null for a fresh list. It must be set
     * before data arrives, because clearData and the first page both use it.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        DynamicLayoutManager dynamicLayoutManager =
                new DynamicLayoutManager(mStoryViewCellTree);
        mDynamicLayoutManager = dynamicLayoutManager;
        recyclerView.setLayoutManager(dynamicLayoutManager);
        recyclerView.setAdapter(mTemplatesAdapter);
        recyclerView.setRecyclerListener(mRecyclerListener);
    }

    /**
     * Detaches the adapter, decorations and manager, clears the tree's caches and drops the
     * scoreboard refresh registration; decorations are set to null once they are removed.
     */
    public void clearRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(null);
        if (mDecorations != null) {
            for (RecyclerView.ItemDecoration decoration : mDecorations) {
                recyclerView.removeItemDecoration(decoration);
            }
            mDecorations = null;
        }
        recyclerView.setLayoutManager(null);
        if (mStoryViewCellTree != null) {
            mStoryViewCellTree.clearAllCaches();
        }
        unsubscribeCurrentRefreshUrl();
    }

    public void setRequestLocation(boolean requestLocation) {
        mRequestLocation = requestLocation;
    }

    /**
     * Always white, independent of bgColor.
     */
    @Bindable
    public int getBackgroudColor() {
        return ContextCompat.getColor(mContext, android.R.color.white);
    }


}
