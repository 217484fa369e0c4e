/*
 * Callback told whenever the current trade outlet selection changes.
 */
package biz.selmedex.sfa.data.publishers

interface CurrentTradeOutletListener {
    fun onTradeOutletChanged(data: CurrentTradeOutletPublisher.CurrentTradeOutletData)
}
