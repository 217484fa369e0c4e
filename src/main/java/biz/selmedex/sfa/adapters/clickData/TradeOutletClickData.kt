/*
 * Pairs a trade outlet with its row's adapter position and the SELECT action.
 */
package biz.selmedex.sfa.adapters.clickData

import biz.selmedex.sfa.ui.tradeOutlet.TradeOutletUIModel

data class TradeOutletClickData(
    val type: Type,
    val tradeOutlet: TradeOutletUIModel,
    val adapterPosition: Int
) {
    enum class Type {
        SELECT
    }
}
