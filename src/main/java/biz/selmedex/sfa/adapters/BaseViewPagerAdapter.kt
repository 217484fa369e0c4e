/*
 * Fragment pager whose pages are named by Long ids kept in a sorted list, starting with 0 up to
 * itemCount minus one; ids map to positions in list order, and containsItem lets
 * FragmentStateAdapter drop fragments of removed pages.
 */
package biz.selmedex.sfa.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class BaseViewPagerAdapter(fragment: Fragment, itemCount: Int) : FragmentStateAdapter(fragment) {

    val items = mutableListOf<Long>().apply {
        (0L until itemCount).forEach { add(it) }
    }

    /**
     * Adding id 2 to [0, 1, 3] gives [0, 1, 2, 3]; an existing id only triggers a refresh.
     */
    fun addItem(itemPos: Long) {
        if (itemPos !in items) {
            items.apply {
                add(itemPos)
                sort()
            }
            notifyDataSetChanged()
        } else {
            notifyDataSetChanged()
        }
    }

    fun removeItem(itemPos: Long) {
        if (itemPos in items) {
            items.remove(itemPos)
            notifyDataSetChanged()
        }
    }

    override fun containsItem(itemId: Long) = itemId in items

    override fun getItemCount() = items.size

    /**
     * A position past the end yields -1.
     */
    override fun getItemId(position: Int) = items.getOrNull(position) ?: -1L
}
