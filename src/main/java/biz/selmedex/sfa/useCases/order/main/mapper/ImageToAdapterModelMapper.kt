/*
 * Converts images into ImageAdapterModel items, each carrying the given version next to its url.
 */
package biz.selmedex.sfa.useCases.order.main.mapper

import biz.selmedex.sfa.data.models.models.Image
import biz.selmedex.sfa.useCases.order.product_card.model.ImageAdapterModel

import javax.inject.Inject

class ImageToAdapterModelMapper @Inject constructor() {

    /**
     * A null list gives an empty list; item order is kept.
     */
    fun map(items: List<Image>?, version: Long): List<ImageAdapterModel> =
        mutableListOf<ImageAdapterModel>().apply {
            items?.forEach { add(map(it, version)) }
        }

    fun map(image: Image, version: Long): ImageAdapterModel {
        // A null url becomes an empty string.
        return ImageAdapterModel(image.url ?: "", version)
    }
}
