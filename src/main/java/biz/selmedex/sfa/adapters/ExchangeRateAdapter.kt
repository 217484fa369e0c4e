/*
 * Delegate list adapter that shows exchange-rate items besides the inherited loading row.
 */
package biz.selmedex.sfa.adapters

import biz.selmedex.sfa.adapters.delegates.ExchangeRateAdapterDelegate

class ExchangeRateAdapter : BaseAdapter() {

    private val exchangeRateDelegate = ExchangeRateAdapterDelegate()

    init {
        delegatesManager.addDelegate(exchangeRateDelegate)
    }
}
