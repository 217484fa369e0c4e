/*
 * Placeholder grid cell for a day with no trade outlets; every instance shares one fixed diff id.
 */
package biz.selmedex.sfa.calendarRef

import biz.selmedex.sfa.interfaces.DisplayableItem

class EmptyTradeOutletsUIModel : DisplayableItem {
    override fun getDIffUtilId(): String? {
        return "EmptyTradeOutletsUIModel"
    }
}
