/*
 * Tells RecyclerView's DiffUtil how to compare DisplayableItem lists: identity by getDIffUtilId
 * equality, content by compare, and, for items judged the same but changed, the payload the new
 * item builds from the old.
 */
package biz.selmedex.sfa.adapters.diffUtil

import androidx.recyclerview.widget.DiffUtil
import biz.selmedex.sfa.interfaces.DisplayableItem

object DiffUtilCallback : DiffUtil.ItemCallback<DisplayableItem>() {

    override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
        return oldItem.getDIffUtilId().equals(newItem.getDIffUtilId())
    }

    override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
        return oldItem.compare(newItem)
    }

    override fun getChangePayload(oldItem: DisplayableItem, newItem: DisplayableItem): Any? {
        return newItem.getPayload(oldItem)
    }
}
