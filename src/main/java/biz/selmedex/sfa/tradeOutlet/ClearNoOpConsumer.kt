/*
 * Ignores items from the clear-selection stream, which runs only for its side effects.
 */
package biz.selmedex.sfa.tradeOutlet

import io.reactivex.functions.Consumer

class ClearNoOpConsumer : Consumer<Any?> {
    override fun accept(t: Any?) {
        // No Op
    }
}
