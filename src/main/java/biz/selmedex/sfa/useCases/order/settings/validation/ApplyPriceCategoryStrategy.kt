/*
 * Price-category apply strategies, each paired with an integer code that getByValue maps back to
 * its entry.
 */
package biz.selmedex.sfa.useCases.order.settings.validation

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class ApplyPriceCategoryStrategy(val value: Int): Parcelable {
    NOT_CHANGE_FOR_ADDED(0),
    CHANGE_WHERE_OLD_PRICE_CATEGORY(1),
    FORCE_CHANGE(2);

    companion object {
        /**
         * values() allocates a new array on each call, so it is cached once here.
         */
        private val allValues = values()

        /**
         * Returns null for any code with no matching entry, such as 3.
         */
        fun getByValue(value: Int) = allValues.find { it.value == value }
    }
}
