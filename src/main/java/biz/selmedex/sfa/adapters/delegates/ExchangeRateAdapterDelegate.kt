/*
 * Lets a delegating list adapter show exchange-rate rows: isForViewType claims items by runtime
 * type alone, and createViewHolder inflates the row and wraps it in an ExchangeRateHolder, which
 * receives only the binding.
 */
package biz.selmedex.sfa.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import biz.selmedex.sfa.adapters.holder.ExchangeRateHolder
import biz.selmedex.sfa.databinding.ItemExchangeRateBinding
import biz.selmedex.sfa.interfaces.DisplayableItem
import biz.selmedex.sfa.ui.model.ExchangeRateUIModel
import io.reactivex.subjects.PublishSubject

class ExchangeRateAdapterDelegate :
    BaseAdapterDelegate<ExchangeRateUIModel, ExchangeRateHolder, Unit>() {

    override fun isForViewType(
        item: DisplayableItem,
        items: MutableList<DisplayableItem>,
        position: Int
    ): Boolean = item is ExchangeRateUIModel

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        clickPublisher: PublishSubject<Unit>
    ): ExchangeRateHolder {
        // Passing the parent with attachToRoot false gives the root layout params from the parent
        // without attaching it; the RecyclerView attaches the row itself.
        val binding = ItemExchangeRateBinding.inflate(inflater, parent, false)
        return ExchangeRateHolder(binding)
    }

}
