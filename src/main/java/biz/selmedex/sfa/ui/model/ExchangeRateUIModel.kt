/*
 * Holds a currency pair's formatted text and rate for list display.
 */
package biz.selmedex.sfa.ui.model

import android.text.Spannable

import biz.selmedex.sfa.interfaces.DisplayableItem

data class ExchangeRateUIModel(
    var isoFrom: String = "",
    val isoTo: String = "",
    val text: Spannable? = null,
    val value: Double = 0.0
) : DisplayableItem {

    /**
     * The id joins both codes with no separator.
     */
    override fun getDIffUtilId() = isoFrom + isoTo
}
