/*
 * Binds FailureDistanceViewModel into the ViewModel map by class through a nested module; the
 * outer class holds no bindings of its own.
 */
package biz.selmedex.sfa.failureDistance

import androidx.lifecycle.ViewModel
import biz.selmedex.sfa.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [FailureDistanceModule.FailureDistanceViewModelModule::class])
class FailureDistanceModule {
    @Module
    interface FailureDistanceViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(FailureDistanceViewModel::class)
        fun orderViewModel(model: FailureDistanceViewModel?): ViewModel?
    }
}
