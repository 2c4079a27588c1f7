/*
 * Dagger members injector that fills NavigationController's presenter field from a provider,
 * either on an existing instance via injectMembers or directly through the static injectPresenter
 * used by the factory.
 */
package com.zallario.fapi.predictor.ui.navigation;

import com.zallario.fapi.predictor.ui.common.UiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationController_MembersInjector implements MembersInjector<NavigationController> {
  private final Provider<UiPresenter> presenterProvider;

  public NavigationController_MembersInjector(Provider<UiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NavigationController> create(
      Provider<UiPresenter> presenterProvider) {
    return new NavigationController_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NavigationController instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NavigationController instance, UiPresenter presenter) {
    // Writes the package-private field directly, which is why that field cannot be private.
    instance.presenter = presenter;
  }
}
