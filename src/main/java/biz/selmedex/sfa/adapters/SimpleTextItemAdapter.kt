/*
 * Plain RecyclerView adapter that shows each string of a fixed list in a simple_list_item row
 * through SimpleTextViewHolder.
 */
package biz.selmedex.sfa.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.R

class SimpleTextItemAdapter(val items: List<String>) : RecyclerView.Adapter<SimpleTextViewHolder>() {

    override fun getItemCount(): Int = items.size

    fun inflate(parent: ViewGroup, @LayoutRes resource: Int) : View {
        return LayoutInflater.from(parent.context).inflate(resource, parent, false)
    }

    override fun onBindViewHolder(holder: SimpleTextViewHolder, position: Int) {
        holder.bind(items[holder.adapterPosition])
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SimpleTextViewHolder(inflate(parent, R.layout.simple_list_item))
}
