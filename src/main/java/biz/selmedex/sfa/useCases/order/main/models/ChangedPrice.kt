package biz.selmedex.sfa.useCases.order.main.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * defaultDiscount's default precedes required parameters; pass the later arguments by name.
 */
@Parcelize
data class ChangedPrice(
    val price: Double?,
    val currency: String?,
    val discount: Double?,
    var defaultDiscount: Double? = null,
    val priceCategoryId: String?,
    var priceChangeSource: PriceChangeSource

) : Parcelable
