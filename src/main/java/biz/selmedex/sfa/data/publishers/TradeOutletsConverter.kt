/*
 * Before a loaded outlet list is emitted, asks every outlet in it to convert its JSON into inner
 * models.
 */
package biz.selmedex.sfa.data.publishers

import biz.selmedex.sfa.data.models.models.TradeOutlet

import io.reactivex.functions.Consumer

internal object TradeOutletsConverter : Consumer<MutableList<TradeOutlet>> {
    override fun accept(tradeOutlets: MutableList<TradeOutlet>) {
        for (tradeOutlet: TradeOutlet in tradeOutlets) {
            tradeOutlet.convertJsonsToInnerModels()
        }
    }
}
