/*
 * Turns the order cache into database rows. mapOrderSettingsToOrder builds an order header,
 * getOrderPositions and getSums build its rows for one warehouse, getHistory builds a status
 * record, and saveToDb writes them all in one call to SaveOrderDataStore; save itself is left to
 * subclasses. Prices come from PriceCalculationFactory over the cache, and counts per warehouse
 * come from its added and gift counts. getPositionsMargin compares positions with a cost price
 * category through ProductPriceDataStoreImpl. The order cache is the state all of these read.
 */
package biz.selmedex.sfa.useCases.order.main.business.saver

import android.app.Application
import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.data.datastore.order.SaveOrderDataStore
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl
import biz.selmedex.sfa.data.models.models.EntityProperty
import biz.selmedex.sfa.data.models.models.History
import biz.selmedex.sfa.data.models.models.Order
import biz.selmedex.sfa.data.models.models.OrderPosition
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings
import biz.selmedex.sfa.data.models.models.Property
import biz.selmedex.sfa.data.models.models.Sum
import biz.selmedex.sfa.fragments.invoices.InvoicesState
import biz.selmedex.sfa.useCases.order.main.business.price.PriceCalculationFactory
import biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy.PriceCalculatorByBasePrice
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.PriceChangeSource
import com.google.gson.Gson
import com.pushtorefresh.storio3.sqlite.operations.put.PutResults
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Base of the order savers: builds orders, positions, sums and histories from the order cache and
 * writes them in one save.
 */
