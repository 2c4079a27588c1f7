/*
 * Dialog button listener that holds a match row and the four pickers localPicker, visitorPicker,
 * lcPenaltiesPicker and vcPenaltiesPicker, and on a click hands them, with the dialog and button
 * index, to SingleMatchesFragment.onGoalsPicked.
 */
package com.zallario.fapi.predictor.ui.fragments;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import com.zallario.fapi.predictor.vo.model.ui.match.MatchRowUI;

public final class AcceptGoalsClickListener implements DialogInterface.OnClickListener {
    public final SingleMatchesFragment fragment;
    public final MatchRowUI matchRowUI;
    public final NumberPicker localPicker;
    public final NumberPicker visitorPicker;
    public final NumberPicker lcPenaltiesPicker;
    public final NumberPicker vcPenaltiesPicker;

    public AcceptGoalsClickListener(SingleMatchesFragment fragment, MatchRowUI matchRowUI, NumberPicker localPicker, NumberPicker visitorPicker, NumberPicker lcPenaltiesPicker, NumberPicker vcPenaltiesPicker) {
        this.fragment = fragment;
        this.matchRowUI = matchRowUI;
        this.localPicker = localPicker;
        this.visitorPicker = visitorPicker;
        this.lcPenaltiesPicker = lcPenaltiesPicker;
        this.vcPenaltiesPicker = vcPenaltiesPicker;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The pickers are passed as references, not values, so the fragment reads whatever they
        // show at the moment of the click.
        this.fragment.onGoalsPicked(this.matchRowUI, this.localPicker, this.visitorPicker, this.lcPenaltiesPicker, this.vcPenaltiesPicker, dialogInterface, i);
    }
}
