/*
 * Activity-scoped subcomponent that injects MainActivity with objects from MainActivityModule and
 * creates the user profile subcomponent from a module the caller passes in.
 */
package biz.selmedex.sfa.di

import biz.selmedex.sfa.activities.MainActivity
import biz.selmedex.sfa.di.scopes.task.ActivityScope
import biz.selmedex.sfa.userProfile.UserProfileComponent
import biz.selmedex.sfa.userProfile.UserProfileModule

import dagger.Subcomponent

@ActivityScope
@Subcomponent(
    modules = [
        MainActivityModule::class
    ]
)
interface MainActivityComponent {

    fun inject(activity: MainActivity)

    fun plusUserProfileComponent(userProfileModule: UserProfileModule): UserProfileComponent

}
