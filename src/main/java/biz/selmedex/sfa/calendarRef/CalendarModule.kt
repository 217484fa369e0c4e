/*
 * Registers CalendarFragmentViewModel in Dagger's ViewModel map, keyed by its class, through a
 * nested binding interface that the outer module includes.
 */
package biz.selmedex.sfa.calendarRef

import androidx.lifecycle.ViewModel
import biz.selmedex.sfa.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [CalendarModule.CalendarViewModelModule::class])
class CalendarModule {

    @dagger.Module
    interface CalendarViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(CalendarFragmentViewModel::class)
        fun orderViewModel(model: CalendarFragmentViewModel?): ViewModel?
    }
}
