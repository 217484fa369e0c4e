/*
 * Reuses the store-check extra-field adapter and gives each row a four-count layout in which only
 * the expiration date field is shown. The base adapter binds each row first. This adapter then
 * hides and disables every count view and makes the expiration date visible.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import biz.selmedex.sfa.R
import biz.selmedex.sfa.adapters.BaseViewHolder
import biz.selmedex.sfa.ui.storeCheck.adapters.callbacks.StoreCheckListener
import biz.selmedex.sfa.ui.storeCheck.adapters.holders.StoreCheckFourViewHolder

class StoreCheckExpirationDateAdapter(
        headers: List<String>,
        counterChangeListener: StoreCheckListener,
        layoutManager: RecyclerView.LayoutManager
) : StoreCheckExtraFieldAdapter(headers, counterChangeListener, layoutManager) {

    override fun initViewHolder(view: View?, listener: StoreCheckListener?): BaseViewHolder {
        return StoreCheckFourViewHolder(view, listener)
    }

    override fun initViewResource(): Int {
        return R.layout.item_store_check_four_items
    }

    /**
     * Calling super first means these visibility changes are the last ones applied to the holder.
     */
    override fun bindHolder(holder: BaseViewHolder?, position: Int) {
        super.bindHolder(holder, position)
        (holder as StoreCheckFourViewHolder).hideExtraCounts()
        holder.expirationDate.visibility = View.VISIBLE
    }

    /**
     * generalCount is set to GONE and gives up its space. The four numbered counts are set to
     * INVISIBLE and disabled, so they keep their slots but take no input.
     */
    fun StoreCheckFourViewHolder.hideExtraCounts() {
        generalCount.visibility = View.GONE
        firstCount.visibility = View.INVISIBLE
        firstCount.isEnabled = false
        thirdCount.visibility = View.INVISIBLE
        thirdCount.isEnabled = false
        secondCount.visibility = View.INVISIBLE
        secondCount.isEnabled = false
        fourthCount.visibility = View.INVISIBLE
        fourthCount.isEnabled = false
    }
}
