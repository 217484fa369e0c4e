/*
 * Mutable holder of the data a product's detail view starts from: images, name, text, packaging,
 * count, price and per-warehouse amounts. Each field starts empty, null, zero or false until a
 * caller sets it.
 */
package biz.selmedex.sfa.useCases.order.product_card.model

import android.text.Spannable

import biz.selmedex.sfa.useCases.order.main.models.ViewCount
import biz.selmedex.sfa.useCases.order.main.models.ViewPrice

class ProductDetailInitData {
    var images: List<ImageAdapterModel> = listOf()
    var productName: String? = null
    var version: Long = 0
    var productInfo: Spannable? = null
    var hasPackaging: Boolean = false
    var packagingText: String? = null
    var viewCount: ViewCount? = null
    var price: ViewPrice? = null
    var canChangePrice = false
    var warehouseAmounts: List<ViewWarehouseAmount> = listOf()
}
