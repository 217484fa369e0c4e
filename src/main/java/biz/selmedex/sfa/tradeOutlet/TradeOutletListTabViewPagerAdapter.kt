/*
 * Pages through TradeOutletListTab fragments, one for each TabArgument, in the order of the sorted
 * map given to setData. getItem builds each tab from its argument and records the tab's position.
 * After setData calls notifyDataSetChanged, getItemPosition uses that position and the tab's date
 * to decide whether an existing fragment is kept or rebuilt.
 */
package biz.selmedex.sfa.tradeOutlet

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import biz.selmedex.sfa.core.utils.DateUtils
import java.util.SortedMap

class TradeOutletListTabViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(
	fm,
	BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

	override fun getCount(): Int {
		return dates.size
	}

	override fun getItem(position: Int): Fragment {
		return dates[position].run {
			TradeOutletListTab.newInstance(
				week = routeWeek,
				day = day,
				date = dateInStringFormat
			).apply {
				tabPosition = position
			}
		}
	}

	override fun getItemPosition(obj: Any): Int {
		val itemObject = obj as? TradeOutletListTab ?: return POSITION_NONE
		// Example: a tab recorded at position 2 for date A; if the new dates list holds date B at
		// index 2, the method returns POSITION_NONE and the pager recreates that page through
		// getItem.
		val datesData = dates.getOrNull(itemObject.tabPosition) ?: return POSITION_NONE

		if (datesData.dateInStringFormat == itemObject.dateInStringFormat) {
			return itemObject.tabPosition
		}
		return POSITION_NONE
	}

	var dates: List<TabArgument> = listOf()

	@SuppressLint("NotifyDataSetChanged")
	fun setData(data: SortedMap<String, TabArgument>) {
		// Only the values are kept, in the map's key order; the keys are discarded.
		dates = data.values.toList()
		notifyDataSetChanged()
	}

	data class TabArgument(
		val timeInMillis: Long = 0,
		val routeWeek: Int = 0,
		val day: Int = 0,
		val weekOfYear: Int = 0,
		val dateInStringFormat: String = DateUtils.getTodayInStringFormat()
	)
}
