/*
 * Plain RecyclerView adapter over a fixed photo list: each row inflates item_image into an
 * ImageHolder, which loads the photo and calls onItemClick with its path.
 */
package biz.selmedex.sfa.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.data.models.models.Photo

class SimplePhotoAdapter(val data: List<Photo>,
                         val onItemClick: (String) -> Unit) : RecyclerView.Adapter<ImageHolder>() {

    override fun getItemCount(): Int = data.size

    /**
     * Item ids come from each photo's hashCode; they matter only when stable ids are enabled.
     */
    override fun getItemId(position: Int) = data[position].hashCode().toLong()

    fun inflate(parent: ViewGroup, itemResId: Int) =
        LayoutInflater.from(parent.context).inflate(itemResId, parent, false)

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        holder.bind(data[position], onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        return ImageHolder(inflate(parent, R.layout.item_image))
    }
}
