/*
 * Callbacks that a product row fires for user actions, each naming the product by its id.
 */
package biz.selmedex.sfa.ui.order.adapter

interface ProductClickListener {
    fun onChangePriceClick(productId: String)
    fun onCountChanged(productId: String, count: Double)
    fun onImageClick(productId: String)
    fun onPackagingClick(productId: String)
    fun onPromotionClick(productId: String)
    fun onProductSetClick(productId: String)
}
