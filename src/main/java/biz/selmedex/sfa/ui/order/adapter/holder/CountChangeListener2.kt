/*
 * Forwards counter edits from one warehouse row. It stores the rounded value on the model and
 * passes the raw value upstream with the warehouse id.
 */
package biz.selmedex.sfa.ui.order.adapter.holder

import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.core.views.CounterViewEdit
import biz.selmedex.sfa.useCases.order.product_card.model.ViewWarehouseAmount

class CountChangeListener2(private val amount: ViewWarehouseAmount, private val function: (guid: String, count: Double) -> Unit) : CounterViewEdit.OnCountChangedListener{
    override fun onCountChanged(value: Double) {
        amount.addedProductsAmount = NumberUtils.roundToFourDecimalsAndClearDecimalZero(value)
        function.invoke(amount.id, value)
    }

}
