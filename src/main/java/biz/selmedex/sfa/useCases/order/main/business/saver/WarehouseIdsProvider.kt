/*
 * Collects the distinct warehouse ids from every product count in orderCache.addedCounts,
 * rebuilding the set on each read.
 */
package biz.selmedex.sfa.useCases.order.main.business.saver

import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import javax.inject.Inject

class WarehouseIdsProvider @Inject constructor(private val orderCache: OrderCache) {
    val warehouseIds: Set<String>
        get() {
        val addedCounts = orderCache.addedCounts

        return HashSet<String>().apply {
            addedCounts.forEach {
                addAll(it.value.warehouseIds)
            }
        }
    }
}
