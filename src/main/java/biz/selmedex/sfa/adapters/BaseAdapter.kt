/*
 * Base for delegate-driven lists of DisplayableItem whose new lists are diffed off the main thread
 * with DiffUtilCallback; every subclass gets a loading-row delegate, and loadingModel is a ready
 * item for that row.
 */
package biz.selmedex.sfa.adapters

import biz.selmedex.sfa.adapters.delegates.LoadingAdapterDelegate
import biz.selmedex.sfa.adapters.diffUtil.DiffUtilCallback
import biz.selmedex.sfa.interfaces.DisplayableItem
import biz.selmedex.sfa.ui.model.LoadingUIModel
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

abstract class BaseAdapter : AsyncListDifferDelegationAdapter<DisplayableItem>(DiffUtilCallback) {

    val loadingModel = LoadingUIModel()

    init {
        delegatesManager.addDelegate(LoadingAdapterDelegate())
    }

    fun setProgressBarVisibility(isVisible: Boolean) {
    }

}
