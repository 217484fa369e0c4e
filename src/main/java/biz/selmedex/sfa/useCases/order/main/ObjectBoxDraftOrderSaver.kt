/*
 * Builds an order draft from the in-memory order cache and writes it to two stores: an ObjectBox
 * order entity with its positions, and an Order model with per-currency sums through the order
 * data stores. saveDraft drives the flow. It fixes draftId, builds the entity with
 * createOrderModel, and collects positions and sums for every warehouse id from the provider. It
 * then runs the store chain inside one ObjectBox transaction. The draftId field is shared state
 * read by createOrderModel, so it must be set before the entity is built; after saving,
 * trade-outlet indicators are updated once per draft id and the invoices state is flagged for
 * refresh.
 */
package biz.selmedex.sfa.useCases.order.main

import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.core.utils.NullOptional
import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.core.utils.Optional
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderDbModel
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderPositionDbModel
import biz.selmedex.sfa.data.datastore.order.OrderDataStoreImpl
import biz.selmedex.sfa.data.datastore.order_sum.OrderSumDataStore
import biz.selmedex.sfa.data.models.models.EntityProperty
import biz.selmedex.sfa.data.models.models.Order
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings
import biz.selmedex.sfa.data.models.models.Property
import biz.selmedex.sfa.data.models.models.Sum
import biz.selmedex.sfa.data.models.models.TradeOutletIndicators
import biz.selmedex.sfa.data.repository.OrderLocalRepository
import biz.selmedex.sfa.data.repository.OrderPositionLocalRepository
import biz.selmedex.sfa.di.scopes.task.ActivityScope
import biz.selmedex.sfa.fragments.invoices.InvoicesState
import biz.selmedex.sfa.ui.base.BaseInteractor
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase
import biz.selmedex.sfa.useCases.order.main.business.price.PriceCalculationFactory
import biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy.PriceCalculatorByBasePrice
import biz.selmedex.sfa.useCases.order.main.business.saver.OrderSumProvider
import biz.selmedex.sfa.useCases.order.main.business.saver.WarehouseIdsProvider
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price
import biz.selmedex.sfa.useCases.order.main.models.PriceChangeSource
import com.google.gson.Gson
import io.objectbox.BoxStore
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

