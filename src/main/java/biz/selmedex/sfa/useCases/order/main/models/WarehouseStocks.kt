/*
 * Maps warehouse ids to stock amounts; a lookup returns zero when the id is missing.
 */
package biz.selmedex.sfa.useCases.order.main.models

data class WarehouseStocks(val amounts: HashMap<String, Double> = HashMap()) {

    /**
     * Missing ids yield 0.0 rather than null.
     */
    fun getByWarehouse(warehouseId: String): Double {
        return amounts[warehouseId]?.toDouble() ?: 0.0
    }

    /**
     * Recomputed on each read: amounts a=2.0, b=3.5 give 5.5; an empty map gives 0.0.
     */
    val fromAll: Double
        get() = amounts.values.sum()

    /**
     * Replaces any earlier amount for the same id.
     */
    fun put(warehouseId: String, amount: Double){
        amounts[warehouseId] = amount
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WarehouseStocks) return false

        return amounts == other.amounts
    }

    override fun toString(): String {
        return "WarehouseStocks(amounts=$amounts)"
    }

}
