/*
 * Consumer that debug-logs, under the tag GETALL, the milliseconds passed since a start time each
 * time a product list arrives.
 */
package biz.selmedex.sfa.ui.order.viewmodel

import android.util.Log
import biz.selmedex.sfa.data.models.models.Product
import io.reactivex.functions.Consumer

class TimedFetchLogger(private val label: String, private val startTime: Long) :
    Consumer<List<Product>> {
    override fun accept(products: List<Product>) {
        // For example, with start 1000, arrival at 1350 and label "recent", this logs "before
        // recent 350".
        val log = "before " + label + " " + (System.currentTimeMillis() - startTime)
        Log.d("GETALL", log)
    }
}
