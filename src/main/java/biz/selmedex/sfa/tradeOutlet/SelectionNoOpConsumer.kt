/*
 * Ignores the list emitted by the mark-selection stream; only its side effects matter.
 */
package biz.selmedex.sfa.tradeOutlet

import io.reactivex.functions.Consumer

class SelectionNoOpConsumer : Consumer<Any?> {
    override fun accept(t: Any?) {
        // No Op
    }
}
