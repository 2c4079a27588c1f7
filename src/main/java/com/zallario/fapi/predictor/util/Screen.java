package com.zallario.fapi.predictor.util;

import android.app.Activity;
import android.util.DisplayMetrics;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Display metrics of the device, read from the first activity that calls calculate.
 */
@Singleton
public class Screen {
    private int width;
    private int height;
    private float density;
    private boolean calculated = false;

    @Inject
    public Screen() {
    }

    /**
     * Reads width, height and density; without force, values read before are kept.
     */
    public void calculate(Activity activity, boolean force) {
        if (calculated && !force) {
            return;
        }
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
        density = displayMetrics.density;
        calculated = true;
    }

    /**
     * 0 until calculate has run.
     */
    public float getDensity() {
        return density;
    }
}