@ActivityScope
class ObjectBoxDraftOrderSaver@Inject constructor(
    val orderCache: OrderCache,
    val warehouseIdsProvider: WarehouseIdsProvider,
    val boxStore: BoxStore,
    val orderSumProvider: OrderSumProvider,
    val orderDataStore: OrderDataStoreImpl,
    val orderSumDataStore: OrderSumDataStore,
    val orderLocalRepository: OrderLocalRepository,
    val orderPositionLocalRepository: OrderPositionLocalRepository,
    val mUpdateTradeOutletIndicatorsUseCase: UpdateTradeOutletIndicatorsUseCase
) : BaseInteractor() {

    /**
     * Becomes the id of the order built by createOrderModel. It starts as a random UUID and
     * saveDraft replaces it with the id it is given, so a draft saved again under the same id
     * keeps that id; calling createOrderModel directly uses whatever value was last set.
     */
    var draftId: String = UUID.randomUUID().toString()


    companion object {
        // Log tag used when the save chain reports an error.
        const val TAG: String = "ObjectBoxDraftOrderSaver"
    }

    // Number is the current date followed by the milliseconds passed since midnight
    private fun buildDraftNumber(): String {
        // The calendar is moved to midnight of today in the device time zone, so the subtraction
        // below yields the suffix; at 14:30:05.250 it is 52205250 (50400000 + 1800000 + 5000 +
        // 250).
        val c = Calendar.getInstance()
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        c[Calendar.SECOND] = 0
        c[Calendar.MILLISECOND] = 0
        return SimpleDateFormat(
            "MM-dd-",
            Locale.getDefault()
        ).format(Date()) + (System.currentTimeMillis() - c.timeInMillis)
    }

    private fun createPositions(
        warehouseId: String,
        order: OrderDbModel,
        isPriceApprove: Boolean = false
    ): MutableList<OrderPositionDbModel> {
        // Keys are good ids and values hold a count for each warehouse; only the count for the
        // given warehouse is read, so calling this once per warehouse splits the order into
        // per-warehouse positions.
        val goodsMap = orderCache.addedCounts
        val positions: MutableList<OrderPositionDbModel> =
            ArrayList()
        for (entry in goodsMap) {
            val goodId = entry.key
            val goodCount = entry.value.getByWarehouse(warehouseId)
            // The factory picks the price for this good from the cache; a null price or a null
            // price value drops the good below.
            val price = PriceCalculationFactory.getInstance(
                goodId,
                orderCache
            )
                .price
            // Goods whose count for this warehouse is zero, compared through doubleEquals rather
            // than ==, or that have no price are skipped, so no position is written for them.
            if (!NumberUtils.doubleEquals(goodCount, 0.0) && price?.price != null) {
                val packageQuantity = orderCache.getPiecesQuantityInSelectedPackage(goodId)
                // Counts are in selected packages and become pieces, while the price is divided by
                // the same package size to give a price per piece; 2 packages of 12 at 60 give qnt
                // 24, averagePrice 5 and a total of 120.
                val qnt: Double = goodCount * packageQuantity
                val averagePrice: Double = price.price!! / packageQuantity
                // Discount is rounded to two decimals, and a missing currency or price category
                // becomes an empty string.
                val position = OrderPositionDbModel(
                    UUID.randomUUID().toString(),
                    price.currency ?: "",
                    qnt,
                    NumberUtils.round(price.discount ?: 0.0, 2),
                    price.priceCategoryId ?: "",
                    averagePrice,
                    qnt * averagePrice, warehouseId, goodId)
                // Stays null unless the price-approve branch below finds a custom price; saveDraft
                // calls this without isPriceApprove, so its positions keep it null.
                position.originalPrice = null
                // For custom prices the base price is kept as the original one
                if (isPriceApprove) {
                    val priceChangeSource = orderCache.changedPrices[goodId]
                    if (priceChangeSource?.priceChangeSource == PriceChangeSource.CUSTOM_PRICE) {
                        val calculationFactory = PriceCalculatorByBasePrice(
                            goodId,
                            orderCache
                        )
                        // When the base-price calculator has no price, 0.0 is stored instead of
                        // null.
                        position.originalPrice = calculationFactory.price?.price ?: 0.0
                    }
                }
                position.isPriceCategoryChangedManually = orderCache.hasChangedPrice(goodId)
                // Sets the relation back to the order entity these positions belong to.
                position.order.target = order
                positions.add(position)
            }
        }
        // Gifts get a position for each entry in giftCounts with no zero-count check, so a gift
        // with a count of 0 for this warehouse still yields a position with quantity 0.
        for (entry in orderCache.giftCounts.entries) {
            val goodId = entry.key
            val goodCount = entry.value.getByWarehouse(warehouseId)
            val price = Price(0.0, null, null, null)
            val qnt: Double = orderCache.getPiecesQuantityInSelectedPackage(goodId) * goodCount
            val averagePrice: Double = price.price!!
            // Gift positions carry a zero price, a zero sum and no discount, in the relationship
            // currency from the order settings.
            val position = OrderPositionDbModel(
                        UUID.randomUUID().toString(),
                        orderCache.orderSettings.relationshipIso,
                        qnt,
                        NumberUtils.round(0.0, 2),
                        price.priceCategoryId ?: "",
                        0.0,
                        0.0,
                        warehouseId, goodId)
            position.isPriceCategoryChangedManually = orderCache.hasChangedPrice(goodId)
            position.order.target = order
            positions.add(position)
        }
        return positions
    }

    /**
     * Sums come from the provider per warehouse and order id; saveDraft merges them by currency.
     */
    private fun getSums(warehouseId: String, order: OrderDbModel): List<Sum> {
        return orderSumProvider.getSums(warehouseId, order.id)
    }

    /**
     * Removes the stored draft entity by id through the local repository.
     */
    fun deleteDraft(draftId: String): Flowable<Boolean> {
        return orderLocalRepository.deleteById(draftId)
    }

    fun createOrderModel(orderSettings: OrderRelationshipSettings): OrderDbModel {
        // Form type 1 takes the F1 delivery date, times and notes; any other form type takes the
        // F2 ones.
        val isFirstFormType = orderSettings.formType == 1
        // The entity id is the current draftId and the status is fixed at "1". A missing vendor id
        // is replaced by a fresh UUID, and the filled entity properties of the form type are
        // stored as JSON.
        return OrderDbModel(
                draftId,
                orderSettings.orderVendorId ?: UUID.randomUUID().toString(),
                UUID.randomUUID().toString(),
                buildDraftNumber(),
                orderSettings.priceCategoryId,
                "1",
                orderSettings.relationshipId,
                orderSettings.tradeOutletId,
                orderSettings.paymentTypeId,
                orderSettings.deliveryTypeId,
                orderSettings.formType,
                if (isFirstFormType) orderSettings.deliveryDate else orderSettings.deliveryDateF2,
                if (isFirstFormType) orderSettings.deliveryTimeFrom else orderSettings.deliveryTimeFromF2,
                if (isFirstFormType) orderSettings.deliveryTimeTill else orderSettings.deliveryTimeTillF2,
                System.currentTimeMillis(),
                Gson().toJson(getProperties(orderSettings.getEntityProperties(orderSettings.formType))),
                orderSettings.customerId,
                if (isFirstFormType) orderSettings.getNotesF1() ?: "" else orderSettings.getNotesF2() ?: "")
    }

    fun markInvoicesForUpdate() {
        // Sets a flag on the shared invoices state; saveDraft calls this only after the save chain
        // emits an item.
        val invoicesState = InvoicesState.getInstance()
        invoicesState.hasToUpdate = true
    }

    fun updateIndicators(draft: Order): Observable<*> {
        // Each newly saved draft adds one to the outlet's draft count.
        val indicators = TradeOutletIndicators()
        indicators.draftCount = 1
        // The last saved draft id is kept on the shared cache, so saving the same draft again
        // returns an empty optional at once and the draft is not counted twice.
        if (OrderCache.instance.lastSavedDraftId == draft.id) {
            return Observable.just(NullOptional())
        }
        OrderCache.instance.lastSavedDraftId = draft.id

        // The date passed is the current trade outlet's date string, or an empty string when no
        // outlet is set.
        return mUpdateTradeOutletIndicatorsUseCase.update(indicators, draft.tradeOutletId, DataSource.getInstance().currentTradeOutlet?.dateInStringFormat ?: "")
    }

    /**
     * Reads the stored draft entity by id, wrapped in Optional.
     */
    fun loadDraft(draftId: String): Flowable<Optional<OrderDbModel>> {
        return orderLocalRepository.getOrderById(draftId)
    }

    fun saveDraft(id: String): Flowable<String> {
        // Nothing runs until the Flowable is subscribed; the callable then does all the work,
        // including the blocking calls, on the subscribing thread.
        return Flowable.fromCallable {
            // Set first because createOrderModel reads draftId as the new entity's id.
            this.draftId = id
            val orderSettings = orderCache.orderSettings
            val warehouseIds = warehouseIdsProvider.warehouseIds
            val positions: MutableList<OrderPositionDbModel> = ArrayList()
            val sums: MutableList<Sum> = ArrayList()
            // Merges sums across warehouses by currency. USD 100 from one warehouse and USD 50
            // from another leave one USD sum of 150, which is the first warehouse's Sum object
            // with its value changed.
            val currencyToSumMap: MutableMap<String, Sum> = java.util.HashMap()
            val order = createOrderModel(orderSettings)
            // The entity's warehouse is the one from the settings, while its positions cover every
            // warehouse id from the provider.
            order.warehouseId = orderCache.orderSettings.warehouseId
            for (warehouseId in warehouseIds) {
                positions.addAll(createPositions(warehouseId, order))
                for (warehouseSum in getSums(warehouseId, order)) {
                    val existingSum = currencyToSumMap[warehouseSum.currencyIso]
                    if (existingSum != null) {
                        existingSum.sum = existingSum.sum + warehouseSum.sum
                        currencyToSumMap[warehouseSum.currencyIso] = existingSum
                    } else {
                        currencyToSumMap[warehouseSum.currencyIso] = warehouseSum
                    }
                }
            }
            sums.addAll(currencyToSumMap.values)
            order.positions.addAll(positions)
            // A separate Order model is filled from the entity for the order data store, so both
            // stores hold the same id, number and header fields.
            val orderModel = Order()
            orderModel.id = order.id
            orderModel.number = order.number
            orderModel.statusId = "1"
            orderModel.relationshipId = order.relationshipId
            orderModel.vendorId = order.vendorId
            orderModel.createdTimestamp = order.createdTimeStamp
            orderModel.paymentForm = order.paymentForm
            orderModel.priceCategoryId = order.priceCategoryId
            orderModel.deliveryDateTimestamp = order.deliveryDateTimeStamp
            orderModel.deliveryTimeFrom = order.deliveryTimeFrom
            orderModel.deliveryTimeTill = order.deliveryTimeTill
            orderModel.tradeOutletId = order.tradeOutletId
            orderModel.paymentTypeId = order.paymentTypeId
            orderModel.paymentForm = order.paymentForm
            orderModel.deliveryTypeId = order.deliveryTypeId
            orderModel.customerId = order.customerId
            orderModel.propertiesJson = order.propertiesJson
            orderModel.notes = order.notes
            orderModel.refactoredOrderType = true
            // The currency conversion flag is taken from the order settings.
            orderModel.setHasConvertToCurrency(orderSettings.hasToConvertCurrency())

            // The steps run in this order so that a draft saved again under the same id replaces
            // its rows: old sums are removed before the new ones are put, and old positions are
            // removed before the order is saved with its fresh positions. The chain runs to its end
            // before the id is returned; the SQLite steps run on StorIO's threads and their result
            // is taken back to this thread, so the ObjectBox steps run here, inside the transaction
            // (on another thread they would wait for it for ever). Errors are only logged, and
            // invoices are marked for update only when an item reaches the end of the chain.
            boxStore.runInTx {
                Flowable.fromIterable(orderDataStore.putOrders(listOf(orderModel))
                        .toFlowable(BackpressureStrategy.LATEST)
                        .flatMap { orderSumDataStore.removeOrderSumsByOrdersIdsFl(listOf(orderModel.id)) }
                        .flatMap { orderSumDataStore.putSumsFl(sums) }
                        .blockingIterable())
                        .flatMap { orderPositionLocalRepository.removeOrderPositionsByOrderId(order.id) }
                        .flatMap { orderLocalRepository.saveOrder(order) }
                        .flatMap { updateIndicators(orderModel).toFlowable(BackpressureStrategy.LATEST) }
                        .blockingSubscribe({ markInvoicesForUpdate() }, { throwable -> LogUtils.logError(TAG, throwable) })
            }
            // Returns the id the draft was saved under, equal to the id passed in, even when the
            // chain only logged an error.
            draftId
        }
    }


    /**
     * Properties of data type 4 with no value are given "false", which changes the passed entity
     * properties themselves. Only properties with a non-empty value are returned, and a null list
     * gives an empty one.
     */
    private fun getProperties(entityProperties: List<EntityProperty>?): List<Property> {
        val properties: MutableList<Property> = ArrayList()
        if (entityProperties == null) {
            return properties
        }
        for (entityProperty in entityProperties) {
            if (entityProperty.entityDataType == 4) {
                if (entityProperty.value == null || entityProperty.value!!.isEmpty()) {
                    entityProperty.value = "false"
                }
            }
            if (entityProperty.value != null && entityProperty.value!!.isNotEmpty()) {
                val property = Property()
                property.propertyId = entityProperty.id
                property.value = entityProperty.value
                properties.add(property)
            }
        }
        return properties
    }
}
