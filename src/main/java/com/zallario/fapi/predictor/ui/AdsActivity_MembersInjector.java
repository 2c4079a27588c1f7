/*
 * Fills an AdsActivity's @Inject fields from four providers. It first sets the three inherited
 * BaseActivity fields through BaseActivity_MembersInjector's static setters, and then sets
 * networkService. Each injectMembers call asks every provider for a value through get(); whether
 * that value is a shared or a new instance depends on how the provider is bound.
 */
package com.zallario.fapi.predictor.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.fapi.predictor.network.NetworkService;
import com.zallario.fapi.predictor.util.Screen;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdsActivity_MembersInjector implements MembersInjector<AdsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Screen> screenProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public AdsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Screen> screenProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenProvider = screenProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  /**
   * Factory that builds the injector with the same four providers as the constructor.
   */
  public static MembersInjector<AdsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Screen> screenProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new AdsActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, screenProvider, networkServiceProvider);
  }

  /**
   * Must finish before AdsActivity.onCreate, which dereferences viewModelFactory, screen and
   * networkService.
   */
  @Override
  public void injectMembers(AdsActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectScreen(instance, screenProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class is in the same package as
   * AdsActivity.
   */
  public static void injectNetworkService(AdsActivity instance, NetworkService networkService) {
    instance.networkService = networkService;
  }
}
