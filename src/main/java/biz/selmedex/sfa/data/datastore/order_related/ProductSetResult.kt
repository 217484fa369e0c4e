/*
 * Pairs a list of product sets with a set of product ids.
 */
package biz.selmedex.sfa.data.datastore.order_related

import biz.selmedex.sfa.data.models.models.ProductSet

data class ProductSetResult(
    val productSets: List<ProductSet>,
    val productIds: Set<String>
)
