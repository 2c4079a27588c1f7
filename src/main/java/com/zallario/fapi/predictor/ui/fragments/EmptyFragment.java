/*
 * Placeholder screen that shows only the loading state of the shared data_list layout.
 * onCreateView inflates the binding, ties it to this fragment through AutoClearedValue and turns
 * loading on. onHiddenChanged turns loading off while the fragment is hidden and back on when it
 * is shown. getScreenName returns null and getType reports EMPTY_FRAGMENT.
 */
package com.zallario.fapi.predictor.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zallario.fapi.predictor.R;
import com.zallario.fapi.predictor.databinding.DataListBinding;
import com.zallario.fapi.predictor.util.AutoClearedValue;

public class EmptyFragment extends FragmentWithType{


    private AutoClearedValue<DataListBinding> binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        DataListBinding dataBinding =
                DataBindingUtil.inflate(inflater,
                        R.layout.data_list,
                        container,
                        false);
        binding = new AutoClearedValue<>(this, dataBinding);
        binding.get().setIsLoading(true);
        return dataBinding.getRoot();
    }



    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public int getType() {
        return EMPTY_FRAGMENT;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // The field is null until onCreateView runs, and the wrapped value is checked as well
        // before it is used.
        if(binding != null && binding.get() != null){
            if(hidden) binding.get().setIsLoading(false);
            else binding.get().setIsLoading(true);
        }
    }
}
