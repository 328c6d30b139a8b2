/*
 * Builds the app's dependency graph as a tree of Hilt components. A singleton root sits at the
 * top, with an activity-retained child under it, then activity, fragment, view, view-model and
 * service children, and each child keeps links to its ancestors. Every component creates its
 * objects through a private SwitchingProvider that maps an integer id to one construction
 * expression. That provider is wrapped in DoubleCheck (one thread-safe cached instance per
 * component), in SingleCheck (one cached instance, no locking), or in nothing (a new object on
 * each get()). The app calls builder(), supplies the application context module and builds the
 * root; Hilt then asks each component for the builder of the next level down. The
 * remote-configuration, device-classifier and device-parameter bindings form a loop, which is kept
 * from running during construction by handing Provider objects rather than instances to some
 * constructors.
 */
package com.ellafen.vanguardia;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.common.config.DeviceClassifier;
import com.ellafen.common.config.DeviceClassifierParameters;
import com.ellafen.common.config.DeviceModule;
import com.ellafen.common.config.DeviceModule_ProduceDeviceClassifierFactory;
import com.ellafen.common.init.AppInitializerCore;
import com.ellafen.common.init.EnvironmentSynchroProvider;
import com.ellafen.common.init.Initializer;
import com.ellafen.common.init.InitializerKey;
import com.ellafen.common.init.InitializerKeyCreator;
import com.ellafen.common.networking.ApiServiceModule;
import com.ellafen.common.networking.ApiServiceModule_ProvideApiServiceFactory;
import com.ellafen.common.networking.ConvertersModule;
import com.ellafen.common.networking.ConvertersModule_ProvideDefaultMapperFactory;
import com.ellafen.common.networking.OldServicesModule;
import com.ellafen.common.networking.OldServicesModule_ProvideAPIServiceFactory;
import com.ellafen.common.networking.RetrofitModule;
import com.ellafen.common.networking.RetrofitModule_ProvideBaseClientFactory;
import com.ellafen.common.networking.RetrofitModule_ProvideOkHttpBuilderFactory;
import com.ellafen.common.networking.RetrofitModule_ProvideRetrofitBuilderFactory;
import com.ellafen.common.networking.RetrofitModule_ProvideRxCallAdapterFactoryFactory;
import com.ellafen.common.networking.RetrofitModule_ProvideXalokClientFactory;
import com.ellafen.common.networking.api.ApiService;
import com.ellafen.common.networking.api.LegacyApiService;
import com.ellafen.common.threading.ThreadingModel;
import com.ellafen.common.threading.ThreadingModule;
import com.ellafen.common.threading.ThreadingModule_ProvideThreadingFactory;
import com.ellafen.vanguardia.core.BaseActivity;
import com.ellafen.vanguardia.core.BaseActivity_MembersInjector;
import com.ellafen.vanguardia.core.BaseFragment;
import com.ellafen.vanguardia.core.GenericBindingAdapterFactory;
import com.ellafen.vanguardia.core.ads.AdProvider;
import com.ellafen.vanguardia.core.ads.HuaweiAdProvider;
import com.ellafen.vanguardia.core.binding.ImageBinding;
import com.ellafen.vanguardia.core.binding.ImportedImageAdapters;
import com.ellafen.vanguardia.core.bindingadapter.AdapterFactory;
import com.ellafen.vanguardia.core.bindingadapter.FactoryCollection;
import com.ellafen.vanguardia.core.bindingadapter.ItemAdapterBindingAdapter;
import com.ellafen.vanguardia.core.bindingadapter.ItemViewModelFactory;
import com.ellafen.vanguardia.core.bindingadapter.PagedAdapterFactory;
import com.ellafen.vanguardia.core.config.FlavorRemoteConfigModule;
import com.ellafen.vanguardia.core.config.FlavorRemoteConfigModule_ProvideFinalRemoteConfigurationFactory;
import com.ellafen.vanguardia.core.config.StoreRemoteConfigModule;
import com.ellafen.vanguardia.core.config.StoreRemoteConfigModule_ProvideRemoteConfigFactory;
import com.ellafen.vanguardia.core.config.data.BaseCommonConfigImpl;
import com.ellafen.vanguardia.core.config.data.ConfigSourceFactory;
import com.ellafen.vanguardia.core.config.data.DidomiConsentManagerModule;
import com.ellafen.vanguardia.core.config.data.DidomiConsentManagerModule_ProvideConsentManagerFactoryFactory;
import com.ellafen.vanguardia.core.config.domain.ConsentManagerFactory;
import com.ellafen.vanguardia.core.config.domain.GetRefreshIntervalUseCase;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.core.environ.EnvironmentFactory;
import com.ellafen.vanguardia.core.environ.EnvironmentHolder;
import com.ellafen.vanguardia.core.environ.EnvironmentSelector;
import com.ellafen.vanguardia.core.environ.EnvironmentSynchroProviderModule;
import com.ellafen.vanguardia.core.environ.EnvironmentSynchroProviderModule_ProvideSynchronizerFactory;
import com.ellafen.vanguardia.core.notifications.data.NotificationSourceHuaweiImpl;
import com.ellafen.vanguardia.core.notifications.data.NotificationsSource;
import com.ellafen.vanguardia.core.notifications.di.NotificationsModule;
import com.ellafen.vanguardia.core.notifications.di.NotificationsModule_ProvideNotificationsPrefsFactory;
import com.ellafen.vanguardia.core.notifications.di.NotificationsModule_ProvideNotificationsRepoFactory;
import com.ellafen.vanguardia.core.notifications.domain.GetNotificationUseCase;
import com.ellafen.vanguardia.core.notifications.domain.NotificationChannelsUseCase;
import com.ellafen.vanguardia.core.notifications.domain.NotificationsRepository;
import com.ellafen.vanguardia.core.notifications.presentation.NotificationsFragment;
import com.ellafen.vanguardia.core.notifications.presentation.NotificationsFragment_MembersInjector;
import com.ellafen.vanguardia.core.notifications.presentation.NotificationsViewModel;
import com.ellafen.vanguardia.core.notifications.presentation.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ellafen.vanguardia.core.util.ContentExpirationNotifier;
import com.ellafen.vanguardia.core.util.ExternalOpener;
import com.ellafen.vanguardia.di.BaseApiURLModule;
import com.ellafen.vanguardia.di.BaseApiURLModule_ProvideBaseUrlFactory;
import com.ellafen.vanguardia.di.DeviceParamsModule;
import com.ellafen.vanguardia.di.DeviceParamsModule_ProvideParamsFactory;
import com.ellafen.vanguardia.di.EnvironmentHolderModule;
import com.ellafen.vanguardia.di.EnvironmentHolderModule_ProvideEnvironmentHolderFactory;
import com.ellafen.vanguardia.di.EnvironmentModule;
import com.ellafen.vanguardia.di.EnvironmentModule_ProvideSelectorFactory;
import com.ellafen.vanguardia.di.ExternalOpenerModule;
import com.ellafen.vanguardia.di.ExternalOpenerModule_ProvideExternalOpenerFactory;
import com.ellafen.vanguardia.di.StoreEnvironmentModule;
import com.ellafen.vanguardia.di.StoreEnvironmentModule_ProvideEnvironmentFactoryFactory;
import com.ellafen.vanguardia.di.StoreFlavorInAppUpdateModule;
import com.ellafen.vanguardia.di.StoreFlavorInAppUpdateModule_ProvideInAppUpdatesFactory;
import com.ellafen.vanguardia.di.analytic.AnalyticsModule;
import com.ellafen.vanguardia.di.analytic.AnalyticsModule_ProvideDebugTrackerFactory;
import com.ellafen.vanguardia.di.analytic.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import com.ellafen.vanguardia.di.analytic.AppAnalyticsModule;
import com.ellafen.vanguardia.di.analytic.AppAnalyticsModule_ProvideGodoTrackerFactory;
import com.ellafen.vanguardia.di.analytic.VariantAnalyticsModule;
import com.ellafen.vanguardia.di.analytic.VariantAnalyticsModule_ProvideAppTrackersFactory;
import com.ellafen.vanguardia.di.analytic.VariantAnalyticsModule_ProvideHuaweiTrackerFactory;
import com.ellafen.vanguardia.di.compat.PicassoModule;
import com.ellafen.vanguardia.di.compat.PicassoModule_ProvidePicassoFactory;
import com.ellafen.vanguardia.di.viewmodel.ItemViewModelFactories;
import com.ellafen.vanguardia.feature.apiarticles.domain.ApiArticlesDomainService;
import com.ellafen.vanguardia.feature.apiarticles.domain.ApiArticlesDomainServiceFactory;
import com.ellafen.vanguardia.feature.apiarticles.presentation.ApiArticlesFragment;
import com.ellafen.vanguardia.feature.apiarticles.presentation.ApiArticlesFragment_MembersInjector;
import com.ellafen.vanguardia.feature.apiarticles.presentation.viewmodel.ApiArticlesViewModel;
import com.ellafen.vanguardia.feature.apiarticles.presentation.viewmodel.ApiArticlesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ellafen.vanguardia.feature.articles.domain.ArticlesRepositoryProvider;
import com.ellafen.vanguardia.feature.articles.domain.usecase.AppendExtraQueryParamsUseCase;
import com.ellafen.vanguardia.feature.articles.domain.usecase.CreateArticlesPagedFactoryUseCase;
import com.ellafen.vanguardia.feature.articles.domain.usecase.GetLaunchModeUseCase;
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessorImpl;
import com.ellafen.vanguardia.feature.articles.presentation.ArticlesAdapterFactory;
import com.ellafen.vanguardia.feature.articles.presentation.ArticlesListFragment;
import com.ellafen.vanguardia.feature.articles.presentation.ArticlesListFragment_MembersInjector;
import com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailActivity;
import com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailActivity_MembersInjector;
import com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailFragment;
import com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailFragment_MembersInjector;
import com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailViewModel;
import com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ellafen.vanguardia.feature.articles.presentation.detail.JsWebProcessor;
import com.ellafen.vanguardia.feature.articles.presentation.detail.LoUltimoDetailFragment;
import com.ellafen.vanguardia.feature.articles.presentation.detail.PortadaDetailFragment;
import com.ellafen.vanguardia.feature.articles.presentation.detail.PortadaDetailFragment_MembersInjector;
import com.ellafen.vanguardia.feature.articles.presentation.detail.ResultadosDetailFragment;
import com.ellafen.vanguardia.feature.articles.presentation.detail.WebViewBinding;
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.ArticleViewModelsFactory;
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.ArticlesListViewModel;
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.ArticlesListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ellafen.vanguardia.feature.favourites.data.FavouritesRepositoryImpl;
import com.ellafen.vanguardia.feature.favourites.domain.GetFavouritesIdsUseCase;
import com.ellafen.vanguardia.feature.home.di.HomeTabsFactoryModule_ProvideHomeTabsFactoryFactory;
import com.ellafen.vanguardia.feature.home.domain.ShouldUpdateAppUseCase;
import com.ellafen.vanguardia.feature.home.presentation.HomeActivity;
import com.ellafen.vanguardia.feature.home.presentation.HomeActivity_MembersInjector;
import com.ellafen.vanguardia.feature.home.presentation.MenuFragment;
import com.ellafen.vanguardia.feature.home.presentation.MenuFragment_MembersInjector;
import com.ellafen.vanguardia.feature.home.presentation.PortadaFragmentDelegate;
import com.ellafen.vanguardia.feature.home.presentation.tabs.HomeTabFactory;
import com.ellafen.vanguardia.feature.home.presentation.viewmodel.HomeViewModel;
import com.ellafen.vanguardia.feature.home.presentation.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ellafen.vanguardia.feature.inbox.data.FirestoreClient;
import com.ellafen.vanguardia.feature.inbox.data.InboxRepositoryImpl;
import com.ellafen.vanguardia.feature.inbox.domain.ChangeInboxMsgStateUseCase;
import com.ellafen.vanguardia.feature.inbox.domain.GetInboxMsgUseCase;
import com.ellafen.vanguardia.feature.inbox.domain.UnreadInboxMsgUseCase;
import com.ellafen.vanguardia.feature.inbox.presentation.InboxFragment;
import com.ellafen.vanguardia.feature.inbox.presentation.InboxFragment_MembersInjector;
import com.ellafen.vanguardia.feature.inbox.presentation.InboxViewModel;
import com.ellafen.vanguardia.feature.inbox.presentation.InboxViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain;
import com.ellafen.vanguardia.feature.menu.presentation.MenuTreeAdapterFactory;
import com.ellafen.vanguardia.feature.menu.presentation.SectionListViewModel;
import com.ellafen.vanguardia.feature.menu.presentation.SectionListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ellafen.vanguardia.feature.profile.domain.PreferencesModule;
import com.ellafen.vanguardia.feature.profile.domain.PreferencesModule_ProvideUserPreferencesModuleFactory;
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager;
import com.ellafen.vanguardia.feature.profile.presentation.LoginManagementActivity;
import com.ellafen.vanguardia.feature.profile.presentation.LoginManagementActivity_MembersInjector;
import com.ellafen.vanguardia.feature.profile.presentation.MenuLoginActivity;
import com.ellafen.vanguardia.feature.profile.presentation.MenuLoginActivity_MembersInjector;
import com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebFragment;
import com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebFragment_MembersInjector;
import com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebRepo;
import com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebViewModel;
import com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ellafen.vanguardia.feature.profile.presentation.UserLogoutDelegate;
import com.ellafen.vanguardia.feature.splash.presentation.SplashActivity;
import com.ellafen.vanguardia.feature.splash.presentation.SplashActivity_MembersInjector;
import com.ellafen.vanguardia.feature.walkthrough.domain.WalkthroughManager;
import com.ellafen.vanguardia.feature.walkthrough.presentation.WalkthroughActivity;
import com.ellafen.vanguardia.feature.walkthrough.presentation.WalkthroughActivity_MembersInjector;
import com.ellafen.vanguardia.feature.walkthrough.presentation.fragments.WalkthroughEditionFragment;
import com.ellafen.vanguardia.feature.walkthrough.presentation.fragments.WalkthroughEditionFragment_MembersInjector;
import com.ellafen.vanguardia.feature.walkthrough.presentation.fragments.WalkthroughNewFragment;
import com.ellafen.vanguardia.feature.walkthrough.presentation.fragments.WalkthroughNewFragment_MembersInjector;
import com.ellafen.vanguardia.feature.walkthrough.presentation.fragments.WalkthroughNotificationsFragment;
import com.ellafen.vanguardia.feature.walkthrough.presentation.fragments.WalkthroughNotificationsFragment_MembersInjector;
import com.ellafen.vanguardia.feature.walkthrough.presentation.fragments.WalkthroughUpdateFragment;
import com.ellafen.vanguardia.feature.walkthrough.presentation.fragments.WalkthroughUpdateFragment_MembersInjector;
import com.ellafen.vanguardia.feature.walkthrough.presentation.fragments.WalkthroughWelcomeFragment;
import com.ellafen.vanguardia.feature.walkthrough.presentation.fragments.WalkthroughWelcomeFragment_MembersInjector;
import com.ellafen.vanguardia.init.ComscoreInitializer;
import com.ellafen.vanguardia.init.DefaultInitializersModule;
import com.ellafen.vanguardia.init.DefaultInitializersModule_ProvideDeviceClassPrefetchInitializerFactory;
import com.ellafen.vanguardia.init.DefaultInitializersModule_ProvideDeviceClassPrefetchInitializerMapKey;
import com.ellafen.vanguardia.init.DefaultInitializersModule_ProvideNotificationInitializerFactory;
import com.ellafen.vanguardia.init.DefaultInitializersModule_ProvideNotificationInitializerMapKey;
import com.ellafen.vanguardia.init.DefaultInitializersModule_ProvideRegularInitializerFactory;
import com.ellafen.vanguardia.init.DefaultInitializersModule_ProvideRegularInitializerMapKey;
import com.ellafen.vanguardia.init.DefaultInitializersModule_ProvideRemoteConfigInitializatorFactory;
import com.ellafen.vanguardia.init.DefaultInitializersModule_ProvideRemoteConfigInitializatorMapKey;
import com.ellafen.vanguardia.init.StoreFlavorInitializerModule;
import com.ellafen.vanguardia.init.StoreFlavorInitializerModule_ProvideHuaweiAdsInitFactory;
import com.ellafen.vanguardia.init.StoreFlavorInitializerModule_ProvideHuaweiAdsInitMapKey;
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel;
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ellafen.vanguardia.unclassified.FragmentContainerActivity;
import com.ellafen.vanguardia.unclassified.SharedPreferencesManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * The only entry point is builder(). The private constructor keeps this outer class from ever
 * being instantiated, so all state lives in the nested component implementations.
 */
