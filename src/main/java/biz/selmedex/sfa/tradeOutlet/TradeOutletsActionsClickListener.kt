/*
 * A callback contract that receives the top-level action type for an outlet action.
 */
package biz.selmedex.sfa.tradeOutlet

interface TradeOutletsActionsClickListener {
    fun onActionClick(clickType: TradeOutletsActionsClickType)
}
