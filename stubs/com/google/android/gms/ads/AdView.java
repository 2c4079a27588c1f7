// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which can't be had here; loadAd shows a plain grey "Ad" box.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private static final int HEIGHT_DP = 50;

    private AdSize mAdSize;
    private String mAdUnitId;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    /** Shows the placeholder: a grey box, 50dp high, with "Ad" centred in white. */
    public void loadAd(AdRequest request) {
        if (getChildCount() > 0) {
            return;
        }
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        label.setTypeface(Typeface.DEFAULT_BOLD);
        label.setBackgroundColor(Color.DKGRAY);
        int height = Math.round(HEIGHT_DP * getResources().getDisplayMetrics().density);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }
}
