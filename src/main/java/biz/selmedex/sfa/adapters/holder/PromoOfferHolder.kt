/*
 * Renders one promo offer card in a list. Static text comes straight from the UI model, and the
 * discount-only views are toggled by type. Progress, discount sum and validation state arrive
 * through the model's observables, tied to the given lifecycle owner. Taps on the card and on the
 * apply button publish SHOW_PRODUCTS and APPLY events, carrying the bound item, to the shared
 * PublishSubject. The nested RecyclerView lists the offer's positions.
 */
package biz.selmedex.sfa.adapters.holder

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import biz.selmedex.sfa.R
import biz.selmedex.sfa.adapters.PromoOfferPositionsAdapter
import biz.selmedex.sfa.adapters.clickData.PromoOfferClickData
import biz.selmedex.sfa.databinding.ItemPromoOfferBinding
import biz.selmedex.sfa.promoOffers2.PromoOfferUIModel

import com.android.core.setVisibility

import io.reactivex.subjects.PublishSubject

class PromoOfferHolder(
    private val mBinding: ItemPromoOfferBinding,
    private val mLifecycleOwner: LifecycleOwner,
    clickData: PublishSubject<PromoOfferClickData>
) : BaseHolder<PromoOfferUIModel>(mBinding.root) {

    /**
     * One positions adapter is created per holder and refilled by setItems on every bind, so the
     * nested list follows each rebinding.
     */
    private val positionsAdapter = PromoOfferPositionsAdapter()

    init {
        mBinding.itemPromoOfferRecommendationsRv.layoutManager = LinearLayoutManager(mContext)
        mBinding.itemPromoOfferRecommendationsRv.adapter = positionsAdapter
        // The listeners read mItem when tapped, not at init, so each event carries whichever item
        // is bound at that moment.
        mBinding.container.setOnClickListener{
            clickData.onNext(
                PromoOfferClickData(PromoOfferClickData.Type.SHOW_PRODUCTS, mItem)
            )
        }

        mBinding.itemPromoOfferApplyBtn.setOnClickListener {
            clickData.onNext(
                PromoOfferClickData(PromoOfferClickData.Type.APPLY, mItem)
            )
        }
    }

    override fun bind() {
        // Type 0 is treated as a discount, and any other value as a gift.
        mBinding.type.text = if(mItem.type == 0) {
            mContext.getString(R.string.promo_offer_discount)
        } else {
            mContext.getString(R.string.promo_offer_gift)
        }
        mBinding.dateTill.text = mItem.dateTill
        mBinding.itemPromoOfferTitleTv.text = mItem.name
        mBinding.itemPromoOfferDescriptionTv.text = mItem.description


        val isDiscount = mItem.type == 0
        mBinding.itemPromoOfferDiscountImg.setVisibility(isDiscount)
        mBinding.itemPromoOfferDiscountTitleTv.setVisibility(isDiscount)
        mBinding.itemPromoOfferDiscountSumTv.setVisibility(isDiscount)

        // Only discounts fill the title text. For gifts the old text stays, but the view is
        // toggled off above.
        if (isDiscount) {
            mBinding.itemPromoOfferDiscountTitleTv.text =
                mContext.getString(R.string.discount_percents, mItem.discount.toString())
        }

        // Each bind registers new LiveData observers that stay attached for the owner's lifecycle.
        // Every callback therefore compares this captured item with the current mItem and returns
        // once the holder has been rebound to another model.
        val boundItem = mItem
        mItem.discountSum.observe(mLifecycleOwner) {
            if (boundItem !== mItem) return@observe
            mBinding.itemPromoOfferDiscountSumTv.text =
                mContext.getString(R.string.price_with_currency, it, mItem.currencyIso)
        }

        mItem.progress.observe(mLifecycleOwner) {
            if (boundItem !== mItem) return@observe
            mBinding.itemPromoOfferProgressBar.progress = it
            mBinding.itemPromoOfferProgressTextTv.text =
                mContext.getString(R.string.percents, it.toString())
            // Recommendations show only at 100 or above: 99 hides them and 100 shows them.
            mBinding.itemPromoOfferRecommendationsRv.setVisibility(it >= 100)
            mBinding.itemPromoOfferRecommendationsTitleTv.setVisibility(it >= 100)
        }

        mItem.isValid.observe(mLifecycleOwner) {
            if (boundItem !== mItem) return@observe
            // Null and INVALID leave the button's colour and text as they were; INVALID hides the
            // button below.
            when (it) {
                null -> {

                }

                PromoOfferUIModel.ValidationState.VALID -> {
                    mBinding.itemPromoOfferApplyBtn.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_main_red
                        )
                    )
                    mBinding.itemPromoOfferApplyBtn.text = mContext.getString(
                        if (isDiscount) R.string.apply else R.string.choose_gift
                    )
                }

                PromoOfferUIModel.ValidationState.INVALID -> {

                }

                PromoOfferUIModel.ValidationState.APPLIED -> {
                    mBinding.itemPromoOfferApplyBtn.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_royal_green
                        )
                    )
                    mBinding.itemPromoOfferApplyBtn.text =
                        mContext.getString(R.string.applied)
                }
            }

            // Null is not INVALID, so the button stays visible before any state arrives.
            mBinding.itemPromoOfferApplyBtn.setVisibility(
                it !=
                        PromoOfferUIModel.ValidationState.INVALID
            )
        }
        positionsAdapter.setItems(mItem.positions)
    }
}
