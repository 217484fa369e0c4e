/*
 * The outer module only includes the nested interface, which holds the abstract Binds method for
 * the list tab's ViewModel.
 */
package biz.selmedex.sfa.tradeOutlet.di

import androidx.lifecycle.ViewModel

import biz.selmedex.sfa.di.ViewModelKey
import biz.selmedex.sfa.tradeOutlet.TradeOutletListTabViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [TradeOutletListModule.TradeOutletListTabViewModelModule::class]
)
class TradeOutletListModule {

    @Module
    interface TradeOutletListTabViewModelModule {

        /**
         * Maps the TradeOutletListTabViewModel class key to its injected instance, so that the tab
         * can obtain it from the shared ViewModel map.
         */
        @Binds
        @IntoMap
        @ViewModelKey(TradeOutletListTabViewModel::class)
        fun orderViewModel(model: TradeOutletListTabViewModel?): ViewModel?
    }

}
