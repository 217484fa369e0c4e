/*
 * Turns a product list into adapter rows in which each group's products are preceded by a header
 * with the group's name and its order sum in the given currency. A header is emitted only when the
 * group id differs from the previous product's, so products must arrive already ordered by group.
 * A group split into separate runs gets one header per run. Within each run, products are sorted
 * by name before they are added.
 */
package biz.selmedex.sfa.useCases.order.main.mapper

import biz.selmedex.sfa.data.models.models.Group
import biz.selmedex.sfa.useCases.order.main.business.saver.OrderSumProvider
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import biz.selmedex.sfa.useCases.order.main.models.Category
import biz.selmedex.sfa.useCases.order.main.models.ProductWithGroupAndBrand
import biz.selmedex.sfa.useCases.order.main.models.ViewConfirmationProduct
import javax.inject.Inject

class SumCategoriesProductMapper @Inject constructor(
    private val orderSumProvider: OrderSumProvider,
    private val sumToStringMapper: SumToStringMapper
) {

    fun getAdapterModelsWithCategories(
        list: List<ProductWithGroupAndBrand>,
        groupsMap: Map<String, Group>,
        warehouseId: String,
        currency: String
    ): List<AdapterModel> {
        val finalList = mutableListOf<AdapterModel>()
        val elements = mutableListOf<ViewConfirmationProduct>()
        for (i in list.indices) {
            val currentId = list[i].groupId
            val prevProduct = if (i != 0) list[i - 1] else null
            val prevId = prevProduct?.groupId ?: ""
            val isNextElement = (i == 0) || (currentId != prevId)
            // On a group change the buffered run is flushed before the new header is added, so
            // each header comes before its own products. At index 0 the buffer is empty, so only
            // the header is added.
            if (isNextElement) {
                val sum = orderSumProvider.getSumInCurrency(warehouseId, currentId, currency)
                val name = groupsMap[currentId]?.name ?: "Без группы"
                val headerText = "$name - ${sumToStringMapper.mapSumsToString(listOf(sum))}"
                if (elements.size > 1) {
                    elements.sortBy { it.name }
                }
                finalList.addAll(elements)
                finalList.add(Category(headerText))
                elements.clear()
            }
            elements.add(list[i] as ViewConfirmationProduct)
        }

        // Flushes the last run, since no later group change is left to trigger it.
        if (elements.isNotEmpty()) {
            if (elements.size > 1) {
                elements.sortBy { it.name }
            }
            finalList.addAll(elements)
        }

        return finalList
    }
}
