/*
 * TextSwitcher that shows a numeric score and slides between values. A negative score shows as
 * blank. The first value after creation, or after the window goes GONE, appears without animation,
 * because the slide animations are attached only after that first text is set. Its inner factory
 * builds both switched TextViews from the view's own XML attributes and style, making them bold,
 * centered and filling the switcher.
 */
package com.zallario.fapi.predictor.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.zallario.fapi.predictor.R;

public class ScoreText extends TextSwitcher {
    // marks that no score has been shown yet, so animations are not set up
    private static final int INITIAL_SCORE_VALUE = -2;

    private int currentScore = INITIAL_SCORE_VALUE;

    public ScoreText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing the same attributes and style keeps the generated TextViews styled like the XML
        // declaration.
        setFactory(new MyTextSwitcherFactory(context, attrs, attrs.getStyleAttribute()));
    }

    public void setScoreText(int text) {
        // Setting an unchanged score does nothing, so rebinding the same value does not replay the
        // animation.
        if (text != currentScore) {
            // Any negative value, e.g. -1, becomes an empty string, leaving the score blank.
            String scoreToSet = (text < 0) ? "" : String.valueOf(text);
            setText(scoreToSet);

            // Animations are attached only after the first text is set, so that first value
            // appears instantly.
            if (currentScore == INITIAL_SCORE_VALUE) {
                setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_down1));
                setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_down2));
            }
            currentScore = text;
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // Dropping the animations and resetting the score means the next value after the window
        // returns is shown without sliding.
        if (visibility == GONE) {
            setInAnimation(null);
            setOutAnimation(null);
            currentScore = INITIAL_SCORE_VALUE;
        }
    }

    private class MyTextSwitcherFactory implements ViewSwitcher.ViewFactory {
        private final Context mContext;
        private final AttributeSet attrs;
        private final int style;

        MyTextSwitcherFactory(Context context, AttributeSet attrs, int style) {
            mContext = context;
            this.attrs = attrs;
            this.style = style;
        }

        /**
         * Called by the switcher for each of its two children; both get the same bold, centered,
         * full-size setup.
         */
        public View makeView() {
            TextView t = new TextView(mContext, attrs, this.style);
            t.setTypeface(null, Typeface.BOLD);
            t.setGravity(Gravity.CENTER);
            t.setLayoutParams(new
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            return t;
        }
    }
}
