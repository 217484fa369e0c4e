/*
 * Lets a delegating list adapter show the position rows of a promo offer, claiming every
 * PromoOfferPositionUIModel wherever it sits in the list. Its click type is Unit, and
 * createViewHolder builds a PromoOfferPositionHolder from the inflated binding alone, so the
 * publisher it receives does not reach the holder.
 */
package biz.selmedex.sfa.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import biz.selmedex.sfa.adapters.holder.PromoOfferPositionHolder
import biz.selmedex.sfa.databinding.ItemPromoOfferPositionBinding
import biz.selmedex.sfa.interfaces.DisplayableItem
import biz.selmedex.sfa.promoOffers2.PromoOfferPositionUIModel
import io.reactivex.subjects.PublishSubject

class PromoOfferPositionAdapterDelegate :
    BaseAdapterDelegate<PromoOfferPositionUIModel, PromoOfferPositionHolder, Unit>() {
    override fun isForViewType(
        item: DisplayableItem,
        items: MutableList<DisplayableItem>,
        position: Int
    ): Boolean = item is PromoOfferPositionUIModel

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        clickPublisher: PublishSubject<Unit>
    ): PromoOfferPositionHolder {
        val binding = ItemPromoOfferPositionBinding.inflate(inflater, parent, false)
        return PromoOfferPositionHolder(binding)
    }
}
