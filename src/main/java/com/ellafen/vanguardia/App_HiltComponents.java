/*
 * Declares the Hilt component tree for the app: a @Singleton root, SingletonC, plus subcomponents
 * for the retained-activity, activity, view-model, fragment, view, view-with-fragment and service
 * scopes. A parent reaches each child through a small builder module that names the subcomponent
 * and binds its Builder to Hilt's generic builder type, which Hilt's component managers ask for
 * when they create children at runtime. Bindings from a component's modules are visible to that
 * component and to every descendant. The injector and entry-point interfaces a component extends
 * decide which Android classes it injects and which bindings code can pull out directly. The
 * hierarchy runs SingletonC, ActivityRetainedC, ActivityC, FragmentC, ViewWithFragmentC, with
 * ViewModelC under ActivityRetainedC, ViewC under ActivityC and ServiceC under SingletonC.
 */
package com.ellafen.vanguardia;

import com.ellafen.common.config.DeviceModule;
import com.ellafen.common.init.InitializationModule;
import com.ellafen.common.networking.ApiServiceModule;
import com.ellafen.common.networking.ConvertersModule;
import com.ellafen.common.networking.MapperExtensionModule;
import com.ellafen.common.networking.OldServicesModule;
import com.ellafen.common.networking.RetrofitModule;
import com.ellafen.common.threading.ThreadingModule;
import com.ellafen.vanguardia.compose.theme.ThemeEntryPoint;
import com.ellafen.vanguardia.core.BaseActivity_GeneratedInjector;
import com.ellafen.vanguardia.core.BaseFragment_GeneratedInjector;
import com.ellafen.vanguardia.core.config.FlavorRemoteConfigModule;
import com.ellafen.vanguardia.core.config.StoreRemoteConfigModule;
import com.ellafen.vanguardia.core.config.data.DidomiConsentManagerModule;
import com.ellafen.vanguardia.core.environ.EnvironmentSynchroProviderModule;
import com.ellafen.vanguardia.core.notifications.di.NotificationsModule;
import com.ellafen.vanguardia.core.notifications.presentation.NotificationsFragment_GeneratedInjector;
import com.ellafen.vanguardia.core.notifications.presentation.NotificationsViewModel_HiltModules;
import com.ellafen.vanguardia.di.ActivitiesInjectorModule;
import com.ellafen.vanguardia.di.BaseApiURLModule;
import com.ellafen.vanguardia.di.BindingComponent;
import com.ellafen.vanguardia.di.DeviceParamsModule;
import com.ellafen.vanguardia.di.EnvironmentHolderModule;
import com.ellafen.vanguardia.di.EnvironmentModule;
import com.ellafen.vanguardia.di.ExternalOpenerModule;
import com.ellafen.vanguardia.di.MultibindDeclarationsModule;
import com.ellafen.vanguardia.di.StoreEnvironmentModule;
import com.ellafen.vanguardia.di.StoreFlavorAdsModule;
import com.ellafen.vanguardia.di.StoreFlavorInAppUpdateModule;
import com.ellafen.vanguardia.di.StoreFlavorNotificationsSourceModule;
import com.ellafen.vanguardia.di.analytic.AnalyticsModule;
import com.ellafen.vanguardia.di.analytic.AppAnalyticsModule;
import com.ellafen.vanguardia.di.analytic.VariantAnalyticsModule;
import com.ellafen.vanguardia.di.compat.PicassoModule;
import com.ellafen.vanguardia.feature.apiarticles.presentation.AdvertisementEntryPoint;
import com.ellafen.vanguardia.feature.apiarticles.presentation.ApiArticlesFragment_GeneratedInjector;
import com.ellafen.vanguardia.feature.apiarticles.presentation.HtmlArticleEntryPoint;
import com.ellafen.vanguardia.feature.apiarticles.presentation.viewmodel.ApiArticlesViewModel_HiltModules;
import com.ellafen.vanguardia.feature.articles.presentation.ArticlesListFragment_GeneratedInjector;
import com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailActivity_GeneratedInjector;
import com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailFragment_GeneratedInjector;
import com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailViewModel_HiltModules;
import com.ellafen.vanguardia.feature.articles.presentation.detail.LoUltimoDetailFragment_GeneratedInjector;
import com.ellafen.vanguardia.feature.articles.presentation.detail.PortadaDetailFragment_GeneratedInjector;
import com.ellafen.vanguardia.feature.articles.presentation.detail.ResultadosDetailFragment_GeneratedInjector;
import com.ellafen.vanguardia.feature.articles.presentation.di.ArticlesPresentationModule;
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.ArticlesListViewModel_HiltModules;
import com.ellafen.vanguardia.feature.favourites.di.DataModule;
import com.ellafen.vanguardia.feature.home.di.HomeTabsFactoryModule;
import com.ellafen.vanguardia.feature.home.presentation.HomeActivity_GeneratedInjector;
import com.ellafen.vanguardia.feature.home.presentation.MenuFragment_GeneratedInjector;
import com.ellafen.vanguardia.feature.home.presentation.viewmodel.HomeViewModel_HiltModules;
import com.ellafen.vanguardia.feature.inbox.di.SpecificViewModelModule;
import com.ellafen.vanguardia.feature.inbox.presentation.InboxFragment_GeneratedInjector;
import com.ellafen.vanguardia.feature.inbox.presentation.InboxViewModel_HiltModules;
import com.ellafen.vanguardia.feature.menu.presentation.MenuSectionItemFactoryModule;
import com.ellafen.vanguardia.feature.menu.presentation.SectionListViewModel_HiltModules;
import com.ellafen.vanguardia.feature.profile.domain.PreferencesModule;
import com.ellafen.vanguardia.feature.profile.presentation.LoginManagementActivity_GeneratedInjector;
import com.ellafen.vanguardia.feature.profile.presentation.MenuLoginActivity_GeneratedInjector;
import com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebFragment_GeneratedInjector;
import com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebViewModel_HiltModules;
import com.ellafen.vanguardia.feature.splash.presentation.SplashActivity_GeneratedInjector;
import com.ellafen.vanguardia.feature.walkthrough.presentation.WalkthroughActivity_GeneratedInjector;
import com.ellafen.vanguardia.feature.walkthrough.presentation.fragments.WalkthroughEditionFragment_GeneratedInjector;
import com.ellafen.vanguardia.feature.walkthrough.presentation.fragments.WalkthroughNewFragment_GeneratedInjector;
import com.ellafen.vanguardia.feature.walkthrough.presentation.fragments.WalkthroughNotificationsFragment_GeneratedInjector;
import com.ellafen.vanguardia.feature.walkthrough.presentation.fragments.WalkthroughUpdateFragment_GeneratedInjector;
import com.ellafen.vanguardia.feature.walkthrough.presentation.fragments.WalkthroughWelcomeFragment_GeneratedInjector;
import com.ellafen.vanguardia.init.DefaultInitializersModule;
import com.ellafen.vanguardia.init.EnvironmentFlavorInitializerModule;
import com.ellafen.vanguardia.init.StoreFlavorInitializerModule;
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel_HiltModules;
import com.ellafen.vanguardia.unclassified.FragmentContainerActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the nested component and module declarations only; the private constructor keeps it
 * from being instantiated.
 */
