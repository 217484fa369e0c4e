/*
 * Shows check-in types as a single-choice list: selectedId holds the chosen id, each bind checks
 * the matching row, and a tap on a row moves the choice there and redraws both the old and the new
 * row.
 */
package biz.selmedex.sfa.ui.tradeOutlet.checkin_type.adapter.adapter

import android.view.ViewGroup
import biz.selmedex.sfa.R
import biz.selmedex.sfa.adapters.BaseRecyclerAdapter
import biz.selmedex.sfa.data.models.models.CheckInType

class CheckInTypeAdapter(
        items: List<CheckInType>,
        selectedId: String?
) : BaseRecyclerAdapter<CheckInType, CheckInTypeHolder>(items) {
    /**
     * Row of the current choice; it starts at 0 until a bind finds the row whose id equals
     * selectedId.
     */
    private var selectedPosition = 0
    var selectedId: String? = selectedId
    val selected: String?
        get() = selectedId

    override fun onBindViewHolder(holder: CheckInTypeHolder, position: Int) {
        val item = items[holder.adapterPosition]
        holder.bind(item, selectedId)
        selectedId?.let {
            if (it == item.id)
                selectedPosition = holder.adapterPosition
        }
        holder.root.setOnClickListener {
            val current = selectedPosition
            selectedPosition = holder.adapterPosition
            // Both rows are redrawn; the rebinds run on a later layout pass, so they read the
            // selectedId set below.
            notifyItemChanged(current)
            notifyItemChanged(selectedPosition)
            selectedId = items[holder.adapterPosition].id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckInTypeHolder {
        return CheckInTypeHolder(inflate(parent, R.layout.item_price_category))
    }
}
