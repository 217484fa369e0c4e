/*
 * Saves the order being built: one order for each warehouse id, with its positions, sums and
 * history collected into shared lists. When the settings hold a cost price category, each order
 * also gets a margin. These margins are stored synchronously before saveToDb is invoked. The
 * Observable from saveToDb is mapped to a pair of the history put results and the first order's
 * id. If the order settings name a draft, the trade outlet indicators update with a draft count of
 * -1 is chained in before that pair is emitted.
 */
package biz.selmedex.sfa.useCases.order.main.business.saver

import android.app.Application
import biz.selmedex.sfa.core.utils.SettingsUtils
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.datastore.order.SaveOrderDataStore
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl
import biz.selmedex.sfa.data.datastore.properties.OrderMarginDataStoreImpl
import biz.selmedex.sfa.data.models.models.History
import biz.selmedex.sfa.data.models.models.Order
import biz.selmedex.sfa.data.models.models.OrderMargin
import biz.selmedex.sfa.data.models.models.TradeOutletIndicators
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import com.pushtorefresh.storio3.sqlite.operations.put.PutResults
import io.reactivex.Observable
import javax.inject.Inject

class NewOrderSaver @Inject constructor(
    orderCache: OrderCache, saveOrderDataStore: SaveOrderDataStore,
    productPriceDataStore: ProductPriceDataStoreImpl,
    val orderMarginDataStore: OrderMarginDataStoreImpl,
    orderSumProvider: OrderSumProvider,
    warehouseIdsProvider: WarehouseIdsProvider,
    val context: Application,
    private val updateTradeOutletIndicatorsUseCase: UpdateTradeOutletIndicatorsUseCase
) : OrderSaver(
    orderCache,
    saveOrderDataStore,
    productPriceDataStore,
    orderSumProvider,
    warehouseIdsProvider,
    context
) {

    /**
     * With an empty warehouse id list nothing is collected, and first() then fails with
     * NoSuchElementException inside map.
     */
    override fun save(): Observable<Pair<PutResults<History>, String>> {
        val isManualPriceApprovingEnabled = orderCache.userSettings.isManualPriceApprovingEnabled
        val orderSettings = orderCache.orderSettings
        val warehouseIds = warehouseIds
        val ordersToPut = mutableListOf<Order>()
        val allPositions = mutableListOf<Any>()
        val allSums = mutableListOf<Any>()
        val allHistories = mutableListOf<History>()
        val allOrderMarginsToPut = mutableListOf<OrderMargin>()
        val settings = SettingsUtils.getSettings(context)
        val currencyIso = settings.currencyIso
        val costPriceCategoryId = settings.costPriceCategoryId
        warehouseIds.forEachIndexed { i, wId ->
            var currentStatusId = "2"
            // Only the order at index 0 gets false as the third argument; with two warehouses the
            // second order gets true.
            val newOrder = mapOrderSettingsToOrder(orderSettings, currentStatusId, i != 0)
            newOrder.warehouseId = wId
            val newOrderPriceApproved = getOrderPositions(wId, newOrder.id, isManualPriceApprovingEnabled)
            allPositions.addAll(newOrderPriceApproved.positions)
            // The status "2" is kept unless this warehouse's positions come back with
            // isPriceApprove set, in which case the fixed id below is used.
            if (newOrderPriceApproved.isPriceApprove) {
                currentStatusId = "ad1a7ec5-dd2a-44f2-b488-66c6e97b7956"
            }

            newOrder.statusId = currentStatusId

            allSums.addAll(getSums(wId, newOrder.id))

            allHistories += getHistory(newOrder)

            // No margins are built when costPriceCategoryId is null; otherwise each margin is
            // computed from that one order's positions.
            if (costPriceCategoryId != null) {
                val orderMargin = OrderMargin()
                orderMargin.orderId = newOrder.id
                orderMargin.margin = getPositionsMargin(costPriceCategoryId, currencyIso, newOrderPriceApproved.positions)
                orderMargin.createdTimestamp = newOrder.createdTimestamp
                allOrderMarginsToPut += orderMargin
            }

            ordersToPut += newOrder
        }

        // Write margins, if they exists
        orderMarginDataStore.putOrderMarginsBlocking(allOrderMarginsToPut)

        // Margins were written by the blocking call during save() itself, before this chain
        // exists, so they do not depend on subscription or on saveToDb succeeding.
        return saveToDb(ordersToPut, allSums, allPositions, allHistories, false)
            .map { Pair(it, ordersToPut.first().id) }
            .flatMap { (result, orderId) ->
                if (orderSettings.orderDraftId != null) {
                    // Uses the trade outlet id read from orderCache at this point, and the current
                    // trade outlet's date with an empty-string fallback when it is null; the
                    // update's own result is replaced by the saved pair.
                    updateTradeOutletIndicatorsUseCase.update(TradeOutletIndicators().apply { draftCount = -1 }, orderCache.orderSettings.tradeOutletId, DataSource.getInstance().getCurrentTradeOutlet().dateInStringFormat ?: "")
                        .map { Pair(result, orderId) }
                } else Observable.just(Pair(result, orderId))
            }
    }
}
