/*
 * Delegate list adapter that shows promo offer positions besides the loading row.
 */
package biz.selmedex.sfa.adapters

import biz.selmedex.sfa.adapters.delegates.PromoOfferPositionAdapterDelegate

class PromoOfferPositionsAdapter : BaseAdapter() {

    private val positionDelegate = PromoOfferPositionAdapterDelegate()

    init {
        delegatesManager.addDelegate(positionDelegate)
    }
}
