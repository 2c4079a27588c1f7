package com.zallario.fapi.predictor.util;

import android.app.Activity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Display metrics of the device, read from the first activity that calls calculate.
 */
@Singleton
public class Screen {
    private float density;
    private boolean calculated = false;

    @Inject
    public Screen() {
    }

    /**
     * Reads the density; without force, values read before are kept.
     */
    public void calculate(Activity activity, boolean force) {
        // The flag, not a zero density, marks a completed read; after the first call only force
        // reads the density again.
        if (calculated && !force) {
            return;
        }
        density = activity.getResources().getDisplayMetrics().density;
        calculated = true;
    }

    /**
     * 0 until calculate has run.
     */
    public float getDensity() {
        return density;
    }
}
