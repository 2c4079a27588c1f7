/*
 * Builds and holds the application's object graph from the Application passed to the builder. The
 * constructor stores each binding in a Provider field, in an order where every dependency is
 * assigned first. inject() gives AndroidApplication a dispatching injector whose only entry is
 * MainActivity. That leads to a per-activity subcomponent, which fills MainActivity's fields and
 * maps the three fragment classes to their own subcomponents. Most providers are wrapped in
 * DoubleCheck, so one instance is made lazily and shared for the component's life; the
 * MainActivityViewModel, TablesViewModel and MatchesViewModel providers are not, so each get() on
 * them builds a new object.
 */
package com.zallario.fapi.predictor.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.zallario.fapi.predictor.AndroidApplication;
import com.zallario.fapi.predictor.AndroidApplication_MembersInjector;
import com.zallario.fapi.predictor.AppExecutors;
import com.zallario.fapi.predictor.AppExecutors_Factory;
import com.zallario.fapi.predictor.api.WebService;
import com.zallario.fapi.predictor.db.AppDatabase;
import com.zallario.fapi.predictor.db.dao.AdDao;
import com.zallario.fapi.predictor.db.dao.CommandDao;
import com.zallario.fapi.predictor.db.dao.FixtureDao;
import com.zallario.fapi.predictor.db.dao.IncrementDao;
import com.zallario.fapi.predictor.db.dao.RoundDao;
import com.zallario.fapi.predictor.db.dao.TableDao;
import com.zallario.fapi.predictor.db.dao.TableRowDao;
import com.zallario.fapi.predictor.db.dao.config.AppConfigDao;
import com.zallario.fapi.predictor.db.dao.names.AdsNamesDao;
import com.zallario.fapi.predictor.network.NetworkService;
import com.zallario.fapi.predictor.repository.DataRepo_Factory;
import com.zallario.fapi.predictor.repository.GlobalIncrementsRepo;
import com.zallario.fapi.predictor.repository.GlobalIncrementsRepo_Factory;
import com.zallario.fapi.predictor.repository.IncrementRepo;
import com.zallario.fapi.predictor.repository.IncrementRepo_Factory;
import com.zallario.fapi.predictor.ui.AdsActivity_MembersInjector;
import com.zallario.fapi.predictor.ui.BaseActivity_MembersInjector;
import com.zallario.fapi.predictor.ui.MainActivity;
import com.zallario.fapi.predictor.ui.MainActivity_MembersInjector;
import com.zallario.fapi.predictor.ui.common.UiPresenter;
import com.zallario.fapi.predictor.ui.common.UiPresenter_Factory;
import com.zallario.fapi.predictor.ui.fragments.EmptyFragment;
import com.zallario.fapi.predictor.ui.fragments.SingleMatchesFragment;
import com.zallario.fapi.predictor.ui.fragments.SingleMatchesFragment_MembersInjector;
import com.zallario.fapi.predictor.ui.fragments.SingleTableFragment;
import com.zallario.fapi.predictor.ui.fragments.SingleTableFragment_MembersInjector;
import com.zallario.fapi.predictor.ui.navigation.NavigationController;
import com.zallario.fapi.predictor.ui.navigation.NavigationController_Factory;
import com.zallario.fapi.predictor.ui.navigation.NavigationController_MembersInjector;
import com.zallario.fapi.predictor.util.Screen;
import com.zallario.fapi.predictor.util.Screen_Factory;
import com.zallario.fapi.predictor.viewmodels.AnalyticsViewModel;
import com.zallario.fapi.predictor.viewmodels.AnalyticsViewModel_Factory;
import com.zallario.fapi.predictor.viewmodels.ConfigViewModel;
import com.zallario.fapi.predictor.viewmodels.ConfigViewModel_Factory;
import com.zallario.fapi.predictor.viewmodels.FCMViewModel;
import com.zallario.fapi.predictor.viewmodels.FCMViewModel_Factory;
import com.zallario.fapi.predictor.viewmodels.MainActivityViewModel;
import com.zallario.fapi.predictor.viewmodels.MainActivityViewModel_Factory;
import com.zallario.fapi.predictor.viewmodels.MatchesViewModel;
import com.zallario.fapi.predictor.viewmodels.MatchesViewModel_Factory;
import com.zallario.fapi.predictor.viewmodels.TablesViewModel;
import com.zallario.fapi.predictor.viewmodels.TablesViewModel_Factory;
import com.zallario.fapi.predictor.viewmodels.ViewModelFactory;
import com.zallario.fapi.predictor.viewmodels.ViewModelFactory_Factory;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw Provider casts below, such as storing a Provider<ConfigViewModel> in a map of
 * Provider<ViewModel>, need both warnings suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Holds the Application given to the builder; every AppModule factory that needs it reads it
  // through this provider.
  private Provider<Application> applicationProvider;

  // Not memoized: each get() returns a new MainActivitySubcomponentFactory, which has no state of
  // its own.
  private Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // One database instance, shared by every DAO provider below, since each DAO factory receives
  // this same provider.
  private Provider<AppDatabase> provideDbProvider;

  private Provider<AppConfigDao> provideAppConfigDaoProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ConfigViewModel> configViewModelProvider;

  private Provider<FirebaseAnalytics> provideAnalyticsProvider;

  private Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private Provider<WebService> provideWebServiceProvider;

  private Provider<Screen> screenProvider;

  private Provider<FCMViewModel> fCMViewModelProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<AdDao> provideAdDaoProvider;

  private Provider<RoundDao> provideRoundDaoProvider;

  private Provider<FixtureDao> provideFixtureDaoProvider;

  private Provider<TableRowDao> provideTableRowDaoProvider;

  private Provider<CommandDao> provideCommandDaoProvider;

  private Provider<MainActivityViewModel> mainActivityViewModelProvider;

  private Provider<TableDao> provideTableDaoProvider;

  private Provider<TablesViewModel> tablesViewModelProvider;

  private Provider<MatchesViewModel> matchesViewModelProvider;

  // Keyed by ViewModel class with six entries; ViewModelFactory receives this map provider and
  // resolves view models by class from it.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<Context> appContextProvider;

  private Provider<IncrementDao> provideIncrementDaoProvider;

  // Declared raw; it is only passed to IncrementRepo_Factory, so its element type is never needed
  // in this class.
  private Provider dataRepoProvider;

  private Provider<AdsNamesDao> provideAdsNamesDaoProvider;

  private Provider<Integer> provideAppIdProvider;

  private Provider<IncrementRepo> incrementRepoProvider;

  private Provider<GlobalIncrementsRepo> globalIncrementsRepoProvider;

  // Built last in initialize because it needs both increment repositories, the increment DAO, the
  // app id and the application.
  private Provider<NetworkService> provideNetworkServiceProvider;

  // Only Builder.build calls this, with a new AppModule, so every module factory in initialize
  // shares that one module instance.
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {

    initialize(appModuleParam, applicationParam);

  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // The single entry means the activity injector built from this map has a factory for
  // MainActivity only.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider);
  }

  // A new DispatchingAndroidInjector is built on every call; the empty string-keyed map adds no
  // factories looked up by class name.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // An anonymous provider rather than a memoized one: every lookup of MainActivity gets a fresh
    // factory object.
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // InstanceFactory returns the same Application object on every get().
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck calls the wrapped factory on the first get() and returns the cached result
    // afterwards, with locking so concurrent first calls still yield one instance.
    this.appContextProvider = DoubleCheck.provider(AppModule_AppContextFactory.create(appModuleParam, applicationProvider));
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModuleParam, applicationProvider));
    this.provideAppConfigDaoProvider = DoubleCheck.provider(AppModule_ProvideAppConfigDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, applicationProvider));
    this.configViewModelProvider = DoubleCheck.provider(ConfigViewModel_Factory.create(provideAppConfigDaoProvider, provideSharedPreferencesProvider));
    this.provideAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsFactory.create(appModuleParam, applicationProvider));
    this.analyticsViewModelProvider = DoubleCheck.provider(AnalyticsViewModel_Factory.create(provideAnalyticsProvider));
    this.provideWebServiceProvider = DoubleCheck.provider(AppModule_ProvideWebServiceFactory.create(appModuleParam, applicationProvider));
    this.screenProvider = DoubleCheck.provider(Screen_Factory.create());
    this.fCMViewModelProvider = DoubleCheck.provider(FCMViewModel_Factory.create(provideWebServiceProvider, screenProvider, provideSharedPreferencesProvider));
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    this.provideAdDaoProvider = DoubleCheck.provider(AppModule_ProvideAdDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideRoundDaoProvider = DoubleCheck.provider(AppModule_ProvideRoundDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideFixtureDaoProvider = DoubleCheck.provider(AppModule_ProvideFixtureDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideTableRowDaoProvider = DoubleCheck.provider(AppModule_ProvideTableRowDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideCommandDaoProvider = DoubleCheck.provider(AppModule_ProvideCommandDaoFactory.create(appModuleParam, provideDbProvider));
    // Unlike the providers around it, this is not wrapped in DoubleCheck, so each get() constructs
    // a new MainActivityViewModel from the shared executors and DAOs; the same holds for the
    // tables and matches view models below.
    this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(applicationProvider, appExecutorsProvider, provideAdDaoProvider, provideRoundDaoProvider, provideFixtureDaoProvider, provideTableRowDaoProvider, provideCommandDaoProvider);
    this.provideTableDaoProvider = DoubleCheck.provider(AppModule_ProvideTableDaoFactory.create(appModuleParam, provideDbProvider));
    this.tablesViewModelProvider = TablesViewModel_Factory.create(applicationProvider, provideTableDaoProvider);
    this.matchesViewModelProvider = MatchesViewModel_Factory.create(applicationProvider, appExecutorsProvider, provideFixtureDaoProvider, provideTableRowDaoProvider, provideCommandDaoProvider);
    // builder(6) sizes the map for exactly the six puts that follow; the raw casts let each typed
    // provider sit under Provider<ViewModel>.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(6)
        .put(ConfigViewModel.class, (Provider) configViewModelProvider)
        .put(AnalyticsViewModel.class, (Provider) analyticsViewModelProvider)
        .put(FCMViewModel.class, (Provider) fCMViewModelProvider)
        .put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider)
        .put(TablesViewModel.class, (Provider) tablesViewModelProvider)
        .put(MatchesViewModel.class, (Provider) matchesViewModelProvider)
        .build();
    // The factory is a singleton holding the map provider, so individual view models are only
    // created when requested by class.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    this.provideIncrementDaoProvider = DoubleCheck.provider(AppModule_ProvideIncrementDaoFactory.create(appModuleParam, provideDbProvider));
    // One DataRepo is shared through this provider; it is used only by IncrementRepo below.
    this.dataRepoProvider = DoubleCheck.provider(DataRepo_Factory.create(appExecutorsProvider, provideWebServiceProvider, provideIncrementDaoProvider));
    this.provideAdsNamesDaoProvider = DoubleCheck.provider(AppModule_ProvideAdsNamesDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideAppIdProvider = DoubleCheck.provider(AppModule_ProvideAppIdFactory.create(appModuleParam, applicationProvider));
    this.incrementRepoProvider = DoubleCheck.provider(IncrementRepo_Factory.create(dataRepoProvider, provideAppConfigDaoProvider, provideAdDaoProvider, provideAdsNamesDaoProvider, provideAppIdProvider));
    // Takes the same three dependencies as DataRepo but is a separate binding with its own single
    // instance.
    this.globalIncrementsRepoProvider = DoubleCheck.provider(GlobalIncrementsRepo_Factory.create(appExecutorsProvider, provideWebServiceProvider, provideIncrementDaoProvider));
    // Every dependency of the network service has already been assigned above, which is why this
    // line must stay at the end.
    this.provideNetworkServiceProvider = DoubleCheck.provider(AppModule_ProvideNetworkServiceFactory.create(appModuleParam, applicationProvider, provideIncrementDaoProvider, incrementRepoProvider, globalIncrementsRepoProvider, provideAppIdProvider));
  }

  // Only the dispatching injector is set on the application; the other providers are reached later
  // through MainActivity's subcomponent.
  @Override
  public void inject(AndroidApplication androidApplication) {
    injectAndroidApplication(androidApplication);
  }

  // Returns the memoized application context; DaggerBindingComponent reads its Context through
  // this method.
  @Override
  public Context appContext() {
    return appContextProvider.get();
  }

  // Each call builds a fresh dispatching injector and returns the same instance it was given.
  private AndroidApplication injectAndroidApplication(AndroidApplication instance) {
    AndroidApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  // Each create() returns a new subcomponent, so each MainActivity instance gets its own; a null
  // activity fails checkNotNull with a NullPointerException.
  private final class MainActivitySubcomponentFactory implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity mainActivity) {
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(mainActivity);
    }
  }

  // Per-activity scope: holds the activity and the fragment-subcomponent factories, and reaches
  // the application-level providers through the enclosing DaggerAppComponent instance.
  private final class MainActivitySubcomponentImpl implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Factory> emptyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Factory> singleMatchesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Factory> singleTableFragmentSubcomponentFactoryProvider;

    /**
     * The presenter and navigation controller are built around this stored activity, while
     * injectMainActivity fills whichever instance is passed to inject().
     */
    private final MainActivity mainActivity;

    private MainActivitySubcomponentImpl(MainActivity mainActivityParam) {
      this.mainActivity = mainActivityParam;
      initialize(mainActivityParam);

    }

    /**
     * Four entries: MainActivity reuses the parent's factory provider, and the three fragment
     * classes use this subcomponent's providers.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(EmptyFragment.class, (Provider) emptyFragmentSubcomponentFactoryProvider).put(SingleMatchesFragment.class, (Provider) singleMatchesFragmentSubcomponentFactoryProvider).put(SingleTableFragment.class, (Provider) singleTableFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A fragment injector is rebuilt on each call from the four-entry map above.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * No caching: each call wraps the stored activity in a new UiPresenter.
     */
    private UiPresenter getUiPresenter() {
      return UiPresenter_Factory.newInstance(mainActivity);
    }

    /**
     * The controller is constructed first and then has its presenter field set, so each call
     * yields a new controller with a new UiPresenter.
     */
    private NavigationController getNavigationController() {
      return injectNavigationController(NavigationController_Factory.newInstance(mainActivity));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity mainActivityParam) {
      this.emptyFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Factory get(
            ) {
          return new EmptyFragmentSubcomponentFactory();
        }
      };
      this.singleMatchesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Factory get(
            ) {
          return new SingleMatchesFragmentSubcomponentFactory();
        }
      };
      this.singleTableFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Factory get(
            ) {
          return new SingleTableFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    private NavigationController injectNavigationController(NavigationController instance) {
      NavigationController_MembersInjector.injectPresenter(instance, getUiPresenter());
      return instance;
    }

    /**
     * The shared ViewModelFactory, Screen and NetworkService singletons are set first, then a
     * navigation controller that is new for each injection.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectScreen(instance, screenProvider.get());
      AdsActivity_MembersInjector.injectNetworkService(instance, provideNetworkServiceProvider.get());
      MainActivity_MembersInjector.injectNavigationController(instance, getNavigationController());
      return instance;
    }

    /**
     * Rejects a null fragment, then returns a new subcomponent for it.
     */
    private final class EmptyFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent create(
          EmptyFragment emptyFragment) {
        Preconditions.checkNotNull(emptyFragment);
        return new EmptyFragmentSubcomponentImpl(emptyFragment);
      }
    }

    /**
     * inject() does nothing, so EmptyFragment receives no fields from this graph.
     */
    private final class EmptyFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent {
      private EmptyFragmentSubcomponentImpl(EmptyFragment emptyFragment) {

      }

      @Override
      public void inject(EmptyFragment emptyFragment) {
      }
    }

    /**
     * Rejects a null fragment, then returns a new subcomponent for it.
     */
    private final class SingleMatchesFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent create(
          SingleMatchesFragment singleMatchesFragment) {
        Preconditions.checkNotNull(singleMatchesFragment);
        return new SingleMatchesFragmentSubcomponentImpl(singleMatchesFragment);
      }
    }

    private final class SingleMatchesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent {
      private SingleMatchesFragmentSubcomponentImpl(SingleMatchesFragment singleMatchesFragment) {

      }

      @Override
      public void inject(SingleMatchesFragment singleMatchesFragment) {
        injectSingleMatchesFragment(singleMatchesFragment);
      }

      /**
       * Only the shared ViewModelFactory is set; the same singleton instance goes to every
       * fragment and to the activity.
       */
      private SingleMatchesFragment injectSingleMatchesFragment(SingleMatchesFragment instance) {
        SingleMatchesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Rejects a null fragment, then returns a new subcomponent for it.
     */
    private final class SingleTableFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent create(
          SingleTableFragment singleTableFragment) {
        Preconditions.checkNotNull(singleTableFragment);
        return new SingleTableFragmentSubcomponentImpl(singleTableFragment);
      }
    }

    private final class SingleTableFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent {
      private SingleTableFragmentSubcomponentImpl(SingleTableFragment singleTableFragment) {

      }

      @Override
      public void inject(SingleTableFragment singleTableFragment) {
        injectSingleTableFragment(singleTableFragment);
      }

      /**
       * Only the shared ViewModelFactory is set, as for SingleMatchesFragment.
       */
      private SingleTableFragment injectSingleTableFragment(SingleTableFragment instance) {
        SingleTableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // application() rejects null immediately, and build() fails with checkBuilderRequirement if
  // application() was never called. Each build() creates a new AppModule and a new, independent
  // graph.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
