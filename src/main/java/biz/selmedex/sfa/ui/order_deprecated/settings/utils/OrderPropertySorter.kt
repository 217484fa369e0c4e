/*
 * Orders entity properties by the index of OrderIndexedProperty entries with matching ids. Only
 * matched properties are kept. With a null index list, the input comes back unchanged.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.utils

import biz.selmedex.sfa.data.models.models.EntityProperty
import biz.selmedex.sfa.models.OrderIndexedProperty

//TODO переделать на фильтрацию в sql (чтобы из базы все сразу отсортированное вытаскивалось )
inline fun sortProperties(properties: List<OrderIndexedProperty>?, entityProperties: List<EntityProperty>): List<EntityProperty> {
    return if (properties != null) {
        val sortProperties = properties.sortedBy { it.index }
        val sortOrderAttrs = mutableListOf<EntityProperty>()
        sortProperties.forEach { orderIndexed ->
            entityProperties.findLast {
                it.id == orderIndexed.id
            }?.let {
                sortOrderAttrs.add(it)
            }
        }
        sortOrderAttrs
    } else entityProperties
}
