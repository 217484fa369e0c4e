/*
 * Dagger subcomponent that injects AuthorizationActivity under FragmentScope, an annotation Dagger
 * requires to differ from the parent's ActivityScope.
 */
package biz.selmedex.sfa.di.components

import biz.selmedex.sfa.activities.AuthorizationActivity
import biz.selmedex.sfa.di.modules.AuthorizationActivityModule
import biz.selmedex.sfa.di.scopes.task.FragmentScope

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [AuthorizationActivityModule::class])
interface AuthorizationActivityComponent {
    fun inject(activity: AuthorizationActivity)
}
