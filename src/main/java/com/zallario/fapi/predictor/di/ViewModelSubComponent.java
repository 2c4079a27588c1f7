/*
 * Declares an empty Dagger subcomponent whose builder offers only build().
 */
package com.zallario.fapi.predictor.di;

import dagger.Subcomponent;

@Subcomponent
public interface ViewModelSubComponent {
    @Subcomponent.Builder
    interface Builder {
        ViewModelSubComponent build();
    }
}
