/*
 * Dagger singleton component for the application, created through its Builder, which takes the
 * Application as a bound instance that module providers can request. It combines the four listed
 * modules, exposes the app Context and injects AndroidApplication.
 */
package com.zallario.fapi.predictor.di;

import android.app.Application;
import android.content.Context;

import com.zallario.fapi.predictor.AndroidApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidInjectionModule.class, AppModule.class,
        MainActivityModule.class, AndroidSupportInjectionModule.class
})
public interface AppComponent {

    Context appContext();

    void inject(AndroidApplication app);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
