/*
 * Tracks an ordered quantity split across warehouses, keyed by warehouse id. put and
 * putByDefaultWarehouse write into the map and then call removeZeroCounts, so entries at exactly
 * zero disappear. getByWarehouse returns 0.0 for a missing warehouse, and fromAllWarehouses sums
 * what remains. putByDefaultWarehouse takes its count as the total across all warehouses.
 */
package biz.selmedex.sfa.useCases.order.main.models

class ProductCount(
    val countByWarehouse: HashMap<String, Double> = HashMap()
) {

    /**
     * Only entries exactly equal to 0.0 are dropped, so warehouseIds lists only warehouses with
     * a nonzero count.
     */
    fun removeZeroCounts() {
        val iterator = countByWarehouse.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().value == 0.0) {
                iterator.remove()
            }
        }
    }

    fun sumExceptWarehouse(warehouseId: String): Double {
        var sum = 0.0
        countByWarehouse.keys.forEach {
            if (warehouseId != it) {
                sum += countByWarehouse[it]!!
            }
        }
        return sum
    }

    operator fun plusAssign(count: ProductCount) {

    }

    fun clear() = countByWarehouse.clear()

    fun getByWarehouse(warehouseId: String): Double = countByWarehouse[warehouseId] ?: 0.0

    val warehouseIds: Collection<String>
        get() = countByWarehouse.keys

    val fromAllWarehouses: Double
        get() {
        if (countByWarehouse.isEmpty()) return 0.0
        var result = 0.0
        countByWarehouse.values.forEach {
            result += it
        }
        return result
    }

    fun put(warehouseId: String, count: Double) {
        countByWarehouse[warehouseId] = count
        removeZeroCounts()
    }

    fun putByDefaultWarehouse(warehouseId: String, count: Double) {
        // Example: with A=2 and B=3, count 4 for A gives 4-3=1, so A becomes 1; count 1 gives -2,
        // so A is set to 0 and B drops to 1.
        var newCount = count - sumExceptWarehouse(warehouseId)
        if (newCount < 0) {
            countByWarehouse[warehouseId] = 0.0
            // The shortfall is taken from the warehouses in map iteration order, emptying each
            // until one can cover the rest.
            for (countEntry in countByWarehouse) {
                if (newCount == 0.0) break
                if (countEntry.value >= -newCount) {
                    countEntry.setValue(countEntry.value + newCount)
                    break
                } else {
                    newCount += countEntry.value
                    countEntry.setValue(0.0)
                }
            }
        } else {
            countByWarehouse[warehouseId] = newCount
        }
        removeZeroCounts()
    }
}
