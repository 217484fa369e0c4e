/*
 * Holds one promo offer in display form: fixed offer fields plus LiveData holders for discount
 * sum, validation state and progress, which observers can watch while the holders are updated in
 * place.
 */
package biz.selmedex.sfa.promoOffers2

import androidx.lifecycle.MutableLiveData
import biz.selmedex.sfa.interfaces.DisplayableItem

data class PromoOfferUIModel(
        val id: String,
        val type: Int,
        val name: String,
        val description: String,
        val currencyIso: String,
        val priority: Int,
        val isRequired: Boolean,
        val limitPerOrder: Int,
        val discount: Double,
        val dateTill: String,
        val discountSum: MutableLiveData<String>,
        val isValid: MutableLiveData<ValidationState>,
        var positions: List<PromoOfferPositionUIModel> = listOf(),
        val giftPositions: List<PromoOffer2GiftPositionsGroup>? = null,
        var progress: MutableLiveData<Int> = MutableLiveData(0)
) : DisplayableItem {

    /**
     * The three validation states an offer can hold; the mapper creates isValid with no value, so
     * observers see null until one of these is posted.
     */
    enum class ValidationState {
        INVALID,
        VALID,
        APPLIED
    }

    /**
     * Only the id is used as this identity key; the LiveData fields and positions play no part in
     * it.
     */
    override fun getDIffUtilId(): String {
        return id
    }
}
