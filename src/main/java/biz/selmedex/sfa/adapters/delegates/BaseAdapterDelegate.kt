/*
 * Base for AdapterDelegates4 delegates that creates holders wired to a shared click
 * PublishSubject. It routes each bind either to a full onBind or to handlePayload for partial
 * updates. Subclasses supply isForViewType and createViewHolder, and clicks are read through
 * observeItemClick.
 */
package biz.selmedex.sfa.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import biz.selmedex.sfa.adapters.holder.BaseHolder
import biz.selmedex.sfa.interfaces.DisplayableItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.subjects.PublishSubject

abstract class BaseAdapterDelegate<EntityType : DisplayableItem, HolderType : BaseHolder<EntityType>, ClickType> :
    AbsListItemAdapterDelegate<EntityType, DisplayableItem, HolderType>() {

    protected open fun bindHolder(item: EntityType, holder: HolderType) {
        holder.onBind(item)
    }

    var mClick: PublishSubject<ClickType> = PublishSubject.create()

    /**
     * Only holders created after this call get the new subject; earlier holders keep emitting into
     * the old one.
     */
    fun replaceClickPublisher(clickPublisher: PublishSubject<ClickType>) {
        mClick = clickPublisher
    }

    override fun onCreateViewHolder(parent: ViewGroup): HolderType {
        val inflater = LayoutInflater.from(parent.context)
        return createViewHolder(inflater, parent, mClick)
    }

    protected abstract fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        clickPublisher: PublishSubject<ClickType>,
    ): HolderType

    /**
     * The default ignores the payload, so unless this is overridden a Payload-only update changes
     * the holder only through updateItem.
     */
    protected open fun handlePayload(item: EntityType, holder: HolderType, payload: DisplayableItem.Payload) {
    }

    override fun onBindViewHolder(
        item: EntityType,
        holder: HolderType,
        payloads: MutableList<Any>,
    ) {
        // updateItem runs on every bind, before any payload handling.
        holder.updateItem(item)
        // Each payload picks its own path, so bindHolder can run several times in one bind:
        // payloads [listOf(p, "x")] call handlePayload(p), then bindHolder.
        if (payloads.isNotEmpty())
            payloads.forEach {
                if (it is List<*>) {
                    if (it.isNotEmpty()) {
                        it.forEach { payload ->
                            if (payload is DisplayableItem.Payload) handlePayload(item, holder, payload)
                            else bindHolder(item, holder)
                        }
                    } else bindHolder(item, holder)
                } else if (it is DisplayableItem.Payload) handlePayload(item, holder, it)
                else bindHolder(item, holder)
            } else bindHolder(item, holder)
    }

    fun observeItemClick() = mClick
}
