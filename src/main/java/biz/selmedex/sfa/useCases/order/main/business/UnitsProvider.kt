/*
 * Builds the rows of an order's unit summary as name-to-quantity pairs. getUnits loads the order
 * totals and fetches the entity properties they point to. calculatePropertyUnits then sums each
 * property over the products added in orderCache. Finally addAmountOfSku puts a packaging-weighted
 * item count at the front of the same list. Both steps read orderCache when the stream emits, so
 * they reflect what has been added by then.
 */
package biz.selmedex.sfa.useCases.order.main.business

import android.app.Application
import android.content.Context

import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.ModelIdsProvider
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStoreImpl
import biz.selmedex.sfa.data.datastore.order_total.OrderTotalDataStore
import biz.selmedex.sfa.data.models.models.EntityProperty
import biz.selmedex.sfa.useCases.order.main.mapper.product.DefaultPackagingProvider
import biz.selmedex.sfa.useCases.order.main.models.OrderCache

import io.reactivex.Observable

import javax.inject.Inject

class UnitsProvider @Inject constructor(
    private val orderCache: OrderCache,
    private val orderTotalDataStore: OrderTotalDataStore,
    private val entityPropertyDataStore: EntityPropertyDataStoreImpl,
    private val packagingProvider: DefaultPackagingProvider,
    private val context: Application,
) {

    fun getUnits(): Observable<MutableList<Pair<String, Double>>> =
        orderTotalDataStore.getOrderTotals()
            .flatMap { orderTotals ->
                entityPropertyDataStore.getEntityProperties(orderTotals.map { it.propertyId })
            }
            .map { calculatePropertyUnits(it) }
            .doOnNext { addAmountOfSku(it, context) }

    fun addAmountOfSku(units: MutableList<Pair<String, Double>>, context: Context): List<Pair<String, Double>> {
        // Each warehouse-wide count is scaled by the product's changed packaging, or by 1.0 when
        // none is set: counts 3 with packaging 12 and 2 with none give 38.0.
        val totalAmount = orderCache.addedCounts.entries.sumOf {
            val total = it.value.fromAllWarehouses
            val packaging = orderCache.changedPackagings[it.key]
            total * (packaging?.value ?: 1.0)
        }
        units.add(0, Pair(context.getString(R.string.amount_of_sku), totalAmount))
        return units
    }

    fun calculatePropertyUnits(orderTotals: List<EntityProperty>): MutableList<Pair<String, Double>> {
        val mapValue = mutableMapOf<String, Double>()
        val propertyIds = ModelIdsProvider.getIds(orderTotals)
        val added = orderCache.added

        orderTotals.forEach {
            // Seeding every property name with 0.0 keeps properties that no added product carries
            // in the result; properties sharing a name share one row.
            mapValue[it.name] = 0.0
        }

        added.forEach { entry ->
            val product = orderCache.products[entry.key]
            product?.properties?.let { productProperty ->
                productProperty.forEach { property ->
                    if (property.id in propertyIds) {
                        val packaging = packagingProvider[entry.key]
                        val packagingValue = if (packaging?.value != null) packaging.value else 1.0
                        val newValue =
                            entry.value.fromAllWarehouses.toDouble() * property.value.toDouble() * packagingValue
                        val entityProperty = orderTotals.find { it.id == property.id }
                        entityProperty?.let {
                            val previousValue = mapValue[entityProperty.name] ?: 0.0
                            mapValue[entityProperty.name] = previousValue + newValue
                        }
                    }
                }
            }
        }
        return mapValue.map { Pair(it.key, it.value) }.toMutableList()
    }
}
