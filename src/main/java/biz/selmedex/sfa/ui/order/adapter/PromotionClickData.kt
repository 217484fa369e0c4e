/*
 * Pairs a tapped promotion with its action type, whose only value is OPEN.
 */
package biz.selmedex.sfa.ui.order.adapter

import biz.selmedex.sfa.useCases.order.main.models.ViewPromotion

class PromotionClickData(val type: Type,
                                  val promotion: ViewPromotion) {

    enum class Type {
        OPEN
    }
}
