/*
 * Shows mixed global search results in one list by registering item delegates for trade outlets,
 * products and contacts with the inherited delegate manager. Each click stream is returned
 * straight from its delegate, so subscribers get the same subject that delegate emits on.
 */
package biz.selmedex.sfa.globalSearch

import androidx.lifecycle.LifecycleOwner

import biz.selmedex.sfa.adapters.BaseAdapter
import biz.selmedex.sfa.adapters.clickData.ContactClickData
import biz.selmedex.sfa.adapters.clickData.ProductClickData
import biz.selmedex.sfa.adapters.clickData.TradeOutletClickData
import biz.selmedex.sfa.adapters.delegates.ContactAdapterDelegate
import biz.selmedex.sfa.adapters.delegates.ProductAdapterDelegate
import biz.selmedex.sfa.adapters.delegates.TradeOutletAdapterDelegate

import io.reactivex.subjects.PublishSubject

class GlobalSearchAdapter(lifecycleOwner: LifecycleOwner) : BaseAdapter() {

    /**
     * Only the trade outlet delegate receives the lifecycle owner. All three delegates are kept as
     * properties so their click subjects can be returned below.
     */
    val tradeOutletDelegate = TradeOutletAdapterDelegate(0, lifecycleOwner)
    val productDelegate = ProductAdapterDelegate()
    val contactDelegate = ContactAdapterDelegate()

    /**
     * Registration runs during construction, so all three delegates are added before the adapter
     * can be used.
     */
    init {
        delegatesManager
                .addDelegate(tradeOutletDelegate)
                .addDelegate(productDelegate)
                .addDelegate(contactDelegate)
    }

    fun observeContactClick(): PublishSubject<ContactClickData> {
        return contactDelegate.observeItemClick()
    }

    fun observeProductClick(): PublishSubject<ProductClickData> {
        return productDelegate.observeItemClick()
    }

    fun observeTradeOutletClick(): PublishSubject<TradeOutletClickData> {
        return tradeOutletDelegate.observeItemClick()
    }
}
