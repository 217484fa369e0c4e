/*
 * Parcelable wrapper around the list of added products that ProductsValidator checks.
 */
package biz.selmedex.sfa.useCases.order.settings.validation

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductStates(
    val addedProducts: List<AddedProductState>
) : Parcelable
