/*
 * Turns any emitted trade outlet into the click data given at construction and ignores the
 * outlet's own contents. This lets a selection stream keep the click that started it.
 */
package biz.selmedex.sfa.globalSearch

import biz.selmedex.sfa.adapters.clickData.ContactClickData
import biz.selmedex.sfa.data.models.models.TradeOutlet
import io.reactivex.functions.Function

class ContactClickMapper(
    private val clickData: ContactClickData
) : Function<TradeOutlet, ContactClickData> {
    override fun apply(t: TradeOutlet): ContactClickData {
        return clickData
    }
}