public final class DaggerApp_HiltComponents_SingletonC {
    private DaggerApp_HiltComponents_SingletonC() {

    }

    /**
     * Returns a new Builder on every call. Two builders build two independent graphs, each with
     * its own root component and its own set of cached singletons.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects module instances for the root component. Each setter rejects null through
     * Preconditions.checkNotNull and overwrites any earlier value. build() then default-constructs
     * every module left unset, except the application context module, which has no default.
     */
    public static final class Builder {
        private AnalyticsModule analyticsModule;

        /**
         * The one module build() insists on. Every context-dependent binding in the graph reads
         * the application context from it, so leaving it null makes build() throw
         * IllegalStateException.
         */
        private ApplicationContextModule applicationContextModule;

        private DefaultInitializersModule defaultInitializersModule;

        private DeviceParamsModule deviceParamsModule;

        private DidomiConsentManagerModule didomiConsentManagerModule;

        private EnvironmentHolderModule environmentHolderModule;

        private ExternalOpenerModule externalOpenerModule;

        private FlavorRemoteConfigModule flavorRemoteConfigModule;

        private NotificationsModule notificationsModule;

        private PicassoModule picassoModule;

        private PreferencesModule preferencesModule;

        private StoreEnvironmentModule storeEnvironmentModule;

        private StoreFlavorInitializerModule storeFlavorInitializerModule;

        private ThreadingModule threadingModule;

        private VariantAnalyticsModule variantAnalyticsModule;

        private Builder() {
        }

