/*
 * Ignores the Unit emitted once the current-outlet listener has finished updating the selection.
 */
package biz.selmedex.sfa.tradeOutlet

import io.reactivex.functions.Consumer

class CurrentTradeOutletCompleteConsumer : Consumer<Unit> {
    override fun accept(t: Unit) {
        // No Op
    }
}
