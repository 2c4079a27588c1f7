/*
 * Declares a runtime-retained javax.inject scope annotation for scoping Dagger bindings.
 */
package com.zallario.fapi.predictor.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DataBinding {
}
