/*
 * For the products of an order, loads the entity properties that match their product property ids.
 * It keeps only those whose property also appears in the order totals held in OrderCache and
 * groups them by product id. getEntityProperties gathers the ids from every product, asks
 * EntityPropertyDataStoreImpl for the matching records, and then filters and groups them inside
 * map. Each kept entry is a new EntityProperty built from the loaded record and given that
 * product's own property value.
 */
package biz.selmedex.sfa.data.datastore.order_related

import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStoreImpl
import biz.selmedex.sfa.data.models.models.EntityProperty
import biz.selmedex.sfa.data.models.models.OrderTotals
import biz.selmedex.sfa.data.models.models.Property
import biz.selmedex.sfa.useCases.order.main.models.DomainProduct
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import io.reactivex.Observable
import javax.inject.Inject

class OrderEntityPropertyDataStore
@Inject constructor(
        private val orderCache: OrderCache,
        private val entityPropertyDataStore: EntityPropertyDataStoreImpl) {

    private fun addEntityProperty(
            properties: List<EntityProperty>,
            entityPropertiesMap: HashMap<String, List<EntityProperty>>,
            productProperty: Property,
            productId: String) {
        // A product property with no loaded record is skipped without any error.
        findEntityProperty(properties, productProperty.propertyId)?.let {
            it.value = productProperty.value
            // Lists in this map are only ever the ArrayLists created below, so the cast to
            // MutableList holds.
            var entityProperties = entityPropertiesMap[productId] as MutableList<EntityProperty>?
            if (entityProperties == null) {
                entityProperties = ArrayList<EntityProperty>()
            }
            entityProperties.add(it)
            // Storing the list again matters only when it was just created; an existing list has
            // already been changed in place.
            entityPropertiesMap[productId] = entityProperties
        }
    }

    private fun findEntityProperty(
            properties: List<EntityProperty>,
            propertyId: String): EntityProperty? {
        // Linear scan where the first record whose id equals the property id wins; a new instance
        // is built from it.
        properties.forEach {
            if (it.id == propertyId) {
                return EntityProperty(it)
            }
        }
        return null
    }

    // A set gives fast membership checks in the grouping loop, and duplicate total ids collapse.
    private fun collectOrderTotalPropertyIds(orderTotals: List<OrderTotals>): HashSet<String> {
        val productPropertyIds = HashSet<String>()
        for (orderTotal in orderTotals) {
            productPropertyIds.add(orderTotal.propertyId)
        }
        return productPropertyIds
    }

    private fun collectProductPropertyIds(
            products: LinkedHashMap<String, DomainProduct>): List<String> {
        // Ids are not de-duplicated, so products that share a property contribute the same id more
        // than once.
        val productPropertyIds = ArrayList<String>()
        for (product in products.values) {
            // Products whose properties are null contribute nothing, both here and in the grouping
            // loop.
            if (product.properties == null) {
                continue
            }
            for (prop in product.properties) {
                productPropertyIds.add(prop.propertyId)
            }
        }
        return productPropertyIds
    }


    private fun groupEntityPropertiesByProduct(
            properties: List<EntityProperty>,
            products: LinkedHashMap<String, DomainProduct>,
            orderTotals: List<OrderTotals>): HashMap<String, List<EntityProperty>> {
        val orderTotalPropertyIds = collectOrderTotalPropertyIds(orderTotals)
        val entityPropertiesMap = HashMap<String, List<EntityProperty>>()
        for (product in products.values) {
            if (product.properties == null) {
                continue
            }
            for (props in product.properties) {
                // For example, with total ids {"w"} and a product having properties "w" and "c",
                // only "w" is added under that product's id. Products with no matching property
                // get no key at all.
                if (orderTotalPropertyIds.contains(props.propertyId)) {
                    addEntityProperty(properties, entityPropertiesMap, props, product.id)
                }
            }
        }
        return entityPropertiesMap
    }


    /**
     * Для всех товаров получить список EntityProperty
     * (product_properties.property_id = entity_properties.id)
     * и сгруппировать по id товара те, что входят в итоги заказа.
     */
    fun getEntityProperties(
            products: LinkedHashMap<String, DomainProduct>)
                    : Observable<HashMap<String, List<EntityProperty>>> {
        return entityPropertyDataStore
                .getEntityProperties(collectProductPropertyIds(products))
                .map {
                    // The emitted collection is copied into an ArrayList before grouping.
                    val properties = ArrayList<EntityProperty>(it)
                    LogUtils.log("OrderEntityPropertyDataStore", "entityPropertyDataStore getEntityProperties mainusecase Big")
                    groupEntityPropertiesByProduct(
                            properties, products, orderCache.orderTotals) }

    }
}
