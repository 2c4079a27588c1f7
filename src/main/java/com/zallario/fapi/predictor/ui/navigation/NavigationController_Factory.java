/*
 * Dagger factory for NavigationController: each get builds a new instance from the activity
 * provider, then sets its presenter field through the members injector. The presenter is therefore
 * null inside the constructor and only usable afterwards.
 */
package com.zallario.fapi.predictor.ui.navigation;

import com.zallario.fapi.predictor.ui.MainActivity;
import com.zallario.fapi.predictor.ui.common.UiPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationController_Factory implements Factory<NavigationController> {
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<UiPresenter> presenterProvider;

  public NavigationController_Factory(Provider<MainActivity> mainActivityProvider,
      Provider<UiPresenter> presenterProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NavigationController get() {
    // Construction and presenter injection must happen in this order because the presenter is a
    // field, not a constructor parameter.
    NavigationController instance = newInstance(mainActivityProvider.get());
    NavigationController_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static NavigationController_Factory create(Provider<MainActivity> mainActivityProvider,
      Provider<UiPresenter> presenterProvider) {
    return new NavigationController_Factory(mainActivityProvider, presenterProvider);
  }

  /**
   * Builds an instance without injecting the presenter; callers must inject it themselves.
   */
  public static NavigationController newInstance(MainActivity mainActivity) {
    return new NavigationController(mainActivity);
  }
}
