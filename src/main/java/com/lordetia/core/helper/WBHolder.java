/*
 * Shows one reusable WebView card. It inflates a layout with a WebView, a progress view, an audio
 * player and a bottom ad container. It loads either a remote URL, deferred by a timer while the
 * card is not visible, or literal HTML placed into a configured wrapper. When a real page
 * finishes, it runs JavaScript through a wrapper that reports results over a bridge keyed by
 * sequence ids. It parses the page's `app` object into App, which drives the observable title and
 * section, an audio stream, a banner and screen analytics. acquire must come first; release needs
 * a detached root, loads about:blank and clears state only when that page reports finished.
 */
package com.lordetia.core.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.databinding.ObservableField;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.Utils;
import com.lordetia.core.activity.MultiWebActivity;
import com.lordetia.core.activity.base.NavigationClient;
import com.lordetia.core.activity.base.NavigationHost;
import com.lordetia.core.activity.carousel.CarouselViewModel;
import com.lordetia.core.data.Info;
import com.lordetia.core.factory.Configurator;
import com.lordetia.core.manager.SharedPreferencesManager;
import com.lordetia.core.model.Advertising;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.business.GodoTracker;
import com.lordetia.core.model.business.SettingsBO;
import com.lordetia.core.model.event.CommentsPressedEvent;
import com.lordetia.core.model.event.ScreenAnalyticEvent;
import com.lordetia.core.utils.UriAnchor;
import com.inqbarna.godosession.GodoSession;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.ByteString;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Action1;

import timber.log.Timber;

public class WBHolder {

    /**
     * mHolderMode starts at 0, which matches neither mode, so the first setMode call on a new
     * holder always runs onModeChanged.
     */
    private static final int MODE_EXTERNAL_URL = 1; // is currently loading an url into the webview
    private static final int MODE_CUSTOMCONTENTS = 2; // is currently showing externally provided data

    /**
     * The same name is spliced into the script built by javaScriptFunctionWrapper, so the binding
     * and the generated calls must agree.
     */
    public static final String ANDROID_JS_INTERFACE = "platform"; // Loaded at Javascript as window.platform

    /**
     * No-op handlers that javaScriptFunctionWrapper puts in place of null arguments, so
     * KeyedValueCallback can call its handlers without null checks.
     */
    private static final ValueCallback<String> EMPTY_CB = new ValueCallback<String>() {
        @Override
        public void onReceiveValue(String ignored) {

        }
    };

    private static final Runnable EMPTY_ERROR_CB = new Runnable() {
        @Override
        public void run() {
        }
    };

    // about:blank is special url for telling Webview to clear contents and send onPageFinished when
    // actually the webview is cleared.
    public static final String BLANK_PAGE = "about:blank";

    /**
     * The OkHttp to use as we load resources into the Web View
     */
    private final OkHttpClient mOkHttp;
    private final GodoTracker appTracker;
    /**
     * Root for the view of the holder (the versioncard itself, probably)
     */
    private final View mRoot;
    /**
     * Sibling for 'mRoot', the one that allows to 'see' the progress of the load
     */
    private final View mProgress;
    /**
     * Sibling for 'mRoot', the actual webview that allows to interactuate with an url.
     */
    private final WebView mWebView;

    // Audio player
    private final LinearLayout mLayoutAudioPlayer;
    private final FrameLayout mRootView;
    private final ImageView mAudioPlay;
    private final TextView mAudioPlayTitle;
    private final AdHelper mAdHelper;
    /**
     * Both clients are created once per holder and installed on the WebView in the constructor.
     * The view client is also added to a NavigationHost context, so clearStates must remove this
     * same instance.
     */
    private final HolderWebChromeClient mWebChromeClient = new HolderWebChromeClient();
    private final HolderWebViewClient mWebViewClient = new HolderWebViewClient();
    private Runnable mOnAppTask = null;
    /**
     * Re-runs sendAnalytics with mVisibleHint as read at run time. It is replaced on each
     * visibility change, run by trackAnalytics and after each non-null app arrives, and cleared on
     * release.
     */
    private Runnable analyticsTask = null;
    /**
     * Object exposed to page script; it holds pending callbacks by id until the script reports a
     * value or an error.
     */
    private JsonDataCallbacks mJsonDataCallbacks;
    private ObservableField<String> mTitle; // Container for the title of the webview
    /**
     * The title and section observables are replaced in acquire and set to null in clearStates, so
     * their getters return null after release.
     */
    private ObservableField<String> mSection;
    /**
     * Lets onDestroy unregister only after onStart has registered on a non-null bus.
     */
    private boolean isRegistered = false;
    /**
     * Whether this holder is the current selected holder in the viewpager and therefore should load
     */
    private boolean mVisibleHint;
    private Runnable mLoadAdvTask;
    /**
     * Current url being loaded (might defer actual load to when page becomes visible)
     */
    private String mUrl;
    /**
     * Whether the webview is currently loading content
     */
    private boolean loading;
    /**
     * The callback interface to notify the holder owner, that app has changed!
     */
    private CarouselViewModel.OnAppChangedListener mAppChangedListener;
    /**
     * The App for this card (as inflated from the json object)
     */
    private App mApp;
    private boolean mAppRequested;
    /**
     * Context (preferrably Activity) to be used for levering certain decisions and queries over
     * configuration options.
     */
    private Context mActivityContext;
    /**
     * The in-flight app fetch. It is cancelled before a new fetch, on a URL change and when
     * switching from URL to custom contents.
     */
    private Subscription mSubscription;
    /**
     * The pending 2 s deferred load. setVisibleHint(true) cancels it while still active and loads
     * at once.
     */
    private Subscription loadingUrlSubscription;
    /**
     * Banner load subscription, dropped in releaseAdv.
     */
    private Subscription mAdvSubscription;
    /**
     * One of the MODE constants once setMode has run, 0 before that.
     */
    private int mHolderMode;
    /**
     * Category passed to setUrl for the page, compared with each tapped link's category in
     * doOverrideProcessing. For a link whose category differs, only 0, 1, 2 and 5 are accepted
     * there.
     */
    private int mUriCategory;
    private Bus mBus;
    /**
     * Filled lazily by getConfig and cleared on release.
     */
    private Configurator mConfiguration;
    private WidgetUrlInterceptor mWidgetUrlInterceptor;
    private UriAnchor uriAnchor;
    /**
     * The id given to setUrl; it builds the comments element id and the comment anchor in loadUrl.
     */
    private String id;
    private AudioPlayerHelper audioPlayerHelper;
    /**
     * Playback state recorded by the play button, used to resume when the card becomes visible
     * again.
     */
    private boolean mIsPlaying;
    /**
     * When set, it is appended to the URL at load time only; mUrl keeps the plain form.
     */
    private Location location;
    /**
     * Banner view delivered by the ad helper. It is passed back into later loads and into
     * removeBottomBanner.
     */
    private PublisherAdView mBottomBanner;

