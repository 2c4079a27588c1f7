/*
 * Ties a value to one fragment's view: the constructor registers a callback on the parent fragment
 * manager that clears the value when that fragment's view is destroyed, then unregisters itself.
 */
package com.zallario.fapi.predictor.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Holds a value only while the fragment's view exists; once the view is destroyed get() returns
 * null.
 */
public class AutoClearedValue<T> {
    private T value;

    public AutoClearedValue(Fragment fragment, T value) {
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        fragmentManager.registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                        // The callback hears every fragment of that manager, so only the owning
                        // one clears; after that the value stays null even if a new view is
                        // created.
                        if (f == fragment) {
                            AutoClearedValue.this.value = null;
                            fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                        }
                    }
                }, false);
        this.value = value;
    }

    public T get() {
        return value;
    }
}
