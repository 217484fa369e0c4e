/*
 * Keeps only the first outlet of a loaded list; an empty list makes first() throw.
 */
package biz.selmedex.sfa.data.publishers

import biz.selmedex.sfa.data.models.models.TradeOutlet

import io.reactivex.functions.Function

internal object FirstTradeOutletMapper : Function<MutableList<TradeOutlet>, TradeOutlet> {
    override fun apply(it: MutableList<TradeOutlet>): TradeOutlet {
        return it.first()
    }
}
