/*
 * Dagger subcomponent in FragmentScope that injects UserProfileFragment from UserProfileModule's
 * bindings.
 */
package biz.selmedex.sfa.userProfile

import biz.selmedex.sfa.di.scopes.task.FragmentScope

import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [
        UserProfileModule::class
    ]
)
interface UserProfileComponent {
    fun inject(feature: UserProfileFragment)
}
