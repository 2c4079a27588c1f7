package com.zallario.fapi.predictor.ui.fragments;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import com.zallario.fapi.predictor.vo.model.ui.match.MatchRowUI;

/**
 * Click listener for the goal picker dialog that forwards the fragment, the match row and the four
 * pickers, unchanged and in constructor order, to the fragment's handler along with the dialog and
 * the clicked button.
 */
public final class _$$Lambda$SingleMatchesFragment$syDeyZ_gesqknxopq6I5lWJff04 implements DialogInterface.OnClickListener {
    public final SingleMatchesFragment f$0;
    public final MatchRowUI f$1;
    public final NumberPicker f$2;
    public final NumberPicker f$3;
    public final NumberPicker f$4;
    public final NumberPicker f$5;

    public _$$Lambda$SingleMatchesFragment$syDeyZ_gesqknxopq6I5lWJff04(SingleMatchesFragment singleMatchesFragment, MatchRowUI matchRowUI, NumberPicker numberPicker, NumberPicker numberPicker2, NumberPicker numberPicker3, NumberPicker numberPicker4) {
        this.f$0 = singleMatchesFragment;
        this.f$1 = matchRowUI;
        this.f$2 = numberPicker;
        this.f$3 = numberPicker2;
        this.f$4 = numberPicker3;
        this.f$5 = numberPicker4;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The four pickers are passed in the order they were captured, so swapping constructor
        // arguments changes which picker the handler reads.
        this.f$0._lambda$showGoalPickerDialog$4$SingleMatchesFragment(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, dialogInterface, i);
    }
}
