/*
 * Immutable display data for one promo offer position.
 */
package biz.selmedex.sfa.promoOffers2

import biz.selmedex.sfa.interfaces.DisplayableItem

data class PromoOfferPositionUIModel(
    val id: String, // используется для сравнения при обновлении списка
    val productName: String, val price: Double, val isRequired: Boolean, val countRange: IntRange?) :
    DisplayableItem {

    /**
     * The id alone gives the item's identity for list diffing.
     */
    override fun getDIffUtilId() = id

}
