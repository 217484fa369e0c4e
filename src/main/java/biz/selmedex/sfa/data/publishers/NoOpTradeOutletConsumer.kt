/*
 * Subscriber for selections whose emitted outlets are ignored; results reach listeners instead.
 */
package biz.selmedex.sfa.data.publishers

import biz.selmedex.sfa.data.models.models.TradeOutlet

import io.reactivex.functions.Consumer

internal object NoOpTradeOutletConsumer : Consumer<TradeOutlet> {
    override fun accept(t: TradeOutlet?) {
        //no-op consumer
    }
}
