/*
 * Price category with a Spannable description, nullable margin text and a mutable selected flag.
 */
package biz.selmedex.sfa.useCases.order.main.models

import android.text.Spannable

data class ViewPriceCategory(
    val id: String,
    val description: Spannable,
    val margin: CharSequence?,
    var selected: Boolean
)
