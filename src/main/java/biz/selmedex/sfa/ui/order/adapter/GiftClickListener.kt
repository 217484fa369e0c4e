/*
 * Callback through which a gift row reports a changed product count.
 */
package biz.selmedex.sfa.ui.order.adapter

import biz.selmedex.sfa.useCases.order.main.models.ViewCount

interface GiftClickListener {
    fun onCountChanged(productId: String, countValue: Double, count: ViewCount)
}
