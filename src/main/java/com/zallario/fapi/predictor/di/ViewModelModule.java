/*
 * Collects each listed ViewModel into a multibound map keyed by its class through ViewModelKey,
 * and exposes ViewModelFactory as the ViewModelProvider.Factory. Each ViewModel instance comes
 * from its own @Inject constructor, since @Binds only forwards to it. A ViewModel that has no
 * entry here is missing from the map, so the factory cannot look it up by class.
 */
package com.zallario.fapi.predictor.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.fapi.predictor.viewmodels.AnalyticsViewModel;
import com.zallario.fapi.predictor.viewmodels.ConfigViewModel;
import com.zallario.fapi.predictor.viewmodels.FCMViewModel;
import com.zallario.fapi.predictor.viewmodels.MainActivityViewModel;
import com.zallario.fapi.predictor.viewmodels.MatchesViewModel;
import com.zallario.fapi.predictor.viewmodels.TablesViewModel;
import com.zallario.fapi.predictor.viewmodels.ViewModelFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AnalyticsViewModel.class)
    abstract ViewModel bindAnalyticsViewModel(AnalyticsViewModel analyticsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ConfigViewModel.class)
    abstract ViewModel bindConfigViewModel(ConfigViewModel configViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FCMViewModel.class)
    abstract ViewModel bindFCMViewModel(FCMViewModel fcmViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel.class)
    abstract ViewModel bindMainActivityViewModel(MainActivityViewModel mainActivityViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MatchesViewModel.class)
    abstract ViewModel bindMatchesViewModel(MatchesViewModel matchesViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TablesViewModel.class)
    abstract ViewModel bindTablesViewModel(TablesViewModel tablesViewModel);

    /**
     * Callers that request ViewModelProvider.Factory receive ViewModelFactory, which must itself
     * be constructible by the graph.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);
}
