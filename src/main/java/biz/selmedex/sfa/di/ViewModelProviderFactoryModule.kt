/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory, so requests for that factory receive
 * it.
 */
package biz.selmedex.sfa.di

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

@Module
interface ViewModelProviderFactoryModule {

    @Binds
    fun viewModelProviderFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}
