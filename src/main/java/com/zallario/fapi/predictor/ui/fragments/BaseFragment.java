/*
 * Base for fragments that get Dagger injection on attach and expose their host activity through
 * getLifecycleActivity.
 */
package com.zallario.fapi.predictor.ui.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zallario.fapi.predictor.di.Injectable;

import dagger.android.support.AndroidSupportInjection;

/**
 * Fragment injected through the hosting activity's fragment injector before it attaches.
 */
public abstract class BaseFragment extends Fragment implements Injectable {

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so injected fields are ready for every later
        // callback.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public FragmentActivity getLifecycleActivity() {
        // Throws IllegalStateException rather than returning null when the fragment is not
        // attached.
        return requireActivity();
    }
}
