/*
 * Fills one warehouse row from its bound item. It writes the warehouse name and the stock count,
 * turned into text, into the two views.
 */
package biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.holders

import biz.selmedex.sfa.adapters.holder.BaseHolder
import biz.selmedex.sfa.databinding.LiWarehouseBinding
import biz.selmedex.sfa.ui.models.WarehouseUIModel

class WarehouseHolder(val binding: LiWarehouseBinding) : BaseHolder<WarehouseUIModel>(binding.root) {

    override fun bind() {
        binding.warehouseName.text = mItem.warehouseName
        binding.warehouse.text = mItem.stockCount.toString()
    }

}
