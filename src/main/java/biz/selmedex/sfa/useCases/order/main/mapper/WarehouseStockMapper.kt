/*
 * Groups stock records by product id, and each product's WarehouseStocks collects amounts keyed by
 * warehouse id.
 */
package biz.selmedex.sfa.useCases.order.main.mapper

import biz.selmedex.sfa.data.models.models.Stock
import biz.selmedex.sfa.useCases.order.main.models.WarehouseStocks
import javax.inject.Inject

class WarehouseStockMapper @Inject constructor(){

    fun map(stocks: List<Stock>): HashMap<String, WarehouseStocks> {
        val stockMap = HashMap<String, WarehouseStocks>()
        for (stock in stocks) {
            // Reuses the product's existing entry or creates a new one, so records for one product
            // from several warehouses land in the same WarehouseStocks.
            val warehouseStocks = stockMap[stock.productId] ?: WarehouseStocks()
            warehouseStocks.put(stock.warehouseId, stock.amount)
            stockMap[stock.productId] = warehouseStocks
        }
        return stockMap
    }

}
