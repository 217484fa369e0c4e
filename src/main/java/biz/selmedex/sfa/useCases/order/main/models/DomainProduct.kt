/*
 * Holds one product for the order screen: the constructor carries its fixed attributes, while the
 * mutable fields below start empty, null or false and are filled in later with promotion, pricing,
 * stock and history data. Among the constructor values, only productPackagings can be reassigned.
 */
package biz.selmedex.sfa.useCases.order.main.models

import android.text.Spannable
import biz.selmedex.sfa.data.models.models.EntityProperty
import biz.selmedex.sfa.data.models.models.Image
import biz.selmedex.sfa.data.models.models.PersonalPrice
import biz.selmedex.sfa.data.models.models.ProductPackaging
import biz.selmedex.sfa.data.models.models.ProductPrice
import biz.selmedex.sfa.data.models.models.Property
import biz.selmedex.sfa.order.models.PromotionPrice

class DomainProduct(
    val id: String,
    val groupId: String,
    val brandId: String,
    val name: String,
    val article: String?,
    val hasImage: Boolean,
    val images: List<Image>?,
    val inBox: Double?,
    val active: Boolean,
    val weighted: Boolean?,
    val barcode: String?,
    val minOrder: Double?,
    val multiplicity: Double?,
    val expirationDate: String?,
    val defaultPackaging: String?,
    val f1NotEnabled: Boolean,
    val f2NotEnabled: Boolean,
    val version: Long,
    val properties: List<Property>?,
    var productPackagings: List<ProductPackaging>?
) {
    var hasPromotion: Boolean = false
    /**
     * Null until promotion data is attached; this class does not tie it to hasPromotion, so the
     * two are set separately.
     */
    var promoOfferTypes: MutableList<Int>? = null
    var hasProductSet: Boolean = false
    var salesHistory: Spannable? = null
    var recentlyOrdered: Boolean = false
    var promotionPrice: PromotionPrice? = null
    var personalPrice: PersonalPrice? = null
    var entityProperties: List<EntityProperty>? = null
    var productPrices: List<ProductPrice>? = null
    /**
     * Starts as an empty WarehouseStocks rather than null, so readers need no null check before it
     * is replaced.
     */
    var stocks: WarehouseStocks = WarehouseStocks()
    var fullHistory = ""
}