public final class App_HiltComponents {
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          AnalyticsModule.class,
          ApiServiceModule.class,
          AppAnalyticsModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          BaseApiURLModule.class,
          ConvertersModule.class,
          DefaultInitializersModule.class,
          DeviceModule.class,
          DeviceParamsModule.class,
          DidomiConsentManagerModule.class,
          EnvironmentFlavorInitializerModule.class,
          EnvironmentHolderModule.class,
          EnvironmentModule.class,
          EnvironmentSynchroProviderModule.class,
          ExternalOpenerModule.class,
          FlavorRemoteConfigModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          InitializationModule.class,
          MapperExtensionModule.class,
          MultibindDeclarationsModule.class,
          NotificationsModule.class,
          OldServicesModule.class,
          PicassoModule.class,
          PreferencesModule.class,
          RetrofitModule.class,
          StoreEnvironmentModule.class,
          StoreFlavorAdsModule.class,
          StoreFlavorInAppUpdateModule.class,
          StoreFlavorInitializerModule.class,
          StoreFlavorNotificationsSourceModule.class,
          StoreRemoteConfigModule.class,
          ThreadingModule.class,
          VariantAnalyticsModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      ThemeEntryPoint,
      AdvertisementEntryPoint,
      HtmlArticleEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Survives configuration changes of one activity. It holds the KeyModule half of each view
   * model, which contributes that class to the set of known view-model keys. A view model is
   * creatable only when its KeyModule here and its BindsModule in ViewModelC are both listed.
   * Bindings from ArticlesPresentationModule, DataModule and SpecificViewModelModule live at this
   * level, so activities, fragments and view models below can all use them.
   */
  @Subcomponent(
      modules = {
          ActivitiesInjectorModule.class,
          ApiArticlesViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ArticleDetailViewModel_HiltModules.KeyModule.class,
          ArticlesListViewModel_HiltModules.KeyModule.class,
          ArticlesPresentationModule.class,
          DataModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InboxViewModel_HiltModules.KeyModule.class,
          MenuLoginWebViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          SectionListViewModel_HiltModules.KeyModule.class,
          SpecificViewModelModule.class,
          ToolbarViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends Hilt's generic builder type so ActivityRetainedCBuilderModule can bind it, letting
    // the component manager create this subcomponent without naming the concrete class.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per activity instance. An activity gets its fields injected only if this component extends
   * that activity's injector interface, so each new injected activity must be added to this list.
   * It also exposes BindingComponent and the default view-model factory entry points, and builds
   * FragmentC and ViewC through its two builder modules.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      BindingComponent,
      ArticleDetailActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      LoginManagementActivity_GeneratedInjector,
      MenuLoginActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      WalkthroughActivity_GeneratedInjector,
      FragmentContainerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Built for each view model by Hilt's view-model factory. Each BindsModule maps a view-model
   * class into the map the factory reads, so a view model whose BindsModule is missing here cannot
   * be created even when its key is listed. HomeTabsFactoryModule and MenuSectionItemFactoryModule
   * sit here, so their bindings are visible to view models only, not to activities or fragments.
   */
  @Subcomponent(
      modules = {
          ApiArticlesViewModel_HiltModules.BindsModule.class,
          ArticleDetailViewModel_HiltModules.BindsModule.class,
          ArticlesListViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeTabsFactoryModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InboxViewModel_HiltModules.BindsModule.class,
          MenuLoginWebViewModel_HiltModules.BindsModule.class,
          MenuSectionItemFactoryModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          SectionListViewModel_HiltModules.BindsModule.class,
          ToolbarViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-view component with no modules of its own, so injected views see only bindings inherited
   * from ActivityC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One per fragment instance. It injects each fragment whose injector interface it extends and
   * inherits from ActivityC, so fragments share their host activity's activity-scoped objects. Its
   * single module lets it build ViewWithFragmentC.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements BaseFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      ApiArticlesFragment_GeneratedInjector,
      ArticlesListFragment_GeneratedInjector,
      ArticleDetailFragment_GeneratedInjector,
      LoUltimoDetailFragment_GeneratedInjector,
      PortadaDetailFragment_GeneratedInjector,
      ResultadosDetailFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      InboxFragment_GeneratedInjector,
      MenuLoginWebFragment_GeneratedInjector,
      WalkthroughEditionFragment_GeneratedInjector,
      WalkthroughNewFragment_GeneratedInjector,
      WalkthroughNotificationsFragment_GeneratedInjector,
      WalkthroughUpdateFragment_GeneratedInjector,
      WalkthroughWelcomeFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * For views tied to a fragment; having no modules, it sees only bindings from FragmentC and the
   * components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Direct child of SingletonC, so services reach app-wide bindings but nothing from activity,
   * fragment or view-model scopes. It extends no service injector interface.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Listing ActivityRetainedC in subcomponents makes it a child of the component that includes
   * this module, here SingletonC.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Alias only: a request for ActivityRetainedComponentBuilder is served by the subcomponent's
     * own Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC, which makes ActivityC its child.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC, so view models see retained-scope bindings but no activity
   * instance.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Included by ActivityC, placing ViewC under a specific activity.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Included by ActivityC, placing FragmentC under its host activity.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Included by FragmentC, placing ViewWithFragmentC under a specific fragment.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Included by SingletonC, placing ServiceC at application level.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
