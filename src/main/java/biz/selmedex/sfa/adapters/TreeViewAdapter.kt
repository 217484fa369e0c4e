/*
 * Shows a category tree as a flat RecyclerView list of TreeViewNode rows, each indented by its
 * level, with an arrow that turns when the node is expanded. Callers load nodes with setItems and
 * must then call update, since setItems alone does not refresh the view. Selection is kept as one
 * adapter position and redrawn through setSelectedPosition. Taps pass only the tapped position to
 * the click listener, which can map it back to a node with getItemAtPosition.
 */
package biz.selmedex.sfa.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.categoryTree.ITreeItemClickListener
import biz.selmedex.sfa.core.utils.categoryTree.TreeViewNode

class TreeViewAdapter(
    private val context: Context,
    private val clickListener: ITreeItemClickListener
) :
    RecyclerView.Adapter<TreeViewAdapter.ViewHolder>() {
    private var items: List<TreeViewNode> = emptyList()
    /**
     * Adapter index of the highlighted row, or NON_SELECTED; it is not moved when the item list
     * changes.
     */
    private var selectedPosition = NON_SELECTED

    /**
     * Linear scan returning the first node whose id matches, or null when none does.
     */
    fun getItemAdapterPositionById(id: String): Int? {
        for (position in items.indices) {
            if (items[position].id == id) {
                return position
            }
        }
        return null
    }

    /**
     * Returns null for any out-of-range index, such as -1.
     */
    fun getItemAtPosition(position: Int): TreeViewNode? {
        return if (position in items.indices) {
            items[position]
        } else null
    }

    override fun getItemCount() = items.size
    fun hasSelectedPosition(): Boolean {
        return selectedPosition != NON_SELECTED
    }

    fun setItems(items: List<TreeViewNode>) {
        this.items = items
    }

    fun setSelectedPosition(selectedPosition: Int) {
        // The old row is refreshed before the field changes so that it rebinds as unselected.
        notifyItemChanged(this.selectedPosition)
        this.selectedPosition = selectedPosition
        notifyItemChanged(selectedPosition)
    }

    fun update() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
        // Selection wins over the chosen flag when styling the row.
        holder.handleSelectedState(position == selectedPosition, items[position].isChosen)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category_tree, parent, false)
        return ViewHolder(view, clickListener)
    }

    inner class ViewHolder(itemView: View, clickListener: ITreeItemClickListener) :
        RecyclerView.ViewHolder(itemView) {

        val cardRoot = itemView.findViewById<CardView>(R.id.item_category_tree_root)
        val mTitleTv = itemView.findViewById<TextView>(R.id.item_category_tree_title)
        val mArrow = itemView.findViewById<ImageView>(R.id.item_category_tree_arrow)

        init {
            itemView.setOnClickListener{
                // Sends the position, not the node; it can be -1 if the row was removed before the
                // tap.
                clickListener.onItemClick(adapterPosition)
            }
        }

        fun applyTitleStyle(typeface: Int, color: Int) {
            mTitleTv.setTextColor(ContextCompat.getColor(mTitleTv.context, color))
            mTitleTv.setTypeface(null, typeface)
        }

        fun bind(item: TreeViewNode) {
            mTitleTv.text = item.name
            mArrow.rotation = if (item.isExpanded) 180f else 0f
            // Only a null children list hides the arrow; an empty list still shows it.
            mArrow.visibility = if (item.children == null) View.GONE else View.VISIBLE
            // Raw pixels: level 2 gives 2 * 25 + 1 = 51.
            val leftPadding = item.level * 25 + 1
            mTitleTv.setPadding(leftPadding, 0, 0, 0)
            mTitleTv.requestLayout()
        }

        fun handleSelectedState(isSelected: Boolean, isChosen: Boolean) {
            if (isSelected) {
                cardRoot.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorAccentLight))
                applyTitleStyle(Typeface.BOLD, R.color.color_black_opacity_77)
            } else {
                cardRoot.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_white))
                if (isChosen) {
                    applyTitleStyle(Typeface.BOLD, R.color.color_black_opacity_77)
                } else {
                    applyTitleStyle(Typeface.NORMAL, R.color.color_black_opacity_77)
                }
            }
        }
    }

    companion object {
        const val NON_SELECTED = -1
    }
}
