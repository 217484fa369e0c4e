/*
 * Adds CreateTradeOutletVM to the ViewModel map, keyed by its class. The outer class only pulls in
 * the nested module.
 */
package biz.selmedex.sfa.di.tradeoutlet.create

import androidx.lifecycle.ViewModel
import biz.selmedex.sfa.activities.tradeOutletActivity.create.CreateTradeOutletVM
import biz.selmedex.sfa.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [CreateTradeOutletFragmentModule.ViewModelModule::class])
class CreateTradeOutletFragmentModule {
    @Module
    interface ViewModelModule {
        /**
         * This uses Binds rather than Provides, so Dagger constructs the ViewModel through its
         * injectable constructor.
         */
        @Binds
        @IntoMap
        @ViewModelKey(CreateTradeOutletVM::class)
        fun createTradeOutletVM(model: CreateTradeOutletVM): ViewModel
    }
}
