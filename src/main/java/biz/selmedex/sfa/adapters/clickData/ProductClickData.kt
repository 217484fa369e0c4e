/*
 * Pairs a product with the tap action; OPEN is the only action.
 */
package biz.selmedex.sfa.adapters.clickData

import biz.selmedex.sfa.ui.product.ProductUIModel

data class ProductClickData(val type: Type, val product: ProductUIModel) {
    enum class Type {
        OPEN
    }
}
