/*
 * Shows a fixed list of ViewPackaging items, one item_measure row each. The click callback, which
 * takes a String, is handed to each holder when it binds. The list is fixed when the adapter is
 * built, and nothing here changes it.
 */
package biz.selmedex.sfa.ui.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import biz.selmedex.sfa.R
import biz.selmedex.sfa.ui.order.adapter.holder.PackagingHolder
import biz.selmedex.sfa.useCases.order.main.models.ViewPackaging

internal class PackagingAdapter(
    private val items: List<ViewPackaging>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<PackagingHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PackagingHolder, position: Int) {
        // The holder decides which String reaches onClick.
        holder.bind(items[position], onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackagingHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_measure, parent, false)
        return PackagingHolder(view)
    }

}
