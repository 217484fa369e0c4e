/*
 * Builds one order per warehouse id from the cached order settings, and collects positions, sums
 * and histories for each order. It also builds a margin for each order when a cost price category
 * is configured. Margins are written at once with a blocking call. Orders, sums, positions and
 * histories then go through the inherited saveToDb as an Observable. After that save emits, an
 * order that came from a draft also sends a draft count of -1 for the trade outlet. The emitted
 * pair holds the history put results and the id of the first order built.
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

class EditOrderSaver @Inject constructor(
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
     * Needs at least one warehouse id, because ordersToPut.first() throws NoSuchElementException
     * on an empty list and that error then reaches the subscriber.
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
            // Each order after the first gets true as the third argument, so for warehouse ids [A,
            // B, C] only A's order gets false.
            val newOrder = mapOrderSettingsToOrder(orderSettings, currentStatusId, i != 0)
            newOrder.warehouseId = wId
            val newOrderPriceApproved = getOrderPositions(wId, newOrder.id, isManualPriceApprovingEnabled)
            allPositions.addAll(newOrderPriceApproved.positions)
            // The status starts as "2" and changes to the fixed id below only when
            // getOrderPositions reports isPriceApprove for this warehouse's positions.
            if (newOrderPriceApproved.isPriceApprove) {
                currentStatusId = "ad1a7ec5-dd2a-44f2-b488-66c6e97b7956"
            }

            newOrder.statusId = currentStatusId
            allSums.addAll(getSums(wId, newOrder.id))

            allHistories += getHistory(newOrder)

            // Each margin uses only this order's positions, not the shared allPositions list, and
            // takes the order's creation timestamp.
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

        // The margin put above runs when save() is called, not on subscription, so margins are
        // already stored even if this Observable is never subscribed or saveToDb fails.
        return saveToDb(ordersToPut, allSums, allPositions, allHistories, false)
            .map { Pair(it, ordersToPut.first().id) }
            .flatMap { (result, orderId) ->
                if (orderSettings.orderDraftId != null) {
                    // Runs only after the save emits, for the trade outlet id from orderCache and
                    // the current trade outlet's date, or an empty string if that date is null,
                    // then passes the saved pair on unchanged.
                    updateTradeOutletIndicatorsUseCase.update(TradeOutletIndicators().apply { draftCount = -1 }, orderCache.orderSettings.tradeOutletId, DataSource.getInstance().getCurrentTradeOutlet().dateInStringFormat ?: "")
                        .map { Pair(result, orderId) }
                } else Observable.just(Pair(result, orderId))
            }
    }
}