    /**
     * Builds a holder through createWebViewInstance, which may return one with no WebView, and
     * adds its root to parentIfAny when attachToRoot is true, so parentIfAny must then be
     * non-null. It then installs fresh observables, the context, the bus and the anchor. Inflation
     * uses the application context, while the given context is kept for activity work.
     */
    public static WBHolder acquire(Context context, ViewGroup parentIfAny, boolean attachToRoot,
                                   Bus optionalBus, boolean shouldLoadAdv, UriAnchor uriAnchor) {
        final WBHolder theUsableInstance = createWebViewInstance(context, parentIfAny, shouldLoadAdv);
        if (attachToRoot) {
            parentIfAny.addView(theUsableInstance.getRoot());
        }
        theUsableInstance.mTitle = new ObservableField<>();
        theUsableInstance.mSection = new ObservableField<>();
        // Besides storing the context, this registers the view client with it when the context is
        // a NavigationHost.
        theUsableInstance.setActivityContext(context); // required activity context
        theUsableInstance.mBus = optionalBus;
        theUsableInstance.uriAnchor = uriAnchor;
        return theUsableInstance;
    }

    /**
     * The root must already be detached, or IllegalArgumentException is thrown. The state reset is
     * asynchronous and only the banner is dropped right away; fields are cleared when about:blank
     * finishes, or at once when no URL load is pending.
     */
    public static void release(WBHolder holder) {
        if (holder.getRoot().getParent() != null) {
            throw new IllegalArgumentException("You're supposed to remove the root from the view hierarchy");
        }
        holder.stopLoadingAndDelayedAutoRelease();
        holder.releaseAdv();
    }

    private void releaseAdv() {
        mAdHelper.removeBottomBanner(mBottomBanner);
        if(mAdvSubscription !=null){
            mAdvSubscription.unsubscribe();
            mAdvSubscription = null;
        }
    }

    private static void innerRelease(WBHolder holder) {
        // The webview is now loaded with about:blank, hence it can be reused
        holder.clearStates();
    }

    /**
     * Takes the deferred path when a URL is set or the holder is not in URL mode. It stops the
     * current load, registers a one-shot finish observer, and then loads about:blank. The observer
     * returns true, and so is removed by the registry, only for this WebView finishing
     * about:blank. It then clears history and state.
     */
    private void stopLoadingAndDelayedAutoRelease() {
        if (mUrl != null || mHolderMode != MODE_EXTERNAL_URL) {
            // The loading url is here, lets cancel and get ready for release
            if (mWebView != null) {
                mWebView.stopLoading();
                // The observer is registered before loadUrl, so the about:blank finish cannot
                // arrive before anyone listens for it.
                mWebViewClient.registerObserver(new WebClientCallback() {
                    @Override
                    public boolean onLoadFinished(WebView webView, String url) {
                        if (webView == mWebView && BLANK_PAGE.equals(url)) {
                            mWebView.clearHistory();
                            innerRelease(WBHolder.this);
                            return true;
                        }
                        return false;
                    }
                });
                mWebView.loadUrl(BLANK_PAGE); // force clear
                // Then we delegate the internal reset on when the Webview actually reports the
                // contents are cleared.
            }
        } else {
            // Otherwise we just can delete all stored values so it is ready for reuse
            innerRelease(this);
        }
    }

    /**
     * Creates a new WVHolder with it's root view, takes into account that WebView might fail to
     * be inflated due to inconsistencies in the affected parent context, and will create a proxy
     * view for an empty view in the worst case.
     *
     * @param context         Context used to inflate layout and instantiate WebViewHolder and its components
     * @param parentIfAny     ViewGroup parent, if any given.
     * @return a new holder suitable for reuse and associated with an ordinary WebView
     */
    private static WBHolder createWebViewInstance(Context context, ViewGroup parentIfAny, boolean shouldLoadAdv) {
        // Tries inflation at most twice, catching only InflateException. For example, retries goes
        // 2 → 1 → 0 after two failures, and a holder on a bare FrameLayout is returned. None of
        // the looked-up ids exist in that fallback, so mWebView and the other child views are
        // null, and WebView work is skipped.
        final Context appContext = context.getApplicationContext();
        int retries = 2;
        while (retries > 0) {
            try {
                final View rootView = LayoutInflater.from(appContext).inflate(R.layout.item_webviewcarousel, parentIfAny, false);
                return new WBHolder(rootView, shouldLoadAdv);
            } catch (InflateException e) {
                Timber.e(e, "Failed to inflate webview, retries left: %d", retries);
                retries--;
            }
        }
        Timber.e("Failed to load Regular web view, return dummy webview...");
        return new WBHolder(new FrameLayout(appContext), shouldLoadAdv);
    }

