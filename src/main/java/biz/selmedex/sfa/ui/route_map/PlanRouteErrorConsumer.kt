/*
 * Prints the stack trace of any error from the plan-route stream.
 */
package biz.selmedex.sfa.ui.route_map

import io.reactivex.functions.Consumer

object PlanRouteErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
