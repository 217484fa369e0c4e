/*
 * Holds one product's text values, two Int colours, a stock-sufficiency flag and optional
 * packaging; groupId, brandId and type (default 1) override the base properties and are also
 * passed to the ProductWithGroupAndBrand constructor.
 */
package biz.selmedex.sfa.useCases.order.main.models

import biz.selmedex.sfa.data.models.models.ProductPackaging

data class ViewConfirmationProduct(
    val name: String?,
    val article: String?,
    val minOrder: String?,
    val stocks: String,
    val isStocksEnough: Boolean,
    val backgroundColor: Int,
    override val groupId: String,
    override val brandId: String,
    val amount: String,
    val amountColor: Int,
    val sum: String,
    val packaging: ProductPackaging?,
    override val type: Int = 1
) : ProductWithGroupAndBrand(groupId, brandId, type)