    /**
     * Looks up the child views by id and wires the play button. It turns on JavaScript and DOM
     * storage, installs both clients and the bridge, and enables file URL access and third-party
     * cookies where the API level has those settings. Last, it tags the root so getHolder can
     * recover the holder from the view.
     */
    WBHolder(View container, boolean shouldLoadAdv) {
        mRoot = container;
        mJsonDataCallbacks = new JsonDataCallbacks();
        mTitle = new ObservableField<>();
        mSection = new ObservableField<>();

        // Client used by processRequestInterception to fetch rewritten URLs synchronously.
        mOkHttp = BaseApplication.globals(container.getContext()).okHttp();
        appTracker = BaseApplication.globals(container.getContext()).getAppTrackers();

        mProgress = container.findViewById(R.id.progress);
        mWebView = container.findViewById(R.id.web_view);
        mLayoutAudioPlayer = container.findViewById(R.id.layout_content_audio_player);
        mAudioPlay = container.findViewById(R.id.audio_player);
        mRootView = container.findViewById(R.id.root_view);
        mAudioPlayTitle = container.findViewById(R.id.audio_player_title);
        mAdHelper = new AdHelper(container.getContext());
        final LinearLayout llAdBottom = container.findViewById(R.id.ad_container_bottom);
        mAdHelper.initializeBanners(llAdBottom);
        if (mAudioPlay != null) {
            mAudioPlay.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The icon and mIsPlaying are read back from the helper after toggling, so
                    // they follow the player's real state.
                    audioPlayerHelper.toggle();
                    int resIcon = audioPlayerHelper.isPlaying() ? R.drawable.ic_stop : R.drawable.ic_play;
                    mAudioPlay.setImageDrawable(ContextCompat.getDrawable(mActivityContext, resIcon));
                    mIsPlaying = audioPlayerHelper.isPlaying();
                }
            });
        }

        if (mWebView != null) {
            WebSettings settings = mWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Lets http subresources load inside https pages; the setting exists only from API
                // 21.
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            mWebView.setWebViewClient(mWebViewClient);
            mWebView.setWebChromeClient(mWebChromeClient);
            // Page script reaches this object as window.platform. Only its @JavascriptInterface
            // methods, androidValue, androidError and tracking, are callable on API 17 and up.
            mWebView.addJavascriptInterface(mJsonDataCallbacks, ANDROID_JS_INTERFACE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                settings.setAllowUniversalAccessFromFileURLs(true);
                settings.setAllowFileAccessFromFileURLs(true);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptThirdPartyCookies(mWebView, true);
            }
        }
        // getHolder reads this tag to find the holder from its root view.
        container.setTag(R.id.tag_web_holder, this);
    }

    /**
     * Starts MultiWebActivity for url with forcedUriClass. This runs inside an Observable
     * subscribed on the Android main thread, so startActivity runs there whatever thread calls
     * this. A null url just completes.
     */
    private void offThreadLoad(final String url, final int forcedUriClass) {
        Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(final Subscriber<? super Void> subscriber) {
                if (!subscriber.isUnsubscribed()) {
                    if (url != null) {
                        mActivityContext.startActivity(MultiWebActivity.getCallingIntent(mActivityContext,
                                url, forcedUriClass));
                    }
                    subscriber.onCompleted();
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Acts only on a real change. On becoming visible, it schedules an app fetch if none exists,
     * resumes audio that was playing, and swaps a pending delayed load for an immediate one. On
     * becoming hidden, it pauses audio. In both cases it sends analytics when an app is known and
     * refreshes analyticsTask. Ads and the listener fire only when visible with a non-empty app.
     */
    public void setVisibleHint(boolean visible) {
        if (mVisibleHint != visible) {
            mVisibleHint = visible;
            Timber.tag("TimingsWebview").d("VisibleHint: %s", mVisibleHint);
            if (mVisibleHint) {
                if (mApp == null) {
                    Timber.tag("MDWebView").d("Requesting app from onSetVisibleHint");
                    // new Handler() binds to the calling thread's Looper, so this method must run
                    // on a thread that has one. The fetch starts 1500 ms later with 12 retries.
                    new Handler().postDelayed(() -> fetchAppJSObject(12), 1500);
                }
                if (mIsPlaying) {
                    if (audioPlayerHelper != null) {
                        audioPlayerHelper.play();
                    } else {
                        // Covers the case where the helper was destroyed by an app change while
                        // mIsPlaying stayed true: the icon is reset instead of resuming.
                        mAudioPlay.setImageDrawable(ContextCompat.getDrawable(mActivityContext, R.drawable.ic_play));
                    }
                }
                // An active subscription means loadUrlDelayed's 2 s timer has not fired yet. Once
                // it has fired, the subscription is unsubscribed, so this branch does not load a
                // second time.
                if (loadingUrlSubscription != null && !loadingUrlSubscription.isUnsubscribed()) {
                    Timber.tag("MDWebView").i("Forcing load url while subscription delayed still active");
                    loadingUrlSubscription.unsubscribe();
                    loadUrl();
                }
            } else {
                pauseAudio();
            }
            Timber.d("Changed visibility to %s for: %s", mVisibleHint, mApp == null ? mUrl : mApp.getTitle());
            if (mApp != null) {
                // sendAnalytics does nothing for false, so hiding the card posts no analytics.
                sendAnalytics(mVisibleHint);
            }
            // The lambda reads mVisibleHint when it runs, not when it is created.
            analyticsTask = () -> {
                sendAnalytics(mVisibleHint);
            };
            if (mApp != null && !mApp.isEmptyApp()) {
                if (mVisibleHint) {
                    loadAdvertising(mApp.getDevices());
                }
                if (mVisibleHint && mAppChangedListener != null) {
                    mAppChangedListener.OnAppChanged(mApp);
                }
            }
        }
    }

    /**
     * Uses mUrl as the screen name, so the event's screen name and URL carry the same value.
     */
    private void sendScreenViewFromVisibility() {
        sendScreenView(mUrl, null, null, mVisibleHint);
    }

    public void setWidgetUrlInterceptor(WidgetUrlInterceptor interceptor) {
        mWidgetUrlInterceptor = interceptor;
    }

    /**
     * Works only when visible. It calls the page's app.callbackDMP with the advertising id,
     * segments, the visibility flag, user uid and session token, ignoring the result and errors.
     * It then posts a screen view from the app's screen name and data layers. With no app or an
     * empty app the screen name stays null, so sendScreenView posts nothing.
     */
    private void sendAnalytics(boolean visibleHint) {
        if (visibleHint) {
            SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(mActivityContext);
            String uid = BaseApplication.globals(mActivityContext).getUserPreferences().getUserUid();
            String token = GodoSession.INSTANCE.getToken();
            // The code becomes a function body in javaScriptFunctionWrapper, hence the leading
            // return. String values go inside single quotes while the boolean prints bare, as
            // true. The Observable is cold, so the empty subscribe below is what runs it.
            executeJSWithRetries(String.format("return app.callbackDMP('%s', '%s', %s, '%s', '%s');",
                    sharedPreferencesManager.getAdvId(),sharedPreferencesManager.getSegments(), visibleHint, uid, token), 12)
                    .zipWith(Observable.just(visibleHint), (result, aBoolean) -> Pair.create(aBoolean, result))
                    .subscribe(
                            booleanStringPair -> {},
                            throwable -> {}
                    );
            String screenName = null;
            Map<String, String> dataLayer = null;
            Map<String, String> dmpDataLayer = null;
            if (mApp != null && !mApp.isEmptyApp()) {
                screenName = mApp.getScreenName();
                dataLayer = mApp.getDataLayer();
                dmpDataLayer = mApp.getDmpDataLayer();
            }
            sendScreenView(screenName, dataLayer, dmpDataLayer, visibleHint);
            Timber.tag("WebViewAnalytics").d("Sending analytics for %s", screenName);
        }
    }

    /**
     * Posts only if visible, a URL is set, screenName is non-null and a bus exists. The data layer
     * goes through Utils.customDimensionsFromMap, while the DMP map and mUrl are passed as they
     * are.
     */
    private void sendScreenView(String screenName, Map<String, String> dataLayer, Map<String, String> dmpDataLayer, boolean visibleHint) {
        if (visibleHint && mUrl != null && screenName != null && mBus != null) {
            mBus.post(new ScreenAnalyticEvent(
                    screenName,
                    Utils.customDimensionsFromMap(dataLayer),
                    dmpDataLayer,
                    mUrl));
        }
    }

    public void setOnAppChanged(CarouselViewModel.OnAppChangedListener listener) {
        mAppChangedListener = listener;
    }

    /**
     * Otto delivers this only while the holder is registered, between onStart and onDestroy.
     */
    @Subscribe
    public void onCommentsEventArrived(CommentsPressedEvent event) {
        scrollToCommentsAnchor();
    }

    private void scrollToCommentsAnchor() {
        // The element id is built from the id given to setUrl. scrollIntoView returns undefined,
        // so no value is sent back; a missing element throws, and the message reaches androidError
        // under the fixed id 222.
        javaScriptFunctionWrapper(String.format("document.getElementById(\"zalsator-comments-xs-%s\").scrollIntoView()", id), 222);
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void trackAnalytics() {
        runAnalyticsTask();
    }

    private void runAnalyticsTask() {
        if (analyticsTask != null) {
            analyticsTask.run();
        }
    }

    /**
     * Returns null for any view whose tag is not a holder, such as views not built by this class.
     */
    public static WBHolder getHolder(View view) {
        final Object tag = view.getTag(R.id.tag_web_holder);
        return tag instanceof WBHolder ? (WBHolder) tag : null;
    }

    private void javaScriptFunctionWrapper(String jsCodeSourceUrl, int cbId) {
        javaScriptFunctionWrapper(jsCodeSourceUrl, cbId, null, null);
    }

    /**
     * Registers the callback under cbId and runs the code as the body of an immediately invoked
     * function. For example, "return 1;" with id 5 becomes try{var tmp = function() {return
     * 1;}();if (undefined != tmp){…platform.androidValue(5,
     * tmp);}}catch(error){…platform.androidError(5, error.message);}. An undefined or null result
     * calls neither, so callers wait on their own timeouts. Without a WebView, onCbError runs at
     * once and nothing is registered.
     */
    private void javaScriptFunctionWrapper(String jsCodeSourceUrl, int cbId,
                                           ValueCallback<String> cb, Runnable onCbError) {
        if (cb == null) cb = EMPTY_CB;
        if (onCbError == null) onCbError = EMPTY_ERROR_CB;
        if (mWebView == null) {
            onCbError.run();
            return;
        }
        // Registration comes before evaluation, so a fast reply from the page always finds its
        // callback.
        mJsonDataCallbacks.addCallback(new KeyedValueCallback(cbId, cb, onCbError));

        StringBuilder sb = new StringBuilder();
        // Below KitKat the script runs through loadUrl with the javascript: scheme. From KitKat,
        // evaluateJavascript is used with a null callback, since results return through the
        // bridge.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            sb.append("javascript:");
        }

        sb.append("try{").

                append("var tmp = function() {").
                append(jsCodeSourceUrl).append("}();").

                append("if (undefined != tmp){").
                append("console.log('will send: ' + tmp);").
                append(ANDROID_JS_INTERFACE).append(".androidValue(").append(cbId).append(", tmp);").
                append("}").

                append("}catch(error){console.error(error.message);").

                append(ANDROID_JS_INTERFACE).
                append(".androidError(").append(cbId).append(", error.message);").

                append("}");
        final String evalAction = sb.toString();
        Timber.tag("MDWebView").d("Enqued Request %d: %s", cbId, evalAction);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.evaluateJavascript(evalAction, null);
        } else {
            mWebView.loadUrl(evalAction);
        }
    }

    /**
     * Returns 0 without a WebView; setZoom is then a no-op too, so adjustZoomIfNeeded has no
     * effect.
     */
    public int getZoom() {
        return mWebView == null ? 0 : mWebView.getSettings().getTextZoom();
    }

    public void setZoom(int textSize) {
        if (mWebView != null) {
            mWebView.getSettings().setTextZoom(textSize);
        }
    }

    /**
     * url must be non-null: a null passes through transformUrlWithParams, becomes mUrl and reaches
     * onUrlChanged's IllegalStateException. The comparison uses the facet-appended URL, so setting
     * the same URL again does not reload. Switching into URL mode applies the saved text size.
     */
    public void setUrl(String url, int mapsUriType, String id) {
        this.id = id;
        mUriCategory = mapsUriType;
        url = transformUrlWithParams(url);
        setMode(MODE_EXTERNAL_URL);
        if (mUrl == null || !mUrl.equals(url)) {
            Timber.tag("TimingsWebview").d("Setting new url: %s", url);
            mUrl = url;
            onUrlChanged();
        }
    }

    private String transformUrlWithParams(String url) {
        if (url == null) return null;
        return getConfig().appendFaccet(url);
    }

    /**
     * Resolves the configurator from the root's context on first use and caches it until
     * clearStates.
     */
    private Configurator getConfig() {
        if (mConfiguration == null) {
            mConfiguration = BaseApplication.globals(mRoot.getContext()).serviceConfigurator();
        }
        return mConfiguration;
    }

    private void setActivityContext(Context activityContext) {
        mActivityContext = activityContext;
        if (mActivityContext instanceof NavigationHost) {
            ((NavigationHost) mActivityContext).addNavigationClient(mWebViewClient);
        }
    }

    /**
     * Resets per-use state so the holder can be reused. setApp(null) must run before mTitle and
     * mSection are nulled, because onAppChanged sets both to "" and would fail on null fields. The
     * navigation client is removed while mActivityContext is still set.
     */
    private void clearStates() {
        destroyAudio();
        cancelDelayedUrlLoad();
        cancelSubscription();
        mWidgetUrlInterceptor = null;
        mConfiguration = null;
        if (mActivityContext instanceof NavigationHost) {
            ((NavigationHost) mActivityContext).removeNavigationClient(mWebViewClient);
        }
        mActivityContext = null;
        analyticsTask = null;
        setApp(null);
        mTitle = null;
        mSection = null;
        mUrl = null;
        mVisibleHint = false;
        mAppChangedListener = null;
    }

    private void cancelDelayedUrlLoad() {
        if (loadingUrlSubscription != null) {
            loadingUrlSubscription.unsubscribe();
            loadingUrlSubscription = null;
        }
    }

    /**
     * Reads the saved WebView text size from settings and applies it only when it differs from the
     * current zoom.
     */
    private void adjustZoomIfNeeded() {
        final int appTextSize = SettingsBO.Factory.newInstance(mActivityContext)
                .load().getWVTextSize();
        if (appTextSize != getZoom()) {
            setZoom(appTextSize);
            Timber.d("Setting textSize applied to new view: %d", appTextSize);
        }
    }

    private void setMode(int mode) {
        if (mHolderMode != mode) {
            int previousMode = mHolderMode;
            mHolderMode = mode;
            onModeChanged(previousMode, mHolderMode);
        }
    }

    /**
     * Entering URL mode applies the saved text size. Entering custom contents from URL mode
     * cancels the app fetch and stops the page load. Custom contents always get the minimum text
     * size.
     */
    private void onModeChanged(int previousMode, int mode) {
        switch (mode) {
            case MODE_EXTERNAL_URL:
                adjustZoomIfNeeded();
                break;
            case MODE_CUSTOMCONTENTS: // received custom contents overriding whatever was there
                if (previousMode == MODE_EXTERNAL_URL) {
                    cancelSubscription();
                    if (mWebView != null) {
                        mWebView.stopLoading();
                    }
                }
                setZoom(Settings.MIN_WEBVIEW_TEXTSIZE);
                break;
        }
    }

    private String getHtmlWrapper() {
        return BaseApplication.globals(mRoot.getContext()).serviceConfigurator().getHtmlWrapper();
    }

    /**
     * Below KitKat the HTML goes to loadData as base64 of its UTF-8 bytes, matching the declared
     * base64 encoding. From KitKat the raw string loads against the app's base URL, so relative
     * references resolve against it.
     */
    private void doLoadData(String htmlStr) {
        if (mWebView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mWebView.loadDataWithBaseURL(getBaseUrl(), htmlStr, "text/html; charset=utf-8", "base64", null);
            } else {
                mWebView.loadData(ByteString.encodeUtf8(htmlStr).base64(), "text/html; charset=utf-8", "base64");
            }
        }
    }

    private String getBaseUrl() {
        return BaseApplication.globals(mActivityContext).getBaseUrl();
    }

    /**
     * Replaces the first "<body></body>" in the configured wrapper. For example,
     * "<html><body></body></html>" with "<p>x</p>" becomes "<html><body><p>x</p></body></html>".
     * quoteReplacement keeps any $ or \ in the contents literal. A wrapper without that exact pair
     * is loaded unchanged.
     */
    public void setWidgetContents(String contents) {
        setMode(MODE_CUSTOMCONTENTS);
        // Contents are inserted literally into the empty body of the html wrapper
        doLoadData(BODY_FINDER.matcher(getHtmlWrapper())
                .replaceFirst(Matcher.quoteReplacement("<body>" + contents + "</body>")));
    }

    /**
     * Access the view from the navigation host wrapper
     *
     * @return Root view associated to this holder
     */
    public View getRoot() {
        return mRoot;
    }

    /**
     * Cancels any app fetch, then loads at once if visible, or after the 2 s timer if not. Without
     * a WebView nothing is loaded, though mUrl is already updated.
     */
    private void onUrlChanged() {
        cancelSubscription();
        if (mUrl == null) throw new IllegalStateException("Should not happen");
        if (mWebView != null) {
            if (mVisibleHint) {
                Timber.tag("MDWebView").i("Loading url directly, %s", mUrl);
                loadUrl();
            } else {
                Timber.tag("MDWebView").i("posting load url delayed: %s", mUrl);
                loadUrlDelayed();
            }
        }
    }

    /**
     * Builds the loaded URL from mUrl by first appending the location, then passing it through
     * uriAnchor.getAnchorOnce with a comment kind for id. The stored mUrl stays unchanged for
     * later comparisons.
     */
    private void loadUrl() {
        if (mWebView != null && mUrl != null) {
            String loadUrl = mUrl;
            if (location != null) {
                loadUrl = Utils.appendLocation(mUrl, location);
            }
            if (uriAnchor != null) {
                loadUrl = uriAnchor.getAnchorOnce(loadUrl, new UriAnchor.Kind.Comment(id));
            }
            mWebView.loadUrl(loadUrl);
        }
    }

    /**
     * The timer fires on a background scheduler, and observeOn moves loadUrl to the main thread,
     * where WebView calls must run.
     */
    private void loadUrlDelayed() {
        loadingUrlSubscription = Observable.timer(2000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Timber.tag("MDWebView").i("Loading url after delay");
                    loadUrl();
                });
    }

    /**
     * Cancels any earlier fetch and evaluates JSON.stringify(app) with retries. The result is
     * parsed with the application's JSON mapper into App and applied on the main thread. On an
     * error reaching the subscriber, such as a parse failure or the 10 s timeout, an empty
     * App(true) is stored. That leaves mApp non-null, so onPageFinished stops requesting it.
     */
    private void fetchAppJSObject(final int numRetries) {
        cancelSubscription();
        mSubscription = executeJSWithRetries("return JSON.stringify(app);", numRetries)
                .map(s -> {
                    try {
                        return (App) BaseApplication.globals(mRoot.getContext()).getJsonMapper()
                                .readValue(s, App.class);
                    } catch (IOException e) {
                        Timber.tag("MDWebView").e(e, "Error executing javascript!");
                        throw Exceptions.propagate(e);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        app -> setApp(app),
                        throwable -> {
                            setApp(new App(true));
                            Timber.tag("MDWebView").e(throwable, "Error executing!: " + throwable.getMessage());
                        }
                );
    }

    private void cancelSubscription() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    /**
     * Uses reference comparison, so only a different instance, or a change to or from null, runs
     * onAppChanged.
     */
    private void setApp(App app) {
        if (mApp != app) {
            mApp = app;
            onAppChanged();
        }
    }

    /**
     * Always destroys the previous audio player first. A null app clears title and section. A
     * non-empty app fills them, starts its stream if it has one, and, when visible, loads ads and
     * notifies the listener. Any non-null app, empty ones included, then reruns analyticsTask.
     */
    private void onAppChanged() {
        destroyAudio();
        if (mApp == null) {
            mSection.set("");
            mTitle.set("");
        } else {
            if (!mApp.isEmptyApp()) {
                mSection.set(mApp.getSection());
                mTitle.set(mApp.getTitle());
                try {
                    final Streamming stream = mApp.getStreamming();
                    if (stream != null) {
                        initAudioStream(stream.getUrl());
                        // The title is set right away, but the player layout becomes visible only
                        // when the MediaPlayer reports prepared.
                        mAudioPlayTitle.setText(!TextUtils.isEmpty(stream.getTitle()) ? stream.getTitle() : "");
                    }
                } catch (IOException e) {
                    mLayoutAudioPlayer.setVisibility(View.GONE);
                    Timber.e(e, "Failed to load Data Source Player");
                }
                if (mVisibleHint) {
                    loadAdvertising(mApp.getDevices());
                    if (mAppChangedListener != null) {
                        mAppChangedListener.OnAppChanged(mApp);
                    }
                }
            }
            runAnalyticsTask();
        }
    }

    /**
     * Device mode 0 selects devices.md, and any other mode devices.xs. Of the advertising list
     * built by AdHelper.advertisingFrom, only the first entry is loaded, as the bottom banner. The
     * delivered view replaces mBottomBanner. A null devices, ad set or list, or an empty list,
     * loads nothing.
     */
    private void loadAdvertising(Devices devices) {
        if (devices != null) {
            final Ads devAds;
            if (BaseApplication.globals(mActivityContext).serviceConfigurator().getDeviceMode() == 0) {
                devAds = devices.md;
            } else {
                devAds = devices.xs;
            }
            if (devAds != null) {
                List<Info.AdvertisementInfo> adsInfo = devAds.getAds();
                if (adsInfo != null) {
                    List<Advertising> adsList = AdHelper.advertisingFrom(adsInfo);
                    if(adsList.size() > 0) {
                        Advertising adLeft = adsList.get(0);
                        mAdvSubscription = mAdHelper.loadBottomBanner(adLeft, mBottomBanner)
                        .subscribe(new Action1<PublisherAdView>() {
                            @Override
                            public void call(PublisherAdView advView) {
                                mBottomBanner = advView;
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * A non-empty URL creates the player, and the layout stays hidden until onPrepared shows it; a
     * null or empty URL hides the layout.
     */
    private void initAudioStream(final String podcastUrl) throws IOException {
        if (podcastUrl != null && !podcastUrl.isEmpty()) {
            audioPlayerHelper = new AudioPlayerHelper(podcastUrl, new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mLayoutAudioPlayer.setVisibility(View.VISIBLE);
                }
            });
        } else {
            mLayoutAudioPlayer.setVisibility(View.GONE);
        }
    }

    private void pauseAudio(){
        if(audioPlayerHelper!=null && audioPlayerHelper.isPlaying()){
            audioPlayerHelper.pause();
        }
    }
    /**
     * Does nothing when no player exists. Otherwise it releases the player, drops the reference
     * and hides the player layout.
     */
    private void destroyAudio(){
        if (audioPlayerHelper != null) {
            audioPlayerHelper.destroy();
            audioPlayerHelper = null;
            mLayoutAudioPlayer.setVisibility(View.GONE);
        }
    }

    public ObservableField<String> getTitle() {
        return mTitle;
    }

    public ObservableField<String> getSection() {
        return mSection;
    }

    /**
     * Each subscription runs a fresh JsCodeOnSubscribe call with a new sequence id. On error,
     * retryWhen pairs it with the next value of 0…numRetries-1 and resubscribes 200 ms later on
     * the main thread, so numRetries bounds the extra attempts: with 12, at most 12 more. The
     * whole run, retries included, is capped at 10 s, after which a timeout error is emitted.
     */
    private Observable<String> executeJSWithRetries(String jsCode, final int numRetries) {
        return Observable.create(new JsCodeOnSubscribe(jsCode))
                .retryWhen(observable -> observable
                        .zipWith(Observable.range(0, numRetries), (throwable, integer) -> integer)
                        .flatMap(integer -> Observable.timer(200L,
                                TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())))
                .timeout(10L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .doOnError(throwable ->
                        Timber.tag("MDWebView").e(throwable, "Error while processing jsCode= '%s' url: %s",
                                jsCode, mUrl));
    }

    public void onStart() {
        if (mBus != null) {
            mBus.register(this);
            isRegistered = true;
        }
    }

    public void onDestroy() {
        if (mBus != null && isRegistered) {
            mBus.unregister(this);
            isRegistered = false;
        }
    }

    /**
     * Consulted only by doOverrideProcessing when the holder is not in URL mode.
     */
    public interface WidgetUrlInterceptor {
        /**
         * This intercepts urls while working on the holder in widget mode (customcontents) so that
         * it is easier to capture and react on urls rather than perform navigation on them.
         *
         * @param url the url to intercept
         * @return true means to not load such content, while false means to actually handle that
         * like any other request (regular navigation)
         */
        boolean shouldOverrideUrl(String url);
    }

    /**
     * Returning true tells WebClientCallbackRegistry to remove this observer after the call.
     */
    interface WebClientCallback {
        boolean onLoadFinished(WebView loadedWebView, String url);
    }

    /**
     * Allows an observer to receive particular onPageFinished (usually done for certain logic)
     */
    static class WebClientCallbackRegistry extends android.database.Observable<WebClientCallback> {
        /**
         * Walks the list backwards, so removing index i never skips an observer that has not been
         * visited yet. It locks mObservers, the same list that android.database.Observable guards
         * in register and unregister.
         */
        void dispatchUrlFinishLoad(WebView webView, String loadedUrl) {
            synchronized (mObservers) {
                for (int i = mObservers.size() - 1; i >= 0; --i) {
                    final WebClientCallback item = mObservers.get(i);
                    if (item.onLoadFinished(webView, loadedUrl)) {
                        mObservers.remove(i);
                    }
                }
            }
        }
    }

    /**
     * Target of JSON.stringify(app) as parsed by the JSON mapper in fetchAppJSObject. emptyApp is
     * true only through App(boolean), which marks a fetch that failed.
     */
    public static class App {

        private String title;
        private String section;
        private String shareUrl;
        private String screenName;
        private Map<String, String> dmpDataLayer;
        private Streamming streamming;
        private Share share;
        private Devices devices;
        private Map<String, String> dataLayer;
        private boolean emptyApp;

        /**
         * Used by the mapper; it leaves emptyApp false, so every parsed app counts as non-empty.
         */
        public App() {
        }

        App(boolean empty) {
            emptyApp = empty;
        }

        public boolean isEmptyApp() {
            return emptyApp;
        }

        public String getTitle() {
            return title;
        }

        public String getSection() {
            return section;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public Streamming getStreamming() {
            return streamming;
        }

        public String getScreenName() {
            return screenName;
        }

        public Share getShare() {
            return share;
        }

        public Devices getDevices() {
            return devices;
        }

        public Map<String, String> getDmpDataLayer(){
            return dmpDataLayer;
        }

        public Map<String, String> getDataLayer() {
            return dataLayer;
        }
    }

    public static class Share {
        private String facebook;
        private String twitter;
        private String whatsapp;
        /**
         * The JSON key is "default", a Java keyword, so it is mapped onto this field by
         * annotation.
         */
        @JsonProperty("default")
        private String defaultShare;


        public String getFacebook() {
            return facebook;
        }

        public String getTwitter() {
            return twitter;
        }

        public String getWhatsapp() {
            return whatsapp;
        }

        public String getDefaultShare() {
            return defaultShare;
        }
    }

    /**
     * Two ad sets; loadAdvertising reads md when the configurator's device mode is 0 and xs
     * otherwise.
     */
    public static class Devices {
        public Ads md;
        public Ads xs;
    }

    public static class Ads {
        private List<Info.AdvertisementInfo> ads;

        public List<Info.AdvertisementInfo> getAds() {
            return ads;
        }
    }

    public static class Streamming {
        private String url;
        private String title;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Emitted by JsCodeOnSubscribe when the page reports an error; executeJSWithRetries reacts to
     * it by retrying.
     */
    public static class JSExecuteException extends Exception {
        public JSExecuteException(String detailMessage) {
            super(detailMessage);
        }
    }

    /**
     * Pairs a sequence key with its success handler and error runnable. Entries are matched by key
     * and removed in JsonDataCallbacks.
     */
    private static class KeyedValueCallback implements ValueCallback<String> {

        final int key;
        private final ValueCallback<String> successCB;
        private final Runnable errorCB;

        public KeyedValueCallback(int key, ValueCallback<String> cb, Runnable errorCB) {
            this.key = key;
            successCB = cb;
            this.errorCB = errorCB;
        }

        @Override
        public void onReceiveValue(String value) {
            successCB.onReceiveValue(value);
        }

        public void error() {
            errorCB.run();
        }
    }

    /**
     * The bridge methods are invoked by the WebView from its own background thread, not the main
     * thread, so every access to the callback list is synchronized.
     */
    private static class JsonDataCallbacks {

        private final List<KeyedValueCallback> mCallbacks;

        public JsonDataCallbacks() {
            mCallbacks = new LinkedList<>();
        }

        public void addCallback(KeyedValueCallback cb) {
            synchronized (mCallbacks) {
                mCallbacks.add(cb);
            }
        }

        @JavascriptInterface
        public void androidValue(int cbId, String value) {
            KeyedValueCallback cb = getCallbackWithId(cbId);
            Timber.tag("MDWebView").i("Received response '%s' for Callback: %d", value, cbId);
            if (cb != null) {
                cb.onReceiveValue(value);
            } else {
                Timber.tag("MDWebView").w("Callback ID: %d not registered, failed deliver result", cbId);
            }
        }

        /**
         * Only logs the data passed from the page.
         */
        @JavascriptInterface
        public void tracking(String data) {
            Timber.tag("MDWebView").d("Data to track: %s", data);
        }

        /**
         * Removes every entry with cbId and returns the last one matched, so several callbacks
         * sharing an id, such as repeated 222s, are all dropped by one reply.
         */
        private KeyedValueCallback getCallbackWithId(int cbId) {
            KeyedValueCallback result = null;
            synchronized (mCallbacks) {
                for (Iterator<KeyedValueCallback> iterator = mCallbacks.iterator(); iterator.hasNext(); ) {
                    KeyedValueCallback item = iterator.next();
                    if (item.key == cbId) {
                        iterator.remove();
                        result = item;
                    }
                }
            }
            return result;
        }

        @JavascriptInterface
        public void androidError(int cbId, String errorMessage) {
            KeyedValueCallback cb = getCallbackWithId(cbId);
            Timber.tag("MDWebView").e("Received Error '%s' for Callback: %d", errorMessage, cbId);
            if (cb != null) {
                cb.error();
            } else {
                Timber.tag("MDWebView").w("Callback ID: %d not registered, Failed to deliver error", cbId);
            }
        }
    }

    /**
     * Also serves as the NavigationClient registered with the activity, so the host asks it about
     * back presses.
     */
    private class HolderWebViewClient extends WebViewClient implements NavigationClient {

        private final WebClientCallbackRegistry mFinishListeners = new WebClientCallbackRegistry();

        public void registerObserver(WebClientCallback callback) {
            mFinishListeners.registerObserver(callback);
        }

        public void unregisterObserver(WebClientCallback callback) {
            mFinishListeners.unregisterObserver(callback);
        }

        /**
         * Shows the progress view and sets loading until the page finishes.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mProgress.setVisibility(View.VISIBLE);
            loading = true;
            Timber.tag("WebViewTimes").d("Loading...: %s", url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mFinishListeners.dispatchUrlFinishLoad(view, url);
            mProgress.setVisibility(View.GONE);
            loading = false;

            // Whenever a real page finishes and we don't have an app yet, we request it
            if (mApp == null && !BLANK_PAGE.equals(url)) {
                Timber.tag("MDWebView").d("Requesting app from onPageFinish");
                fetchAppJSObject(12);
            }

        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            mProgress.setVisibility(View.GONE);
            Timber.tag("MDWebView").d("onPageCommitVisible: %s", url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return processRequestInterception(view, url);
        }

        /**
         * Asks the configurator to append facet parameters. The same String instance means no
         * change, and null is returned. Otherwise the new URL is fetched synchronously with
         * OkHttp, which is allowed because WebView calls this off the main thread. The body stream
         * is handed over with the response's MIME type and charset, or the default charset if it
         * has none. A failed status or any exception returns null, so WebView loads the original
         * URL itself.
         */
        private WebResourceResponse processRequestInterception(WebView view, String url) {
            final String newUrl = getConfig().appendFaccet(url);
            // Compares references, not contents, so a rewrite yielding an equal but new String is
            // still intercepted.
            if (newUrl == url) return null; // no interception on these
            Timber.tag("MDWebView").d("Intercepting %s with: %s", url, newUrl);
            Response response = null;
            try {
                response = mOkHttp.newCall(new Request.Builder()
                        .get()
                        .url(HttpUrl.parse(newUrl))
                        .build()
                ).execute();
                if (response.isSuccessful()) {
                    final MediaType contentType = response.body().contentType();
                    WebResourceResponse intResponse = new WebResourceResponse(contentType.type() + "/" + contentType.subtype(),
                            contentType.charset(Charset.defaultCharset()).toString(),
                            response.body().byteStream());
                    return intResponse;
                } else {
                    Timber.tag("MDWebView").e("Request interception of %s failed! with code: %d - %s",
                            newUrl, response.code(), response.message());
                }
            } catch (Exception e) {
                Timber.tag("MDWebView").e(e, "Error intercepting %s", newUrl);
            }

            return null;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            if (request.getMethod().equals("GET")) {
                final Uri uri = request.getUrl();
                if (uri == null) return null;
                final String url = uri.toString();
                if (url == null) return null;
                if (request.isForMainFrame()) {
                    final WebResourceResponse response = processRequestInterception(view, url);
                    if (response != null) {
                        Timber.tag("MDWebView").d("Intercepted url extra params: forMainFrame = %s", request.isForMainFrame());
                    }
                    return response;
                }
            }

            return null;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return doOverrideProcessing(webView, url);
        }

        /**
         * In URL mode, about:blank, non-http(s) URLs, and links equal to the loaded page once the
         * query is dropped go to super, which returns false so the WebView loads them. Other links
         * are recategorised: for example, page 2 with link 3 becomes 4 and loads in place, while
         * page 1 with link 3 stays 3. Outside URL mode, the interceptor may swallow the URL;
         * otherwise the forced class is 4 for link category 1 and 2 for others. Any result other
         * than 4 opens MultiWebActivity.
         */
        private boolean doOverrideProcessing(WebView webView, String url) {
            if (url != null) {
                final Configurator config = getConfig();
                int result = config.getUriCategory(url);
                int forceClassValue = 0;
                if (mHolderMode == MODE_EXTERNAL_URL) {
                    if (BLANK_PAGE.equals(url)) {
                        return super.shouldOverrideUrlLoading(webView, url); // special url blank page, do not carry on
                    }
                    HttpUrl httpurl = HttpUrl.parse(url);
                    if (httpurl == null) {
                        Timber.w("Uri %s is not of a supported scheme, don't override", url);
                        return super.shouldOverrideUrlLoading(webView, url);
                    }

                    // Discarding query parameters for the comparison with the loaded url
                    httpurl = httpurl.newBuilder().query(null).build();
                    String thisOne = httpurl.toString();
                    String ourLoadedOne = null;
                    if (webView.getUrl() != null) {
                        final HttpUrl theirs = HttpUrl.parse(webView.getUrl());
                        if (theirs != null) {
                            ourLoadedOne = theirs.newBuilder().query(null).build().toString();
                        }
                    }

                    if (ourLoadedOne == null // couldn't compute, out loaded one
                            || thisOne.equals(ourLoadedOne) // url is the same as own one
                            ) {
                        return super.shouldOverrideUrlLoading(webView, url);
                    }

                    // url in distinct from the one we have loaded
                    if (result == mUriCategory) {
                        // A link in the page's own category loads in place only when the page
                        // category is 0 or 2. For 1 or 5 the result stays as it is and the link
                        // opens in a new activity.
                        if (mUriCategory == 0 || mUriCategory == 2) {
                            result = 4;
                        }
                    } else {
                        switch (mUriCategory) {
                            case 0:
                            case 1:
                                break;
                            case 2:
                            case 5:
                                if (result != 6) {
                                    result = 4;
                                }
                                break;
                            default:
                                // Reached when a link's category differs from the page's and the
                                // page category is anything other than 0, 1, 2 or 5.
                                throw new IllegalStateException("Should never get to this point!");
                        }
                    }
                    forceClassValue = 4;
                } else if (mWidgetUrlInterceptor != null && mWidgetUrlInterceptor.shouldOverrideUrl(url)) {
                    return true; // suppress loading by intercepting here
                } else if (result == 1) {
                    forceClassValue = 4;
                } else {
                    forceClassValue = 2;
                }
                Timber.tag("MDWebView").d("Testing for override on %s gave category: %d", url, result);
                if (result != 4) {
                    // Open on screen or... outsiders
                    offThreadLoad(url, forceClassValue);
                    return true;
                }
            }
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (Build.VERSION.SDK_INT < 24) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
            if ("GET".equals(request.getMethod()) &&
                    // Needs to have a gesture from user at front to allow processing
                    request.hasGesture()
                    ) {
                return doOverrideProcessing(view, request.getUrl().toString());
            }

            return false;
        }

        @Override
        public boolean overridesBackButton() {
            if (mHolderMode != MODE_CUSTOMCONTENTS &&
                    mWebView != null) {

                if (mWebView.canGoBack() && mVisibleHint) {
                    // Lets see whit this one means in terms of history
                    WebBackForwardList history = mWebView.copyBackForwardList();

                    final int curPos = history.getCurrentIndex();
                    if (curPos < 1) return false; // there's nothing to go back to
                    WebHistoryItem backItem = history.getItemAtIndex(curPos - 1);

                    // And that's what matters, if before what was there is about:blank....
                    if (!BLANK_PAGE.equals(backItem.getUrl())) {
                        // let webview handle its own backnavigation
                        mWebView.goBack();
                        return true;
                    }
                }
            }

            // Let client handle it
            return false;
        }
    }

    private class HolderWebChromeClient extends WebChromeClient {

        /**
         * Forwards page console output to Timber as "[source:line] message" at the mapped
         * priority. Returning true marks the message as handled.
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Timber.tag("TemporalTag").log(consoleLevelToAndroidLevel(consoleMessage), msgFromConsole(consoleMessage));
            return true;
        }

        private String msgFromConsole(ConsoleMessage cm) {
            return new StringBuilder(100).append("[")
                    .append(cm.sourceId()).append(":").append(cm.lineNumber()).
                            append("] ").append(cm.message()).toString();
        }

        /**
         * TIP and LOG map to INFO, WARNING to WARN, ERROR to ERROR, and DEBUG or any other level
         * to DEBUG.
         */
        private int consoleLevelToAndroidLevel(ConsoleMessage consoleMessage) {
            switch (consoleMessage.messageLevel()) {
                case TIP: // TIP has no equivalent in android, Log is kinda a good match
                case LOG:
                    return android.util.Log.INFO;
                case WARNING:
                    return android.util.Log.WARN;
                case ERROR:
                    return android.util.Log.ERROR;
                case DEBUG:
                default:
                    return android.util.Log.DEBUG;
            }
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            Timber.tag("MDWebView").d("Requested openWindow userGesture: %s, dialog: %s", isUserGesture, isDialog);
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
            super.onShowCustomView(view, requestedOrientation, callback);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    /**
     * One instance is built per executeJSWithRetries call and reused by every resubscription. Each
     * call stores the current subscriber and registers a new sequence id, and both handlers read
     * mSubscriber when they fire.
     */
    private class JsCodeOnSubscribe implements Observable.OnSubscribe<String> {

        private final String jsCode;
        private Subscriber<? super String> mSubscriber;
        private ValueCallback<String> mSuccessCallback = new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String response) {
                // Emits the reply, then completes. It is skipped once the subscriber is gone, for
                // example after the timeout or cancelSubscription.
                if (!mSubscriber.isUnsubscribed()) {
                    mSubscriber.onNext(response);
                    mSubscriber.onCompleted();
                }
            }
        };
        private Runnable mErrorCallback = new Runnable() {
            @Override
            public void run() {
                // Emits JSExecuteException only to a live subscriber; retryWhen in
                // executeJSWithRetries turns it into a delayed resubscription.
                if (!mSubscriber.isUnsubscribed()) {
                    Timber.tag("MDWebView").e("Failed to execute: %s", jsCode);
                    mSubscriber.onError(new JSExecuteException("Failed to execute: " + jsCode));
                }
            }
        };

        public JsCodeOnSubscribe(String jsCode) {
            this.jsCode = jsCode;
        }

        @Override
        public void call(Subscriber<? super String> subscriber) {
            mSubscriber = subscriber;
            if (!subscriber.isUnsubscribed()) {
                javaScriptFunctionWrapper(jsCode, nextSequenceValue(), mSuccessCallback, mErrorCallback);
            }
        }
    }

    /**
     * Shared by every holder in the process, so each script call gets a distinct id counting up
     * from 0.
     */
    private static final AtomicInteger SEQUENCE = new AtomicInteger(0);

    /**
     * Matches only the literal empty pair "<body></body>"; a body with attributes or whitespace is
     * not found.
     */
    private static final Pattern BODY_FINDER = Pattern.compile("<body></body>");

    private static int nextSequenceValue() {
        return SEQUENCE.getAndIncrement();
    }

}
