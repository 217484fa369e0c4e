/*
 * Lets a delegating list adapter show trade outlet rows, matched by TradeOutletUIModel type. Each
 * holder gets the binding, the LifecycleOwner and the TradeOutletClickData publisher. The row
 * width can be forced to a fixed value, and handlePayload maps two known payload types onto holder
 * calls.
 */
package biz.selmedex.sfa.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import biz.selmedex.sfa.adapters.clickData.TradeOutletClickData
import biz.selmedex.sfa.adapters.holder.TradeOutletHolder
import biz.selmedex.sfa.databinding.ItemTradeOutletBinding
import biz.selmedex.sfa.interfaces.DisplayableItem
import biz.selmedex.sfa.ui.tradeOutlet.TradeOutletUIModel
import io.reactivex.subjects.PublishSubject

class TradeOutletAdapterDelegate(val mItemWidth: Int = 0, val mLifecycleOwner: LifecycleOwner) :
    BaseAdapterDelegate<TradeOutletUIModel, TradeOutletHolder, TradeOutletClickData>() {

    override fun isForViewType(
        item: DisplayableItem,
        items: MutableList<DisplayableItem>,
        position: Int
    ): Boolean = item is TradeOutletUIModel

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        clickPublisher: PublishSubject<TradeOutletClickData>
    ): TradeOutletHolder {
        val binding = ItemTradeOutletBinding.inflate(inflater, parent, false)
        // A positive mItemWidth overrides the inflated width, for example 320 sets the root to 320
        // pixels; the default 0 keeps the width from the layout file. The layout params exist
        // because the parent was passed to inflate.
        if (mItemWidth > 0) {
            binding.root.layoutParams = binding.root.layoutParams.apply { width = mItemWidth }
        }
        return TradeOutletHolder(binding, mLifecycleOwner, clickPublisher)
    }

    override fun handlePayload(
        item: TradeOutletUIModel,
        holder: TradeOutletHolder,
        payload: DisplayableItem.Payload
    ) {
        // Types must match these strings exactly; any other payload type does nothing.
        when (payload.type) {
            "PAYLOAD_SELECT" -> {
                holder.selectItem()
            }
            "PAYLOAD_DISTANCE" -> {
                holder.setDistance()
            }
            else -> {}
        }
    }

}
