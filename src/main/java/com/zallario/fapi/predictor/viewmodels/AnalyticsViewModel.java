/*
 * Forwards event logging and current-screen reporting to an injected FirebaseAnalytics instance,
 * so callers reach analytics through a view model. That instance is its only state; it otherwise
 * just logs when it is created and when it is cleared.
 */
package com.zallario.fapi.predictor.viewmodels;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class AnalyticsViewModel extends ViewModel {

    private final FirebaseAnalytics firebaseAnalytics;

    @Inject
    public AnalyticsViewModel(FirebaseAnalytics firebaseAnalytics) {
        Timber.d("@AnalyticsViewModel constructor");
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public void logEvent(String event_name, Bundle params) {
        firebaseAnalytics.logEvent(event_name, params);
    }

    public void setScreenName(final Activity activity, String screenName, String screenClassOverride){
        firebaseAnalytics.setCurrentScreen(activity, screenName, screenClassOverride);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }
}
