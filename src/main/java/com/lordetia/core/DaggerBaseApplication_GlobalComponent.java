/*
 * Builds and holds the application-wide object graph as a set of Provider chains. The constructor
 * keeps three modules that some accessors call directly, then initialize wires each provider from
 * the ones it depends on. The interface methods then hand out instances by calling get or a module
 * method. Providers wrapped in DoubleCheck create their object on the first get and return that
 * same instance afterwards, while unwrapped ones build a new one on every get. The nested activity
 * component reads the same cached providers for the configurator and the scheduled executor, so
 * activities share those instances with the application.
 */
package com.lordetia.core;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.lordetia.core.conf.ActivityComponent;
import com.lordetia.core.conf.ActivityModule;
import com.lordetia.core.conf.ActivityModule_ActivityBusFactory;
import com.lordetia.core.conf.ActivityModule_ProvideActivityContextFactory;
import com.lordetia.core.conf.ActivityModule_ProvideAdManagerFactory;
import com.lordetia.core.conf.ActivityModule_ProvideThemeFactory;
import com.lordetia.core.conf.AnalyticModule;
import com.lordetia.core.conf.AnalyticModule_ProvideAppTrackersFactory;
import com.lordetia.core.conf.ApplicationModule;
import com.lordetia.core.conf.ApplicationModule_ProvideAppContextFactory;
import com.lordetia.core.conf.ApplicationModule_ProvideGlobalBusFactory;
import com.lordetia.core.conf.ApplicationModule_ProvidePicassoFactory;
import com.lordetia.core.conf.AsyncModule;
import com.lordetia.core.conf.AsyncModule_ProvideBGServiceFactory;
import com.lordetia.core.conf.AsyncModule_ProvideNetExecutorServiceFactory;
import com.lordetia.core.conf.FavorModule;
import com.lordetia.core.conf.FavorModule_ProduceFlavorFactoryFactory;
import com.lordetia.core.conf.ManagersModule;
import com.lordetia.core.conf.ManagersModule_ProduceConfiguratorFactory;
import com.lordetia.core.conf.ManagersModule_ProvideDeeplinkManagerFactory;
import com.lordetia.core.conf.ManagersModule_ProvideLocationHelperFactory;
import com.lordetia.core.conf.ManagersModule_ProvideRemoteConfigManagerFactory;
import com.lordetia.core.conf.ManagersModule_ProvideSharedPreferencesManagerFactory;
import com.lordetia.core.conf.ManagersModule_ProvideUserPreferencesManagerFactory;
import com.lordetia.core.conf.NetModule;
import com.lordetia.core.conf.NetModule_ProvideAdapterFactoryFactory;
import com.lordetia.core.conf.NetModule_ProvideApiServiceFactory;
import com.lordetia.core.conf.NetModule_ProvideConverterFactory;
import com.lordetia.core.conf.NetModule_ProvideDefaultMapperFactory;
import com.lordetia.core.conf.NetModule_ProvideOkHttpFactory;
import com.lordetia.core.conf.NetModule_ProvideRetrofitFactory;
import com.lordetia.core.conf.PortingModule;
import com.lordetia.core.conf.PortingModule_ProvideBaseUrlFactory;
import com.lordetia.core.conf.PortingModule_ProvideHomeUrlFactory;
import com.lordetia.core.conf.PortingModule_ProvideLoggedInStateBusFactory;
import com.lordetia.core.conf.PortingModule_ProvideSettingsFactory;
import com.lordetia.core.deeplink.DeeplinkDispatcher;
import com.lordetia.core.deeplink.DeeplinkDispatcher_MembersInjector;
import com.lordetia.core.factory.Configurator;
import com.lordetia.core.factory.FlavorFactory;
import com.lordetia.core.factory.ViewModelFactory;
import com.lordetia.core.factory.ViewModelFactory_Factory;
import com.lordetia.core.factory.ViewModel_Factory;
import com.lordetia.core.inbox.data.LoggedInStateBus;
import com.lordetia.core.manager.FlavorMigrationsModule;
import com.lordetia.core.manager.FlavorMigrationsModule_ProvideMigrationTo82Factory;
import com.lordetia.core.manager.Migration;
import com.lordetia.core.manager.MigrationManager;
import com.lordetia.core.manager.RemoteConfigManager;
import com.lordetia.core.manager.SharedPreferencesManager;
import com.lordetia.core.manager.UserPreferencesManager;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.business.GodoTracker;
import com.lordetia.core.model.repository.ws.APIService;
import com.inqbarna.iqlocation.LocationHelper;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerBaseApplication_GlobalComponent implements BaseApplication.GlobalComponent {
  /**
   * Kept as a field, unlike most modules, because getContext, getBaseUrl, locationHelper and the
   * home URL helper call this module outside any provider.
   */
  private final ApplicationModule applicationModule;

  /**
   * Kept so getBaseUrl and the home URL helper can call the module directly on every request.
   */
  private final PortingModule portingModule;

  /**
   * Kept so locationHelper and deeplink injection can call the module on each request.
   */
  private final ManagersModule managersModule;

  private Provider<Context> provideAppContextProvider;

  /**
   * Assigned inside the viewModelFactoryProvider expression in initialize, and holds a single
   * entry.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<Migration> provideMigrationTo82Provider;

  private Provider<Set<Migration>> setOfMigrationProvider;

  private Provider<Settings> provideSettingsProvider;

  private Provider<OkHttpClient> provideOkHttpProvider;

  private Provider<ObjectMapper> provideDefaultMapperProvider;

  private Provider<Converter.Factory> provideConverterProvider;

  private Provider<ExecutorService> provideNetExecutorServiceProvider;

  private Provider<CallAdapter.Factory> provideAdapterFactoryProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<APIService> provideApiServiceProvider;

  private Provider<String> provideBaseUrlProvider;

  private Provider<String> provideHomeUrlProvider;

  private Provider<Configurator> produceConfiguratorProvider;

  private Provider<FlavorFactory> produceFlavorFactoryProvider;

  private Provider<ScheduledExecutorService> provideBGServiceProvider;

  private Provider<RemoteConfigManager> provideRemoteConfigManagerProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<GodoTracker> provideAppTrackersProvider;

  private Provider<LoggedInStateBus> provideLoggedInStateBusProvider;

  private Provider<UserPreferencesManager> provideUserPreferencesManagerProvider;

  private Provider<SharedPreferencesManager> provideSharedPreferencesManagerProvider;

  private Provider<Bus> provideGlobalBusProvider;

  /**
   * Receives every module, but only the builder calls it, after checking the three required
   * values.
   */
  private DaggerBaseApplication_GlobalComponent(ApplicationModule applicationModuleParam,
      PortingModule portingModuleParam, NetModule netModuleParam, FavorModule favorModuleParam,
      ManagersModule managersModuleParam, AsyncModule asyncModuleParam,
      AnalyticModule analyticModuleParam, FlavorMigrationsModule flavorMigrationsModuleParam,
      BaseApplication application) {
    // These fields are set before initialize runs, but initialize reads the parameters instead, so
    // the fields only serve the accessors later.
    this.managersModule = managersModuleParam;
    this.applicationModule = applicationModuleParam;
    this.portingModule = portingModuleParam;
    initialize(applicationModuleParam, portingModuleParam, netModuleParam, favorModuleParam, managersModuleParam, asyncModuleParam, analyticModuleParam, flavorMigrationsModuleParam, application);
  }

  /**
   * Callers set the required values on the returned builder and then call build.
   */
  public static BaseApplication.GlobalComponent.Builder builder() {
    return new DaggerBaseApplication_GlobalComponent.Builder();
  }

  /**
   * Both maps are empty, so no class has an injector factory registered, and each call builds a
   * new dispatcher.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Passes the provider rather than the set, so the set and its migrations are only created when
   * the manager calls get.
   */
  private MigrationManager getMigrationManager() {
    return new MigrationManager(setOfMigrationProvider);
  }

  /**
   * Not cached: the base URL and the home URL are recomputed from the module on every call.
   */
  private String getHomeUrlString() {
    return PortingModule_ProvideHomeUrlFactory.provideHomeUrl(portingModule, getBaseUrl());
  }

  /**
   * Order matters here. Each factory receives the current value of the provider fields, so every
   * provider must be assigned before the line that passes it. Moving the Retrofit line above the
   * OkHttp line, for example, would hand Retrofit a null OkHttp provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final PortingModule portingModuleParam, final NetModule netModuleParam,
      final FavorModule favorModuleParam, final ManagersModule managersModuleParam,
      final AsyncModule asyncModuleParam, final AnalyticModule analyticModuleParam,
      final FlavorMigrationsModule flavorMigrationsModuleParam, final BaseApplication application) {
    // The raw Provider cast lets the single entry's factory fit the map's Provider<ViewModel>
    // value type. Only the resulting ViewModelFactory is cached.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory. <Class<? extends ViewModel>, ViewModel>builder(1).put(com.lordetia.core.factory.ViewModel.class, (Provider) ViewModel_Factory.create()).build()));
    // Not cached: each get asks the application module for the context again.
    this.provideAppContextProvider = ApplicationModule_ProvideAppContextFactory.create(applicationModuleParam);
    this.provideMigrationTo82Provider = FlavorMigrationsModule_ProvideMigrationTo82Factory.create(flavorMigrationsModuleParam, provideAppContextProvider);
    // Holds one individual provider and no collection providers. Because the migration provider is
    // uncached, each get of the set yields a new migration instance.
    this.setOfMigrationProvider = SetFactory.<Migration>builder(1, 0).addProvider(provideMigrationTo82Provider).build();
    this.provideSettingsProvider = DoubleCheck.provider(PortingModule_ProvideSettingsFactory.create(portingModuleParam));
    // Cached so that Retrofit and Picasso, which both receive this provider, end up with the same
    // client.
    this.provideOkHttpProvider = DoubleCheck.provider(NetModule_ProvideOkHttpFactory.create(netModuleParam, provideAppContextProvider));
    this.provideDefaultMapperProvider = DoubleCheck.provider(NetModule_ProvideDefaultMapperFactory.create(netModuleParam));
    // The converter factory is rebuilt on each get, but every converter wraps the single cached
    // mapper.
    this.provideConverterProvider = NetModule_ProvideConverterFactory.create(netModuleParam, provideDefaultMapperProvider);
    this.provideNetExecutorServiceProvider = DoubleCheck.provider(AsyncModule_ProvideNetExecutorServiceFactory.create(asyncModuleParam));
    // A new adapter factory is built on each get, always around the one cached network executor.
    this.provideAdapterFactoryProvider = NetModule_ProvideAdapterFactoryFactory.create(netModuleParam, provideNetExecutorServiceProvider);
    // Retrofit itself is uncached. In this class only the cached API service reads it, so in
    // practice it is built once, when the service is first requested.
    this.provideRetrofitProvider = NetModule_ProvideRetrofitFactory.create(netModuleParam, provideSettingsProvider, provideAppContextProvider, provideConverterProvider, provideAdapterFactoryProvider, provideOkHttpProvider);
    this.provideApiServiceProvider = DoubleCheck.provider(NetModule_ProvideApiServiceFactory.create(netModuleParam, provideRetrofitProvider));
    this.provideBaseUrlProvider = PortingModule_ProvideBaseUrlFactory.create(portingModuleParam, provideAppContextProvider);
    // Both URL providers are uncached. Their only reader here is the cached flavor factory, which
    // takes them once.
    this.provideHomeUrlProvider = PortingModule_ProvideHomeUrlFactory.create(portingModuleParam, provideBaseUrlProvider);
    this.produceFlavorFactoryProvider = DoubleCheck.provider(FavorModule_ProduceFlavorFactoryFactory.create(favorModuleParam, provideAppContextProvider, provideApiServiceProvider, provideHomeUrlProvider, provideSettingsProvider));
    // Depends on the flavor factory, so requesting the configurator first also builds the API
    // service, Retrofit and OkHttp chain.
    this.produceConfiguratorProvider = DoubleCheck.provider(ManagersModule_ProduceConfiguratorFactory.create(managersModuleParam, produceFlavorFactoryProvider));
    this.provideRemoteConfigManagerProvider = DoubleCheck.provider(ManagersModule_ProvideRemoteConfigManagerFactory.create(managersModuleParam, provideAppContextProvider));
    this.provideBGServiceProvider = DoubleCheck.provider(AsyncModule_ProvideBGServiceFactory.create(asyncModuleParam));
    // Requesting Picasso forces the configurator to be built, and with it the flavor factory
    // chain.
    this.providePicassoProvider = DoubleCheck.provider(ApplicationModule_ProvidePicassoFactory.create(applicationModuleParam, produceConfiguratorProvider, provideOkHttpProvider));
    this.provideAppTrackersProvider = DoubleCheck.provider(AnalyticModule_ProvideAppTrackersFactory.create(analyticModuleParam, provideAppContextProvider, provideSettingsProvider));
    this.provideSharedPreferencesManagerProvider = DoubleCheck.provider(ManagersModule_ProvideSharedPreferencesManagerFactory.create(managersModuleParam, provideAppContextProvider));
    this.provideLoggedInStateBusProvider = DoubleCheck.provider(PortingModule_ProvideLoggedInStateBusFactory.create(portingModuleParam));
    // The user preferences manager shares the cached logged-in state bus with any other reader of
    // that provider.
    this.provideUserPreferencesManagerProvider = DoubleCheck.provider(ManagersModule_ProvideUserPreferencesManagerFactory.create(managersModuleParam, provideAppContextProvider, provideLoggedInStateBusProvider));
    // A global bus, separate from the per-activity bus that each activity component caches.
    this.provideGlobalBusProvider = DoubleCheck.provider(ApplicationModule_ProvideGlobalBusFactory.create(applicationModuleParam));
  }

  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    // Returns the same cached factory on every call.
    return viewModelFactoryProvider.get();
  }

  @Override
  public void inject(BaseApplication application) {
    injectBaseApplication(application);
  }

  @Override
  public void inject(DeeplinkDispatcher activity) {
    injectDeeplinkDispatcher(activity);
  }

  @Override
  public Context getContext() {
    // Bypasses the provider field and asks the module directly on each call.
    return ApplicationModule_ProvideAppContextFactory.provideAppContext(applicationModule);
  }

  @Override
  public Settings getSettings() {
    return provideSettingsProvider.get();
  }

  @Override
  public LocationHelper locationHelper() {
    // Not cached here: each call goes to the module with a freshly fetched application context.
    return ManagersModule_ProvideLocationHelperFactory.provideLocationHelper(managersModule, ApplicationModule_ProvideAppContextFactory.provideAppContext(applicationModule));
  }

  @Override
  public OkHttpClient okHttp() {
    return provideOkHttpProvider.get();
  }

  @Override
  public APIService service() {
    return provideApiServiceProvider.get();
  }

  @Override
  public Configurator serviceConfigurator() {
    return produceConfiguratorProvider.get();
  }

  @Override
  public RemoteConfigManager getRemoteConfigManager() {
    return provideRemoteConfigManagerProvider.get();
  }

  @Override
  public FlavorFactory flavorFactory() {
    return produceFlavorFactoryProvider.get();
  }

  @Override
  public ObjectMapper getJsonMapper() {
    return provideDefaultMapperProvider.get();
  }

  @Override
  public ScheduledExecutorService generalPurposeScheduledExecutor() {
    return provideBGServiceProvider.get();
  }

  @Override
  public Picasso getPicasso() {
    return providePicassoProvider.get();
  }

  @Override
  public GodoTracker getAppTrackers() {
    return provideAppTrackersProvider.get();
  }

  @Override
  public String getBaseUrl() {
    // Recomputed from the module on every call. The activity component and the home URL helper
    // both route through this method.
    return PortingModule_ProvideBaseUrlFactory.provideBaseUrl(portingModule, ApplicationModule_ProvideAppContextFactory.provideAppContext(applicationModule));
  }

  @Override
  public SharedPreferencesManager getSharedPreferences() {
    return provideSharedPreferencesManagerProvider.get();
  }

  @Override
  public UserPreferencesManager getUserPreferences() {
    return provideUserPreferencesManagerProvider.get();
  }

  @Override
  public Bus globalBus() {
    return provideGlobalBusProvider.get();
  }

  @Override
  public ActivityComponent newActivityComponent(ActivityModule module) {
    // A null module fails at once with a NullPointerException. Each call creates a separate
    // component with its own activity-level caches.
    Preconditions.checkNotNull(module);
    return new ActivityComponentImpl(module);
  }

  /**
   * Sets the dispatching injector first, then the migration manager, each freshly built for this
   * injection.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    BaseApplication_MembersInjector.injectMigrationManager(instance, getMigrationManager());
    return instance;
  }

  private DeeplinkDispatcher injectDeeplinkDispatcher(DeeplinkDispatcher instance) {
    // The deeplink manager comes straight from the module on each injection, not from a cached
    // provider.
    DeeplinkDispatcher_MembersInjector.injectDeeplinkManager(instance, ManagersModule_ProvideDeeplinkManagerFactory.provideDeeplinkManager(managersModule));
    return instance;
  }

  /**
   * An inner, non-static class, so it can reach the outer component's providers. Its own caches
   * for the activity bus and ad manager last as long as this instance does.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private Provider<Bus> activityBusProvider;

    private Provider<AdManager> provideAdManagerProvider;

    private ActivityComponentImpl(ActivityModule module) {
      this.activityModule = module;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule module) {
      // Cached per activity component, so two components built from different modules get separate
      // buses.
      this.activityBusProvider = DoubleCheck.provider(ActivityModule_ActivityBusFactory.create(module));
      this.provideAdManagerProvider = DoubleCheck.provider(ActivityModule_ProvideAdManagerFactory.create(module));
    }

    @Override
    public Context getContext() {
      // Read from the activity module on every call and not cached.
      return ActivityModule_ProvideActivityContextFactory.provideActivityContext(activityModule);
    }

    @Override
    public Bus activityBus() {
      return activityBusProvider.get();
    }

    @Override
    public Configurator serviceConfigurator() {
      // Uses the application's cached provider, so every activity component returns the same
      // configurator.
      return DaggerBaseApplication_GlobalComponent.this.produceConfiguratorProvider.get();
    }

    @Override
    public String getBaseUrl() {
      return DaggerBaseApplication_GlobalComponent.this.getBaseUrl();
    }

    @Override
    public ScheduledExecutorService generalPurposeScheduledExecutor() {
      // The same application-wide executor that the outer component's accessor returns.
      return DaggerBaseApplication_GlobalComponent.this.provideBGServiceProvider.get();
    }

    @Override
    public Resources.Theme getTheme() {
      // Read from the activity module on each call.
      return ActivityModule_ProvideThemeFactory.provideTheme(activityModule);
    }

    @Override
    public AdManager getAdManager() {
      return provideAdManagerProvider.get();
    }

    @Override
    public String getDefaultHomeUrl() {
      // Recomputed through the outer component's base URL on each call.
      return DaggerBaseApplication_GlobalComponent.this.getHomeUrlString();
    }
  }

  /**
   * Only the application, the application module and the porting module can be set. The other
   * modules are created with no-argument constructors in build.
   */
  private static final class Builder implements BaseApplication.GlobalComponent.Builder {
    private ApplicationModule applicationModule;

    private PortingModule portingModule;

    private BaseApplication application;

    private Builder() {
    }

    @Override
    public DaggerBaseApplication_GlobalComponent.Builder application(BaseApplication application) {
      // Rejects null at once rather than waiting for build.
      this.application = Preconditions.<BaseApplication>checkNotNull(application);
      return this;
    }

    @Override
    public DaggerBaseApplication_GlobalComponent.Builder appModule(ApplicationModule appModule) {
      this.applicationModule = Preconditions.<ApplicationModule>checkNotNull(appModule);
      return this;
    }

    @Override
    public DaggerBaseApplication_GlobalComponent.Builder portingModule(PortingModule portingModule) {
      this.portingModule = Preconditions.<PortingModule>checkNotNull(portingModule);
      return this;
    }

    @Override
    public BaseApplication.GlobalComponent build() {
      // Each check throws IllegalStateException when its value was never set, so all three setters
      // must be called before build.
      Preconditions.checkBuilderRequirement(application, BaseApplication.class);
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(portingModule, PortingModule.class);
      // Every build call creates fresh module instances and a component whose caches start empty.
      return new DaggerBaseApplication_GlobalComponent(applicationModule, portingModule, new NetModule(), new FavorModule(), new ManagersModule(), new AsyncModule(), new AnalyticModule(), new FlavorMigrationsModule(), application);
    }
  }
}
