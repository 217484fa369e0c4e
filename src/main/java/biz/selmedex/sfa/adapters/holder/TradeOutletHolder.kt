/*
 * Renders a trade outlet row: name, address and feature icons from the model's flags, plus live
 * distance, selection and activity indicators observed under the given lifecycle owner. Tapping
 * the row marks its model selected and publishes a SELECT event with the item and adapter
 * position. The indicator icons are enabled from the activity flags, and the order icon is tinted
 * from the draft and order counts. Selection switches the row background between two colours
 * resolved once per holder.
 */
package biz.selmedex.sfa.adapters.holder

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LifecycleOwner

import biz.selmedex.sfa.R
import biz.selmedex.sfa.adapters.clickData.TradeOutletClickData
import biz.selmedex.sfa.data.models.models.TradeOutletIndicators
import biz.selmedex.sfa.databinding.ItemTradeOutletBinding
import biz.selmedex.sfa.ui.tradeOutlet.TradeOutletUIModel

import com.android.core.setVisibility

import io.reactivex.subjects.PublishSubject

class TradeOutletHolder(
    private val mBinding: ItemTradeOutletBinding,
    private val mLifecycleOwner: LifecycleOwner,
    clickPublisher: PublishSubject<TradeOutletClickData>
) : BaseHolder<TradeOutletUIModel>(mBinding.root) {

    private val defaultTintColor: Int = ContextCompat.getColor(mContext, R.color.gray_button)
    private val unselectedBackgroundColor: Int =
        ContextCompat.getColor(mContext, R.color.color_transparent)
    private val selectedBackgroundColor: Int =
        ContextCompat.getColor(mContext, R.color.gray_light)

    init {
        mBinding.root.setOnClickListener {
            // postValue delivers on the main thread later, so the SELECT event is published before
            // selectItem repaints the background.
            mItem.isSelected.postValue(true)
            clickPublisher.onNext(
                TradeOutletClickData(
                    TradeOutletClickData.Type.SELECT, mItem, adapterPosition
                )
            )
        }
    }

    fun updateIndicators(userActivityModel: TradeOutletIndicators?) {
        // Null means no activity data, so every indicator is disabled and the order tint returns
        // to its default.
        if (userActivityModel == null) {
            mBinding.imagePhoto.isEnabled = false
            mBinding.imageLocation.isEnabled = false
            mBinding.imageOrder.isEnabled = false
            DrawableCompat.setTint(
                mBinding.imageOrder.background,
                defaultTintColor
            )
            mBinding.imagePayment.isEnabled = false
            mBinding.imageStoreCheck.isEnabled = false

        } else {
            mBinding.imageLocation.isEnabled = userActivityModel.isCheckIn
            mBinding.imagePhoto.isEnabled = userActivityModel.isHavePhoto
            // The order icon is always disabled; its state is shown only by its tint.
            mBinding.imageOrder.isEnabled = false
            mBinding.imagePayment.isEnabled = userActivityModel.isHavePayment
            mBinding.imageStoreCheck.isEnabled = userActivityModel.isHaveStoreCheck

            // Drafts take precedence over orders. With draftCount 2 and orderCount 5 the tint is
            // the warning colour, with 0 and 5 it is green, and with 0 and 0 it is the default.
            if (userActivityModel.draftCount > 0) {
                DrawableCompat.setTint(
                    mBinding.imageOrder.background,
                    ContextCompat.getColor(mContext, R.color.colorWarningPromotion)
                )
            } else if (userActivityModel.orderCount > 0) {
                DrawableCompat.setTint(
                    mBinding.imageOrder.background,
                    ContextCompat.getColor(mContext, R.color.color_royal_green)
                )
            } else {
                DrawableCompat.setTint(
                    mBinding.imageOrder.background,
                    defaultTintColor
                )
            }
        }
    }

    override fun bind() {
        mBinding.tradeOutletName.text = mItem.name
        mBinding.tradeOutletAddress.text = mItem.location
        mBinding.blockedIcon.setVisibility(mItem.isBlocked)
        mBinding.imagePayment.setVisibility(mItem.isPaymentsEnabled)
        mBinding.imageStoreCheck.setVisibility(mItem.isStoreCheckEnabled)
        mBinding.overdueDebtIcon.setVisibility(mItem.hasOverdueDebt)
        mItem.distance.observe(mLifecycleOwner) {
            setDistance()
        }
        mItem.isSelected.observe(mLifecycleOwner) {
            selectItem()
        }
        val boundItem = mItem
        // The value is unwrapped with get(), and a null result is handled by updateIndicators. The
        // callback is skipped once the holder has been bound to a different model.
        mItem.indicators.observe(mLifecycleOwner) { outlet ->
            if (boundItem === mItem) {
                updateIndicators(outlet.get())
            }
        }
    }

    /**
     * Reads the current LiveData value, so null and false both give the unselected background.
     */
    fun selectItem() {
        mBinding.root.setBackgroundColor(
            if (mItem.isSelected.value == true) {
                selectedBackgroundColor
            } else {
                unselectedBackgroundColor
            }
        )
    }

    /**
     * Takes the current value rather than the observer's argument.
     */
    fun setDistance() {
        mBinding.tradeoutletDistance.text = mItem.distance.value
    }
}
