/*
 * Prints the stack trace of any error from the route-points stream.
 */
package biz.selmedex.sfa.ui.route_map

import io.reactivex.functions.Consumer

object PointsErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
