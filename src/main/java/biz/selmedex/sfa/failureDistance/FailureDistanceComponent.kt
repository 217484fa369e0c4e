/*
 * Fragment-scoped subcomponent that injects FailureDistanceDialogFragment with the bindings from
 * FailureDistanceModule.
 */
package biz.selmedex.sfa.failureDistance

import biz.selmedex.sfa.di.scopes.task.FragmentScope
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [FailureDistanceModule::class])
interface FailureDistanceComponent {
    fun inject(dialog: FailureDistanceDialogFragment)
}
