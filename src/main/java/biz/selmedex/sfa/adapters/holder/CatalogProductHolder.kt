/*
 * Shows a catalog product's first image and its name, and on root click publishes an OPEN
 * ProductClickData carrying the bound product to the given subject.
 */
package biz.selmedex.sfa.adapters.holder

import biz.selmedex.sfa.R
import biz.selmedex.sfa.adapters.clickData.ProductClickData
import biz.selmedex.sfa.databinding.ItemCatalogProductBinding
import biz.selmedex.sfa.order.utils.ImageUtils
import biz.selmedex.sfa.ui.product.ProductUIModel
import com.android.core.setDebouncedOnClickListener
import io.reactivex.subjects.PublishSubject

class CatalogProductHolder(
    val mBinding: ItemCatalogProductBinding,
    clickData: PublishSubject<ProductClickData>
) : BaseHolder<ProductUIModel>(mBinding.root) {

    init {
        mBinding.root.setDebouncedOnClickListener {
            clickData.onNext(ProductClickData(ProductClickData.Type.OPEN, mItem))
        }
    }

    private fun loadImage() {
        // An empty image list gives null here, so setImage gets a null URL and the brandline
        // placeholder is what the view can fall back on.
        val image = mItem.images.firstOrNull()
        ImageUtils.setImage(image?.url, mBinding.ivImage, R.drawable.brandline_placeholder)
    }

    override fun bind() {
        loadImage()
        mBinding.tvTitle.text = mItem.name
    }

}
