/*
 * The outer module declares no bindings itself and only includes the nested interface, because
 * Binds methods have to be abstract.
 */
package biz.selmedex.sfa.tradeOutlet.di

import androidx.lifecycle.ViewModel

import biz.selmedex.sfa.di.ViewModelKey
import biz.selmedex.sfa.tradeOutlet.TradeOutletListContainerViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [TradeOutletListContainerModule.TradeOutletListContainerViewModelModule::class]
)
class TradeOutletListContainerModule {

    @Module
    interface TradeOutletListContainerViewModelModule {
        /**
         * Registers TradeOutletListContainerViewModel in the ViewModel map under its class key,
         * and Dagger ignores the method name.
         */
        @Binds
        @IntoMap
        @ViewModelKey(TradeOutletListContainerViewModel::class)
        fun provideViewModel1(model: TradeOutletListContainerViewModel?): ViewModel?
    }

}
