/*
 * Prints the stack trace of any error from the visited-route stream.
 */
package biz.selmedex.sfa.ui.route_map

import io.reactivex.functions.Consumer

object VisitedRouteErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
