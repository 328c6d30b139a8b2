/*
 * Sets up the app process when it starts: the date-time library, vector drawables, logging, Paper
 * storage, default fonts, the Dagger GlobalComponent, the session login URLs, user settings,
 * analytics, the tab configuration, the notification channel and data migrations, in that order.
 * The component is built in onCreate and then reached through the static globals(Context) or
 * get(Context). Most later steps and all callers depend on it, so none of them may run before
 * onCreate. The class registers itself for activity lifecycle callbacks and counts started
 * activities to tell when the app comes to the foreground or goes to the background. Subclasses
 * supply the tabs through getTabs, usually built with buildTab. The other methods hand out new
 * business objects and pass tracking calls to the TrackingBO singleton.
 */
package com.lordetia.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;
import androidx.multidex.MultiDexApplication;

import com.chibatching.kotpref.Kotpref;
import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.lordetia.core.annotation.GlobalBus;
import com.lordetia.core.conf.ActivityComponent;
import com.lordetia.core.conf.ActivityModule;
import com.lordetia.core.conf.AnalyticModule;
import com.lordetia.core.conf.ApplicationModule;
import com.lordetia.core.conf.AsyncModule;
import com.lordetia.core.conf.FavorModule;
import com.lordetia.core.conf.ManagersModule;
import com.lordetia.core.conf.NetModule;
import com.lordetia.core.conf.PortingModule;
import com.lordetia.core.conf.SpecificModule;
import com.lordetia.core.conf.SpecificViewModelModule;
import com.lordetia.core.conf.ViewModelFactoryModule;
import com.lordetia.core.deeplink.DeeplinkDispatcher;
import com.lordetia.core.factory.Configurator;
import com.lordetia.core.factory.FlavorFactory;
import com.lordetia.core.manager.MigrationManager;
import com.lordetia.core.manager.MigrationsModule;
import com.lordetia.core.manager.RemoteConfigManager;
import com.lordetia.core.manager.SharedPreferencesManager;
import com.lordetia.core.manager.UserPreferencesManager;
import com.lordetia.core.model.GodoTab;
import com.lordetia.core.model.Section;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.TabConfiguration;
import com.lordetia.core.model.TrackingError;
import com.lordetia.core.model.TrackingEvent;
import com.lordetia.core.model.TrackingSocial;
import com.lordetia.core.model.TrackingVisualization;
import com.lordetia.core.model.business.CommentsBO;
import com.lordetia.core.model.business.DetailBO;
import com.lordetia.core.model.business.GodoTracker;
import com.lordetia.core.model.business.SectionsBO;
import com.lordetia.core.model.business.SettingsBO;
import com.lordetia.core.model.business.TrackingBO;
import com.lordetia.core.model.business.UserBO;
import com.lordetia.core.model.repository.sqlite.SectionsSQLiteRepository;
import com.lordetia.core.model.repository.ws.APIService;
import com.lordetia.core.model.repository.ws.RestDetailRepository;
import com.lordetia.core.signwall.MenuLoginMode;
import com.inqbarna.godosession.GodoSession;
import com.inqbarna.iqlocation.LocationHelper;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.krux.androidsdk.aggregator.KruxConsentCallback;
import com.krux.androidsdk.aggregator.KruxEventAggregator;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.paperdb.Paper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

abstract public class BaseApplication extends MultiDexApplication implements HasAndroidInjector, Application.ActivityLifecycleCallbacks {

    /**
     * Set by globals.inject(this) in onCreate; null before that, so androidInjector() returns null
     * if called earlier.
     */
    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    /**
     * Also set by globals.inject(this); used at the very end of onCreate to run migrations.
     */
    @Inject
    MigrationManager migrationManager;
    /**
     * Null until onCreate builds the component.
     */
    private GlobalComponent globals;
    /**
     * Activities started but not yet stopped; 0 means none is visible.
     */
    private int activityReferences = 0;
    /**
     * Holds whether the last stopped activity stopped only for a configuration change, so that a
     * rotation is not reported as leaving for or returning from the background.
     */
    private boolean isActivityChangingConfigurations = false;

