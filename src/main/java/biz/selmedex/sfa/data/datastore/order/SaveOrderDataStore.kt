/*
 * Saves a batch of orders as one RxJava chain. It first deletes the positions and sums already
 * stored under the orders' ids, then writes the orders, the new sums and the new positions, raises
 * the trade outlet's draft or order counter, and finally writes the histories, whose put results
 * are what the caller receives. Each step starts only after the previous observable emits, so an
 * error in any step ends the chain before the later writes. Draft counting relies on the shared
 * OrderCache singleton to recognise a repeated save of the same draft.
 */
package biz.selmedex.sfa.data.datastore.order

import biz.selmedex.sfa.core.log.OrderLogger
import biz.selmedex.sfa.core.utils.ModelIdsProvider
import biz.selmedex.sfa.core.utils.NullOptional
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.datastore.history.HistoryDataStoreImpl
import biz.selmedex.sfa.data.datastore.order_sum.OrderSumDataStore
import biz.selmedex.sfa.data.datastore.properties.OrderPositionDataStoreImpl
import biz.selmedex.sfa.data.models.models.History
import biz.selmedex.sfa.data.models.models.Order
import biz.selmedex.sfa.data.models.models.OrderPosition
import biz.selmedex.sfa.data.models.models.Sum
import biz.selmedex.sfa.data.models.models.TradeOutletIndicators
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase
import biz.selmedex.sfa.useCases.order.main.models.OrderCache

import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.operations.put.PutResults

import io.reactivex.Observable

import javax.inject.Inject

class SaveOrderDataStore @Inject constructor(
    val storIOSQLite: StorIOSQLite,
    val orderDataStore: OrderDataStoreImpl,
    val orderPositionDataStore: OrderPositionDataStoreImpl,
    private val orderSumDataStore: OrderSumDataStore,
    val historyDataStoreImpl: HistoryDataStoreImpl,
    private val mUpdateTradeOutletIndicatorsUseCase: UpdateTradeOutletIndicatorsUseCase,
) {
    companion object {
        const val TAG = "SaveOrderDataStore"
    }

    /**
     * Scans in list order and returns the first non-null tradeOutletId, or null for an empty list
     * or when no order has one.
     */
    private fun findTradeOutletId(orders: List<Order>): String? {
        for (order: Order in orders) {
            if (order.tradeOutletId != null) return order.tradeOutletId
        }
        return null
    }

    /**
     * Position deletion runs first and sum deletion is subscribed only after it emits; the
     * resulting observable emits the sum deletion result.
     */
    private fun removeOrderRelations(ids: List<String>) =
        orderPositionDataStore.removeOrderPositionByOrdersIds(ids)
            .flatMap {
                OrderLogger.log(TAG, "removeOrderRelationsBy", "deleteResult: $it")
                orderSumDataStore.removeOrderSumsByOrdersIds(ids)
            }

    /**
     * The status and id checked here come from the first order in the list, while the outlet id
     * may come from any order; with no outlet id a NullOptional is emitted and no indicators
     * change.
     */
    private fun updateTradeOutletIndicators(orders: List<Order>): Observable<*> {
        val tradeOutletId = findTradeOutletId(orders)
        tradeOutletId?.let {
            val order = orders[0]
            val indicators: TradeOutletIndicators
            // Example: saving draft "A" twice in a row sends draftCount = 1 once, because the
            // second call finds "A" in lastSavedDraftId and returns early; saving "B" and then "A"
            // again counts "A" again, since only the last draft id is kept.
            if (order.statusId == "1") { //draft
                if (OrderCache.instance.lastSavedDraftId == order.id) {
                    // при тихом сохранении не нужно увеличивать счетчик, поэтому ничего не сохраняем
                    return Observable.just(NullOptional())
                }
                OrderCache.instance.lastSavedDraftId = order.id
                indicators = TradeOutletIndicators().apply { draftCount = 1 }
            } else {
                // A non-draft save always adds one to orderCount and leaves lastSavedDraftId
                // unchanged.
                indicators = TradeOutletIndicators().apply { orderCount = 1 }
            }
            // Falls back to an empty string when there is no current trade outlet.
            val dateInStringFormat = DataSource.getInstance().currentTradeOutlet?.dateInStringFormat ?: ""
            return mUpdateTradeOutletIndicatorsUseCase.update(indicators, it, dateInStringFormat)
        }
        return Observable.just(NullOptional())
    }

    fun save(
        orders: List<Order>,
        sums: List<Sum>,
        positions: List<OrderPosition>,
        histories: List<History>,
    ): Observable<PutResults<History>> {

        // The id list is emitted once; the StringBuilder only builds a log string in which every
        // id is followed by ", ".
        return Observable.just(ModelIdsProvider.getIds(orders))
            .flatMap {
                val orderIds = StringBuilder()
                for (id in it) {
                    orderIds.append("$id, ")
                }
                OrderLogger.log(TAG, "save", "orderIds: $orderIds")
                return@flatMap removeOrderRelations(it)
            }
            .flatMap {
                OrderLogger.log(TAG,
                    "save after removeOrderRelationsBy and orderSumDataStore.removeOrderSumsByOrdersIds",
                    "deleteResult: $it")
                // Orders are written only after the old sums and positions are deleted, so rows
                // that are missing from the new sums and positions lists do not remain stored.
                return@flatMap orderDataStore.putOrders(orders)
            }
            .flatMap {
                val orderResults = StringBuilder()
                for (entry in it.results()) {
                    orderResults.append("$entry, ")
                }
                OrderLogger.log(TAG, "save after orderDataStore.putOrders", "putResults: $it", "orderResults: $orderResults")
                return@flatMap orderSumDataStore.putSums(sums)
            }
            .flatMap {
                val sumResults = StringBuilder()
                for (entry in it.results()) {
                    sumResults.append("$entry, ")
                }
                OrderLogger.log(TAG, "save after orderSumDataStore.putSums", "putResults: $it", "sumResults: $sumResults")
                return@flatMap orderPositionDataStore.putPositions(positions)
            }
            .flatMap {
                val positionsResults = StringBuilder()
                for (entry in it.results()) {
                    positionsResults.append("$entry, ")
                }
                OrderLogger.log(TAG, "save after orderPositionDataStore.putPositions", "putResults: $it", "positionsResults: $positionsResults")
                // The indicator update runs after the positions are written; the value it emits is
                // ignored by the final step, which writes the histories.
                return@flatMap updateTradeOutletIndicators(orders)
            }
            .flatMap { historyDataStoreImpl.putHistories(histories) }
    }
}
