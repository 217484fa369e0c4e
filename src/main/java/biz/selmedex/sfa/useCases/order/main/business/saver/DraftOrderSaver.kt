/*
 * Saves a draft order split by warehouse. One Order is built per warehouse id from the shared
 * order settings, and each warehouse's positions go into a single list. Payment sums are merged by
 * currency across warehouses. Everything is written in one saveToDb call inherited from
 * OrderSaver, and the put results are paired with the first order's id.
 */
package biz.selmedex.sfa.useCases.order.main.business.saver

import android.app.Application

import biz.selmedex.sfa.data.datastore.order.SaveOrderDataStore
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl
import biz.selmedex.sfa.data.models.models.History
import biz.selmedex.sfa.data.models.models.Order
import biz.selmedex.sfa.data.models.models.OrderPosition
import biz.selmedex.sfa.data.models.models.Sum
import biz.selmedex.sfa.useCases.order.main.models.OrderCache

import com.pushtorefresh.storio3.sqlite.operations.put.PutResults

import io.reactivex.Observable

import javax.inject.Inject

class DraftOrderSaver @Inject constructor(
    orderCache: OrderCache,
    saveOrderDataStore: SaveOrderDataStore,
    productPriceDataStore: ProductPriceDataStoreImpl,
    orderSumProvider: OrderSumProvider,
    warehouseIdsProvider: WarehouseIdsProvider,
    context: Application
) : OrderSaver(
    orderCache,
    saveOrderDataStore,
    productPriceDataStore,
    orderSumProvider,
    warehouseIdsProvider,
    context
) {
    companion object {
        const val TAG = "DraftOrderSaver"
    }

    override fun save(): Observable<Pair<PutResults<History>, String>> {

        val list = mutableListOf<Order>()
        val orderSettings = orderCache.orderSettings
        val warehouseIdsList = warehouseIds
        val allPositions = mutableListOf<OrderPosition>()
        val allPaymentSums = mutableListOf<Sum>()
        val mapPaymentSums = hashMapOf<String, Sum>()
        // The third argument to mapOrderSettingsToOrder is false only for the first warehouse,
        // index 0.
        warehouseIdsList.forEachIndexed { index, warehouseId ->
            val order = mapOrderSettingsToOrder(orderSettings, "1", (index != 0))
            order.warehouseId = warehouseId
            // Positions and sums are fetched with the new order's id, so each is tied to its own
            // warehouse's order.
            val positions = getOrderPositions(warehouseId, order.id)
            allPositions.addAll(positions.positions)
            // Merge the sums of all warehouses by currency
            for (warehouseSum in getSums(warehouseId, order.id)) {
                // Example: USD 100 from warehouse A and USD 50 from warehouse B give one USD entry
                // of 150. The first Sum object seen for a currency is the one updated and kept.
                val oldSum: Sum? = mapPaymentSums.get(warehouseSum.currencyIso)
                oldSum?.let {
                    it.sum += warehouseSum.sum
                    mapPaymentSums.put(warehouseSum.currencyIso, it)
                } ?: mapPaymentSums.put(warehouseSum.currencyIso, warehouseSum)
            }
            list.add(order)
        }
        for (item in mapPaymentSums.entries){
            allPaymentSums.add(item.value)
        }

        var str = StringBuilder()
        allPositions.forEach {
            str.append(it.toString())
            str.append(", ")
        }
        // This needs at least one warehouse id, since first() throws on an empty list.
        return saveToDb(list, allPaymentSums, allPositions, mutableListOf())
            .map { it to list.first().id }

    }
}
