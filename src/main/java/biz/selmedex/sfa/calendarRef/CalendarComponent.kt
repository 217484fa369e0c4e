/*
 * Dagger subcomponent, scoped to a fragment and built from CalendarModule, that injects
 * CalendarFragment.
 */
package biz.selmedex.sfa.calendarRef

import biz.selmedex.sfa.di.scopes.task.FragmentScope
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [CalendarModule::class])
interface CalendarComponent {

    fun inject(fragment: CalendarFragment)

}
