/*
 * Shows, hides and renews a banner ad according to the remote ad setting, network state and a
 * remotely configured ad unit ID. onCreate ties networkService to this activity's lifecycle,
 * listens for connectivity and for ADMOB_ID changes, then loadAd watches the ad-enabled flag. A
 * null flag makes renewAd swap in a fresh hidden AdView built with the current ID. A true or false
 * flag makes reloadAd load and show the banner, or hide it, and then call the subclass hook
 * onAdIsVisible or onAdIsHided. onActivityChange runs on resume, on configuration change and when
 * a new ID arrives, and pushes null and then the real setting so that the banner is rebuilt before
 * it is reloaded.
 */
package com.zallario.fapi.predictor.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zallario.fapi.predictor.Config;
import com.zallario.fapi.predictor.R;
import com.zallario.fapi.predictor.network.NetworkService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import javax.inject.Inject;

import timber.log.Timber;

abstract public class AdsActivity extends BaseActivity {

    @Inject
    protected NetworkService networkService;

    private AdView mAdView;
    private String adMobID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers networkService as a lifecycle observer so it receives this activity's
        // lifecycle events; networkService must already be injected when onCreate runs.
        getLifecycle().addObserver(networkService);

        // Empty observers keep these sources of networkService active
        networkService.getMustBeObserved().observe(this, ignored -> {
        });
        networkService.getIncrementsMustBeObserved().observe(this, ignored -> {
        });

        // Each report of a live connection reloads the banner with the current ad setting; a lost
        // connection does nothing here.
        networkService.getNetworkConnection().observe(this, isNetworkConnected -> {
            Timber.tag(Config.NETWORK_TAG).d("NetworkStatus Connectivity is ... %s", isNetworkConnected);
            if (isNetworkConnected) {
                reloadAd(configViewModel.isAdsEnabled());
            }
        });

        // Starts with the ad unit ID from resources; renewAd builds new banners with the remote
        // one once it arrives.
        adMobID = getResources().getString(R.string.ads_id);
        configViewModel.getStringConfig("ADMOB_ID").observe(this, adMobIdConfig -> {
            // A remote ADMOB_ID that differs from the current ID, or an absent one replaced by
            // the resource default, is kept and triggers a reset of the banner.
            String newAdMobID = Config.getValueFromConfig(adMobIdConfig, getResources().getString(R.string.ads_id));
            if (!newAdMobID.equals(this.adMobID)) {
                this.adMobID = newAdMobID;
                onActivityChange();
            }
        });

        // Runs after adMobID has been set, so a renewAd caused by a null flag has at least the
        // resource ID to use.
        loadAd();
    }

    protected void loadAd() {
        mAdView = findViewById(R.id.adView);

        // A null flag rebuilds the banner view, and a true or false flag shows or hides it.
        configViewModel.getIsAdEnabled().observe(this, isAdEnabled -> {
            if (isAdEnabled == null) {
                renewAd();
            } else {
                reloadAd(isAdEnabled);
            }
        });
    }

    private void reloadAd(boolean isAdEnabled) {
        // Stops only when the connection is known to be down; an unknown (null) status still lets
        // the ad load.
        if (networkService.getNetworkConnection().getValue() != null &&!networkService.getNetworkConnection().getValue()) {
            return;
        }
        // renewAd may have replaced the view, or loadAd may not have run yet, so the field is
        // looked up again when it is empty.
        if (mAdView == null) {
            mAdView = findViewById(R.id.adView);
        }
        if (isAdEnabled) {
            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // Subclass hook, called after the load request is issued; it does not wait for the ad
            // to arrive.
            this.onAdIsVisible();
        } else {
            mAdView.setVisibility(View.GONE);
            this.onAdIsHided();
        }
    }

    // Replaces the layout's AdView with a fresh hidden one using the same layout params
    private void renewAd() {
        AdView oldAdView = findViewById(R.id.adView);
        // Does nothing when the current layout has no adView.
        if (oldAdView == null) {
            return;
        }
        // Both casts require the adView to sit directly inside a ConstraintLayout; any other
        // parent throws ClassCastException.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) oldAdView.getLayoutParams();
        ConstraintLayout parent = (ConstraintLayout) oldAdView.getParent();
        parent.removeView(oldAdView);
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        // A new view is built so that it carries the latest adMobID.
        mAdView.setAdUnitId(adMobID);
        mAdView.setId(R.id.adView);
        mAdView.setLayoutParams(params);
        parent.addView(mAdView);
        // The new banner stays hidden until reloadAd receives true.
        mAdView.setVisibility(View.GONE);
    }

    public abstract void onAdIsVisible();
    public abstract void onAdIsHided();

    @Override
    public void onResume() {
        super.onResume();
        onActivityChange();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onActivityChange();
    }

    private void onActivityChange() {
        // Setting null first makes the loadAd observer call renewAd, and the second call then
        // reloads that new view with the real setting.
        configViewModel.setAdEnabled(null);
        configViewModel.setAdEnabled(configViewModel.isAdsEnabled());
    }
}
