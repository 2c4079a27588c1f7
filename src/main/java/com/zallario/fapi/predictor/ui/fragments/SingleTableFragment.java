/*
 * Shows the league table as a divided list filled from the tables view model. onActivityCreated
 * gets the fragment-scoped view model and calls load. load sets up the adapter, turns off change
 * animations and adds a divider only when the list has no adapter yet, then calls loadView, which
 * subscribes the shared observer to the current rows and requests them. Emitted rows replace the
 * adapter contents, and row clicks do nothing.
 */
package com.zallario.fapi.predictor.ui.fragments;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zallario.fapi.predictor.R;
import com.zallario.fapi.predictor.databinding.DataListBinding;
import com.zallario.fapi.predictor.ui.adapters.TableRowAdapter;
import com.zallario.fapi.predictor.ui.utils.DividerDecoration;
import com.zallario.fapi.predictor.util.AutoClearedValue;
import com.zallario.fapi.predictor.util.Functions;
import com.zallario.fapi.predictor.viewmodels.TablesViewModel;
import com.zallario.fapi.predictor.vo.model.ui.table.IsTableRow;
import com.zallario.fapi.predictor.vo.model.ui.table.TableRowUI;

import java.util.List;

import javax.inject.Inject;

public class SingleTableFragment extends FragmentWithType implements TableRowAdapter.RowClickCallback {

    private AutoClearedValue<DataListBinding> binding;
    private AutoClearedValue<TableRowAdapter> adapter;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private TablesViewModel tablesViewModel;
    private SparseIntArray rounds = new SparseIntArray();

    /**
     * A non-empty list replaces the rows and, when loading is on, turns it off and runs the layout
     * animation once; null or empty passes null to the adapter.
     */
    private Observer<List<IsTableRow>> observer = new Observer<List<IsTableRow>>() {
        @Override
        public void onChanged(List<IsTableRow> tableRows) {

            if(tableRows != null && tableRows.size() > 0){

                adapter.get().replace(tableRows);

                if(binding.get().getIsLoading()) {
                    binding.get().setIsLoading(false);
                    Functions.runLayoutAnimation(binding.get().dataList);
                }

            }else
                adapter.get().replace(null);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DataListBinding dataBinding =
                DataBindingUtil.inflate(inflater,
                        R.layout.data_list,
                        container,
                        false);
        binding = new AutoClearedValue<>(this, dataBinding);
        // Loading starts on and stays on until the first non-empty list arrives.
        binding.get().setIsLoading(true);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tablesViewModel = ViewModelProviders.of(this, viewModelFactory).get(TablesViewModel.class);
        load();
    }

    private void load(){

            // A newly inflated view has a list with no adapter, so this setup runs once per view;
            // a second call on the same view adds no second adapter, divider or observer.
            if (binding.get().dataList != null && binding.get().dataList.getAdapter() == null) {

                TableRowAdapter currentAdapter =
                        new TableRowAdapter(DataBindingUtil.getDefaultComponent(),
                                getContext(),
                                this);
                adapter = new AutoClearedValue<>(this, currentAdapter);
                binding.get().dataList.setAdapter(currentAdapter);

                RecyclerView.ItemAnimator itemAnimator = binding.get().dataList.getItemAnimator();

                if(itemAnimator instanceof SimpleItemAnimator){
                    ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
                }
                DividerDecoration dividerDecoration = new DividerDecoration(getContext());
                // Each call adds one more decoration, which the adapter check above limits to one
                // per list.
                binding.get().dataList.addItemDecoration(dividerDecoration);
                loadView();
            }

    }

    private void loadView(){

        // Uses the view lifecycle owner, so the subscription ends with the view and is made again
        // when a new view goes through load.
        tablesViewModel.getCurrentRows().observe(getViewLifecycleOwner(), observer);
        // The request carries an empty Bundle, with no round or other arguments.
        tablesViewModel.getRowsById(new Bundle());

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public String getScreenName() {
        return "Tables";
    }

    @Override
    public int getType() {
        return SINGLE_TABLE;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden turns loading on and shown turns it off; the null checks cover calls made before
        // a binding exists.
        if(binding != null && binding.get() != null){
            if(hidden) binding.get().setIsLoading(true);
            else binding.get().setIsLoading(false);
        }
    }

    @Override
    public void onElementClick(TableRowUI rowUI) {

    }
}
