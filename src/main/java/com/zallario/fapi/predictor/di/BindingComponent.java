/*
 * Declares a data-binding component that depends on AppComponent and takes its bindings from
 * BindingModule.
 */
package com.zallario.fapi.predictor.di;

import androidx.databinding.DataBindingComponent;

import dagger.Component;

@DataBinding
@Component(
    dependencies = AppComponent.class,
    modules = BindingModule.class
)
public interface BindingComponent extends DataBindingComponent {
}
