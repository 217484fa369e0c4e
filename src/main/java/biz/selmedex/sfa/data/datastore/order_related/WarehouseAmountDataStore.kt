/*
 * Builds the per-warehouse stock rows shown for one product of the current order. It first picks
 * the route's warehouses from user settings, narrowing them to the order's own warehouse when an
 * existing order is being edited. It then loads those warehouses and pairs each one with the
 * product's formatted stock and the quantity already added to the order, both taken from the
 * shared OrderCache.
 */
package biz.selmedex.sfa.data.datastore.order_related

import biz.selmedex.sfa.App
import biz.selmedex.sfa.core.utils.ModelIdsProvider
import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.data.datastore.userSettings.UserSettingsDataStoreImpl
import biz.selmedex.sfa.data.datastore.warehouse.WarehouseDataStoreImpl
import biz.selmedex.sfa.data.models.interfaces.UniqueModel
import biz.selmedex.sfa.data.models.models.Route
import biz.selmedex.sfa.data.models.models.RouteWarehouse
import biz.selmedex.sfa.useCases.order.main.mapper.product.warehouseStockFormat
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.product_card.model.ViewWarehouseAmount

import io.reactivex.Observable

import javax.inject.Inject

class WarehouseAmountDataStore @Inject constructor(
    private val warehouseDataStore: WarehouseDataStoreImpl,
    private val orderCache: OrderCache
) {

    /**
     * Built directly from the application instance rather than injected; the route is read from it
     * on every call.
     */
    private val userSettingsDataStore: UserSettingsDataStoreImpl =
        UserSettingsDataStoreImpl(App.instance)

    /**
     * If an order is being edited and the route contains the order's warehouse W, only W is
     * returned. Otherwise, including when editing with a warehouse that is not on the route, every
     * route warehouse is returned.
     */
    private fun getRouteWarehouses(): List<UniqueModel> {
        // When editing an order, only the order's own warehouse is used if it belongs to the route
        if (orderCache.orderSettings.orderEditId != null) {
            val route: Route = userSettingsDataStore.route
            val routeWarehouse: RouteWarehouse? =
                route.warehouses.firstOrNull { it.warehouseId == orderCache.orderSettings.warehouseId }
            if (routeWarehouse != null) {
                return mutableListOf(routeWarehouse)
            }
        }

        return userSettingsDataStore.route.warehouses
    }

    fun getWarehouseAmounts(productId: String): Observable<List<ViewWarehouseAmount>> {
        // The warehouse ids are chosen when this method is called, while the cache lookups below
        // run each time a warehouse list is emitted.
        return warehouseDataStore.getWarehouses(ModelIdsProvider.getIds(getRouteWarehouses()))
            .map { warehouses ->
                val warehouseAmounts = mutableListOf<ViewWarehouseAmount>()

                // Has no entry when nothing of this product is in the order yet; every warehouse's
                // amount then falls back to 0.0.
                val orderMovement = orderCache.addedCounts[productId]
                // The product must already be in the cached products; otherwise the non-null
                // assertion throws inside map and the stream ends with an error.
                val product = orderCache.products[productId]!!
                val productStocks = product.stocks

                warehouses.forEach { warehouse ->
                    val amount = orderMovement?.getByWarehouse(warehouse.id) ?: 0.0
                    // Rows follow the order of the emitted warehouses; each has the formatted
                    // stock for that warehouse and the added amount, rounded by NumberUtils.
                    warehouseAmounts.add(
                        ViewWarehouseAmount(
                            warehouse.id,
                            warehouse.name,
                            warehouseStockFormat.format(productStocks.getByWarehouse(warehouse.id)),
                            NumberUtils.roundToFourDecimalsAndClearDecimalZero(amount)
                        )
                    )
                }

                return@map warehouseAmounts
            }
    }
}
