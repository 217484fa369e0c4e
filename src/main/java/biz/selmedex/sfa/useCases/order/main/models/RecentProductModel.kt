/*
 * Pairs a product id with a nullable list of its sales history entries.
 */
package biz.selmedex.sfa.useCases.order.main.models

import biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.models.SalesHistory

data class RecentProductModel(
    val productId: String, val salesHistories: List<SalesHistory>?
)
