/*
 * Holds the working state of one order in a single shared instance: the loaded products and
 * promotions, manual packaging and price overrides, added and gift counts, settings, and lookup
 * maps for groups, brands and discounts. The has and get methods take a product id, look it up in
 * products, and then check changedPrices, relationshipDiscounts or the product's personal and
 * promotion prices. Promo offers start in validPromoOffers, and applyPromoOffer copies one into
 * either the discount set or the gift set. removeValidPromoOffer drops an offer from all three
 * collections by id. The lateinit fields must be assigned before anything reads them, or Kotlin
 * throws UninitializedPropertyAccessException; priceUtils, for example, is read by
 * hasPriceByDefaultPriceCategory.
 */
package biz.selmedex.sfa.useCases.order.main.models

import biz.selmedex.sfa.core.utils.ExchangeUtils
import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.data.models.models.Brand
import biz.selmedex.sfa.data.models.models.BrandPriceCategory
import biz.selmedex.sfa.data.models.models.Discount
import biz.selmedex.sfa.data.models.models.Group
import biz.selmedex.sfa.data.models.models.GroupPriceCategory
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings
import biz.selmedex.sfa.data.models.models.OrderTotals
import biz.selmedex.sfa.data.models.models.PersonalPrice
import biz.selmedex.sfa.data.models.models.Price
import biz.selmedex.sfa.data.models.models.PricePolicy
import biz.selmedex.sfa.data.models.models.ProductPackaging
import biz.selmedex.sfa.data.models.models.Relationship
import biz.selmedex.sfa.data.models.models.Settings
import biz.selmedex.sfa.data.models.models.promotions.Promotion
import biz.selmedex.sfa.order.utils.LimitUtils
import biz.selmedex.sfa.order.utils.PriceUtils
import biz.selmedex.sfa.promoOffers2.PromoOffer2
import java.util.concurrent.ConcurrentHashMap

class OrderCache {

    var products = HashMap<String, DomainProduct>()
    var promotions = HashMap<String, Promotion>()
    var changedPackagings = hashMapOf<String, ProductPackaging>()
    var changedPrices = hashMapOf<String, ChangedPrice>()
    /**
     * Keys are the ids returned by addedProductIds. Unlike the other maps, this one is a
     * ConcurrentHashMap.
     */
    var addedCounts = ConcurrentHashMap<String, ProductCount>()
    var giftCounts = hashMapOf<String, ProductCount>()

    var hasManualChangedPrice: Boolean = false
    var limitUtils: LimitUtils? = null
    var warehouseNames: Map<String, String> = hashMapOf()
    var priceCategoriesNames = hashMapOf<String, String>()

    var pricePolicy: PricePolicy? = null
    lateinit var orderSettings: OrderRelationshipSettings
    lateinit var userSettings: Settings

    lateinit var relationship: Relationship
    lateinit var allGroups: Map<String, Group>

    lateinit var groupPriceCategories: List<GroupPriceCategory>
    lateinit var brandPriceCategories: List<BrandPriceCategory>

    lateinit var groups: Map<String, Group>
    lateinit var brands: Map<String, Brand>
    /**
     * Brand ids and group ids are both keys in this one map, and getBrandDiscount and
     * getGroupDiscount read from it. A key mapped to null means no discount.
     */
    var relationshipDiscounts: Map<String, Discount?> = HashMap()

    var orderTotals: List<OrderTotals> = emptyList()

    lateinit var exchangeUtils: ExchangeUtils
    lateinit var priceUtils: PriceUtils

    var lastSavedDraftId: String? = null

    fun containsProduct(productId: String?): Boolean {
        return products.containsKey(productId)
    }

    fun hasBrandDiscount(productId: String): Boolean {
        return getBrandDiscount(productId) != null
    }

    fun hasChangedPrice(productId: String): Boolean {
        return changedPrices.containsKey(productId)
    }

    fun hasChangedPriceCategory(productId: String): Boolean {
        val price = changedPrices[productId]
        return price?.priceCategoryId != null
    }

    fun hasPersonalPriceWithPrice(productId: String): Boolean {
        // A personal price counts only when it is present and nonzero, so a stored price of 0.0
        // gives false.
        return getPersonalPrice(productId)?.price != null && getPersonalPrice(productId)?.price != 0.0
    }

    fun hasPersonalPriceWithDiscount(productId: String): Boolean {
        return getPersonalPrice(productId)?.discount != null
    }

    fun hasPersonalPrice(productId: String): Boolean {
        return getPersonalPrice(productId) != null
    }

    fun hasPriceByDefaultPriceCategory(productId: String): Boolean {
        val product = products[productId]
        // For an id that is not in products, this passes null to isAnyPriceExists.
        return priceUtils.isAnyPriceExists(product?.productPrices)
    }

    fun hasGroupDiscount(productId: String): Boolean {
        return getGroupDiscount(productId) != null
    }

    fun hasPromotion(productId: String): Boolean {
        // The !! cannot fail here, because containsProduct is checked first and the map holds only
        // non-null values.
        return containsProduct(productId) && products[productId]!!.promotionPrice != null
    }

    fun hasPromotionWithPrice(productId: String): Boolean {
        return promotionPrice(productId) != null
    }

    fun hasCustomPrice(productId: String): Boolean {
        // An entry in changedPrices may carry only a discount or only a category, so the entry
        // being present is not enough.
        return hasChangedPrice(productId) && changedPrices[productId]?.price != null
    }