    private static final String TAG = "BaseApplication";
    private TabConfiguration mTabConfiguration;

    /**
     * Works with any Context of this process because it goes through the application context;
     * returns null if called before onCreate has built the component.
     */
    public static GlobalComponent globals(Context context) {
        return ((BaseApplication) context.getApplicationContext()).globals;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Without this registration onActivityStarted and onActivityStopped never run and the
        // foreground counter stays at 0.
        registerActivityLifecycleCallbacks(this);
        AndroidThreeTen.init(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        Timber.plant(new ProdTree());

        Paper.init(this);

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath(getString(R.string.default_font))
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // The component has to exist before the next calls, because MenuLoginMode needs its base
        // URL and GodoSession needs its Settings; the Settings.initialize(this) result is given to
        // PortingModule.
        globals = DaggerBaseApplication_GlobalComponent.builder()
                .application(this)
                .appModule(getApplicationModule())
                .portingModule(new PortingModule(Settings.initialize(this)))
                .build();
        MenuLoginMode.init(this, globals.getBaseUrl());
        GodoSession.INSTANCE.init(this, MenuLoginMode.INSTANCE.getModeLogin().getUrl(),
                MenuLoginMode.INSTANCE.getModeSignup().getUrl(),
                globals.getSettings().getEnvironment().getUrlLoginUserInfo(this), android.R.color.white);
        // Must come after build() and before performMigrations, which uses the injected
        // migrationManager.
        globals.inject(this);

        Kotpref.INSTANCE.init(this);

        initializeErrorReporting();

        loadUserSettings();

        initializeAnalytics();

        // getTabs is called only once, here, after the component exists, so subclasses may use
        // globals in it; getTabConfiguration returns null until this line runs.
        setTabConfiguration(getTabs());

        // Notification channels exist only from API 26 (O) on, so older devices skip this.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            GodoNotifications.setupDefaultChanel(this);
        }

        // Runs last, when settings, analytics and the component are all ready.
        migrationManager.performMigrations();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes each configuration change to the component's singleton Configurator.
        globals.serviceConfigurator().onConfigurationChanged();
    }

    private ApplicationModule getApplicationModule() {
        return new ApplicationModule(this);
    }

