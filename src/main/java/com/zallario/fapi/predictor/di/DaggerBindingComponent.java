/*
 * Supplies FragmentBindingAdapters, taking the application Context from an AppComponent given to
 * the builder. The builder requires the AppComponent and creates a default BindingModule if none
 * is set. The adapters are created on the first request and reused after that.
 */
package com.zallario.fapi.predictor.di;

import android.content.Context;

import com.zallario.fapi.predictor.binding.FragmentBindingAdapters;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBindingComponent implements BindingComponent {
  private Provider<Context> appContextProvider;

  private Provider<FragmentBindingAdapters> provideFragmentBindingAdaptersProvider;

  private DaggerBindingComponent(BindingModule bindingModuleParam, AppComponent appComponentParam) {

    initialize(bindingModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BindingModule bindingModuleParam,
      final AppComponent appComponentParam) {
    // The provider reads appContext() from the AppComponent on each get(), so the context belongs
    // to that component's graph.
    this.appContextProvider = new AppContextProvider(appComponentParam);
    // DoubleCheck keeps the first adapters instance, so getFragmentBindingAdapters always returns
    // the same object.
    this.provideFragmentBindingAdaptersProvider = DoubleCheck.provider(BindingModule_ProvideFragmentBindingAdaptersFactory.create(bindingModuleParam, appContextProvider));
  }

  @Override
  public FragmentBindingAdapters getFragmentBindingAdapters() {
    return provideFragmentBindingAdaptersProvider.get();
  }

  public static final class Builder {
    private BindingModule bindingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bindingModule(BindingModule bindingModule) {
      this.bindingModule = Preconditions.checkNotNull(bindingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module is replaced with a new BindingModule, but a missing AppComponent makes
     * checkBuilderRequirement fail.
     */
    public BindingComponent build() {
      if (bindingModule == null) {
        this.bindingModule = new BindingModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBindingComponent(bindingModule, appComponent);
    }
  }

  // Turns the component method into a Provider; a null context from appContext() throws
  // NullPointerException with the given message.
  private static class AppContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    AppContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
