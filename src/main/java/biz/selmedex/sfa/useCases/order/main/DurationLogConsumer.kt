/*
 * Debug-logs under tag GETALL the milliseconds since a start time whenever a product list arrives,
 * ignoring the list itself.
 */
package biz.selmedex.sfa.useCases.order.main

import android.util.Log
import biz.selmedex.sfa.data.models.models.Product
import io.reactivex.functions.Consumer

internal class DurationLogConsumer(
    private val name: String,
    private val startTime: Long
) : Consumer<List<Product>> {
    override fun accept(it: List<Product>) {
        Log.d("GETALL", "before $name ${System.currentTimeMillis() - startTime}")
    }

}
