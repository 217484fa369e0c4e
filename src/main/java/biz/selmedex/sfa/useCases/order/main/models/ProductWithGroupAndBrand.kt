/*
 * Base for adapter items, type 1 by default, that belong to a product group and brand.
 */
package biz.selmedex.sfa.useCases.order.main.models

abstract class ProductWithGroupAndBrand(
    open val groupId: String,
    open val brandId: String,
    override val type: Int = 1
) : AdapterModel(type)
