package com.zallario.fapi.predictor.ui.utils;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Thin divider between the rows of a vertical list, drawn with the theme's list divider.
 */
public class DividerDecoration extends DividerItemDecoration {

    public DividerDecoration(Context context) {
        // VERTICAL draws a line below each item, for lists that run top to bottom.
        super(context, VERTICAL);
    }
}
