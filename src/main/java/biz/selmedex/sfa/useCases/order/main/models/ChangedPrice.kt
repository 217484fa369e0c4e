/*
 * Parcelable result of a price change, so it can be put in a Bundle or Intent; only
 * priceChangeSource has no default.
 */
package biz.selmedex.sfa.useCases.order.main.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChangedPrice(
    val price: Double? = null,
    val currency: String? = null,
    val discount: Double? = null,
    var defaultDiscount: Double? = null,
    val priceCategoryId: String? = null,
    var priceChangeSource: PriceChangeSource

) : Parcelable
