/*
 * Base activity that the other screens extend. onCreate sets the orientation from the tablet flag,
 * sizes the injected Screen, and creates the config, FCM and analytics view models from the
 * injected factory. It also copies the remote updateTime and noLogos values into Config's static
 * fields. On each resume it runs the FCM token flow, which uses shared preferences set up in
 * onCreate. It also supplies the fragment injector and thin wrappers for analytics and for the
 * action bar title.
 */
package com.zallario.fapi.predictor.ui;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.zallario.fapi.predictor.Config;
import com.zallario.fapi.predictor.R;
import com.zallario.fapi.predictor.util.Screen;
import com.zallario.fapi.predictor.viewmodels.AnalyticsViewModel;
import com.zallario.fapi.predictor.viewmodels.ConfigViewModel;
import com.zallario.fapi.predictor.viewmodels.FCMViewModel;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    @Inject
    protected Screen screen;
    @Inject
    protected ViewModelProvider.Factory viewModelFactory;
    protected ConfigViewModel configViewModel;
    protected FCMViewModel fcmViewModel;
    protected AnalyticsViewModel analyticsViewModel;
    protected boolean isSplitView = false;

    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The isTablet resource decides split view; any layout that turns it on also allows
        // rotation.
        isSplitView = getResources().getBoolean(R.bool.isTablet);

        // Without split view the screen is locked to portrait
        if (!this.isSplitView()) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Runs after the orientation request so the measurement matches the locked orientation.
        this.screen.calculate(this, true);

        configViewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel.class);

        // Each emitted value overwrites the static Config.updateTime; an absent value keeps the
        // current one as the fallback.
        configViewModel.getIntConfig("updateTime").observe(this, value -> {
            Config.updateTime = Config.getValueFromConfig(value, Config.updateTime);
        });

        configViewModel.getBooleanConfig("noLogos").observe(this, value -> {
            Config.noLogos = Config.getValueFromConfig(value, Config.noLogos);
        });

        fcmViewModel = ViewModelProviders.of(this, viewModelFactory).get(FCMViewModel.class);

        analyticsViewModel = ViewModelProviders.of(this, viewModelFactory).get(AnalyticsViewModel.class);

        // onResume reads this field, so it must be set here before the first resume.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    }

    @Override
    public void onResume() {
        super.onResume();

        // With the flag set and no stored token, the token is fetched from Firebase first; in
        // every other case saveToken runs at once.
        if (sharedPreferences.getBoolean("TokenIsSended", false)) {
            if (sharedPreferences.getString("FCMToken", "").isEmpty()) {
                FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task1 -> {
                    // A failed fetch, a null result or an empty token saves nothing, so the next
                    // resume tries again.
                    if (!task1.isSuccessful()) {
                        return;
                    }

                    InstanceIdResult instanceIdResult = task1.getResult();
                    if (instanceIdResult != null) {
                        String token = instanceIdResult.getToken();
                        if (!token.isEmpty()) {
                            // Stores the token and clears the flag before saveToken runs, so later
                            // resumes take the direct saveToken path.
                            sharedPreferences.edit().putString("FCMToken", token).remove("TokenIsSended").apply();
                            fcmViewModel.saveToken(this);
                        }
                    }
                });
            } else {
                fcmViewModel.saveToken(this);
            }
        } else {
            fcmViewModel.saveToken(this);
        }
    }

    public boolean isSplitView() {
        return this.isSplitView;
    }

    /**
     * Empty hook for subclasses to override.
     */
    protected void onRefreshCall() {
    }

    public void logEvent(String eventName, Bundle params) {
        analyticsViewModel.logEvent(eventName, params);
    }

    public void setScreenName(String screenName, String className) {
        analyticsViewModel.setScreenName(this, screenName, className);
    }

    public void setAppTitle(String newTitle) {
        // Activities without an action bar ignore the title.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(newTitle);
        }
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return this.dispatchingAndroidInjector;
    }

    public ConfigViewModel getConfigViewModel() {
        return configViewModel;
    }
}
