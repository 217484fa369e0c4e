/*
 * Parcelable enum of the five price change sources, so a value can be put into a Parcel or Bundle.
 */
package biz.selmedex.sfa.useCases.order.main.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class PriceChangeSource : Parcelable {
    NONE,
    PRICE_CATEGORY,
    CUSTOM_PRICE,
    DISCOUNT,
    MARKUP
}
