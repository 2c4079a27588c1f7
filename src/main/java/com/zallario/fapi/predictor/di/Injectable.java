package com.zallario.fapi.predictor.di;

/**
 * Marker interface for activities and fragments that need to be injected using Dagger Android
 */
public interface Injectable {
}
