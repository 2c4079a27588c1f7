/*
 * Lists the match rows of the current round and lets the user enter or clear a predicted score for
 * each match. onActivityCreated gets the matches and config view models and calls load, which sets
 * up the list adapter and then loadView. loadView watches the config view model's current round
 * and, for each new round ID, asks the matches view model for that round's rows through
 * updateInfo; a shared observer puts each emitted list into the adapter. Tapping a row opens a
 * picker dialog whose OK and reset buttons send new goals to the matches view model.
 */
package com.zallario.fapi.predictor.ui.fragments;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zallario.fapi.predictor.R;
import com.zallario.fapi.predictor.databinding.DataListBinding;
import com.zallario.fapi.predictor.ui.adapters.MatchRowAdapter;
import com.zallario.fapi.predictor.util.AutoClearedValue;
import com.zallario.fapi.predictor.util.Functions;
import com.zallario.fapi.predictor.viewmodels.ConfigViewModel;
import com.zallario.fapi.predictor.viewmodels.MatchesViewModel;
import com.zallario.fapi.predictor.vo.model.ui.match.IsMatchRow;
import com.zallario.fapi.predictor.vo.model.ui.match.MatchRowUI;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SingleMatchesFragment extends FragmentWithType implements MatchRowAdapter.RowClickCallback {

    private AutoClearedValue<DataListBinding> binding;
    private AutoClearedValue<MatchRowAdapter> adapter;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private MatchesViewModel matchesViewModel;
    private ConfigViewModel configViewModel;
    /**
     * ID of the round whose rows were last requested, 0 meaning none; the round observer compares
     * against it so a repeat emission of the same round is skipped.
     */
    private int currentRound = 0;
    /**
     * Rebuilt on each round change and holding at most one entry: key 0, from getNextKey on the
     * empty map, mapped to the round ID.
     */
    private SparseIntArray weeks = new SparseIntArray();

    /**
     * Guards loadView so observers are registered once per view; onDestroyView and resetValues
     * clear it.
     */
    private boolean _wasLoaded = false;
    /**
     * Set in onActivityCreated, updated by onHiddenChanged and cleared by resetValues; updateInfo
     * makes no row request while it is false.
     */
    private boolean isVisible = false;


    /**
     * A non-empty list replaces the rows and, only when loading is on, turns loading off and runs
     * the layout animation, so the animation plays once per load. Null or empty clears the adapter
     * and leaves the loading flag as it is.
     */
    private Observer<List<IsMatchRow>> observer = new Observer<List<IsMatchRow>>() {
        @Override
        public void onChanged(List<IsMatchRow> matchRows) {

            if(matchRows != null && matchRows.size()>0){

                adapter.get().replace(matchRows);

                if(binding.get().getIsLoading()) {
                    binding.get().setIsLoading(false);
                    Functions.runLayoutAnimation(binding.get().dataList);
                }
            }else
                adapter.get().replace(Collections.emptyList());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d(getClass().getCanonicalName() + ": @onCreateView called:"+getDebugID());
        DataListBinding dataBinding =
                DataBindingUtil.inflate(inflater,
                        R.layout.data_list,
                        container,
                        false);
        binding = new AutoClearedValue<>(this, dataBinding);
        // Loading starts off here; loadView turns it on when it registers the observers.
        binding.get().setIsLoading(false);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before load so the first round emission can pass the check in updateInfo.
        isVisible = true;
        // Both view models are scoped to this fragment, so they live as long as the fragment
        // rather than its view.
        matchesViewModel = ViewModelProviders.of(this, viewModelFactory).get(MatchesViewModel.class);
        configViewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel.class);
        Timber.d(getClass().getCanonicalName() + ": @onActivityCreated called:"+getDebugID());
        load();
    }

    /**
     * Returns the fragment to its starting state, so a later view registers its observers again
     * and the next round emission counts as new.
     */
    private void resetValues(){
        currentRound = 0;
        _wasLoaded = false;
        isVisible = false;

    }
    private void load(){

        // Applies the size5 dimension as top and bottom padding while keeping the existing left
        // and right padding.
        int padding = getResources().getDimensionPixelOffset(R.dimen.size5);
        binding.get().dataList.setPadding(
                binding.get().dataList.getPaddingLeft(),
                padding,
                binding.get().dataList.getPaddingRight(),
                padding
        );
        // A new adapter is made for each view; the observer and the round callback reach it
        // through adapter.get().
        MatchRowAdapter currentAdapter =
                new MatchRowAdapter(DataBindingUtil.getDefaultComponent(),
                        getContext(),
                        this);
        adapter = new AutoClearedValue<>(this, currentAdapter);

        binding.get().dataList.setAdapter(currentAdapter);

        RecyclerView.ItemAnimator itemAnimator = binding.get().dataList.getItemAnimator();

        // Turning off change animations lets rows updated in place rebind without the cross-fade.
        if(itemAnimator instanceof SimpleItemAnimator){
            ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
        }

        loadView();

    }

    private void loadView(){
        Timber.d("@loadView called:"+getDebugID()+"; _wasLoaded = "+_wasLoaded);
        // Without this guard a second call for the same view would add a second pair of observers.
        if(_wasLoaded) return;
        _wasLoaded = true;
        // Loading stays on until the observer receives a non-empty list.
        binding.get().setIsLoading(true);
        // Both subscriptions use the view lifecycle owner, so they end with the view and
        // onDestroyView lowers the guard to let the next view register them again.
        matchesViewModel.getCurrentRows().observe(getViewLifecycleOwner(), observer);
        configViewModel.getCurrentRound().observe(getViewLifecycleOwner(), round->{
            if(round!=null) {
                Timber.d("@onCurrentRoundCall:" + getDebugID() + "; roundID="+round.id);
                // Example: round 5 arriving while currentRound is 0 sets currentRound to 5,
                // rebuilds weeks as {0: 5} and calls updateInfo, which requests round 5; a second
                // emission of round 5 does nothing.
                if(round.id!=currentRound) {
                    currentRound = round.id;
                    weeks = new SparseIntArray();

                    // Round IDs of 0 or below leave the map empty.
                    if(currentRound>0)
                        weeks.put(this.getNextKey(), currentRound);

                    this.updateInfo();
                }
            }else{
                // A null round resets currentRound, empties the list and keeps loading on, so any
                // later round with a non-zero ID is treated as new.
                currentRound = 0;
                adapter.get().replace(Collections.emptyList());
                binding.get().setIsLoading(true);
            }
        });


    }

    private int getNextKey() {
        // Next sequential key: 0 on an empty map, otherwise the number of entries.
        return (weeks.size() > 0)? weeks.size() : 0;
    }

    public void updateInfo() {
        // While hidden nothing is requested. Otherwise the list is emptied, scrolled to the top
        // and set loading before the request, and the rows arrive through the observer registered
        // in loadView.
        if(!isVisible) return;

        adapter.get().replace(Collections.emptyList());
        binding.get().dataList.scrollToPosition(0);
        binding.get().setIsLoading(true);
        // The round goes into a Bundle under the key round, the form getRowsById takes.
        Bundle bundle = new Bundle();
        bundle.putInt("round", currentRound);
        matchesViewModel.getRowsById(bundle);

    }

    @Override
    public void onElementClick(MatchRowUI rowUI) {
        showGoalPickerDialog(rowUI);
        Timber.d("RowClicked:"+rowUI.getLocalCommandName(getContext())+" - "+rowUI.getVisitorCommandName(getContext()));
    }
    /**
     * Prefixes log lines with this instance's toString so messages from different fragment
     * instances can be told apart.
     */
    private String getDebugID(){
        return this+": ";
    }

    @Override
    public void onStop() {
        super.onStop();
        Timber.d("@onStop called:"+getDebugID());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.d("@onDestroyView called:"+getDebugID());
        // Only the guard is lowered here; the view-bound observers end with the view, and a new
        // view registers them again in loadView.
        _wasLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("@onDestroy called:"+getDebugID());
        resetValues();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Timber.d("@onDetach called:"+getDebugID());
        resetValues();
    }

    @Override
    public String getScreenName() {
        return "SingleMatches";
    }

    @Override
    public int getType() {
        return SINGLE_WEEK_MATCHES;
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Timber.d("@onHiddenChanged called:"+getDebugID()+"; hidden="+String.valueOf(hidden));
        // Only the flag changes; rows already shown stay, and updateInfo is blocked while the flag
        // is false.
        isVisible = !hidden;
    }



    /**
     * Reads the four pickers' values at the time of the call and forwards them to acceptGoals in
     * the order local goals, visitor goals, local penalties, visitor penalties.
     */
    void onGoalsPicked(MatchRowUI matchRowUI, NumberPicker localPicker,
            NumberPicker visitorPicker, NumberPicker lcPenaltiesPicker, NumberPicker vcPenaltiesPicker,
            DialogInterface dialogInterface, int i) {
        acceptGoals(matchRowUI,
                localPicker.getValue(),
                visitorPicker.getValue(),
                lcPenaltiesPicker.getValue(),
                vcPenaltiesPicker.getValue());
    }

    /**
     * The dialog is titled with the match, and its goal and penalty pickers are preset from the
     * row's stored values. OK hands the four pickers to AcceptGoalsClickListener, the neutral
     * button resets the match's goals, and Cancel does nothing.
     */
    private void showGoalPickerDialog(MatchRowUI matchRowUI){

        AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity());
        // Inflated with a null parent because the dialog supplies the container once the view is
        // set on the builder.
        @SuppressLint("InflateParams") View view = getLifecycleActivity().getLayoutInflater().inflate(R.layout.dialog_goal_picker, null);

        TextView title = view.findViewById(R.id.dialog_title);
        title.setText(matchRowUI.getMatchTitle(getContext()));
        NumberPicker localPicker = view.findViewById(R.id.local_picker);
        NumberPicker visitorPicker = view.findViewById(R.id.visitor_picker);
        NumberPicker lcPenaltiesPicker = view.findViewById(R.id.lc_p_picker);
        NumberPicker vcPenaltiesPicker = view.findViewById(R.id.vc_p_picker);

        // After round 3 the penalty pickers are shown only while the scores are level
        if(matchRowUI.match.round>3) {

            // Each listener compares its new value with the other picker's current value, so the
            // penalties section follows every change. Example: local moved to 2 while visitor
            // shows 2 shows it; visitor then moved to 3 hides it.
            localPicker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
                if (newVal == visitorPicker.getValue()) {
                    view.findViewById(R.id.penalties_layout).setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(R.id.penalties_layout).setVisibility(View.GONE);
                }
            });
            visitorPicker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
                if (newVal == localPicker.getValue()) {
                    view.findViewById(R.id.penalties_layout).setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(R.id.penalties_layout).setVisibility(View.GONE);
                }
            });
            // Sets the starting visibility from the stored scores, because the listeners react
            // only to later changes; two equal negative scores also count as level.
            if(matchRowUI.getLocalScore()==matchRowUI.getVisitorScore())
                view.findViewById(R.id.penalties_layout).setVisibility(View.VISIBLE);
                else
                    view.findViewById(R.id.penalties_layout).setVisibility(View.GONE);
        }

        builder.setView(view)
                .setNeutralButton(R.string.reset_game, (dialogInterface,i)->{
                    resetGoals(matchRowUI);
                })
                .setPositiveButton(android.R.string.ok,
                        new AcceptGoalsClickListener(this, matchRowUI,
                                localPicker, visitorPicker, lcPenaltiesPicker, vcPenaltiesPicker))
                .setNegativeButton(android.R.string.cancel,
                        (dialogInterface,i)->{});

        // Ranges are set before the values, because NumberPicker keeps its value within the
        // current range; goals and penalties all run from 0 to 20.
        localPicker.setMinValue(0);
        visitorPicker.setMinValue(0);
        lcPenaltiesPicker.setMinValue(0);
        vcPenaltiesPicker.setMinValue(0);

        localPicker.setMaxValue(20);
        visitorPicker.setMaxValue(20);
        lcPenaltiesPicker.setMaxValue(20);
        vcPenaltiesPicker.setMaxValue(20);
        // Negative stored values show as 0; resetGoals sends -1 for both scores.
        localPicker.setValue(matchRowUI.getLocalScore() >= 0 ? matchRowUI.getLocalScore():0);
        visitorPicker.setValue(matchRowUI.getVisitorScore() >= 0 ? matchRowUI.getVisitorScore():0);
        lcPenaltiesPicker.setValue(matchRowUI.match.lc_p >= 0 ? matchRowUI.match.lc_p:0);
        vcPenaltiesPicker.setValue(matchRowUI.match.vc_p >= 0 ? matchRowUI.match.vc_p:0);
        final AlertDialog dialog = builder.create();
        // Button colours are set in the show listener because getButton returns the buttons only
        // once the dialog has been shown.
        dialog.setOnShowListener(dialogInterface -> {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(getResources().getColor(R.color.league_color));
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                    .setTextColor(getResources().getColor(R.color.league_color));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(getResources().getColor(R.color.league_color));
        });
        // Set before show so the style applies when the dialog window opens.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    /**
     * Logs the match title with its score and sends the new goals and penalties for the match ID
     * to the matches view model.
     */
    private void acceptGoals(MatchRowUI matchRowUI, int localGoals, int visitorGoals, int lcPenalties, int vcPenalties){

        Timber.d("%s = %d : %d", matchRowUI.getMatchTitle(getContext()), localGoals, visitorGoals);
        this.matchesViewModel.setNewGoals(matchRowUI.match.id, localGoals, visitorGoals, lcPenalties, vcPenalties);
    }

    private void resetGoals(MatchRowUI matchRowUI){

        Timber.d("%s = resetGoals", matchRowUI.getMatchTitle(getContext()));
        // -1 for both scores and 0 for both penalty counts is the value sent to clear a match's
        // prediction.
        this.matchesViewModel.setNewGoals(matchRowUI.match.id, -1, -1, 0, 0);
    }

}
