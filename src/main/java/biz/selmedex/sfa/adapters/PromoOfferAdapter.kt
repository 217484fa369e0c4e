/*
 * Delegate list adapter for promo offers; the lifecycle owner is handed to the item delegate, and
 * observePromoOfferClick exposes that delegate's click subject so subscribers receive each offer
 * click.
 */
package biz.selmedex.sfa.adapters

import androidx.lifecycle.LifecycleOwner
import biz.selmedex.sfa.adapters.clickData.PromoOfferClickData
import biz.selmedex.sfa.adapters.delegates.PromoOfferAdapterDelegate
import io.reactivex.subjects.PublishSubject

class PromoOfferAdapter(
    lifecycleOwner: LifecycleOwner
) : BaseAdapter() {

    private val promoOfferDelegate = PromoOfferAdapterDelegate(lifecycleOwner)

    init {
        delegatesManager.addDelegate(promoOfferDelegate)
    }

    fun observePromoOfferClick(): PublishSubject<PromoOfferClickData> {
        return promoOfferDelegate.observeItemClick()
    }

}
