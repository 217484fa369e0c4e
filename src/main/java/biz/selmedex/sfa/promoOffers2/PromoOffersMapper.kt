/*
 * Turns PromoOffer2 records into PromoOfferUIModel items. Plain fields are copied through, the
 * till timestamp becomes a localized "till" string, and new LiveData holders are created for
 * discount sum and validation state. Position groups are flattened into required positions only,
 * each named through a synchronous product lookup.
 */
package biz.selmedex.sfa.promoOffers2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.Utils
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl
import javax.inject.Inject

class PromoOffersMapper @Inject constructor(
        val mProductDataStoreImpl: ProductDataStoreImpl,
        val context: Application
) {
    
    fun map(promoOffers: List<PromoOffer2>): List<PromoOfferUIModel> {
        return promoOffers.map { map(it) }
    }
    
    /**
     * Each call creates new LiveData objects, so mapping the same offer twice gives two models
     * with no shared observable state.
     */
    fun map(promoOffer: PromoOffer2): PromoOfferUIModel {
        return PromoOfferUIModel(
                promoOffer.id,
                promoOffer.type,
                promoOffer.name,
                promoOffer.description,
                promoOffer.currencyIso,
                promoOffer.priority,
                promoOffer.isRequired,
                promoOffer.limitPerOrder,
                promoOffer.discount,
                context.getString(R.string.till_with_arg, Utils.longToDateString(promoOffer.dateTillTimestamp)),
                MutableLiveData(""),
                MutableLiveData(),
                toPositionModels(promoOffer.positionGroups),
                promoOffer.giftGroups
        )
        
    }
    
    private fun toPositionModels(groups: List<PromoOffer2PositionsGroup>): List<PromoOfferPositionUIModel> {
        return mutableListOf<PromoOfferPositionUIModel>().apply {
            // Makes one getProductsSync call for each required position on the calling thread. If
            // no product is found, the name is empty. A count range is built only when both limits
            // are set: for example, min 2 and max 5 give 2..5, while a missing limit gives null.
            groups.forEach { group ->
                group.positions.filter { position -> position.isRequired }.forEach { position ->
                    mProductDataStoreImpl.getProductsSync(listOf(position.productId)).firstOrNull().let { product ->
                        add(PromoOfferPositionUIModel(
                                position.id,
                                product?.name ?: "",
                                position.price,
                                position.isRequired,
                                if (position.countMax != null && position.countMin != null) position.countMin!!..position.countMax!! else null)
                        )
                    }
                }
            }
        }
    }
}
