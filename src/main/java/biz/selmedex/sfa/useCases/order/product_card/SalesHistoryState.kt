/*
 * Holds one page of sales histories with button flags; valid is false when no page could be built.
 */
package biz.selmedex.sfa.useCases.order.product_card

import biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.models.SalesHistory

class SalesHistoryState(
    val salesHistories: List<SalesHistory>?,
    val prevEnabled: Boolean,
    val nextEnabled: Boolean,
    val valid: Boolean = true
)
