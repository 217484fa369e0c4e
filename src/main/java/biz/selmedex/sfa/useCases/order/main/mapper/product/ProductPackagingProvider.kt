/*
 * Returns the product's default packaging through DefaultPackagingProvider. It returns null
 * without asking that provider when CollectionsUtils reports that the product's packaging list is
 * null or empty.
 */
package biz.selmedex.sfa.useCases.order.main.mapper.product

import biz.selmedex.sfa.core.utils.CollectionsUtils
import biz.selmedex.sfa.data.models.models.ProductPackaging
import biz.selmedex.sfa.useCases.order.main.models.DomainProduct
import biz.selmedex.sfa.useCases.order.main.models.OrderCache

import javax.inject.Inject

class ProductPackagingProvider @Inject constructor(
        val orderCache: OrderCache,
        val defaultPackagingProvider: DefaultPackagingProvider
) {

    operator fun get(product: DomainProduct): ProductPackaging? {
        if (!CollectionsUtils.notNullAndNotEmpty(product.productPackagings)) return null
        return defaultPackagingProvider.get(product)
    }
}
