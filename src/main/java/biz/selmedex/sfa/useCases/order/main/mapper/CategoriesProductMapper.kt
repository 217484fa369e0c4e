/*
 * Turns an ordered product list into adapter rows, putting a Category header before each run of
 * adjacent products that share a brand (when groupProductsByBrands is set) or a group (otherwise).
 * Header names come from brandsMap or groupsMap. Each product is added unchanged after any header,
 * so products of one brand or group that are not adjacent get a header for each run.
 */
package biz.selmedex.sfa.useCases.order.main.mapper

import biz.selmedex.sfa.data.models.models.Brand
import biz.selmedex.sfa.data.models.models.Group
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import biz.selmedex.sfa.useCases.order.main.models.Category
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.ProductWithGroupAndBrand

import javax.inject.Inject

class CategoriesProductMapper @Inject constructor(
    val orderCache: OrderCache
) {
    fun getAdapterModelsWithCategories(
        list: List<ProductWithGroupAndBrand>,
        groupProductsByBrands: Boolean,
        groupsMap: Map<String, Group>,
        brandsMap: Map<String, Brand>
    ): MutableList<AdapterModel> {
        val result = mutableListOf<AdapterModel>()

        list.forEach { product ->
            val prevProduct = list.getOrNull(list.indexOf(product) - 1)

            when {
                // A header is added at the first product or when the id differs from the previous
                // product's; brands A, A, B give header A, p1, p2, header B, p3. An id missing
                // from the map gives Category(null).
                groupProductsByBrands -> if (list.indexOf(product) == 0 || product.brandId != (prevProduct?.brandId ?: "")) result.add(
                    Category(brandsMap[product.brandId]?.name)
                )
                else -> if (list.indexOf(product) == 0 || product.groupId != (prevProduct?.groupId ?: "")) result.add(
                    Category(groupsMap[product.groupId]?.name)
                )
            }

            result.add(product)
        }

        return result
    }
}