    fun hasPromotionWithDiscount(productId: String): Boolean {
        return promotionDiscount(productId) != null
    }

    fun hasCustomDiscount(productId: String): Boolean {
        // The discount must be strictly positive, so 0.0 gives false even though an entry exists.
        return hasChangedPrice(productId) && changedPrices[productId]?.discount != null && changedPrices[productId]!!.discount!! > 0
    }

    fun getPersonalPrice(productId: String): PersonalPrice? {
        return products[productId]?.personalPrice
    }

    fun getBrandDiscount(productId: String): Discount? {
        val product = products[productId]
        // For an unknown product the key is null, and the lookup returns null.
        return relationshipDiscounts[product?.brandId]
    }

    fun getGroupDiscount(productId: String): Discount? {
        val product = products[productId]
        return relationshipDiscounts[product?.groupId]
    }

    fun promotionPrice(productId: String): Price? {
        return products[productId]?.promotionPrice?.price
    }

    fun promotionDiscount(productId: String): Double? {
        return products[productId]?.promotionPrice?.discount
    }

    /**
     * Takes ids from every entry, including entries with a zero total. Duplicates are kept when
     * several products share a warehouse.
     */
    fun getWarehousesFromAddedCounts(): List<String> {
        val warehouseIds = mutableListOf<String>()
        addedCounts.values.forEach {
            warehouseIds.addAll(it.warehouseIds)
        }
        return warehouseIds
    }

    val giftProductIds: List<String>
        get() {
        val ids: MutableList<String> = mutableListOf()
        for ((key, value) in giftCounts) {
            // Entries with a zero total stay in the map but are left out here, as in
            // addedProductIds and added.
            if (value.fromAllWarehouses != 0.0) {
                ids.add(key)
            }
        }
        return ids
    }

    val addedProductIds: List<String>
        get() {
        val ids: MutableList<String> = mutableListOf()
        for ((key, value) in addedCounts) {
            if (value.fromAllWarehouses != 0.0) {
                ids.add(key)
            }
        }
        return ids
    }

    /**
     * Builds a new map on each read, so changes to the result do not reach addedCounts.
     */
    val added: Map<String, ProductCount>
        get() {
        val ids: MutableMap<String, ProductCount> = mutableMapOf()
        for ((key, value) in addedCounts) {
            if (value.fromAllWarehouses != 0.0) {
                ids[key] = value
            }
        }
        return ids
    }

    /**
     * Worked example: a manually chosen packaging with value 12 gives 12; with none chosen, a
     * default packaging of value 6 gives 6; if neither matches, the result is 1.0.
     */
    fun getPiecesQuantityInSelectedPackage(productId: String): Double {
        val product = products[productId]
        val packaging = changedPackagings[productId]
        // A manually chosen packaging wins over the product's default one
        val value = if (packaging != null) {
            packaging.value
        } else {
            product?.productPackagings?.firstOrNull {
                it.packagingId == product.defaultPackaging
            }?.value
        }
        return value ?: 1.0
    }

    fun addValidPromoOffer(promoOffer2: PromoOffer2) {
        // Duplicates are detected with PromoOffer2 equality. The whole list is logged on every
        // call.
        if (!validPromoOffers.contains(promoOffer2)) {
            validPromoOffers.add(promoOffer2)
        }
        LogUtils.log(TAG, validPromoOffers.toString())
    }

    fun removeValidPromoOffer(promoOffer2: PromoOffer2) {
        // Matching is by id rather than equality, so a copy of an offer with other fields changed
        // is still removed from every collection.
        validPromoOffers.firstOrNull { it.id == promoOffer2.id }?.let {
            validPromoOffers.remove(it)
        }
        appliedDiscountPromoOffers.firstOrNull { it.id == promoOffer2.id }?.let {
            appliedDiscountPromoOffers.remove(it)
        }
        giftPromoOffers.firstOrNull { it.id == promoOffer2.id }?.let {
            giftPromoOffers.remove(it)
        }
    }

    fun applyPromoOffer(id: String) {
        // An unknown id does nothing. An applied offer also stays in validPromoOffers.
        val promoOffer = validPromoOffers.firstOrNull { it.id == id }
        promoOffer?.let {
            // Type 0 offers are discounts, all others are gifts
            if (it.type == 0) {
                appliedDiscountPromoOffers.add(it)
            } else {
                giftPromoOffers.add(it)
            }
        }
    }

    var currentPromoOffer: PromoOffer2? = null
    var validPromoOffers = mutableListOf<PromoOffer2>()
    /**
     * sortedSetOf creates a TreeSet, so iteration order and duplicate detection follow
     * PromoOffer2's compareTo.
     */
    var appliedDiscountPromoOffers = sortedSetOf<PromoOffer2>()
    var giftPromoOffers = sortedSetOf<PromoOffer2>()

    companion object {
        const val TAG = "OrderCache"

        @JvmStatic
        var INSTANCE: OrderCache? = null

        @JvmStatic
        val instance: OrderCache
            get() {
                // The cache is created lazily on the first access to instance.
                if (INSTANCE == null) {
                    INSTANCE = OrderCache()
                }
                return INSTANCE!!
            }

        @JvmStatic
        fun invalidate() {
            // This drops all cached state. The next access to instance returns an empty cache
            // whose lateinit fields are unset again.
            INSTANCE = null
        }

        @JvmStatic
        fun isPresent(): Boolean {
            return INSTANCE != null
        }
    }
}
