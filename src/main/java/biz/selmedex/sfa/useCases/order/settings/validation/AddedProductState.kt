/*
 * Immutable snapshot of one order product for price-category checks, made parcelable by generated
 * code.
 */
package biz.selmedex.sfa.useCases.order.settings.validation

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Data class equality covers all six fields, so identical entries collapse into one inside a hash
 * set.
 */
@Parcelize
data class AddedProductState(
    val id: String,
    val name: String,
    val addedCount: Double?,
    val productPrices: List<String>?,
    val priceDependsOnPriceCategory: Boolean,
    val priceCategoryId: String?
) : Parcelable