    private void initializeAnalytics() {
        // When analytics is disabled, nothing below runs: comScore does not start, Krux is not
        // initialized and no consent is ever sent.
        if (globals.getSettings().isAnalyticsEnabled()) {
            Map<String, String> labels = new HashMap<>();
            labels.put("cs_ucfr", "1");
            // The cast makes the result of persistentLabels a PublisherConfiguration.Builder
            // again, so that build() returns a PublisherConfiguration.
            PublisherConfiguration publisherConfiguration = ((PublisherConfiguration.Builder) new PublisherConfiguration.Builder()
                    .publisherId(getString(R.string.analytics_comscore_client_id))
                    .persistentLabels(labels))
                    .build();
            Analytics.getConfiguration().addClient(publisherConfiguration);
            Analytics.start(getApplicationContext());

            // This one instance is shared by the segments callback and every consent send,
            // including the retries.
            final SharedPreferencesManager prefs = new SharedPreferencesManager(this);
            KruxEventAggregator.initialize(this, getString(R.string.dmp_config_id), (final String rawSegments) -> {
                Timber.d("krux segments %s", rawSegments);
                // Each segments response overwrites the segments stored in preferences.
                prefs.setSegments(rawSegments);
            }, false, new KruxConsentCallback() {
                @Override
                public void handleConsentGetResponse(String s) {
                    Timber.d("krux get response callback %s", s);
                }

                @Override
                public void handleConsentGetError(String s) {
                    Timber.d("krux get error callback %s", s);
                }

                @Override
                public void handleConsentSetResponse(String s) {
                    Timber.d("krux set response callback %s", s);
                }

                @Override
                public void handleConsentSetError(String s) {
                    Timber.d("krux set error callback %s", s);
                    // A failed consent set schedules a new delayed send, so each failure leads to
                    // one more attempt about five seconds later.
                    sendConsentsDelayed(prefs);
                }

                @Override
                public void handleConsumerRemoveResponse(String s) {
                    Timber.d("krux consumer remove response callback %s", s);
                }

                @Override
                public void handleConsumerRemoveError(String s) {
                    Timber.d("krux consumer remove error callback %s", s);
                }

                @Override
                public void handleConsumerPortabilityResponse(String s) {
                    Timber.d("krux portability response callback %s", s);
                }

                @Override
                public void handleConsumerPortabilityError(String s) {
                    Timber.d("krux portability error callback %s", s);
                }
            });
            // First consent send; it reaches Krux about five seconds after startup.
            sendConsentsDelayed(prefs);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Example: A starts (0→1, "returnFromBG" sent), B starts (2), A stops (1). When an
        // activity is rotated it stops with the flag true, so the count drops to 0 and the
        // recreated activity raises it to 1 without any log or event. On a cold start the flag is
        // false and the count goes from 0 to 1, so the event is also sent at launch.
        ++activityReferences;
        if (activityReferences == 1 && !isActivityChangingConfigurations) {
            globals(this).getAppTrackers().sendEvent("APP", "returnFromBG", null);
            Timber.i("App goes to foreground");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The flag is recorded before the decrement and is then read by the next
        // onActivityStarted.
        isActivityChangingConfigurations = activity.isChangingConfigurations();
        --activityReferences;
        if (activityReferences == 0 && !isActivityChangingConfigurations) {
            Timber.i("App goes to background");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    private void sendConsentsDelayed(SharedPreferencesManager prefs) {
        // The body runs on an io thread (subscribeOn), because getAdvertisingIdInfo blocks and
        // must not be called on the main thread.
        Observable.unsafeCreate((Observable.OnSubscribe<Bundle>) subscriber -> {
            String advId = null;
            try {
                AdvertisingIdClient.Info advInfo = AdvertisingIdClient.getAdvertisingIdInfo(this);
                advId = advInfo.getId();
            } catch (Exception e) {
                Timber.e(e);
            }

            Bundle attrData = new Bundle();
            if (advId != null) {
                Timber.d("krux advId setted: %s", advId);
                attrData.putString("idv", advId);
                prefs.setAdvId(advId);
            }
            // These consent values are fixed and do not depend on any user choice made in this
            // code.
            attrData.putInt("dc", 1);
            attrData.putInt("cd", 1);
            attrData.putInt("tg", 1);
            attrData.putInt("al", 1);
            attrData.putInt("sh", 1);
            attrData.putInt("re", 0);
            attrData.putString("idt", "device");
            attrData.putString("dt", "aaid");
            attrData.putString("pr", "gdpr");

            subscriber.onNext(attrData);
        })
                .delay(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((bundle) -> {
                    // Runs on the main thread after the 5-second delay; the source emits once and
                    // never completes.
                    KruxEventAggregator.consentSetRequest(bundle);
                }, (throwable) -> {
                    Timber.d("error setting consents");
                });
    }

    public static class ConsentsBundles {
        private final Bundle set;
        private final Bundle get;
        private final Bundle attr;

        public ConsentsBundles(Bundle set, Bundle get, Bundle attr) {
            this.set = set;
            this.get = get;
            this.attr = attr;
        }
    }


    private void loadUserSettings() {
        // Creates a throwaway SettingsBO only to call load on it.
        SettingsBO.Factory.newInstance(this).load();
    }

    public SettingsBO newSettingsBO() {
        // Each new* method returns a new instance from its factory; nothing is cached here.
        return SettingsBO.Factory.newInstance(this);
    }

    public SectionsBO newSectionsBO(SQLiteDatabase db) {
        // The caller supplies and owns the database the sections repository reads from.
        return SectionsBO.Factory.newInstance(this, new SectionsSQLiteRepository(db));
    }

    public DetailBO newDetailBO() {
        return DetailBO.Factory.newInstance(new RestDetailRepository(this));
    }

    public UserBO newUserBO() {
        return UserBO.Factory.newInstance();
    }

    public CommentsBO newCommentsBO() {
        return CommentsBO.Factory.newInstance();
    }

    public void track(TrackingVisualization trackingVisualization) {
        // Passes a null screen name and an empty dimensions array.
        track(trackingVisualization, null);
    }

    public void track(TrackingVisualization trackingVisualization, String screenName, String... dimensions) {
        // Each track overload passes this application as the context to the TrackingBO singleton.
        TrackingBO.getInstance().track(this, trackingVisualization, screenName, dimensions);
    }

    public void track(TrackingEvent trackingEvent) {
        TrackingBO.getInstance().track(this, trackingEvent);
    }

    public void track(TrackingEvent trackingEvent, String param) {
        TrackingBO.getInstance().track(this, trackingEvent, param);
    }

    public void track(TrackingError error) {
        TrackingBO.getInstance().track(this, error);
    }

    public void track(TrackingSocial trackingSocial, String param) {
        TrackingBO.getInstance().track(this, trackingSocial, param);
    }

    private void initializeErrorReporting() {
    }

    public TabConfiguration getTabConfiguration() {
        return mTabConfiguration;
    }

    public void setTabConfiguration(TabConfiguration tabConfiguration) {
        mTabConfiguration = tabConfiguration;
    }

    abstract protected TabConfiguration getTabs();

    /**
     * The title is resolved through getString right away, so the tab keeps the text for the locale
     * active at call time; the icon resource id, section id and URL are stored as given.
     */
    protected GodoTab buildTab(@StringRes final int title,
                               @DrawableRes final int icon,
                               final String sectionID,
                               final String sectionUrl,
                               final boolean isHome,
                               final boolean isResults) {

        final GodoTab tab = new GodoTab();
        final Section section = new Section();
        section.setTitle(getString(title));
        section.setId(sectionID);
        section.setUrl(sectionUrl);
        tab.setSection(section);

        tab.setIconResId(icon);
        tab.setHomeTab(isHome);
        tab.setResultsTab(isResults);
        return tab;
    }

    public static BaseApplication get(Context context) {
        // Throws ClassCastException if the process application is not a BaseApplication.
        return (BaseApplication) context.getApplicationContext();
    }

    public GlobalComponent globals() {
        return globals;
    }

    @Singleton
    @Component(
            modules = {
                    ApplicationModule.class,
                    PortingModule.class,
                    AndroidSupportInjectionModule.class,
                    AndroidInjectionModule.class,
                    NetModule.class,
                    FavorModule.class,
                    ManagersModule.class,
                    AsyncModule.class,
                    AnalyticModule.class,
                    SpecificModule.class,
                    SpecificViewModelModule.class,
                    ViewModelFactoryModule.class,
                    MigrationsModule.class
            }
    )
    public interface GlobalComponent {
        Context getContext();

        void inject(BaseApplication app);

        void inject(DeeplinkDispatcher deeplinkDispatcher);

        String getBaseUrl();

        @Singleton
        Settings getSettings();

        @Singleton
        APIService service();

        @Singleton
        OkHttpClient okHttp();

        @Singleton
        Configurator serviceConfigurator();

        @Singleton
        Picasso getPicasso();

        @Singleton
        ObjectMapper getJsonMapper();

        LocationHelper locationHelper();

        @Singleton
        ScheduledExecutorService generalPurposeScheduledExecutor();

        @Singleton
        GodoTracker getAppTrackers();

        // The @GlobalBus qualifier picks which Bus binding is returned.
        @GlobalBus
        Bus globalBus();

        @Singleton
        UserPreferencesManager getUserPreferences();

        @Singleton
        SharedPreferencesManager getSharedPreferences();

        // Creates an activity-level subcomponent from the given ActivityModule.
        ActivityComponent newActivityComponent(ActivityModule activityModule);

        @Singleton
        FlavorFactory flavorFactory();

        @Singleton
        RemoteConfigManager getRemoteConfigManager();

        // onCreate passes the application instance and both modules explicitly before calling
        // build().
        @Component.Builder
        interface Builder {
            @BindsInstance
            Builder application(BaseApplication application);

            Builder appModule(ApplicationModule appModule);

            Builder portingModule(PortingModule portingModule);

            GlobalComponent build();
        }

        ViewModelProvider.Factory getViewModelFactory();
    }
}
