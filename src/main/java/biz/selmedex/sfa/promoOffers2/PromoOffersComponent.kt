/*
 * Dagger subcomponent using PromoOffersModule to inject PromoOffersFragment and ChooseGiftDialog.
 */
package biz.selmedex.sfa.promoOffers2

import dagger.Subcomponent

@Subcomponent(modules = [PromoOffersModule::class])
interface PromoOffersComponent {

    fun inject(fragment: PromoOffersFragment)

    fun inject(dialog: ChooseGiftDialog)
}
