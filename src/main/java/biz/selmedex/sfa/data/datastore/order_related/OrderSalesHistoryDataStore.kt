/*
 * Builds the recent sales history of each product for one trade outlet, or an empty map when sales
 * history is turned off. Shipped amounts are grouped by product id. Each product keeps at most
 * four entries with distinct dates, sorted by date, and the result passes through a logging
 * mapper.
 */
package biz.selmedex.sfa.data.datastore.order_related

import biz.selmedex.sfa.data.datastore.product_card.SalesHistoryDataStoreImpl
import biz.selmedex.sfa.data.datastore.product_card.models.ProductAmountByDate
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class OrderSalesHistoryDataStore @Inject constructor(
    val salesHistoryDataStore: SalesHistoryDataStoreImpl
) {

    /**
     * Rows are taken in input order. For example, rows for product A dated d1, d1, d2, d3, d4, d5
     * keep d1, d2, d3 and d4. The second d1 is skipped as a duplicate, and d5 is dropped because
     * the list is already full.
     */
    private fun List<ProductAmountByDate>.groupByProductId(): HashMap<String, MutableList<ProductAmountByDate>> {
        val salesHistoryByProductIdMap = HashMap<String, MutableList<ProductAmountByDate>>()
        forEach {
            val productId = it.productId
            val salesHistoryProductList = salesHistoryByProductIdMap[productId] ?: mutableListOf()
            if (salesHistoryProductList.size < 4) {
                addIfDateAbsent(it, salesHistoryProductList)
                salesHistoryByProductIdMap[productId] = salesHistoryProductList
            }
        }
        // Sorting runs only after grouping, so which four dates are kept depends on the input
        // order, not on the dates themselves.
        salesHistoryByProductIdMap.sortByDate()
        return salesHistoryByProductIdMap
    }

    private fun HashMap<String, MutableList<ProductAmountByDate>>
        .sortByDate() {
        // One parser is shared by all comparisons in this call. Its format must match the dates
        // stored in the rows.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        for (entry in entries) {
            val list = entry.value
            list.sortWith(SalesHistoryDateComparator(sdf))
        }
    }

    private fun addIfDateAbsent(productAmountByDate: ProductAmountByDate, savedList: MutableList<ProductAmountByDate>) {
        savedList.forEach {
            // Returning here only leaves this helper, which skips a row whose date is already in
            // the list.
            if (it.date == productAmountByDate.date) return
        }
        savedList.add(productAmountByDate)
    }

    fun getSalesHistory(
        productIds: Set<String>,
        tradeOutletId: String,
        isSalesHistoryEnabled: Boolean
    ): Observable<Map<String, List<ProductAmountByDate>>> {
        return if (isSalesHistoryEnabled) {
            salesHistoryDataStore
                .getShippedAmountByProductIds(tradeOutletId, productIds)
                .map {
                    it.groupByProductId()
                }.map(SalesHistoryLoggingMapper)
        } else {
            // The empty map is emitted right away, and the data store is not queried.
            Observable.just(hashMapOf())
        }
    }

}
