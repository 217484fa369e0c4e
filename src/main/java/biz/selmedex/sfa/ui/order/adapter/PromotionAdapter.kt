/*
 * Builds a list adapter that shows promotion rows and promo offer rows by registering one delegate
 * for each with the inherited delegates manager. It also exposes each delegate's click stream so a
 * screen can subscribe to taps.
 */
package biz.selmedex.sfa.ui.order.adapter

import androidx.lifecycle.LifecycleOwner
import biz.selmedex.sfa.adapters.BaseAdapter
import biz.selmedex.sfa.adapters.clickData.PromoOfferClickData
import biz.selmedex.sfa.adapters.delegates.PromoOfferAdapterDelegate
import io.reactivex.subjects.PublishSubject

class PromotionAdapter(lifecycleOwner: LifecycleOwner) : BaseAdapter() {

    val promotionDelegate = PromotionAdapterDelegate()
    val promoOfferDelegate = PromoOfferAdapterDelegate(lifecycleOwner)
    init {
        delegatesManager.addDelegate(promotionDelegate)
            .addDelegate(promoOfferDelegate)
    }

    fun observePromoOfferClick(): PublishSubject<PromoOfferClickData> {
        return promoOfferDelegate.observeItemClick()

    }

    fun observerPromotionClick(): PublishSubject<PromotionClickData> {
        return promotionDelegate.observeItemClick()
    }
}
