/*
 * Builds a delegate-based list adapter for trade outlet rows, calendar spacers and an
 * empty-outlets row. It exposes the outlet delegate's click stream so that a caller can react to
 * taps.
 */
package biz.selmedex.sfa.tradeOutlet

import androidx.lifecycle.LifecycleOwner
import biz.selmedex.sfa.adapters.BaseAdapter
import biz.selmedex.sfa.adapters.clickData.TradeOutletClickData
import biz.selmedex.sfa.adapters.delegates.CalendarSpaceAdapterDelegate
import biz.selmedex.sfa.adapters.delegates.EmptyTradeOutletsAdapterDelegate
import biz.selmedex.sfa.adapters.delegates.TradeOutletAdapterDelegate
import io.reactivex.subjects.PublishSubject

class TradeOutletListTabAdapter(
	tradeOutletWidth: Int = 0,
	lifecycleOwner: LifecycleOwner
): BaseAdapter() {

	/**
	 * Kept as a field so observeTradeOutletClick can reach this delegate; the width defaults to 0
	 * when the caller gives none.
	 */
	private val tradeOutletDelegate = TradeOutletAdapterDelegate(
		mItemWidth = tradeOutletWidth,
		mLifecycleOwner = lifecycleOwner
	)
	init {
		delegatesManager.addDelegate(tradeOutletDelegate)
			.addDelegate(CalendarSpaceAdapterDelegate())
			.addDelegate(EmptyTradeOutletsAdapterDelegate())
	}

	/**
	 * The tab fragment calls this once, when it creates the adapter, and passes the stream to its
	 * view model.
	 */
	fun observeTradeOutletClick(): PublishSubject<TradeOutletClickData> {
		return tradeOutletDelegate.observeItemClick()
	}
}