abstract class OrderSaver(
    val orderCache: OrderCache,
    val saveOrderDataStore: SaveOrderDataStore,
    val productPriceDataStore: ProductPriceDataStoreImpl,
    val orderSumProvider: OrderSumProvider,
    val warehouseIdsProvider: WarehouseIdsProvider,
    private val context: Application
) {

    /**
     * Positions of one order and whether any of them waits for price approval.
     */
    data class OrderPositions(val positions: MutableList<OrderPosition>, val isPriceApprove: Boolean)

    /**
     * Read from the provider on every access, not stored here.
     */
    val warehouseIds: Set<String>
        get() = warehouseIdsProvider.warehouseIds

    abstract fun save(): Observable<Pair<PutResults<History>, String>>

    /**
     * The first order of an edited order keeps its id, number and mobile id and is sent as an
     * update; the first order of a new one takes its draft's id, so it replaces the draft. Every
     * additional order (one per further warehouse) gets a new id and number.
     */
    fun mapOrderSettingsToOrder(orderSettings: OrderRelationshipSettings, statusId: String, isAdditionalOrder: Boolean): Order {
        // Form type 1 selects the first set of delivery and notes fields; every other value
        // selects the F2 set.
        val isFirstFormType = orderSettings.formType == 1
        val isEditedOrder = !isAdditionalOrder && orderSettings.orderEditId != null
        val order = Order()
        // For a main order the id comes from the edit id, then the draft id, then a fresh UUID.
        order.id = if (isAdditionalOrder) UUID.randomUUID().toString() else orderSettings.orderEditId ?: orderSettings.orderDraftId ?: UUID.randomUUID().toString()
        // An edited order reuses the stored order's mobile id when that order is found; otherwise,
        // and for every non-edited order, a new UUID is used.
        order.mobileId = (if (isEditedOrder) saveOrderDataStore.orderDataStore.getOrderSync(order.id)?.mobileId else null) ?: UUID.randomUUID().toString()
        // An additional order never takes the settings number, so orders from one save don't share
        // a number.
        order.number = if (!isAdditionalOrder && orderSettings.orderNumber != null) orderSettings.orderNumber else buildOrderNumber()
        order.statusId = statusId
        // A missing vendor id is replaced by a random UUID.
        order.vendorId = orderSettings.orderVendorId ?: UUID.randomUUID().toString()
        order.relationshipId = orderSettings.relationshipId
        order.customerId = orderSettings.customerId
        order.tradeOutletId = orderSettings.tradeOutletId
        order.paymentForm = orderSettings.formType
        order.paymentTypeId = orderSettings.paymentTypeId
        order.deliveryTypeId = orderSettings.deliveryTypeId
        order.priceCategoryId = orderSettings.priceCategoryId
        order.deliveryDateTimestamp = if (isFirstFormType) orderSettings.deliveryDate else orderSettings.deliveryDateF2
        order.deliveryTimeFrom = if (isFirstFormType) orderSettings.deliveryTimeFrom else orderSettings.deliveryTimeFromF2
        order.deliveryTimeTill = if (isFirstFormType) orderSettings.deliveryTimeTill else orderSettings.deliveryTimeTillF2
        // Null notes become an empty string.
        order.notes = if (isFirstFormType) orderSettings.getNotesF1() ?: "" else orderSettings.getNotesF2() ?: ""
        // Serialises the properties for the settings' form type; getProperties may change the
        // entity properties it reads.
        order.propertiesJson = Gson().toJson(getProperties(orderSettings.getEntityProperties(orderSettings.formType)))
        // The creation time is taken here, so getHistory for this order carries the same
        // timestamp.
        order.createdTimestamp = System.currentTimeMillis()
        order.setHasConvertToCurrency(orderSettings.hasToConvertCurrency())
        // Every mapped order starts unsynced, and wasEdited is true only for an edited main order.
        order.sync = false
        order.wasEdited = isEditedOrder
        return order
    }

    /**
     * Goods with a count in this warehouse and a price become positions, gifts at zero price.
     * With manual price approving, a custom price keeps the base price as the original one and
     * makes the order wait for approval.
     */
    fun getOrderPositions(warehouseId: String, orderId: String, isManualPriceApprovingEnabled: Boolean = false): OrderPositions {
        val positions = mutableListOf<OrderPosition>()
        var isPriceApprove = false
        // Worked example: 2 packages of a good with 12 pieces per package and a package price of
        // 240 give quantity 24, unit price 20 and sum 480.
        for ((goodId, productCount) in orderCache.addedCounts) {
            val goodCount = productCount.getByWarehouse(warehouseId)
            val price = PriceCalculationFactory.getInstance(goodId, orderCache).price
            // A good whose count in this warehouse is zero by NumberUtils.doubleEquals, or that
            // has no price, gets no position.
            if (NumberUtils.doubleEquals(goodCount, 0.0) || price?.price == null) continue
            val packageQuantity = orderCache.getPiecesQuantityInSelectedPackage(goodId)
            val quantity = goodCount * packageQuantity
            // price.price was checked for null just above, so the assertion holds here.
            val averagePrice = price.price!! / packageQuantity
            val position = createPosition(orderId, warehouseId, goodId, quantity, averagePrice, price.currency, price.discount ?: 0.0, price.priceCategoryId)
            // isPriceApprove becomes true at the first custom price change while approving is on,
            // and it stays true for the remaining goods.
            if (isManualPriceApprovingEnabled
                && orderCache.changedPrices[goodId]?.priceChangeSource == PriceChangeSource.CUSTOM_PRICE) {
                // A missing base price is stored as 0.0.
                position.originalPrice = PriceCalculatorByBasePrice(goodId, orderCache).price?.price ?: 0.0
                isPriceApprove = true
            }
            positions += position
        }
        // Gifts need no price: each is added at 0.0 in the relationship currency, with no discount
        // or price category and with isGift set.
        for ((goodId, productCount) in orderCache.giftCounts) {
            if (NumberUtils.doubleEquals(productCount.getByWarehouse(warehouseId), 0.0)) continue
            val quantity = orderCache.getPiecesQuantityInSelectedPackage(goodId) * productCount.getByWarehouse(warehouseId)
            val position = createPosition(orderId, warehouseId, goodId, quantity, 0.0, orderCache.orderSettings.relationshipIso, 0.0, null)
            position.isGift = true
            positions += position
        }
        return OrderPositions(positions, isPriceApprove)
    }

    private fun createPosition(orderId: String, warehouseId: String, productId: String, quantity: Double, price: Double,
                               currencyIso: String?, discount: Double, priceCategoryId: String?): OrderPosition {
        // Every position gets a fresh UUID.
        val position = OrderPosition()
        position.id = UUID.randomUUID().toString()
        position.orderId = orderId
        position.productId = productId
        position.warehouseId = warehouseId
        position.quantity = quantity
        position.price = price
        // The sum is quantity times price. The discount is stored beside it but not taken off
        // here, so 24 × 20 with a discount of 10 still gives 480.
        position.sum = quantity * price
        position.currencyIso = currencyIso
        position.discountPercent = NumberUtils.round(discount, 2)
        position.priceCategoryId = priceCategoryId
        // Marked as changed manually whenever the cache reports a changed price for the product.
        position.priceCategoryChangedManually = orderCache.hasChangedPrice(productId)
        return position
    }

    fun getSums(warehouseId: String, orderId: String): List<Sum> {
        // Null entries from the sum provider are dropped.
        return orderSumProvider.getSums(warehouseId, orderId).filterNotNull()
    }

    fun getHistory(order: Order): History {
        // A new history row with the order's id, creation time and status; the other two fields
        // are null.
        return History(UUID.randomUUID().toString(), order.id, null, order.createdTimestamp, order.statusId, null)
    }

    /**
     * Margin of the positions against the cost price category, in currencyIso; positions without a
     * cost price add nothing.
     */
    fun getPositionsMargin(costPriceCategoryId: String, currencyIso: String?, positions: List<OrderPosition>): Double {
        // One blocking lookup covers all position products, and a null result makes the whole
        // margin 0.0. If a product id repeats, associateBy keeps only its last cost price.
        val costPrices = productPriceDataStore.getProductPricesBlocking(costPriceCategoryId, positions.map { it.productId })
            ?.associateBy { it.productId } ?: return 0.0
        var margin = 0.0
        for (position in positions) {
            val costPrice = costPrices[position.productId] ?: continue
            val price = toCurrency(position.price, position.currencyIso, currencyIso)
            val cost = toCurrency(costPrice.price ?: 0.0, costPrice.currencyIso, currencyIso)
            // Both sides are converted to currencyIso first; for example, price 20, cost 15 and
            // quantity 24 add 120. A cost price with no value counts as 0.0.
            margin += (price - cost) * position.quantity
        }
        return margin
    }

    private fun toCurrency(sum: Double, currencyFrom: String?, currencyTo: String?): Double {
        // No conversion happens when either currency is null or both match; only two different
        // known currencies go through the sum provider.
        if (currencyFrom == null || currencyTo == null || currencyFrom == currencyTo) return sum
        return orderSumProvider.convertToCurrency(sum, currencyFrom, currencyTo)
    }

    /**
     * Sums and positions may come as untyped lists; only Sum and OrderPosition items are written.
     * Only drafts are of the refactored type, read from ObjectBox; saved orders pass false and are
     * read from these tables.
     */
    fun saveToDb(
        orders: List<Order>,
        sums: List<Any?>,
        positions: List<Any?>,
        histories: List<History>,
        refactoredOrderType: Boolean = true
    ): Observable<PutResults<History>> {
        // The flag is written onto the passed orders themselves before the save.
        orders.forEach { it.refactoredOrderType = refactoredOrderType }
        // InvoicesState's hasToUpdate flag is set on each emitted result and stays unset when the
        // save errors.
        return saveOrderDataStore.save(orders, sums.filterIsInstance<Sum>(), positions.filterIsInstance<OrderPosition>(), histories)
            .doOnNext { InvoicesState.getInstance().hasToUpdate = true }
    }

    // Number is the current date followed by the milliseconds passed since midnight
    private fun buildOrderNumber(): String {
        // Zeroing these fields gives local midnight. For example, 1.5 seconds past midnight
        // appends 1500 after the month-day prefix, and two numbers built in the same millisecond
        // are equal.
        val c = Calendar.getInstance()
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        c[Calendar.SECOND] = 0
        c[Calendar.MILLISECOND] = 0
        return SimpleDateFormat("MM-dd-", Locale.getDefault()).format(Date()) + (System.currentTimeMillis() - c.timeInMillis)
    }

    private fun getProperties(entityProperties: List<EntityProperty>?): List<Property> {
        val properties = mutableListOf<Property>()
        // Null input yields an empty list.
        entityProperties ?: return properties
        for (entityProperty in entityProperties) {
            // A property of data type 4 with no value gets the text false, and that change stays
            // on the entity property itself.
            if (entityProperty.entityDataType == 4 && entityProperty.value.isNullOrEmpty()) {
                entityProperty.value = "false"
            }
            // Properties still without a value are left out of the result.
            if (!entityProperty.value.isNullOrEmpty()) {
                val property = Property()
                property.propertyId = entityProperty.id
                property.value = entityProperty.value
                properties += property
            }
        }
        return properties
    }
}
