/*
 * Lets a delegating list adapter show promo offer rows, matched by PromoOfferUIModel type. The
 * delegate keeps the LifecycleOwner given at construction and hands that same owner, together with
 * the binding and the PromoOfferClickData publisher, to each PromoOfferHolder it creates, so every
 * holder is tied to one lifecycle.
 */
package biz.selmedex.sfa.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import biz.selmedex.sfa.adapters.clickData.PromoOfferClickData
import biz.selmedex.sfa.adapters.holder.PromoOfferHolder
import biz.selmedex.sfa.databinding.ItemPromoOfferBinding
import biz.selmedex.sfa.interfaces.DisplayableItem
import biz.selmedex.sfa.promoOffers2.PromoOfferUIModel
import io.reactivex.subjects.PublishSubject

class PromoOfferAdapterDelegate(val lifecycleOwner: LifecycleOwner) :
    BaseAdapterDelegate<PromoOfferUIModel, PromoOfferHolder, PromoOfferClickData>() {
    override fun isForViewType(
        item: DisplayableItem,
        items: MutableList<DisplayableItem>,
        position: Int
    ): Boolean = item is PromoOfferUIModel

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        clickPublisher: PublishSubject<PromoOfferClickData>
    ): PromoOfferHolder {
        // Inflated detached from the parent; the RecyclerView attaches the row.
        val binding = ItemPromoOfferBinding.inflate(inflater, parent, false)
        return PromoOfferHolder(binding, lifecycleOwner, clickPublisher)
    }
}
