/*
 * Holder for the empty trade-outlets row; it takes its view from the binding's root and binds no
 * data.
 */
package biz.selmedex.sfa.adapters.holder

import biz.selmedex.sfa.calendarRef.EmptyTradeOutletsUIModel
import biz.selmedex.sfa.databinding.ItemEmptyTradeOutletsBinding

class EmptyTradeOutletsHolder(
    mBinding: ItemEmptyTradeOutletsBinding
) : BaseHolder<EmptyTradeOutletsUIModel>(mBinding.root) {

    /**
     * Nothing to bind; the layout shows a fixed "no trade outlets" text.
     */
    override fun bind() {

    }
}
