package biz.selmedex.sfa.adapters.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.interfaces.DisplayableItem
import android.content.Context

abstract class BaseHolder<EntityType : DisplayableItem>(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Set by onBind or updateItem; reading it before either runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mItem: EntityType
    val mContext: Context

    init {
        mContext = view.context
    }

    /**
     * An override must still store the item before bind(), because bind reads mItem.
     */
    open fun onBind(item: EntityType) {
        this.mItem = item
        bind()
    }

    /**
     * Replaces the item without calling [onBind], so the views are not bound again.
     */
    fun updateItem(item: EntityType) {
        this.mItem = item
    }

    abstract fun bind()
}