        public Builder analyticsModule(AnalyticsModule analyticsModule) {
            // checkNotNull throws NullPointerException for a null argument. Inside build(), null
            // means "not set, use the default", so a null can only come from never calling the
            // setter, not from passing null explicitly.
            this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
            // The argument is null-checked but never stored. The bindings from this module, and
            // from the other deprecated setters below, are reached through static factory methods
            // that take no module instance. Passing a customised instance here therefore has no
            // effect on the graph.
            Preconditions.checkNotNull(apiServiceModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder appAnalyticsModule(AppAnalyticsModule appAnalyticsModule) {
            Preconditions.checkNotNull(appAnalyticsModule);
            return this;
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder baseApiURLModule(BaseApiURLModule baseApiURLModule) {
            Preconditions.checkNotNull(baseApiURLModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder convertersModule(ConvertersModule convertersModule) {
            Preconditions.checkNotNull(convertersModule);
            return this;
        }

        public Builder defaultInitializersModule(
                DefaultInitializersModule defaultInitializersModule) {
            this.defaultInitializersModule = Preconditions.checkNotNull(defaultInitializersModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder deviceModule(DeviceModule deviceModule) {
            Preconditions.checkNotNull(deviceModule);
            return this;
        }

        public Builder deviceParamsModule(DeviceParamsModule deviceParamsModule) {
            this.deviceParamsModule = Preconditions.checkNotNull(deviceParamsModule);
            return this;
        }

        public Builder didomiConsentManagerModule(
                DidomiConsentManagerModule didomiConsentManagerModule) {
            this.didomiConsentManagerModule = Preconditions.checkNotNull(didomiConsentManagerModule);
            return this;
        }

        public Builder environmentHolderModule(EnvironmentHolderModule environmentHolderModule) {
            this.environmentHolderModule = Preconditions.checkNotNull(environmentHolderModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder environmentModule(EnvironmentModule environmentModule) {
            Preconditions.checkNotNull(environmentModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder environmentSynchroProviderModule(
                EnvironmentSynchroProviderModule environmentSynchroProviderModule) {
            Preconditions.checkNotNull(environmentSynchroProviderModule);
            return this;
        }

        public Builder externalOpenerModule(ExternalOpenerModule externalOpenerModule) {
            this.externalOpenerModule = Preconditions.checkNotNull(externalOpenerModule);
            return this;
        }

        public Builder flavorRemoteConfigModule(FlavorRemoteConfigModule flavorRemoteConfigModule) {
            this.flavorRemoteConfigModule = Preconditions.checkNotNull(flavorRemoteConfigModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
                HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
            Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
            return this;
        }

        public Builder notificationsModule(NotificationsModule notificationsModule) {
            this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder oldServicesModule(OldServicesModule oldServicesModule) {
            Preconditions.checkNotNull(oldServicesModule);
            return this;
        }

        public Builder picassoModule(PicassoModule picassoModule) {
            this.picassoModule = Preconditions.checkNotNull(picassoModule);
            return this;
        }

        public Builder preferencesModule(PreferencesModule preferencesModule) {
            this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder retrofitModule(RetrofitModule retrofitModule) {
            Preconditions.checkNotNull(retrofitModule);
            return this;
        }

        public Builder storeEnvironmentModule(StoreEnvironmentModule storeEnvironmentModule) {
            this.storeEnvironmentModule = Preconditions.checkNotNull(storeEnvironmentModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder storeFlavorInAppUpdateModule(
                StoreFlavorInAppUpdateModule storeFlavorInAppUpdateModule) {
            Preconditions.checkNotNull(storeFlavorInAppUpdateModule);
            return this;
        }

        public Builder storeFlavorInitializerModule(
                StoreFlavorInitializerModule storeFlavorInitializerModule) {
            this.storeFlavorInitializerModule = Preconditions.checkNotNull(storeFlavorInitializerModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder storeRemoteConfigModule(StoreRemoteConfigModule storeRemoteConfigModule) {
            Preconditions.checkNotNull(storeRemoteConfigModule);
            return this;
        }

        public Builder threadingModule(ThreadingModule threadingModule) {
            this.threadingModule = Preconditions.checkNotNull(threadingModule);
            return this;
        }

        public Builder variantAnalyticsModule(VariantAnalyticsModule variantAnalyticsModule) {
            this.variantAnalyticsModule = Preconditions.checkNotNull(variantAnalyticsModule);
            return this;
        }

        /**
         * Fills in defaults field by field before constructing the root, so SingletonCImpl always
         * receives fifteen non-null modules. Only the application context module can make this
         * method throw.
         */
        public App_HiltComponents.SingletonC build() {
            if(analyticsModule == null) {
                this.analyticsModule = new AnalyticsModule();
            }
            // Throws IllegalStateException naming ApplicationContextModule when the setter was
            // never called. No default is possible because the module supplies the running
            // application's context.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            if(defaultInitializersModule == null) {
                this.defaultInitializersModule = new DefaultInitializersModule();
            }
            if(deviceParamsModule == null) {
                this.deviceParamsModule = new DeviceParamsModule();
            }
            if(didomiConsentManagerModule == null) {
                this.didomiConsentManagerModule = new DidomiConsentManagerModule();
            }
            if(environmentHolderModule == null) {
                this.environmentHolderModule = new EnvironmentHolderModule();
            }
            if(externalOpenerModule == null) {
                this.externalOpenerModule = new ExternalOpenerModule();
            }
            if(flavorRemoteConfigModule == null) {
                this.flavorRemoteConfigModule = new FlavorRemoteConfigModule();
            }
            if(notificationsModule == null) {
                this.notificationsModule = new NotificationsModule();
            }
            if(picassoModule == null) {
                this.picassoModule = new PicassoModule();
            }
            if(preferencesModule == null) {
                this.preferencesModule = new PreferencesModule();
            }
            if(storeEnvironmentModule == null) {
                this.storeEnvironmentModule = new StoreEnvironmentModule();
            }
            if(storeFlavorInitializerModule == null) {
                this.storeFlavorInitializerModule = new StoreFlavorInitializerModule();
            }
            if(threadingModule == null) {
                this.threadingModule = new ThreadingModule();
            }
            if(variantAnalyticsModule == null) {
                this.variantAnalyticsModule = new VariantAnalyticsModule();
            }
            // Construction immediately runs SingletonCImpl.initialize, which only creates provider
            // objects. No module method runs until the first get() on a provider, so building the
            // root is cheap, and later calls decide when each singleton is actually made.
            return new SingletonCImpl(analyticsModule, applicationContextModule, defaultInitializersModule, deviceParamsModule, didomiConsentManagerModule, environmentHolderModule, externalOpenerModule, flavorRemoteConfigModule, notificationsModule, picassoModule, preferencesModule, storeEnvironmentModule, storeFlavorInitializerModule, threadingModule, variantAnalyticsModule);
        }
    }

    /**
     * Builder for the activity-retained level. It needs nothing beyond the root, so build() cannot
     * fail on missing input. Each build() yields a separate retained component with its own
     * lifecycle object.
     */
    private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public App_HiltComponents.ActivityRetainedC build() {
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /**
     * Child builder handed out by ActivityRetainedCImpl. The two parent links are fixed when it is
     * created; only the Activity is supplied later through activity(...).
     */
    private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public App_HiltComponents.ActivityC build() {
            // Throws IllegalStateException if activity(...) was not called first, so the call
            // order must be activity(...) then build().
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Handed out by ActivityCImpl, so every fragment component it builds sits under one activity
     * and that activity's retained component.
     */
    private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public App_HiltComponents.FragmentC build() {
            // Throws IllegalStateException unless fragment(...) ran first. The fragment passed in
            // is kept by FragmentCImpl and later given to PortadaFragmentDelegate.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Handed out by FragmentCImpl, so views built from it sit under a specific fragment as well as
     * its activity, unlike ViewCBuilder, which carries no fragment link.
     */
    private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public App_HiltComponents.ViewWithFragmentC build() {
            // Requires view(...) to have been called; otherwise build() throws
            // IllegalStateException naming View.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * Handed out by ActivityCImpl for views attached to an activity directly. It carries links to
     * the root, the retained component and the activity, but none to a fragment.
     */
    private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public App_HiltComponents.ViewC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * Builder for one view model's component. It links only to the root and the activity-retained
     * component, so no view-model binding can depend on anything from an activity or fragment
     * component.
     */
    private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public App_HiltComponents.ViewModelC build() {
            // Both requirements are checked in turn: a missing SavedStateHandle fails first, then
            // a missing ViewModelLifecycle, each with IllegalStateException. Callers must set both
            // before build().
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Service components hang directly off the root, with no activity-retained or activity parent,
     * so a service can reach only application-wide bindings.
     */
    private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public App_HiltComponents.ServiceC build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Component for views created under a fragment. It keeps links to all four ancestor components
     * and declares no bindings of its own.
     */
    private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;


        }
    }

    /**
     * One instance exists per fragment being injected. The PortadaFragmentDelegate binding is
     * cached here, so it lives as long as this fragment component. Every other member comes from
     * the root's singletons, from activityCImpl, or is built fresh for each injection.
     */
    private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final Fragment fragment;

        private final FragmentCImpl fragmentCImpl = this;

        /**
         * Wrapped in DoubleCheck in initialize, so every read within this fragment component
         * returns the same delegate object.
         */
        private Provider<PortadaFragmentDelegate> portadaFragmentDelegateProvider;

        /**
         * Unscoped: each get() builds a new use case backed by a newly constructed favourites
         * repository.
         */
        private Provider<GetFavouritesIdsUseCase> getFavouritesIdsUseCaseProvider;

        private FragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragment = fragmentParam;

            // initialize only assigns provider objects. It must finish before any inject method
            // runs, because those methods read the fields it sets.
            initialize(fragmentParam);

        }

        /**
         * Builds a new processor on every call from three root singletons: the mapper, the final
         * remote configuration and the preferences manager. Each MenuLoginWebFragment therefore
         * gets its own processor, while the objects inside it are shared app-wide.
         */
        private JsWebProcessor jsWebProcessor() {
            return new JsWebProcessor(singletonCImpl.provideDefaultMapperProvider.get(), singletonCImpl.provideFinalRemoteConfigurationProvider.get(), singletonCImpl.provideUserPreferencesModuleProvider.get());
        }

        private void initialize(final Fragment fragmentParam) {
            // Id 0's recipe calls fragmentCImpl.getFavouritesIdsUseCaseProvider.get(), and that
            // field is assigned on the next line. This works because SwitchingProvider reads the
            // field only inside get(), which cannot run before initialize returns.
            this.portadaFragmentDelegateProvider = DoubleCheck.provider(new SwitchingProvider<PortadaFragmentDelegate>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
            // No caching wrapper. The ids 0 and 1 used here must match the switch cases of this
            // class's SwitchingProvider, or get() throws AssertionError.
            this.getFavouritesIdsUseCaseProvider = new SwitchingProvider<GetFavouritesIdsUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1);
        }

        @Override
        public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
            // Each public inject method forwards to a private helper that sets members in a fixed
            // order and returns the instance; the returned value is not used here.
            injectNotificationsFragment2(notificationsFragment);
        }

        @Override
        public void injectApiArticlesFragment(ApiArticlesFragment apiArticlesFragment) {
            injectApiArticlesFragment2(apiArticlesFragment);
        }

        @Override
        public void injectArticlesListFragment(ArticlesListFragment articlesListFragment) {
            injectArticlesListFragment2(articlesListFragment);
        }

        @Override
        public void injectArticleDetailFragment(ArticleDetailFragment articleDetailFragment) {
            injectArticleDetailFragment2(articleDetailFragment);
        }

        @Override
        public void injectLoUltimoDetailFragment(LoUltimoDetailFragment loUltimoDetailFragment) {
            injectLoUltimoDetailFragment2(loUltimoDetailFragment);
        }

        @Override
        public void injectPortadaDetailFragment(PortadaDetailFragment portadaDetailFragment) {
            injectPortadaDetailFragment2(portadaDetailFragment);
        }

        @Override
        public void injectResultadosDetailFragment(ResultadosDetailFragment resultadosDetailFragment) {
            injectResultadosDetailFragment2(resultadosDetailFragment);
        }

        @Override
        public void injectMenuFragment(MenuFragment menuFragment) {
            injectMenuFragment2(menuFragment);
        }

        @Override
        public void injectInboxFragment(InboxFragment inboxFragment) {
            injectInboxFragment2(inboxFragment);
        }

        @Override
        public void injectMenuLoginWebFragment(MenuLoginWebFragment menuLoginWebFragment) {
            injectMenuLoginWebFragment2(menuLoginWebFragment);
        }

        @Override
        public void injectWalkthroughEditionFragment(
                WalkthroughEditionFragment walkthroughEditionFragment) {
            injectWalkthroughEditionFragment2(walkthroughEditionFragment);
        }

        @Override
        public void injectWalkthroughNewFragment(WalkthroughNewFragment walkthroughNewFragment) {
            injectWalkthroughNewFragment2(walkthroughNewFragment);
        }

        @Override
        public void injectWalkthroughNotificationsFragment(
                WalkthroughNotificationsFragment walkthroughNotificationsFragment) {
            injectWalkthroughNotificationsFragment2(walkthroughNotificationsFragment);
        }

        @Override
        public void injectWalkthroughUpdateFragment(
                WalkthroughUpdateFragment walkthroughUpdateFragment) {
            injectWalkthroughUpdateFragment2(walkthroughUpdateFragment);
        }

        @Override
        public void injectWalkthroughWelcomeFragment(
                WalkthroughWelcomeFragment walkthroughWelcomeFragment) {
            injectWalkthroughWelcomeFragment2(walkthroughWelcomeFragment);
        }

        @Override
        public void injectBaseFragment(BaseFragment baseFragment) {
        }

        /**
         * Fragments reuse their activity's factory, so a view model requested from a fragment is
         * built through a ViewModelCBuilder rooted at the same activity-retained component as one
         * requested from the activity.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Passes this fragment component as the parent, so views built from the returned
            // builder are tied to this fragment.
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        private NotificationsFragment injectNotificationsFragment2(
                NotificationsFragment instance) {
            // The tracker provider is DoubleCheck-cached at the root, so every screen injected
            // anywhere in the app receives the same GodoTracker object.
            NotificationsFragment_MembersInjector.injectAppTracker(instance, singletonCImpl.provideGodoTrackerProvider.get());
            return instance;
        }

        private ApiArticlesFragment injectApiArticlesFragment2(ApiArticlesFragment instance) {
            // The first injection triggers the delegate's construction through the DoubleCheck
            // provider. That construction captures this very fragment through
            // fragmentCImpl.fragment.
            ApiArticlesFragment_MembersInjector.injectDelegate(instance, portadaFragmentDelegateProvider.get());
            return instance;
        }

        private ArticlesListFragment injectArticlesListFragment2(ArticlesListFragment instance) {
            // Passes the provider, not an instance, so the fragment decides when to build a use
            // case. Each get() yields a new one with a new repository.
            ArticlesListFragment_MembersInjector.injectFavSectionUseCase(instance, getFavouritesIdsUseCaseProvider);
            ArticlesListFragment_MembersInjector.injectAppTracker(instance, singletonCImpl.provideGodoTrackerProvider.get());
            return instance;
        }

        /**
         * Sets the four members declared on ArticleDetailFragment. The helpers for
         * LoUltimoDetailFragment, PortadaDetailFragment and ResultadosDetailFragment repeat these
         * same four calls, because injecting a subclass must also fill the fields its superclass
         * declares.
         */
        private ArticleDetailFragment injectArticleDetailFragment2(ArticleDetailFragment instance) {
            ArticleDetailFragment_MembersInjector.injectGodoTracker(instance, singletonCImpl.provideGodoTrackerProvider.get());
            // userLogoutDelegate() builds a new delegate, with its own MenuLoginWebRepo, on each
            // call. Fragments therefore never share a delegate, although the remote configuration,
            // environment holder and legacy API provider inside it are shared.
            ArticleDetailFragment_MembersInjector.injectUserLogoutDelegate(instance, activityCImpl.userLogoutDelegate());
            ArticleDetailFragment_MembersInjector.injectEnvironmentHolder(instance, singletonCImpl.provideEnvironmentHolderProvider.get());
            ArticleDetailFragment_MembersInjector.injectRemoteConfiguration(instance, singletonCImpl.provideFinalRemoteConfigurationProvider.get());
            return instance;
        }

        private LoUltimoDetailFragment injectLoUltimoDetailFragment2(LoUltimoDetailFragment instance) {
            ArticleDetailFragment_MembersInjector.injectGodoTracker(instance, singletonCImpl.provideGodoTrackerProvider.get());
            ArticleDetailFragment_MembersInjector.injectUserLogoutDelegate(instance, activityCImpl.userLogoutDelegate());
            ArticleDetailFragment_MembersInjector.injectEnvironmentHolder(instance, singletonCImpl.provideEnvironmentHolderProvider.get());
            ArticleDetailFragment_MembersInjector.injectRemoteConfiguration(instance, singletonCImpl.provideFinalRemoteConfigurationProvider.get());
            return instance;
        }

        private PortadaDetailFragment injectPortadaDetailFragment2(
                PortadaDetailFragment instance) {
            ArticleDetailFragment_MembersInjector.injectGodoTracker(instance, singletonCImpl.provideGodoTrackerProvider.get());
            ArticleDetailFragment_MembersInjector.injectUserLogoutDelegate(instance, activityCImpl.userLogoutDelegate());
            ArticleDetailFragment_MembersInjector.injectEnvironmentHolder(instance, singletonCImpl.provideEnvironmentHolderProvider.get());
            ArticleDetailFragment_MembersInjector.injectRemoteConfiguration(instance, singletonCImpl.provideFinalRemoteConfigurationProvider.get());
            // The superclass fields are filled before the subclass-only delegate, following the
            // class hierarchy. The delegate is the cached one for this fragment component.
            PortadaDetailFragment_MembersInjector.injectDelegate(instance, portadaFragmentDelegateProvider.get());
            return instance;
        }

        private ResultadosDetailFragment injectResultadosDetailFragment2(
                ResultadosDetailFragment instance) {
            ArticleDetailFragment_MembersInjector.injectGodoTracker(instance, singletonCImpl.provideGodoTrackerProvider.get());
            ArticleDetailFragment_MembersInjector.injectUserLogoutDelegate(instance, activityCImpl.userLogoutDelegate());
            ArticleDetailFragment_MembersInjector.injectEnvironmentHolder(instance, singletonCImpl.provideEnvironmentHolderProvider.get());
            ArticleDetailFragment_MembersInjector.injectRemoteConfiguration(instance, singletonCImpl.provideFinalRemoteConfigurationProvider.get());
            return instance;
        }

        private MenuFragment injectMenuFragment2(MenuFragment instance) {
            MenuFragment_MembersInjector.injectAppTracker(instance, singletonCImpl.provideGodoTrackerProvider.get());
            // This field and the one set two calls later both receive the remote configuration,
            // and both hold the same object, because provideFinalRemoteConfigurationProvider is
            // DoubleCheck-cached at the root.
            MenuFragment_MembersInjector.injectRemoteConfigs(instance, singletonCImpl.provideFinalRemoteConfigurationProvider.get());
            // The same unscoped provider that ArticlesListFragment receives, so this fragment can
            // build favourites use cases on demand, each with a fresh repository.
            MenuFragment_MembersInjector.injectGetFavouritesUrlUseCaseProvider(instance, getFavouritesIdsUseCaseProvider);
            MenuFragment_MembersInjector.injectRemoteConfiguration(instance, singletonCImpl.provideFinalRemoteConfigurationProvider.get());
            MenuFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserPreferencesModuleProvider.get());
            return instance;
        }

        private InboxFragment injectInboxFragment2(InboxFragment instance) {
            InboxFragment_MembersInjector.injectTrackers(instance, singletonCImpl.provideGodoTrackerProvider.get());
            // ExternalOpener has no caching provider. Every injection site calls the module's
            // static factory again with the root's stored module instance.
            InboxFragment_MembersInjector.injectExternalOpener(instance, ExternalOpenerModule_ProvideExternalOpenerFactory.provideExternalOpener(singletonCImpl.externalOpenerModule));
            return instance;
        }

        private MenuLoginWebFragment injectMenuLoginWebFragment2(MenuLoginWebFragment instance) {
            MenuLoginWebFragment_MembersInjector.injectTrackers(instance, singletonCImpl.provideGodoTrackerProvider.get());
            // A new JsWebProcessor from the helper above, so the processor is not shared with any
            // other fragment or with ArticleDetailViewModel.
            MenuLoginWebFragment_MembersInjector.injectJsWebProcessor(instance, jsWebProcessor());
            return instance;
        }

        private WalkthroughEditionFragment injectWalkthroughEditionFragment2(
                WalkthroughEditionFragment instance) {
            WalkthroughEditionFragment_MembersInjector.injectRemoteConfiguration(instance, singletonCImpl.provideFinalRemoteConfigurationProvider.get());
            WalkthroughEditionFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserPreferencesModuleProvider.get());
            WalkthroughEditionFragment_MembersInjector.injectEnvironment(instance, singletonCImpl.provideEnvironmentHolderProvider.get());
            // Reads the activity's SingleCheck provider, so all walkthrough fragments inside one
            // activity share the WalkthroughManager that WalkthroughActivity itself receives.
            WalkthroughEditionFragment_MembersInjector.injectWalkthroughManager(instance, activityCImpl.walkthroughManagerProvider.get());
            return instance;
        }

        private WalkthroughNewFragment injectWalkthroughNewFragment2(WalkthroughNewFragment instance) {
            WalkthroughNewFragment_MembersInjector.injectWalkthroughManager(instance, activityCImpl.walkthroughManagerProvider.get());
            WalkthroughNewFragment_MembersInjector.injectTrackers(instance, singletonCImpl.provideGodoTrackerProvider.get());
            return instance;
        }

        private WalkthroughNotificationsFragment injectWalkthroughNotificationsFragment2(
                WalkthroughNotificationsFragment instance) {
            WalkthroughNotificationsFragment_MembersInjector.injectRemoteCofig(instance, singletonCImpl.provideFinalRemoteConfigurationProvider.get());
            WalkthroughNotificationsFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideGodoTrackerProvider.get());
            // ThreadingModel has no caching wrapper at the root, so this get() calls the threading
            // module again for this fragment alone.
            WalkthroughNotificationsFragment_MembersInjector.injectThreadingModel(instance, singletonCImpl.provideThreadingProvider.get());
            // Hands over the activity's provider itself. Because it is unscoped, each get() made
            // by the fragment builds a new SharedPreferencesManager over the application context.
            WalkthroughNotificationsFragment_MembersInjector.injectSharedPrefsProvider(instance, activityCImpl.sharedPreferencesManagerProvider);
            return instance;
        }

        private WalkthroughUpdateFragment injectWalkthroughUpdateFragment2(
                WalkthroughUpdateFragment instance) {
            WalkthroughUpdateFragment_MembersInjector.injectExternalOpener(instance, ExternalOpenerModule_ProvideExternalOpenerFactory.provideExternalOpener(singletonCImpl.externalOpenerModule));
            return instance;
        }

        private WalkthroughWelcomeFragment injectWalkthroughWelcomeFragment2(
                WalkthroughWelcomeFragment instance) {
            WalkthroughWelcomeFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideGodoTrackerProvider.get());
            WalkthroughWelcomeFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideFinalRemoteConfigurationProvider.get());
            WalkthroughWelcomeFragment_MembersInjector.injectEnvironmentHolder(instance, singletonCImpl.provideEnvironmentHolderProvider.get());
            return instance;
        }

        /**
         * One provider class serves both fragment-level bindings; the id chosen in initialize
         * selects the construction branch in get(). The unchecked cast relies on each id being
         * paired with the matching type argument, so a mismatched pair would surface as
         * ClassCastException at the caller.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityCImpl activityCImpl;

            private final FragmentCImpl fragmentCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                    FragmentCImpl fragmentCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.fragmentCImpl = fragmentCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                switch (id) {
                    case 0: // com.ellafen.vanguardia.feature.home.presentation.PortadaFragmentDelegate 
                    // Captures the fragment itself, the cached tracker and remote configuration as
                    // instances, the environment holder as a provider for the delegate to read
                    // later, and one favourites use case built right now through id 1.
                    return (T) new PortadaFragmentDelegate(fragmentCImpl.fragment, singletonCImpl.provideGodoTrackerProvider.get(), singletonCImpl.provideFinalRemoteConfigurationProvider.get(), singletonCImpl.provideEnvironmentHolderProvider, fragmentCImpl.getFavouritesIdsUseCaseProvider.get());

                    case 1: // com.ellafen.vanguardia.feature.favourites.domain.GetFavouritesIdsUseCase 
                    // favouritesRepositoryImpl() constructs a new repository on every call, so
                    // each use case owns its repository while sharing the preferences-manager
                    // singleton and getting its own ThreadingModel.
                    return (T) new GetFavouritesIdsUseCase(activityRetainedCImpl.favouritesRepositoryImpl(), singletonCImpl.provideThreadingProvider.get());

                    // An id without a matching case throws AssertionError carrying that id; this
                    // is reached only if initialize and this switch disagree.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Hilt builds one of these for each view model it creates. The component keeps that view
     * model's SavedStateHandle for constructors that need it. Most private helpers below build a
     * fresh object on every call, so two view models never share them; singleton bindings still
     * come from the root.
     */
    private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Kept so that every view model created by this component that takes a SavedStateHandle
         * receives the one supplied to ViewModelCBuilder.
         */
        private final SavedStateHandle savedStateHandle;

        private final ViewModelCImpl viewModelCImpl = this;

        private Provider<ApiArticlesViewModel> apiArticlesViewModelProvider;

        private Provider<ArticleDetailViewModel> articleDetailViewModelProvider;

        /**
         * Unscoped: ArticleDetailViewModel's construction gets a new use case and a new favourites
         * repository.
         */
        private Provider<GetFavouritesIdsUseCase> getFavouritesIdsUseCaseProvider;

        private Provider<ArticlesListViewModel> articlesListViewModelProvider;

        private Provider<ArticleViewModelsFactory> articleViewModelsFactoryProvider;

        private Provider<SectionListViewModel.MenuSectionViewModelFactory> menuSectionViewModelFactoryProvider;

        private Provider<HomeViewModel> homeViewModelProvider;

        private Provider<InboxViewModel> inboxViewModelProvider;

        private Provider<MenuLoginWebViewModel> menuLoginWebViewModelProvider;

        private Provider<NotificationsViewModel> notificationsViewModelProvider;

        private Provider<SectionListViewModel> sectionListViewModelProvider;

        private Provider<ToolbarViewModel> toolbarViewModelProvider;

        private Provider<ApiArticlesDomainServiceFactory> apiArticlesDomainServiceFactoryProvider;

        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandle = savedStateHandleParam;

            initialize(savedStateHandleParam, viewModelLifecycleParam);

        }

        /**
         * Same recipe as the fragment component's helper, but called separately.
         * ArticleDetailViewModel therefore gets its own processor around the shared mapper, remote
         * configuration and preferences manager.
         */
        private JsWebProcessor jsWebProcessor() {
            return new JsWebProcessor(singletonCImpl.provideDefaultMapperProvider.get(), singletonCImpl.provideFinalRemoteConfigurationProvider.get(), singletonCImpl.provideUserPreferencesModuleProvider.get());
        }

        private GetRefreshIntervalUseCase getRefreshIntervalUseCase() {
            return new GetRefreshIntervalUseCase(singletonCImpl.provideFinalRemoteConfigurationProvider.get(), singletonCImpl.provideThreadingProvider.get());
        }

        /**
         * Each notifier wraps a newly built GetRefreshIntervalUseCase. ArticleDetailViewModel and
         * ArticlesListViewModel each call this helper, so they hold independent notifiers.
         */
        private ContentExpirationNotifier contentExpirationNotifier() {
            return new ContentExpirationNotifier(getRefreshIntervalUseCase());
        }

        private AppendExtraQueryParamsUseCase appendExtraQueryParamsUseCase() {
            return new AppendExtraQueryParamsUseCase(singletonCImpl.provideFinalRemoteConfigurationProvider.get(), singletonCImpl.provideThreadingProvider.get());
        }

        /**
         * Receives the legacy API service as an unscoped provider, so every get() made inside the
         * repository builds a new LegacyApiService through the root.
         */
        private MenuLoginWebRepo menuLoginWebRepo() {
            return new MenuLoginWebRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserPreferencesModuleProvider.get(), singletonCImpl.provideEnvironmentHolderProvider.get(), singletonCImpl.provideAPIServiceProvider, singletonCImpl.provideGodoTrackerProvider.get());
        }

        /**
         * Receives the ApiService provider rather than an instance. That provider is unscoped, so
         * each get() inside the repository provider runs the root's ApiService recipe again,
         * including a new Retrofit.Builder.
         */
        private ArticlesRepositoryProvider articlesRepositoryProvider() {
            return new ArticlesRepositoryProvider(singletonCImpl.provideFinalRemoteConfigurationProvider.get(), singletonCImpl.provideApiServiceProvider, singletonCImpl.provideUserPreferencesModuleProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
        }

        private CreateArticlesPagedFactoryUseCase createArticlesPagedFactoryUseCase() {
            return new CreateArticlesPagedFactoryUseCase(articlesRepositoryProvider(), singletonCImpl.provideThreadingProvider.get());
        }

        /**
         * Two entries keyed by factory class. The providers behind them are unscoped, so each
         * get() made through ItemViewModelFactories creates a new factory object. The raw casts
         * let the typed providers fit the map's wildcard value type.
         */
        private Map<Class<? extends ItemViewModelFactory<?, ?>>, Provider<ItemViewModelFactory<?, ?>>> mapOfClassOfAndProviderOfItemViewModelFactoryOfAnd(
                ) {
            return (Map) ImmutableMap.of(ArticleViewModelsFactory.class, (Provider) articleViewModelsFactoryProvider, SectionListViewModel.MenuSectionViewModelFactory.class, (Provider) menuSectionViewModelFactoryProvider);
        }

        /**
         * A new wrapper and a new map on each call. ArticlesListViewModel and SectionListViewModel
         * therefore receive separate ItemViewModelFactories instances.
         */
        private ItemViewModelFactories itemViewModelFactories() {
            return new ItemViewModelFactories(mapOfClassOfAndProviderOfItemViewModelFactoryOfAnd());
        }

        private GetInboxMsgUseCase getInboxMsgUseCase() {
            return new GetInboxMsgUseCase(activityRetainedCImpl.inboxRepositoryImpl());
        }

        private UnreadInboxMsgUseCase unreadInboxMsgUseCase() {
            return new UnreadInboxMsgUseCase(activityRetainedCImpl.inboxRepositoryImpl());
        }

        /**
         * getInboxMsgUseCase() and unreadInboxMsgUseCase() each call inboxRepositoryImpl(), which
         * builds a new repository and client every time. The two use cases handed to the tab
         * factory therefore do not share a repository instance.
         */
        private HomeTabFactory homeTabFactory() {
            return HomeTabsFactoryModule_ProvideHomeTabsFactoryFactory.provideHomeTabsFactory(getInboxMsgUseCase(), unreadInboxMsgUseCase(), singletonCImpl.provideFinalRemoteConfigurationProvider.get(), singletonCImpl.produceDeviceClassifierProvider.get());
        }

        private ChangeInboxMsgStateUseCase changeInboxMsgStateUseCase() {
            return new ChangeInboxMsgStateUseCase(activityRetainedCImpl.inboxRepositoryImpl(), singletonCImpl.provideThreadingProvider.get());
        }

        /**
         * notificationsRepository() is rebuilt on each call, together with its preferences lookup
         * and source set. NotificationsViewModel's two use cases therefore hold separate
         * repositories.
         */
        private NotificationChannelsUseCase notificationChannelsUseCase() {
            return new NotificationChannelsUseCase(singletonCImpl.notificationsRepository(), singletonCImpl.provideThreadingProvider.get());
        }

        private GetNotificationUseCase getNotificationUseCase() {
            return new GetNotificationUseCase(singletonCImpl.provideThreadingProvider.get(), singletonCImpl.notificationsRepository());
        }

        /**
         * The ids do not follow field order. Id 1, the domain-service factory, is assigned last
         * and wrapped in SingleCheck. Order here is harmless because SwitchingProvider reads
         * viewModelCImpl fields only inside get(), after initialize has returned.
         */
        private void initialize(final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            this.apiArticlesViewModelProvider = new SwitchingProvider<ApiArticlesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.articleDetailViewModelProvider = new SwitchingProvider<ArticleDetailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.getFavouritesIdsUseCaseProvider = new SwitchingProvider<GetFavouritesIdsUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.articlesListViewModelProvider = new SwitchingProvider<ArticlesListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.articleViewModelsFactoryProvider = new SwitchingProvider<ArticleViewModelsFactory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.menuSectionViewModelFactoryProvider = new SwitchingProvider<SectionListViewModel.MenuSectionViewModelFactory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.inboxViewModelProvider = new SwitchingProvider<InboxViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.menuLoginWebViewModelProvider = new SwitchingProvider<MenuLoginWebViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.notificationsViewModelProvider = new SwitchingProvider<NotificationsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.sectionListViewModelProvider = new SwitchingProvider<SectionListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.toolbarViewModelProvider = new SwitchingProvider<ToolbarViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            // SingleCheck caches one factory per view-model component without locking.
            // ApiArticlesViewModel's construction is its only reader here, so in practice it runs
            // once.
            this.apiArticlesDomainServiceFactoryProvider = SingleCheck.provider(new SwitchingProvider<ApiArticlesDomainServiceFactory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
        }

        /**
         * Maps fully qualified class names to providers for nine view models, matching the nine
         * put calls and the size hint. Hilt looks providers up by the requested class name. The
         * providers are unscoped because the ViewModelStore, not this component, keeps each
         * created view model.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(9).put("com.ellafen.vanguardia.feature.apiarticles.presentation.viewmodel.ApiArticlesViewModel", ((Provider) apiArticlesViewModelProvider)).put("com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailViewModel", ((Provider) articleDetailViewModelProvider)).put("com.ellafen.vanguardia.feature.articles.presentation.viewmodel.ArticlesListViewModel", ((Provider) articlesListViewModelProvider)).put("com.ellafen.vanguardia.feature.home.presentation.viewmodel.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.ellafen.vanguardia.feature.inbox.presentation.InboxViewModel", ((Provider) inboxViewModelProvider)).put("com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebViewModel", ((Provider) menuLoginWebViewModelProvider)).put("com.ellafen.vanguardia.core.notifications.presentation.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("com.ellafen.vanguardia.feature.menu.presentation.SectionListViewModel", ((Provider) sectionListViewModelProvider)).put("com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel", ((Provider) toolbarViewModelProvider)).build();
        }

        /**
         * View-model-level switch for ids 0 to 12. Caching is decided only by the wrapper chosen
         * in initialize; every case builds a new object when reached.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // com.ellafen.vanguardia.feature.apiarticles.presentation.viewmodel.ApiArticlesViewModel 
                    // The domain-service factory comes from the SingleCheck provider, and the
                    // environment holder is the root singleton, so only the view model object
                    // itself is new here.
                    return (T) new ApiArticlesViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.apiArticlesDomainServiceFactoryProvider.get(), singletonCImpl.provideEnvironmentHolderProvider.get());

                    case 1: // com.ellafen.vanguardia.feature.apiarticles.domain.ApiArticlesDomainServiceFactory 
                    // Anonymous factory. The singletons are looked up when create() is called, not
                    // when the factory is made, and each create() returns a new domain service
                    // bound to the given root section.
                    return (T) new ApiArticlesDomainServiceFactory() {
                        @Override
                        public ApiArticlesDomainService create(SectionDomain rootSection) {
                            return new ApiArticlesDomainService(singletonCImpl.provideThreadingProvider.get(), singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideUserPreferencesModuleProvider.get(), singletonCImpl.provideFinalRemoteConfigurationProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), rootSection);}};

                    case 2: // com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailViewModel 
                    // Twelve constructor arguments, most built fresh for this view model: a new
                    // JsWebProcessor, GetLaunchModeUseCase, ContentExpirationNotifier,
                    // AppendExtraQueryParamsUseCase and MenuLoginWebRepo, plus a
                    // GetFavouritesIdsUseCase from the unscoped id 3 provider.
                    return (T) new ArticleDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGodoTrackerProvider.get(), ExternalOpenerModule_ProvideExternalOpenerFactory.provideExternalOpener(singletonCImpl.externalOpenerModule), viewModelCImpl.jsWebProcessor(), singletonCImpl.getLaunchModeUseCase(), viewModelCImpl.contentExpirationNotifier(), singletonCImpl.provideUserPreferencesModuleProvider.get(), viewModelCImpl.appendExtraQueryParamsUseCase(), singletonCImpl.provideFinalRemoteConfigurationProvider.get(), viewModelCImpl.menuLoginWebRepo(), viewModelCImpl.getFavouritesIdsUseCaseProvider.get(), viewModelCImpl.savedStateHandle);

                    case 3: // com.ellafen.vanguardia.feature.favourites.domain.GetFavouritesIdsUseCase 
                    return (T) new GetFavouritesIdsUseCase(activityRetainedCImpl.favouritesRepositoryImpl(), singletonCImpl.provideThreadingProvider.get());

                    case 4: // com.ellafen.vanguardia.feature.articles.presentation.viewmodel.ArticlesListViewModel 
                    // Gets its own ItemViewModelFactories and ContentExpirationNotifier.
                    // CreateArticlesPagedFactoryUseCase in turn receives a new
                    // ArticlesRepositoryProvider built from the root's unscoped ApiService
                    // provider.
                    return (T) new ArticlesListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.createArticlesPagedFactoryUseCase(), viewModelCImpl.itemViewModelFactories(), viewModelCImpl.contentExpirationNotifier());

                    case 5: // com.ellafen.vanguardia.feature.articles.presentation.viewmodel.ArticleViewModelsFactory 
                    // ArticleEventsProcessorImpl is rebuilt for each factory, each one wrapping
                    // the single app-wide tracker.
                    return (T) new ArticleViewModelsFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityRetainedCImpl.articleEventsProcessorImpl());

                    case 6: // com.ellafen.vanguardia.feature.menu.presentation.SectionListViewModel.MenuSectionViewModelFactory 
                    // No dependencies, so this factory is just constructed; being unscoped, every
                    // map lookup through ItemViewModelFactories yields a new one.
                    return (T) new SectionListViewModel.MenuSectionViewModelFactory();

                    case 7: // com.ellafen.vanguardia.feature.home.presentation.viewmodel.HomeViewModel 
                    // homeTabFactory() supplies two inbox use cases with distinct repositories,
                    // plus the cached remote configuration and device classifier from the root.
                    return (T) new HomeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.homeTabFactory(), singletonCImpl.provideGodoTrackerProvider.get(), ExternalOpenerModule_ProvideExternalOpenerFactory.provideExternalOpener(singletonCImpl.externalOpenerModule));

                    case 8: // com.ellafen.vanguardia.feature.inbox.presentation.InboxViewModel 
                    // The ChangeInboxMsgStateUseCase and the repository passed directly here are
                    // backed by two different InboxRepositoryImpl objects, since
                    // inboxRepositoryImpl() builds a new one on each call.
                    return (T) new InboxViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGodoTrackerProvider.get(), viewModelCImpl.changeInboxMsgStateUseCase(), activityRetainedCImpl.inboxRepositoryImpl());

                    case 9: // com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebViewModel 
                    return (T) new MenuLoginWebViewModel(ExternalOpenerModule_ProvideExternalOpenerFactory.provideExternalOpener(singletonCImpl.externalOpenerModule), viewModelCImpl.menuLoginWebRepo());

                    case 10: // com.ellafen.vanguardia.core.notifications.presentation.NotificationsViewModel 
                    return (T) new NotificationsViewModel(viewModelCImpl.notificationChannelsUseCase(), singletonCImpl.provideGodoTrackerProvider.get(), viewModelCImpl.getNotificationUseCase(), viewModelCImpl.savedStateHandle);

                    case 11: // com.ellafen.vanguardia.feature.menu.presentation.SectionListViewModel 
                    // Shares the launch-mode recipe with ArticleDetailViewModel but gets its own
                    // GetLaunchModeUseCase instance from the root's uncached method.
                    return (T) new SectionListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFinalRemoteConfigurationProvider.get(), singletonCImpl.provideGodoTrackerProvider.get(), viewModelCImpl.itemViewModelFactories(), ExternalOpenerModule_ProvideExternalOpenerFactory.provideExternalOpener(singletonCImpl.externalOpenerModule), singletonCImpl.getLaunchModeUseCase());

                    case 12: // com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel 
                    return (T) new ToolbarViewModel();

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * One instance per activity. It owns a SingleCheck-scoped WalkthroughManager and unscoped
     * adapter-factory and preferences bindings. It exposes the image, item-adapter and web-view
     * binding helpers, and injects the activity types listed below. It is also the parent passed
     * to fragment and view builders, and the source of the view-model factory.
     */
    private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        /**
         * Unscoped: SplashActivity, WalkthroughManager's construction and
         * WalkthroughNotificationsFragment each get a different SharedPreferencesManager.
         */
        private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

        private Provider<GenericBindingAdapterFactory> genericBindingAdapterFactoryProvider;

        private Provider<MenuTreeAdapterFactory> menuTreeAdapterFactoryProvider;

        private Provider<ArticlesAdapterFactory> articlesAdapterFactoryProvider;

        /**
         * Assigned through SingleCheck, so this activity and every fragment injected under it see
         * one WalkthroughManager, unless two threads race on the first get().
         */
        private Provider<WalkthroughManager> walkthroughManagerProvider;

        private ActivityCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;


            initialize(activityParam);

        }

        /**
         * Two string keys, each mapped to an unscoped provider, so every lookup through the
         * resulting collection creates a new adapter factory. A new map is built on every call.
         */
        private Map<String, Provider<AdapterFactory<?, ?, ?>>> mapOfStringAndProviderOfAdapterFactoryOfAndAnd(
                ) {
            return (Map) ImmutableMap.of("generic-adapter-key", (Provider) genericBindingAdapterFactoryProvider, "com.mundodeportivo.tree.MenuAdapter", (Provider) menuTreeAdapterFactoryProvider);
        }

        private Map<String, Provider<PagedAdapterFactory<?, ?>>> mapOfStringAndProviderOfPagedAdapterFactoryOfAnd(
                ) {
            // The paged-adapter map has a single entry; its provider is unscoped, like the others.
            return (Map) ImmutableMap.of("com.ellafen.articles.adapter.factory", (Provider) articlesAdapterFactoryProvider);
        }

        /**
         * Builds both maps anew on each call. getItemAdapterBindingAdapter calls this every time,
         * so each binding adapter gets its own collection.
         */
        private FactoryCollection factoryCollection() {
            return new FactoryCollection(mapOfStringAndProviderOfAdapterFactoryOfAndAnd(), mapOfStringAndProviderOfPagedAdapterFactoryOfAnd());
        }

        private MenuLoginWebRepo menuLoginWebRepo() {
            return new MenuLoginWebRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserPreferencesModuleProvider.get(), singletonCImpl.provideEnvironmentHolderProvider.get(), singletonCImpl.provideAPIServiceProvider, singletonCImpl.provideGodoTrackerProvider.get());
        }

        /**
         * Builds its own MenuLoginWebRepo. In MenuLoginActivity the delegate's repository is
         * therefore a different object from the repository the activity receives directly.
         */
        private UserLogoutDelegate userLogoutDelegate() {
            return new UserLogoutDelegate(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFinalRemoteConfigurationProvider.get(), menuLoginWebRepo(), singletonCImpl.provideAPIServiceProvider, singletonCImpl.provideEnvironmentHolderProvider.get());
        }

        /**
         * Built anew whenever WalkthroughManager is constructed, wrapping the unscoped
         * ThreadingModel and two cached singletons.
         */
        private ShouldUpdateAppUseCase shouldUpdateAppUseCase() {
            return new ShouldUpdateAppUseCase(singletonCImpl.provideThreadingProvider.get(), singletonCImpl.provideFinalRemoteConfigurationProvider.get(), singletonCImpl.provideUserPreferencesModuleProvider.get());
        }

        /**
         * Id 4 reads activityCImpl.sharedPreferencesManagerProvider inside get(), so it works
         * whatever the assignment order here. SingleCheck makes the manager one per activity
         * component.
         */
        private void initialize(final Activity activityParam) {
            this.sharedPreferencesManagerProvider = new SwitchingProvider<SharedPreferencesManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3);
            this.genericBindingAdapterFactoryProvider = new SwitchingProvider<GenericBindingAdapterFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
            this.menuTreeAdapterFactoryProvider = new SwitchingProvider<MenuTreeAdapterFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1);
            this.articlesAdapterFactoryProvider = new SwitchingProvider<ArticlesAdapterFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2);
            this.walkthroughManagerProvider = SingleCheck.provider(new SwitchingProvider<WalkthroughManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
        }

        @Override
        public void injectBaseActivity(BaseActivity baseActivity) {
            injectBaseActivity2(baseActivity);
        }

        @Override
        public ImportedImageAdapters getImportedImageAdapters() {
            // This helper and getImageBinding both receive the same Picasso object, built once by
            // the root's DoubleCheck provider.
            return new ImportedImageAdapters(singletonCImpl.providePicassoProvider.get());
        }

        @Override
        public ItemAdapterBindingAdapter getItemAdapterBindingAdapter() {
            // A new binding adapter per call, backed by a new FactoryCollection from
            // factoryCollection().
            return new ItemAdapterBindingAdapter(factoryCollection());
        }

        @Override
        public ImageBinding getImageBinding() {
            return new ImageBinding(singletonCImpl.providePicassoProvider.get());
        }

        @Override
        public WebViewBinding getWebViewBinding() {
            // Each call builds a new GetLaunchModeUseCase; the remote configuration is the shared
            // cached one.
            return new WebViewBinding(singletonCImpl.provideFinalRemoteConfigurationProvider.get(), singletonCImpl.getLaunchModeUseCase());
        }

        @Override
        public ExternalOpener getExternalOpener() {
            return ExternalOpenerModule_ProvideExternalOpenerFactory.provideExternalOpener(singletonCImpl.externalOpenerModule);
        }

        @Override
        public void injectArticleDetailActivity(ArticleDetailActivity articleDetailActivity) {
            injectArticleDetailActivity2(articleDetailActivity);
        }

        @Override
        public void injectHomeActivity(HomeActivity homeActivity) {
            injectHomeActivity2(homeActivity);
        }

        @Override
        public void injectLoginManagementActivity(
                LoginManagementActivity loginManagementActivity) {
            injectLoginManagementActivity2(loginManagementActivity);
        }

        @Override
        public void injectMenuLoginActivity(MenuLoginActivity menuLoginActivity) {
            injectMenuLoginActivity2(menuLoginActivity);
        }

        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
            injectSplashActivity2(splashActivity);
        }

        @Override
        public void injectWalkthroughActivity(WalkthroughActivity walkthroughActivity) {
            injectWalkthroughActivity2(walkthroughActivity);
        }

        @Override
        public void injectFragmentContainerActivity(
                FragmentContainerActivity fragmentContainerActivity) {
            injectFragmentContainerActivity2(fragmentContainerActivity);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Creates the factory from the key set and a new ViewModelCBuilder on each call. Every
            // view model built through it gets its own ViewModelCImpl under this activity's
            // retained component, never under this activity component.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        @Override
        public Set<String> getViewModelKeys() {
            // Nine keys, one per view model in getHiltViewModelMap. Hilt uses this set to decide
            // which requested view models it creates itself.
            return ImmutableSet.<String>of(ApiArticlesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ArticlesListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InboxViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MenuLoginWebViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SectionListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ToolbarViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // A new builder per call. It carries only the root and retained links, consistent with
            // the factory built above.
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Gives fragments this activity component as their parent, which is how fragment
            // helpers reach userLogoutDelegate() and the walkthrough and preferences providers.
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        private BaseActivity injectBaseActivity2(BaseActivity instance) {
            // Every activity helper below starts with these same three BaseActivity calls before
            // setting the subclass's own members, mirroring the class hierarchy.
            BaseActivity_MembersInjector.injectTrackers(instance, singletonCImpl.provideGodoTrackerProvider.get());
            BaseActivity_MembersInjector.injectEnvironmentHolder(instance, singletonCImpl.provideEnvironmentHolderProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfiguration(instance, singletonCImpl.provideFinalRemoteConfigurationProvider.get());
            return instance;
        }

        private ArticleDetailActivity injectArticleDetailActivity2(
                ArticleDetailActivity instance) {
            BaseActivity_MembersInjector.injectTrackers(instance, singletonCImpl.provideGodoTrackerProvider.get());
            BaseActivity_MembersInjector.injectEnvironmentHolder(instance, singletonCImpl.provideEnvironmentHolderProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfiguration(instance, singletonCImpl.provideFinalRemoteConfigurationProvider.get());
            ArticleDetailActivity_MembersInjector.injectGodoTracker(instance, singletonCImpl.provideGodoTrackerProvider.get());
            // userLogoutDelegate() is called per injection, so each ArticleDetailActivity gets a
            // new delegate and a new repository inside it.
            ArticleDetailActivity_MembersInjector.injectUserLogoutDelegate(instance, userLogoutDelegate());
            return instance;
        }

        private HomeActivity injectHomeActivity2(HomeActivity instance) {
            BaseActivity_MembersInjector.injectTrackers(instance, singletonCImpl.provideGodoTrackerProvider.get());
            BaseActivity_MembersInjector.injectEnvironmentHolder(instance, singletonCImpl.provideEnvironmentHolderProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfiguration(instance, singletonCImpl.provideFinalRemoteConfigurationProvider.get());
            // The in-app updater comes from a static module method that takes no arguments and is
            // called anew on every injection.
            HomeActivity_MembersInjector.injectInAppUpdater(instance, StoreFlavorInAppUpdateModule_ProvideInAppUpdatesFactory.provideInAppUpdates());
            return instance;
        }

        private LoginManagementActivity injectLoginManagementActivity2(
                LoginManagementActivity instance) {
            BaseActivity_MembersInjector.injectTrackers(instance, singletonCImpl.provideGodoTrackerProvider.get());
            BaseActivity_MembersInjector.injectEnvironmentHolder(instance, singletonCImpl.provideEnvironmentHolderProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfiguration(instance, singletonCImpl.provideFinalRemoteConfigurationProvider.get());
            // menuLoginWebRepo() builds a new repository for this activity alone, sharing only the
            // root's preferences, environment and tracker singletons.
            LoginManagementActivity_MembersInjector.injectRepo(instance, menuLoginWebRepo());
            LoginManagementActivity_MembersInjector.injectExternalOpener(instance, ExternalOpenerModule_ProvideExternalOpenerFactory.provideExternalOpener(singletonCImpl.externalOpenerModule));
            return instance;
        }

        private MenuLoginActivity injectMenuLoginActivity2(MenuLoginActivity instance) {
            BaseActivity_MembersInjector.injectTrackers(instance, singletonCImpl.provideGodoTrackerProvider.get());
            BaseActivity_MembersInjector.injectEnvironmentHolder(instance, singletonCImpl.provideEnvironmentHolderProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfiguration(instance, singletonCImpl.provideFinalRemoteConfigurationProvider.get());
            MenuLoginActivity_MembersInjector.injectAppTracker(instance, singletonCImpl.provideGodoTrackerProvider.get());
            MenuLoginActivity_MembersInjector.injectUserLogoutDelegate(instance, userLogoutDelegate());
            // The directly injected repository here is separate from the one inside the delegate
            // set on the line above.
            MenuLoginActivity_MembersInjector.injectMenuLoginRepo(instance, menuLoginWebRepo());
            return instance;
        }

        private SplashActivity injectSplashActivity2(SplashActivity instance) {
            BaseActivity_MembersInjector.injectTrackers(instance, singletonCImpl.provideGodoTrackerProvider.get());
            BaseActivity_MembersInjector.injectEnvironmentHolder(instance, singletonCImpl.provideEnvironmentHolderProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfiguration(instance, singletonCImpl.provideFinalRemoteConfigurationProvider.get());
            // The remote configuration is set twice, once into SplashActivity's own field and once
            // into the BaseActivity field. Both hold the same cached object.
            SplashActivity_MembersInjector.injectRemoteConfigs(instance, singletonCImpl.provideFinalRemoteConfigurationProvider.get());
            SplashActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
            SplashActivity_MembersInjector.injectUserPreferencesManager(instance, singletonCImpl.provideUserPreferencesModuleProvider.get());
            // The selector goes in as a provider, so the activity decides when to build it. The
            // provider is unscoped, so each get() creates a new EnvironmentSelector over a new
            // EnvironmentFactory.
            SplashActivity_MembersInjector.injectEnvironmentSelector(instance, singletonCImpl.provideSelectorProvider);
            SplashActivity_MembersInjector.injectGodoTracker(instance, singletonCImpl.provideGodoTrackerProvider);
            // The activity receives the SingleCheck provider itself, so WalkthroughManager is
            // built only if and when the activity calls get().
            SplashActivity_MembersInjector.injectWalkthroughManagerProvider(instance, walkthroughManagerProvider);
            SplashActivity_MembersInjector.injectMenuLoginWebRepo(instance, menuLoginWebRepo());
            SplashActivity_MembersInjector.injectGetLaunchModeUseCase(instance, singletonCImpl.getLaunchModeUseCase());
            SplashActivity_MembersInjector.injectExternalOpener(instance, ExternalOpenerModule_ProvideExternalOpenerFactory.provideExternalOpener(singletonCImpl.externalOpenerModule));
            return instance;
        }

        private WalkthroughActivity injectWalkthroughActivity2(WalkthroughActivity instance) {
            BaseActivity_MembersInjector.injectTrackers(instance, singletonCImpl.provideGodoTrackerProvider.get());
            BaseActivity_MembersInjector.injectEnvironmentHolder(instance, singletonCImpl.provideEnvironmentHolderProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfiguration(instance, singletonCImpl.provideFinalRemoteConfigurationProvider.get());
            // The same SingleCheck instance that walkthrough fragments in this activity receive
            // through FragmentCImpl.
            WalkthroughActivity_MembersInjector.injectWalkthroughManager(instance, walkthroughManagerProvider.get());
            WalkthroughActivity_MembersInjector.injectMenuLoginWebRepo(instance, menuLoginWebRepo());
            return instance;
        }

        private FragmentContainerActivity injectFragmentContainerActivity2(
                FragmentContainerActivity instance) {
            BaseActivity_MembersInjector.injectTrackers(instance, singletonCImpl.provideGodoTrackerProvider.get());
            BaseActivity_MembersInjector.injectEnvironmentHolder(instance, singletonCImpl.provideEnvironmentHolderProvider.get());
            BaseActivity_MembersInjector.injectRemoteConfiguration(instance, singletonCImpl.provideFinalRemoteConfigurationProvider.get());
            return instance;
        }

        /**
         * Activity-level switch for ids 0 to 4. Only id 4 is cached, by SingleCheck in initialize;
         * the others build a new object on each get().
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityCImpl activityCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // com.ellafen.vanguardia.core.GenericBindingAdapterFactory 
                    return (T) new GenericBindingAdapterFactory();

                    case 1: // com.ellafen.vanguardia.feature.menu.presentation.MenuTreeAdapterFactory 
                    return (T) new MenuTreeAdapterFactory();

                    case 2: // com.ellafen.vanguardia.feature.articles.presentation.ArticlesAdapterFactory 
                    return (T) new ArticlesAdapterFactory();

                    case 3: // com.ellafen.vanguardia.unclassified.SharedPreferencesManager 
                    // Built directly over the application context; nothing activity-specific is
                    // passed in.
                    return (T) new SharedPreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 4: // com.ellafen.vanguardia.feature.walkthrough.domain.WalkthroughManager 
                    // Takes a new SharedPreferencesManager, a new ShouldUpdateAppUseCase and the
                    // mapper as a provider. The manager itself is cached by SingleCheck, so these
                    // inputs are normally built once per activity component.
                    return (T) new WalkthroughManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserPreferencesModuleProvider.get(), activityCImpl.sharedPreferencesManagerProvider.get(), singletonCImpl.provideFinalRemoteConfigurationProvider.get(), singletonCImpl.provideDefaultMapperProvider, activityCImpl.shouldUpdateAppUseCase());

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Service-level component linked only to the root. It stores nothing from the Service it is
     * built for.
     */
    private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
        private final SingletonCImpl singletonCImpl;

        private final ServiceCImpl serviceCImpl = this;

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;


        }
    }

    /**
     * Component for views attached directly to an activity. It holds links to three ancestors and
     * declares no bindings of its own.
     */
    private static final class ViewCImpl extends App_HiltComponents.ViewC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }
    }

    /**
     * Survives the configuration changes of one activity. It owns the retained lifecycle and
     * builds repositories for the fragment and view-model bindings that reach it. Each repository
     * helper constructs a new object on every call, so only the lifecycle is shared across those
     * users.
     */
    private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;

            initialize();

        }

        /**
         * New per call, so every GetFavouritesIdsUseCase built anywhere in the graph has its own
         * repository over the shared preferences manager.
         */
        private FavouritesRepositoryImpl favouritesRepositoryImpl() {
            return new FavouritesRepositoryImpl(singletonCImpl.provideUserPreferencesModuleProvider.get(), singletonCImpl.provideThreadingProvider.get());
        }

        private ArticleEventsProcessorImpl articleEventsProcessorImpl() {
            return new ArticleEventsProcessorImpl(singletonCImpl.provideGodoTrackerProvider.get());
        }

        private InboxRepositoryImpl inboxRepositoryImpl() {
            // A client object is constructed inline for every repository, so no two inbox
            // repositories share a client.
            return new InboxRepositoryImpl(singletonCImpl.provideUserPreferencesModuleProvider.get(), new FirestoreClient(), singletonCImpl.provideThreadingProvider.get());
        }

        private void initialize() {
            // DoubleCheck keeps one lifecycle per retained component, so every request to
            // getActivityRetainedLifecycle() returns the same object for this retained scope.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each call hands out a new ActivityCBuilder sharing this retained component, which is
            // how an activity recreated after a configuration change keeps the same retained
            // parent.
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provideActivityRetainedLifecycleProvider.get();
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
                    // Obtained from Hilt's lifecycle module; the DoubleCheck wrapper set in
                    // initialize is what makes it one per retained component.
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Root component, one per Builder.build(). It keeps module instances for the static factory
     * calls and holds a provider for every application-wide binding. Most providers are
     * DoubleCheck-cached singletons. ThreadingModel, ApiService, LegacyApiService,
     * EnvironmentSelector, the device parameters, the initializers, the concrete ad provider and
     * the environment synchronizer are unscoped and rebuilt on each get().
     */
    private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
        private final DefaultInitializersModule defaultInitializersModule;

        private final ApplicationContextModule applicationContextModule;

        private final AnalyticsModule analyticsModule;

        private final PreferencesModule preferencesModule;

        private final VariantAnalyticsModule variantAnalyticsModule;

        private final FlavorRemoteConfigModule flavorRemoteConfigModule;

        private final EnvironmentHolderModule environmentHolderModule;

        private final StoreEnvironmentModule storeEnvironmentModule;

        private final ThreadingModule threadingModule;

        private final DeviceParamsModule deviceParamsModule;

        private final DidomiConsentManagerModule didomiConsentManagerModule;

        private final NotificationsModule notificationsModule;

        private final StoreFlavorInitializerModule storeFlavorInitializerModule;

        private final ExternalOpenerModule externalOpenerModule;

        private final PicassoModule picassoModule;

        private final SingletonCImpl singletonCImpl = this;

        /**
         * DoubleCheck singleton read by many other bindings, including the analytics tracker set,
         * the environment factory and most repositories, so it tends to be among the first objects
         * built.
         */
        private Provider<UserPreferencesManager> provideUserPreferencesModuleProvider;

        /**
         * The app-wide tracker, built once from a set of four trackers by case 1.
         */
        private Provider<GodoTracker> provideGodoTrackerProvider;

        private Provider<Initializer> provideRegularInitializerProvider;

        /**
         * A single mapper shared by both Retrofit builders, ConfigSourceFactory, JsWebProcessor,
         * and WalkthroughManager (which receives it as a provider).
         */
        private Provider<ObjectMapper> provideDefaultMapperProvider;

        private Provider<CallAdapter.Factory> provideRxCallAdapterFactoryProvider;

        /**
         * The first of two OkHttpClient singletons, used only by ApiService. The other,
         * provideBaseClientProvider, serves LegacyApiService, and each is built from its own
         * OkHttpClient.Builder.
         */
        private Provider<OkHttpClient> provideXalokClientProvider;

        /**
         * Unscoped: every consumer that calls get() triggers the threading module method again.
         */
        private Provider<ThreadingModel> provideThreadingProvider;

        private Provider<EnvironmentHolder> provideEnvironmentHolderProvider;

        /**
         * Unscoped: each get() builds a new Retrofit.Builder and recomputes the base URL, although
         * the client, mapper and call adapter factory underneath are shared singletons.
         */
        private Provider<ApiService> provideApiServiceProvider;

        private Provider<DeviceClassifierParameters> provideParamsProvider;

        private Provider<DeviceClassifier> produceDeviceClassifierProvider;

        /**
         * The base configuration layer (id 5). Only the final layer reads it directly; all other
         * bindings depend on provideFinalRemoteConfigurationProvider.
         */
        private Provider<RemoteConfiguration> provideRemoteConfigProvider;

        /**
         * The flavor layer (id 4) built over id 5. Both layers are DoubleCheck-cached, so each is
         * computed once and every consumer sees the same final object.
         */
        private Provider<RemoteConfiguration> provideFinalRemoteConfigurationProvider;

        private Provider<Initializer> provideRemoteConfigInitializatorProvider;

        private Provider<Initializer> provideNotificationInitializerProvider;

        private Provider<Initializer> provideDeviceClassPrefetchInitializerProvider;

        private Provider<Initializer> provideHuaweiAdsInitProvider;

        /**
         * This initializer's provider is typed with its concrete class rather than Initializer,
         * which is why its entry in the initializer map needs a raw cast.
         */
        private Provider<ComscoreInitializer> comscoreInitializerProvider;

        private Provider<EnvironmentSynchroProvider> provideSynchronizerProvider;

        /**
         * Unscoped on its own; bindAdProvider wraps this same provider so the exposed AdProvider
         * is a single cached instance.
         */
        private Provider<HuaweiAdProvider> huaweiAdProvider;

        private Provider<AdProvider> bindAdProvider;

        private Provider<Picasso> providePicassoProvider;

        private Provider<OkHttpClient> provideBaseClientProvider;

        private Provider<LegacyApiService> provideAPIServiceProvider;

        /**
         * Unscoped: each get() builds a new EnvironmentFactory and selector over the cached final
         * remote configuration.
         */
        private Provider<EnvironmentSelector> provideSelectorProvider;

        private SingletonCImpl(AnalyticsModule analyticsModuleParam,
                ApplicationContextModule applicationContextModuleParam,
                DefaultInitializersModule defaultInitializersModuleParam,
                DeviceParamsModule deviceParamsModuleParam,
                DidomiConsentManagerModule didomiConsentManagerModuleParam,
                EnvironmentHolderModule environmentHolderModuleParam,
                ExternalOpenerModule externalOpenerModuleParam,
                FlavorRemoteConfigModule flavorRemoteConfigModuleParam,
                NotificationsModule notificationsModuleParam, PicassoModule picassoModuleParam,
                PreferencesModule preferencesModuleParam,
                StoreEnvironmentModule storeEnvironmentModuleParam,
                StoreFlavorInitializerModule storeFlavorInitializerModuleParam,
                ThreadingModule threadingModuleParam, VariantAnalyticsModule variantAnalyticsModuleParam) {
            this.defaultInitializersModule = defaultInitializersModuleParam;
            this.applicationContextModule = applicationContextModuleParam;
            this.analyticsModule = analyticsModuleParam;
            this.preferencesModule = preferencesModuleParam;
            this.variantAnalyticsModule = variantAnalyticsModuleParam;
            this.flavorRemoteConfigModule = flavorRemoteConfigModuleParam;
            this.environmentHolderModule = environmentHolderModuleParam;
            this.storeEnvironmentModule = storeEnvironmentModuleParam;
            this.threadingModule = threadingModuleParam;
            this.deviceParamsModule = deviceParamsModuleParam;
            this.didomiConsentManagerModule = didomiConsentManagerModuleParam;
            this.notificationsModule = notificationsModuleParam;
            this.storeFlavorInitializerModule = storeFlavorInitializerModuleParam;
            this.externalOpenerModule = externalOpenerModuleParam;
            this.picassoModule = picassoModuleParam;


            // Receives the same modules again. It only creates providers, so no binding is
            // constructed while the root is being built.
            initialize(analyticsModuleParam, applicationContextModuleParam, defaultInitializersModuleParam, deviceParamsModuleParam, didomiConsentManagerModuleParam, environmentHolderModuleParam, externalOpenerModuleParam, flavorRemoteConfigModuleParam, notificationsModuleParam, picassoModuleParam, preferencesModuleParam, storeEnvironmentModuleParam, storeFlavorInitializerModuleParam, threadingModuleParam, variantAnalyticsModuleParam);

        }

        /**
         * Reads the preferences-manager singleton, so building the tracker set forces
         * UserPreferencesManager to exist first.
         */
        private GodoTracker provideFirebaseAnalytics() {
            return AnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(analyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideUserPreferencesModuleProvider.get());
        }

        private GodoTracker provideAppTrackers() {
            return VariantAnalyticsModule_ProvideAppTrackersFactory.provideAppTrackers(variantAnalyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private GodoTracker provideHuaweiTracker() {
            return VariantAnalyticsModule_ProvideHuaweiTrackerFactory.provideHuaweiTracker(variantAnalyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Four trackers are collected into a set. ImmutableSet.of drops elements that are equal by
         * equals(), so two trackers comparing equal would leave a smaller set. The set is built
         * only when id 1 runs, and that result is cached.
         */
        private Set<GodoTracker> variantTrackerSetOfGodoTracker() {
            return ImmutableSet.<GodoTracker>of(provideFirebaseAnalytics(), AnalyticsModule_ProvideDebugTrackerFactory.provideDebugTracker(analyticsModule), provideAppTrackers(), provideHuaweiTracker());
        }

        /**
         * A fresh builder per call, sharing the singleton mapper and call adapter factory.
         * ApiService and LegacyApiService each get their own builder and so never configure each
         * other's Retrofit.
         */
        private Retrofit.Builder retrofitBuilder() {
            return RetrofitModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(provideDefaultMapperProvider.get(), provideRxCallAdapterFactoryProvider.get());
        }

        /**
         * A new builder per call over the application context, so the two OkHttpClient singletons
         * are built independently.
         */
        private OkHttpClient.Builder okHttpClientBuilder() {
            return RetrofitModule_ProvideOkHttpBuilderFactory.provideOkHttpBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * New per call. It is used once by the cached environment holder and again by every
         * unscoped EnvironmentSelector construction.
         */
        private EnvironmentFactory environmentFactory() {
            return StoreEnvironmentModule_ProvideEnvironmentFactoryFactory.provideEnvironmentFactory(storeEnvironmentModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideUserPreferencesModuleProvider.get(), provideThreadingProvider.get());
        }

        /**
         * Recomputed from the environment holder on each ApiService construction rather than
         * cached on its own.
         */
        private String baseApiUrlString() {
            return BaseApiURLModule_ProvideBaseUrlFactory.provideBaseUrl(provideEnvironmentHolderProvider.get());
        }

        /**
         * The final remote configuration, this factory, the device classifier (id 12) and the
         * device parameters (id 13) form a loop: 4 to 5 to here, then 12 to 13 and back to 4.
         * Passing the classifier here as a provider, and its parameters into id 12 as a provider,
         * keeps that loop from running while the configuration is being built.
         */
        private ConfigSourceFactory configSourceFactory() {
            return new ConfigSourceFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideApiServiceProvider, provideDefaultMapperProvider.get(), provideEnvironmentHolderProvider.get(), produceDeviceClassifierProvider);
        }

        private BaseCommonConfigImpl baseCommonConfigImpl() {
            return new BaseCommonConfigImpl(configSourceFactory(), provideThreadingProvider.get(), provideEnvironmentHolderProvider.get());
        }

        /**
         * Built per call, but only case 5 calls it, and that result is cached, so in practice it
         * runs once.
         */
        private ConsentManagerFactory consentManagerFactory() {
            return DidomiConsentManagerModule_ProvideConsentManagerFactoryFactory.provideConsentManagerFactory(didomiConsentManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Each call looks up the notifications preferences again through the module;
         * notificationsRepository() calls it every time it runs.
         */
        private SharedPreferences sharedPreferences() {
            return NotificationsModule_ProvideNotificationsPrefsFactory.provideNotificationsPrefs(notificationsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private NotificationSourceHuaweiImpl notificationSourceHuaweiImpl() {
            return new NotificationSourceHuaweiImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * A one-element set holding a newly built notifications source.
         */
        private Set<NotificationsSource> setOfNotificationsSource() {
            return ImmutableSet.<NotificationsSource>of(notificationSourceHuaweiImpl());
        }

        /**
         * Rebuilt on every call with its own preferences lookup and source set. It is used by the
         * notification initializer and by two view-model use cases, none of which share an
         * instance.
         */
        private NotificationsRepository notificationsRepository() {
            return NotificationsModule_ProvideNotificationsRepoFactory.provideNotificationsRepo(notificationsModule, sharedPreferences(), setOfNotificationsSource(), provideApiServiceProvider);
        }

        /**
         * Six initializer entries; the size hint is only a capacity hint.
         * ImmutableMap.Builder.build() throws IllegalArgumentException on duplicate keys, so the
         * five module-created keys and the key built from 4 and the class must all differ. The
         * providers are unscoped, so each get() by the core makes a new initializer.
         */
        private Map<InitializerKey, Provider<Initializer>> mapOfInitializerKeyAndProviderOfInitializer(
                ) {
            return ImmutableMap.<InitializerKey, Provider<Initializer>>builderWithExpectedSize(6).put(DefaultInitializersModule_ProvideRegularInitializerMapKey.create(), provideRegularInitializerProvider).put(DefaultInitializersModule_ProvideRemoteConfigInitializatorMapKey.create(), provideRemoteConfigInitializatorProvider).put(DefaultInitializersModule_ProvideNotificationInitializerMapKey.create(), provideNotificationInitializerProvider).put(DefaultInitializersModule_ProvideDeviceClassPrefetchInitializerMapKey.create(), provideDeviceClassPrefetchInitializerProvider).put(StoreFlavorInitializerModule_ProvideHuaweiAdsInitMapKey.create(), provideHuaweiAdsInitProvider).put(InitializerKeyCreator.createInitializerKey(4, ComscoreInitializer.class), (Provider) comscoreInitializerProvider).build();
        }

        /**
         * A new core per call. The synchronizer and threading go in as providers, so the core
         * decides when to build them.
         */
        private AppInitializerCore appInitializerCore() {
            return new AppInitializerCore(mapOfInitializerKeyAndProviderOfInitializer(), provideSynchronizerProvider, provideThreadingProvider);
        }

        /**
         * Assignment order matters in one place: bindAdProvider wraps the concrete ad provider
         * field, which must already hold its provider. All SwitchingProviders read sibling fields
         * only inside get(), so a recipe that uses a field assigned later in this method still
         * works.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final AnalyticsModule analyticsModuleParam,
                final ApplicationContextModule applicationContextModuleParam,
                final DefaultInitializersModule defaultInitializersModuleParam,
                final DeviceParamsModule deviceParamsModuleParam,
                final DidomiConsentManagerModule didomiConsentManagerModuleParam,
                final EnvironmentHolderModule environmentHolderModuleParam,
                final ExternalOpenerModule externalOpenerModuleParam,
                final FlavorRemoteConfigModule flavorRemoteConfigModuleParam,
                final NotificationsModule notificationsModuleParam,
                final PicassoModule picassoModuleParam, final PreferencesModule preferencesModuleParam,
                final StoreEnvironmentModule storeEnvironmentModuleParam,
                final StoreFlavorInitializerModule storeFlavorInitializerModuleParam,
                final ThreadingModule threadingModuleParam,
                final VariantAnalyticsModule variantAnalyticsModuleParam) {
            // Ids are not assigned in numeric order. Each id passed here must match its case in
            // SwitchingProvider.get(), or the first get() throws AssertionError.
            this.provideUserPreferencesModuleProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferencesManager>(singletonCImpl, 2));
            this.provideGodoTrackerProvider = DoubleCheck.provider(new SwitchingProvider<GodoTracker>(singletonCImpl, 1));
            this.provideRegularInitializerProvider = new SwitchingProvider<Initializer>(singletonCImpl, 0);
            this.provideDefaultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ObjectMapper>(singletonCImpl, 7));
            this.provideRxCallAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<CallAdapter.Factory>(singletonCImpl, 8));
            this.provideXalokClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 9));
            this.provideThreadingProvider = new SwitchingProvider<ThreadingModel>(singletonCImpl, 11);
            this.provideEnvironmentHolderProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentHolder>(singletonCImpl, 10));
            this.provideApiServiceProvider = new SwitchingProvider<ApiService>(singletonCImpl, 6);
            this.provideParamsProvider = new SwitchingProvider<DeviceClassifierParameters>(singletonCImpl, 13);
            this.produceDeviceClassifierProvider = DoubleCheck.provider(new SwitchingProvider<DeviceClassifier>(singletonCImpl, 12));
            this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfiguration>(singletonCImpl, 5));
            this.provideFinalRemoteConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfiguration>(singletonCImpl, 4));
            this.provideRemoteConfigInitializatorProvider = new SwitchingProvider<Initializer>(singletonCImpl, 3);
            this.provideNotificationInitializerProvider = new SwitchingProvider<Initializer>(singletonCImpl, 14);
            this.provideDeviceClassPrefetchInitializerProvider = new SwitchingProvider<Initializer>(singletonCImpl, 15);
            this.provideHuaweiAdsInitProvider = new SwitchingProvider<Initializer>(singletonCImpl, 16);
            this.comscoreInitializerProvider = new SwitchingProvider<ComscoreInitializer>(singletonCImpl, 17);
            this.provideSynchronizerProvider = new SwitchingProvider<EnvironmentSynchroProvider>(singletonCImpl, 18);
            this.huaweiAdProvider = new SwitchingProvider<HuaweiAdProvider>(singletonCImpl, 19);
            // Wraps the provider assigned on the previous line. If the two lines were swapped,
            // DoubleCheck would be handed null instead of the concrete provider.
            this.bindAdProvider = DoubleCheck.provider((Provider) huaweiAdProvider);
            this.providePicassoProvider = DoubleCheck.provider(new SwitchingProvider<Picasso>(singletonCImpl, 20));
            this.provideBaseClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 22));
            this.provideAPIServiceProvider = new SwitchingProvider<LegacyApiService>(singletonCImpl, 21);
            this.provideSelectorProvider = new SwitchingProvider<EnvironmentSelector>(singletonCImpl, 23);
        }

        @Override
        public void injectApp(App app) {
            // App's only injected member is its initializer core, built fresh by injectApp2.
            injectApp2(app);
        }

        @Override
        public GodoTracker getTracker() {
            // The same cached GodoTracker that every injected screen receives.
            return provideGodoTrackerProvider.get();
        }

        @Override
        public AdProvider adProvider() {
            // Goes through the DoubleCheck wrapper, so callers get one shared ad provider, even
            // though the wrapped provider on its own would build a new one each time.
            return bindAdProvider.get();
        }

        @Override
        public ExternalOpener externalOpener() {
            // No caching: each call invokes the module's static factory again with the stored
            // module.
            return ExternalOpenerModule_ProvideExternalOpenerFactory.provideExternalOpener(externalOpenerModule);
        }

        @Override
        public GetLaunchModeUseCase getLaunchModeUseCase() {
            // A new use case per call, combining the cached final remote configuration and an
            // unscoped ThreadingModel.
            return new GetLaunchModeUseCase(provideFinalRemoteConfigurationProvider.get(), provideThreadingProvider.get());
        }

        @Override
        public EnvironmentHolder environmentHolder() {
            return provideEnvironmentHolderProvider.get();
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // No module contributes a value to this Hilt flag set, so the set is empty and Hilt
            // keeps its default Fragment context behaviour.
            return ImmutableSet.<Boolean>of();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // A new builder per call; each build() on it creates a new retained component with its
            // own lifecycle.
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // A new builder per call; the services it serves can reach only root bindings.
            return new ServiceCBuilder(singletonCImpl);
        }

        private App injectApp2(App instance) {
            // Builds the initializer core at injection time, so App receives a fresh core and a
            // fresh initializer map each time injectApp runs.
            App_MembersInjector.injectInitializer(instance, appInitializerCore());
            return instance;
        }

        /**
         * Root-level switch for ids 0 to 23 holding every application-wide recipe. Caching is
         * decided by the wrapper chosen in initialize, not by this class.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // com.ellafen.common.init.Initializer 
                    // The regular initializer receives the tracker as a provider, so creating the
                    // initializer does not force the tracker set to be built.
                    return (T) DefaultInitializersModule_ProvideRegularInitializerFactory.provideRegularInitializer(singletonCImpl.defaultInitializersModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGodoTrackerProvider);

                    case 1: // com.ellafen.common.analytic.GodoTracker 
                    // Merges the four trackers into the single GodoTracker the whole app sees;
                    // DoubleCheck ensures this runs once.
                    return (T) AppAnalyticsModule_ProvideGodoTrackerFactory.provideGodoTracker(singletonCImpl.variantTrackerSetOfGodoTracker());

                    case 2: // com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager 
                    // Built over the application context with the stored preferences module, once,
                    // through DoubleCheck.
                    return (T) PreferencesModule_ProvideUserPreferencesModuleFactory.provideUserPreferencesModule(singletonCImpl.preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 3: // com.ellafen.common.init.Initializer 
                    // Creating this initializer forces the final remote configuration, and with it
                    // the whole configuration chain, to be built.
                    return (T) DefaultInitializersModule_ProvideRemoteConfigInitializatorFactory.provideRemoteConfigInitializator(singletonCImpl.defaultInitializersModule, singletonCImpl.provideFinalRemoteConfigurationProvider.get());

                    case 4: // com.ellafen.vanguardia.core.config.domain.RemoteConfiguration 
                    // Applies the flavor module to the cached base configuration from id 5; the
                    // result is what every other binding sees as RemoteConfiguration.
                    return (T) FlavorRemoteConfigModule_ProvideFinalRemoteConfigurationFactory.provideFinalRemoteConfiguration(singletonCImpl.flavorRemoteConfigModule, singletonCImpl.provideRemoteConfigProvider.get());

                    case 5: // com.ellafen.vanguardia.core.config.domain.RemoteConfiguration 
                    // The base configuration. It builds the config-source chain and a consent
                    // manager factory, both used only here.
                    return (T) StoreRemoteConfigModule_ProvideRemoteConfigFactory.provideRemoteConfig(singletonCImpl.baseCommonConfigImpl(), singletonCImpl.consentManagerFactory());

                    case 6: // com.ellafen.common.networking.api.ApiService 
                    // Each run uses a new Retrofit.Builder and a freshly computed base URL
                    // together with the cached first client.
                    return (T) ApiServiceModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.retrofitBuilder(), singletonCImpl.provideXalokClientProvider.get(), singletonCImpl.baseApiUrlString());

                    case 7: // com.fasterxml.jackson.databind.ObjectMapper 
                    // An empty map is passed to the mapper factory, so no entries are contributed
                    // to it.
                    return (T) ConvertersModule_ProvideDefaultMapperFactory.provideDefaultMapper(ImmutableMap.of());

                    case 8: // retrofit2.CallAdapter.Factory 
                    // Called once through DoubleCheck; both Retrofit builders share the resulting
                    // call adapter factory.
                    return (T) RetrofitModule_ProvideRxCallAdapterFactoryFactory.provideRxCallAdapterFactory();

                    case 9: // okhttp3.OkHttpClient 
                    // The client behind ApiService, made once from its own OkHttpClient.Builder.
                    return (T) RetrofitModule_ProvideXalokClientFactory.provideXalokClient(singletonCImpl.okHttpClientBuilder());

                    case 10: // com.ellafen.vanguardia.core.environ.EnvironmentHolder 
                    // Built once, through a new EnvironmentFactory that pulls in the preferences
                    // manager and a ThreadingModel.
                    return (T) EnvironmentHolderModule_ProvideEnvironmentHolderFactory.provideEnvironmentHolder(singletonCImpl.environmentHolderModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.environmentFactory());

                    case 11: // com.ellafen.common.threading.ThreadingModel 
                    // Not cached at the root, so this runs on every get() of
                    // provideThreadingProvider anywhere in the graph.
                    return (T) ThreadingModule_ProvideThreadingFactory.provideThreading(singletonCImpl.threadingModule);

                    case 12: // com.ellafen.common.config.DeviceClassifier 
                    // The parameters go in as a provider. Reading them needs the final remote
                    // configuration (id 13), so this keeps classifier construction from
                    // re-entering the configuration chain.
                    return (T) DeviceModule_ProduceDeviceClassifierFactory.produceDeviceClassifier(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideParamsProvider, singletonCImpl.provideThreadingProvider.get());

                    case 13: // com.ellafen.common.config.DeviceClassifierParameters 
                    // Unscoped: each get() reads the cached final remote configuration and calls
                    // the params module again.
                    return (T) DeviceParamsModule_ProvideParamsFactory.provideParams(singletonCImpl.deviceParamsModule, singletonCImpl.provideFinalRemoteConfigurationProvider.get());

                    case 14: // com.ellafen.common.init.Initializer 
                    // Each created initializer gets its own newly built notifications repository.
                    return (T) DefaultInitializersModule_ProvideNotificationInitializerFactory.provideNotificationInitializer(singletonCImpl.defaultInitializersModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.notificationsRepository());

                    case 15: // com.ellafen.common.init.Initializer 
                    // Four of the five inputs are providers, so creating this initializer forces
                    // only the environment holder. Threading, the classifier and the tracker are
                    // resolved when the initializer calls get().
                    return (T) DefaultInitializersModule_ProvideDeviceClassPrefetchInitializerFactory.provideDeviceClassPrefetchInitializer(singletonCImpl.defaultInitializersModule, singletonCImpl.provideThreadingProvider, singletonCImpl.produceDeviceClassifierProvider, singletonCImpl.provideGodoTrackerProvider, singletonCImpl.provideEnvironmentHolderProvider.get());

                    case 16: // com.ellafen.common.init.Initializer 
                    // The store-flavor ads initializer, built over the application context only;
                    // it is unscoped, like the other initializers in the map.
                    return (T) StoreFlavorInitializerModule_ProvideHuaweiAdsInitFactory.provideHuaweiAdsInit(singletonCImpl.storeFlavorInitializerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 17: // com.ellafen.vanguardia.init.ComscoreInitializer 
                    // The sixth initializer, constructed directly over the application context
                    // with no module method involved.
                    return (T) new ComscoreInitializer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 18: // com.ellafen.common.init.EnvironmentSynchroProvider 
                    // Unscoped: AppInitializerCore gets a new synchronizer, built over the cached
                    // environment holder, each time it calls get().
                    return (T) EnvironmentSynchroProviderModule_ProvideSynchronizerFactory.provideSynchronizer(singletonCImpl.provideEnvironmentHolderProvider.get());

                    case 19: // com.ellafen.vanguardia.core.ads.HuaweiAdProvider 
                    // Concrete ad provider over the context and a ThreadingModel. The DoubleCheck
                    // in bindAdProvider is what makes it a single instance.
                    return (T) new HuaweiAdProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideThreadingProvider.get());

                    case 20: // com.squareup.picasso.Picasso 
                    // Built once through DoubleCheck and shared by ImportedImageAdapters and
                    // ImageBinding in every activity.
                    return (T) PicassoModule_ProvidePicassoFactory.providePicasso(singletonCImpl.picassoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 21: // com.ellafen.common.networking.api.LegacyApiService 
                    // Unscoped: each get() builds a new legacy service with a new
                    // Retrofit.Builder, over the cached second client.
                    return (T) OldServicesModule_ProvideAPIServiceFactory.provideAPIService(singletonCImpl.retrofitBuilder(), singletonCImpl.provideBaseClientProvider.get());

                    case 22: // okhttp3.OkHttpClient 
                    // The client behind LegacyApiService, made once from its own builder.
                    return (T) RetrofitModule_ProvideBaseClientFactory.provideBaseClient(singletonCImpl.okHttpClientBuilder());

                    case 23: // com.ellafen.vanguardia.core.environ.EnvironmentSelector 
                    // Each selector gets its own new EnvironmentFactory, while the remote
                    // configuration it reads is the shared cached one.
                    return (T) EnvironmentModule_ProvideSelectorFactory.provideSelector(singletonCImpl.environmentFactory(), singletonCImpl.provideFinalRemoteConfigurationProvider.get());

                    // Reached only if initialize pairs a provider with an id that has no case
                    // here.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
