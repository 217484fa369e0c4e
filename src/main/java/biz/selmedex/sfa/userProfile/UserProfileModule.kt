/*
 * Registers UserProfileViewModel in Dagger's ViewModel multibinding map under its class key,
 * through the nested module that the outer module includes.
 */
package biz.selmedex.sfa.userProfile

import androidx.lifecycle.ViewModel

import biz.selmedex.sfa.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        UserProfileModule.UserProfileViewModelModule::class
    ]
)
class UserProfileModule {
    @Module
    interface UserProfileViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(UserProfileViewModel::class)
        fun orderViewModel(model: UserProfileViewModel?): ViewModel?
    }
}
