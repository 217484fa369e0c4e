/*
 * Holds one promotion's display text and offer flag as a DisplayableItem.
 */
package biz.selmedex.sfa.useCases.order.main.models

import biz.selmedex.sfa.interfaces.DisplayableItem

data class ViewPromotion(
    val id: String,
    val name: String,
    val description: String,
    val dateTill: String,
    val isPromoOffer: Boolean
) : DisplayableItem {

    /**
     * List diffing matches promotions by id, even if their text changes.
     */
    override fun getDIffUtilId(): String {
        return id
    }

    override fun toString(): String {
        return "ViewPromotion(id=$id, name=$name, description=$description, dateTill=$dateTill, isPromoOffer=$isPromoOffer)"
    }

}
