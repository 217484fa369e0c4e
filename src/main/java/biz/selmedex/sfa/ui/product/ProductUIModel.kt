/*
 * A displayable product item with an id, name and images. Its id doubles as the diff identity.
 */
package biz.selmedex.sfa.ui.product

import biz.selmedex.sfa.data.models.models.Image
import biz.selmedex.sfa.interfaces.DisplayableItem

data class ProductUIModel(
    val id: String,
    val name: String,
    val images: List<Image> = arrayListOf(),
) : DisplayableItem {
    override fun getDIffUtilId(): String {
        return id
    }
}
