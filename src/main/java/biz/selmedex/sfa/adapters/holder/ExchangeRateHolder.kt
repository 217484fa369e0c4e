/*
 * Shows an exchange rate row: its label text and its value turned into text by toString, without
 * number formatting.
 */
package biz.selmedex.sfa.adapters.holder

import biz.selmedex.sfa.databinding.ItemExchangeRateBinding
import biz.selmedex.sfa.ui.model.ExchangeRateUIModel

class ExchangeRateHolder(val mBinding: ItemExchangeRateBinding) :
    BaseHolder<ExchangeRateUIModel>(mBinding.root) {

    override fun bind() {
        mBinding.tvName.text = mItem.text
        mBinding.tvValue.text = mItem.value.toString()
    }
}
