/*
 * Map-key annotation for ViewModel multibindings: the Class given as value becomes the map key, so
 * each ViewModel class can have one entry.
 */
package com.zallario.fapi.predictor.di;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MapKey
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@interface ViewModelKey {
    /**
     * Restricted to ViewModel subclasses, so keys cannot name unrelated classes.
     */
    Class<? extends ViewModel> value();
}
