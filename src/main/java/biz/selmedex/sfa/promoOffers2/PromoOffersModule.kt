/*
 * Adds ChooseGiftDialogViewModel to a Dagger multibound map of ViewModel instances, keyed by its
 * class through ViewModelKey. The outer module binds nothing else itself.
 */
package biz.selmedex.sfa.promoOffers2

import androidx.lifecycle.ViewModel
import biz.selmedex.sfa.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [PromoOffersModule.ViewModelModule::class])
class PromoOffersModule {

    @Module
    interface ViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(ChooseGiftDialogViewModel::class)
        fun provideGiftDialogViewModel(model: ChooseGiftDialogViewModel?): ViewModel?
    }
}
