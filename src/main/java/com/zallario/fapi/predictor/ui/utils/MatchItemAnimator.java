/*
 * RecyclerView item animator that always lets a changed item reuse its own view holder, so changes
 * animate in place rather than cross-fading between holders.
 */
package com.zallario.fapi.predictor.ui.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class MatchItemAnimator extends DefaultItemAnimator {

    @Override
    public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder) {
        return true;
    }
}
