/*
 * Draws one indicator: a circular image with a tinted or drawable background, a title, a value and
 * an optional details link. Only the details view is clickable, and it publishes an empty
 * IndicatorClickData, so the click carries no item.
 */
package biz.selmedex.sfa.adapters.holder

import android.content.res.ColorStateList
import android.view.View
import biz.selmedex.sfa.R
import biz.selmedex.sfa.adapters.clickData.IndicatorClickData
import biz.selmedex.sfa.databinding.ItemIndicatorBinding
import biz.selmedex.sfa.order.utils.ImageUtils
import biz.selmedex.sfa.ui.model.IndicatorUIModel
import com.android.core.setVisibility
import io.reactivex.subjects.PublishSubject

class IndicatorHolder(
    val mBinding: ItemIndicatorBinding,
    clickPublisher: PublishSubject<IndicatorClickData>
) : BaseHolder<IndicatorUIModel>(mBinding.root) {

    init {
        mBinding.itemIndicatorDetailsTv.setOnClickListener(IndicatorClickListener(clickPublisher))
    }

    override fun bind() {

        mItem.customColor.let {
            // The tint is cleared first so a tint from a previously bound item does not stay on a
            // recycled view that now uses a drawable.
            mBinding.itemIndicatorImg.backgroundTintList = null
            // null uses the item's own background drawable; -1, a color that could not be parsed,
            // uses the red circle; any other value tints.
            if (it != null) {
                if (it != -1) {
                    mBinding.itemIndicatorImg.run {
                        backgroundTintList = ColorStateList.valueOf(it)
                    }
                } else {
                    mBinding.itemIndicatorImg.setBackgroundResource(R.drawable.circle_red_55)
                }
            } else {
                mBinding.itemIndicatorImg.setBackgroundResource(mItem.backgroundDrawable)
            }
        }
        // A mainDrawable of 0 means no local icon, so the image loads from iconUrl with ic_error
        // as fallback.
        if (mItem.mainDrawable == 0) {
            ImageUtils.setImage(mItem.iconUrl, mBinding.itemIndicatorImg, R.drawable.ic_error)
        } else {
            mBinding.itemIndicatorImg.setImageResource(mItem.mainDrawable)
        }
        mBinding.itemIndicatorTitleTv.text = mItem.title
        mBinding.itemIndicatorTextTv.text = mItem.value
        mBinding.itemIndicatorDetailsTv.setVisibility(mItem.isDetailsVisible)
    }

    private class IndicatorClickListener(private val subject: PublishSubject<IndicatorClickData>) :
        View.OnClickListener {

        override fun onClick(view: View?) {
            subject.onNext(IndicatorClickData())
        }
    }

}
