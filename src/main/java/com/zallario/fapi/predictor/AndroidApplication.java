/*
 * Application entry point: onCreate sets up logging, the dependency graph and data binding, and
 * then the injected dispatcher serves every activity that asks for injection.
 */
package com.zallario.fapi.predictor;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.DataBindingUtil;

import com.zallario.fapi.predictor.di.AppComponent;
import com.zallario.fapi.predictor.di.DaggerAppComponent;
import com.zallario.fapi.predictor.di.DaggerBindingComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Builds the app component, injects itself and makes the binding component the data-binding
 * default, so every binding class finds its FragmentBindingAdapters.
 */
public class AndroidApplication extends Application implements HasActivityInjector {

    /**
     * Set by appComponent.inject(this) and null until onCreate has made that call.
     */
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Only debug builds plant a tree; with none planted, Timber calls in release builds
        // produce no output.
        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
        AppComponent appComponent = DaggerAppComponent.builder().application(this).build();
        appComponent.inject(this);
        DataBindingUtil.setDefaultComponent(DaggerBindingComponent.builder().appComponent(appComponent).build());
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }
}
