/*
 * Renders a promotion row with its name, description and end date, and publishes an OPEN event
 * when the row is tapped. The click listener is attached once in init and reads mItem only at
 * click time, so it uses whatever item is bound when the tap happens.
 */
package biz.selmedex.sfa.ui.order.adapter.holder

import biz.selmedex.sfa.adapters.holder.BaseHolder
import biz.selmedex.sfa.databinding.ItemOrderPromotionBinding
import biz.selmedex.sfa.ui.order.adapter.PromotionClickData
import biz.selmedex.sfa.useCases.order.main.models.ViewPromotion
import io.reactivex.subjects.PublishSubject

class PromotionHolder(
        private val mBinding: ItemOrderPromotionBinding,
        clickPublisher: PublishSubject<PromotionClickData>,
) : BaseHolder<ViewPromotion>(mBinding.root) {

    init {
        mBinding.root.setOnClickListener {
            // Taps on promo offers are ignored, and no event is published for them.
            if (!mItem.isPromoOffer)
                clickPublisher.onNext(PromotionClickData(PromotionClickData.Type.OPEN, mItem))
        }
    }

    override fun bind() {
        mBinding.name.text = mItem.name
        mBinding.description.text = mItem.description
        mBinding.dateTill.text = mItem.dateTill
    }

}
