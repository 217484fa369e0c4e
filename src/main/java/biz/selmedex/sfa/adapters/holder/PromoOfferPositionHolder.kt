/*
 * Binds one promo offer position row: the product name, and the first value of countRange as the
 * count.
 */
package biz.selmedex.sfa.adapters.holder

import biz.selmedex.sfa.databinding.ItemPromoOfferPositionBinding
import biz.selmedex.sfa.promoOffers2.PromoOfferPositionUIModel

class PromoOfferPositionHolder(
    private val mBinding: ItemPromoOfferPositionBinding
) : BaseHolder<PromoOfferPositionUIModel>(mBinding.root) {

    override fun bind() {
        mBinding.itemPromoOfferPositionTitleTv.text = mItem.productName
        // When countRange is null the count text is left untouched.
        mItem.countRange?.let {
            mBinding.itemPromoOfferPositionCountTv.text = it.first.toString()
        }
    }
}
