/*
 * Injects MainActivity's dependencies with Dagger by filling its fields from five providers. The
 * providers are fixed at construction, and each call to injectMembers asks every provider once for
 * a value. The first three values are handed to BaseActivity_MembersInjector and the network
 * service to AdsActivity_MembersInjector. This class sets only the navigation controller itself.
 * Base-class fields are injected before this class's own field.
 */
package com.zallario.fapi.predictor.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.fapi.predictor.network.NetworkService;
import com.zallario.fapi.predictor.ui.navigation.NavigationController;
import com.zallario.fapi.predictor.util.Screen;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Screen> screenProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Screen> screenProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenProvider = screenProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  /**
   * Static factory equivalent to the constructor. It lets callers get the injector as the
   * MembersInjector interface without naming this class.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Screen> screenProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new MainActivity_MembersInjector(
        dispatchingAndroidInjectorProvider,
        viewModelFactoryProvider,
        screenProvider,
        networkServiceProvider,
        navigationControllerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Inherited fields are set first, from the BaseActivity helpers and then the AdsActivity
    // helper, so they are all in place before the MainActivity field is written.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectScreen(instance, screenProvider.get());
    AdsActivity_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * This is public and static so it can be called without an injector instance, the same way
   * injectMembers calls the BaseActivity and AdsActivity helpers. It writes the field directly, so
   * the field must stay visible from this package.
   */
  public static void injectNavigationController(MainActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
