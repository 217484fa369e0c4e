/*
 * Chooses which packaging an order product uses. The priority is a packaging changed in
 * OrderCache, then the product's default packaging, then its first packaging. The id overload
 * looks the product up in the same cache and returns null for unknown ids.
 */
package biz.selmedex.sfa.useCases.order.main.mapper.product

import biz.selmedex.sfa.core.utils.CollectionsUtils
import biz.selmedex.sfa.data.models.models.ProductPackaging
import biz.selmedex.sfa.useCases.order.main.models.DomainProduct
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import javax.inject.Inject

/**
 * Поставщик используемой упаковки
 */
class DefaultPackagingProvider @Inject constructor(
    val orderCache: OrderCache,
) {
    /**
     * @return Возвращает изменённую упаковку, иначе упаковку по-умолчанию если она есть, иначе первую из доступных
     */
    fun get(product: DomainProduct): ProductPackaging? {
        // This check comes first, so a changed packaging in the cache is ignored for a product
        // with no packagings.
        if (!CollectionsUtils.notNullAndNotEmpty(product.productPackagings))
            return null

        val changedPackaging = orderCache.changedPackagings[product.id]
        val defaultPackaging = product.productPackagings?.firstOrNull {
            it.packagingId == product.defaultPackaging
        }

        // The changed packaging is returned as stored, even if it is not among
        // product.productPackagings.
        return changedPackaging ?: defaultPackaging ?: product.productPackagings?.first()
    }

    operator fun get(productId: String) : ProductPackaging? {
        val product = orderCache.products[productId] ?: return null
        return get(product)
    }
}
