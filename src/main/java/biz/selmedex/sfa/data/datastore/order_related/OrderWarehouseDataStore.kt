/*
 * Fetches warehouse stock for a set of products. The warehouses of the user's current route are
 * turned into ids, their stocks are loaded, the load is logged, and the result is mapped to
 * warehouse stocks.
 */
package biz.selmedex.sfa.data.datastore.order_related

import biz.selmedex.sfa.data.datastore.stock.StockDataStoreImpl
import biz.selmedex.sfa.models.UserSettings
import biz.selmedex.sfa.useCases.order.main.mapper.WarehouseStockMapper
import biz.selmedex.sfa.useCases.order.main.models.WarehouseStocks
import io.reactivex.Observable
import javax.inject.Inject

class OrderWarehouseDataStore @Inject constructor(
    private val userSettings: UserSettings,
    private val warehouseStockMapper: WarehouseStockMapper,
    private val stockDataStore: StockDataStoreImpl
) {


    fun getStocks(productIds: Set<String>): Observable<Map<String, WarehouseStocks>> {
        // The route is read when the method is called, not when the stream is subscribed to. If
        // there is no route, this throws immediately.
        val route = userSettings.getRoute()!!
        return Observable.just(route.warehouses)
            .map(WarehouseIdsMapper)
            .flatMap { stockDataStore.getStocks(productIds, it) }
            .doOnNext(StocksLoggingConsumer)
            .map { warehouseStockMapper.map(it) }
    }

}
