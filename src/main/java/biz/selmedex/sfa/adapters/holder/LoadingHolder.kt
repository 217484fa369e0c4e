/*
 * Holds the loading row; its layout needs no data, so bind does nothing.
 */
package biz.selmedex.sfa.adapters.holder

import biz.selmedex.sfa.databinding.ItemLoadingBinding
import biz.selmedex.sfa.ui.model.LoadingUIModel

class LoadingHolder(
    binding: ItemLoadingBinding
) : BaseHolder<LoadingUIModel>(binding.root) {

    override fun bind() {

    }

}
