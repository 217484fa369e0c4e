/*
 * Dagger module for the search subcomponent. Its nested interface binds GlobalSearchViewModel into
 * the ViewModel multibinding map, keyed by its class, so a map-based factory can create it.
 */
package biz.selmedex.sfa.globalSearch

import androidx.lifecycle.ViewModel
import biz.selmedex.sfa.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [(GlobalSearchModule.GlobalSearchViewModelModule::class)])
class GlobalSearchModule {
    @Module
    interface GlobalSearchViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(GlobalSearchViewModel::class)
        fun orderViewModel(model: GlobalSearchViewModel?): ViewModel?
    }
}
