/*
 * View holder for one photo tile: it loads the photo from its path into the image view, with a
 * placeholder while loading, and reports that path when tapped.
 */
package biz.selmedex.sfa.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.data.models.models.Photo
import biz.selmedex.sfa.order.utils.ImageUtils
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_image.*

class ImageHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(
        photo: Photo,
        onItemClick: (String) -> Unit
    ) {
        ImageUtils.setImage(photo.path,
            image,
            R.drawable.brandline_placeholder)
        // The click passes the photo's path, not the Photo itself.
        image.setOnClickListener {
            onItemClick(photo.path)
        }
    }

}
