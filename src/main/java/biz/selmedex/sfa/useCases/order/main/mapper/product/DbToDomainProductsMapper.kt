/*
 * Converts database Product records into DomainProduct objects and then fills in each one's
 * pricing, promotion, stock, packaging and sales-history details. map(List) must run first: it
 * prepares each record and builds an insertion-ordered map keyed by product id. mapOtherFields
 * then changes those same DomainProduct objects in place. It builds lookups for promotions and
 * packagings once, and scans the other input lists separately for each product. The sales history
 * becomes a SpannableStringBuilder colored with resources resolved through the injected
 * Application context.
 */
package biz.selmedex.sfa.useCases.order.main.mapper.product

import android.app.Application
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.CollectionsUtils
import biz.selmedex.sfa.data.datastore.product_card.models.ProductAmountByDate
import biz.selmedex.sfa.data.datastore.product_card.models.ProductStatus
import biz.selmedex.sfa.data.models.models.EntityProperty
import biz.selmedex.sfa.data.models.models.Packaging
import biz.selmedex.sfa.data.models.models.PersonalPrice
import biz.selmedex.sfa.data.models.models.Product
import biz.selmedex.sfa.data.models.models.ProductPrice
import biz.selmedex.sfa.data.models.models.ProductSetPosition
import biz.selmedex.sfa.data.models.models.promotions.PromotionPosition
import biz.selmedex.sfa.order.models.PromotionPrice
import biz.selmedex.sfa.useCases.order.main.models.DomainProduct
import biz.selmedex.sfa.useCases.order.main.models.WarehouseStocks
import biz.selmedex.sfa.utils.SalesHistoryHelper
import javax.inject.Inject

class DbToDomainProductsMapper @Inject constructor(
    private val context: Application,
) {
    /**
     * The LinkedHashMap keeps the order of dbProducts. A repeated id replaces the earlier value
     * but keeps the position where that id first appeared.
     */
    fun map(dbProducts: List<Product>) : LinkedHashMap<String, DomainProduct> {
        val domainProducts: LinkedHashMap<String, DomainProduct> = LinkedHashMap()

        for (dbProduct in dbProducts) {
            // Runs on every record just before map(dbProduct) copies its fields, so whatever this
            // conversion sets is visible in the copied values.
            dbProduct.convertJsonsToInnerModels()
            val domainProduct = map(dbProduct)

            domainProducts[domainProduct.id] = domainProduct
        }

        return domainProducts
    }

    /**
     * @param stocks По ключу productId
     */
    fun mapOtherFields(
        properties: Map<String, List<EntityProperty>>,
        products: LinkedHashMap<String, DomainProduct>,
        stocks: Map<String, WarehouseStocks?>,
        personalPrices: List<PersonalPrice>,
        promotionPositions: List<PromotionPosition>,
        salesHistories: Map<String, List<ProductAmountByDate>>,
        productPrices: List<ProductPrice>,
        packagings: List<Packaging>,
        productSets: HashMap<String, ProductSetPosition>,
        recentProducts: List<ProductStatus>,
    ) {
        // Returns nothing; every value in products is mutated. Promotions and packagings are
        // indexed once here. Personal prices, recent products and product prices are scanned in
        // full for each product, so the cost grows with the number of products times the size of
        // each list.
        val promotionsByProduct = groupPromotionsByProduct(promotionPositions)
        val packagingById = packagingsById(packagings)

        for (domainProduct in products.values) {
            // Becomes null when properties has no entry for this id, replacing any earlier value.
            domainProduct.entityProperties = properties[domainProduct.id]

            // A missing or null stock entry keeps the stocks the product already had instead of
            // clearing them.
            val productStocks = stocks[domainProduct.id] ?: domainProduct.stocks
            domainProduct.stocks = productStocks

            val personalPrice = findPersonalPrice(personalPrices, domainProduct)
            domainProduct.personalPrice = personalPrice

            // Only untyped positions (promoOfferType == null) give a promotion price and set
            // hasPromotion. Typed ones go to promoOfferTypes. Example: positions with types [null,
            // X] give a price from the first, hasPromotion = true and promoOfferTypes gaining X.
            val promotions = promotionsByProduct[domainProduct.id]
            domainProduct.promotionPrice = findPromotionPrice(promotions)
            domainProduct.hasPromotion =
                promotions != null && promotions.any { it.promoOfferType == null }

            promotions?.forEach {
                if (it.promoOfferType != null) {
                    // Extends the list the product already holds rather than replacing it.
                    if (domainProduct.promoOfferTypes != null) {
                        domainProduct.promoOfferTypes!!.add(it.promoOfferType!!)
                    } else {
                        domainProduct.promoOfferTypes = mutableListOf(it.promoOfferType!!)
                    }
                }
            }

            // Only the presence of a key matters; the ProductSetPosition value itself is not read.
            domainProduct.hasProductSet = productSets[domainProduct.id] != null

            val salesHistory = salesHistories[domainProduct.id]
            domainProduct.salesHistory = buildSalesHistory(salesHistory)

            // Takes the first status with this id. When none matches, null is passed to
            // getRecentSales, and recentlyOrdered is true only if the returned text is not blank.
            val product = recentProducts.firstOrNull { it.productId == domainProduct.id }
            val recentSales = SalesHistoryHelper.getRecentSales(context, product)
            domainProduct.recentlyOrdered = recentSales.isNotBlank()
            domainProduct.fullHistory = recentSales

            attachProductPrices(domainProduct, productPrices)

            applyPackagingDetails(domainProduct, packagingById)
        }
    }

    /**
     * Copies plain fields only. Stocks, prices, promotions and packaging names stay at their
     * defaults until mapOtherFields fills them.
     */
    fun map(dbProduct: Product) : DomainProduct {
        return DomainProduct(
            id = dbProduct.id,
            groupId = dbProduct.groupId,
            brandId = dbProduct.brandId,
            name = dbProduct.name,
            article = dbProduct.article,
            hasImage = dbProduct.isHasImage,
            images = dbProduct.images,
            inBox = dbProduct.inBox,
            active = dbProduct.isActive,
            weighted = dbProduct.isWeighted,
            barcode = dbProduct.barcode,
            minOrder = dbProduct.minOrder,
            multiplicity = dbProduct.multiplicity,
            expirationDate = dbProduct.expirationDate,
            defaultPackaging = dbProduct.defaultPackagingId,
            f1NotEnabled = dbProduct.isF1NotEnabled,
            f2NotEnabled = dbProduct.isF2NotEnabled,
            version = dbProduct.version,
            properties = dbProduct.properties,
            productPackagings = dbProduct.productPackagings,
        )
    }

    private fun applyPackagingDetails(
        domainProduct: DomainProduct,
        packagings: Map<String, Packaging>
    ) {
        // A product with null or empty packagings is left untouched.
        if (!CollectionsUtils.notNullAndNotEmpty(domainProduct.productPackagings))
            return

        for (productPackaging in domainProduct.productPackagings!!) {
            // Packaging ids missing from the lookup are skipped, so those entries keep their
            // current name, order limits and weighted flag.
            val packaging = packagings[productPackaging.packagingId] ?: continue

            productPackaging.name = packaging.name
            productPackaging.shortName = packaging.shortName
            productPackaging.minOrder = packaging.minOrder
            productPackaging.multiplicity = packaging.multiplicity
            productPackaging.isWeighted = packaging.isWeighted
        }
    }

    /**
     * With a duplicate packaging id, the later entry in the list wins.
     */
    private fun packagingsById(packagings: List<Packaging>) : Map<String, Packaging> {
        val packagingByIds = HashMap<String, Packaging>()

        for (packaging in packagings) {
            packagingByIds[packaging.id] = packaging
        }

        return packagingByIds
    }

    private fun findPersonalPrice(
        personalPrices: List<PersonalPrice>,
        domainProduct: DomainProduct
    ) : PersonalPrice? {
        var personalPrice: PersonalPrice? = null

        // The whole list is scanned and the last matching entry in list order wins, whether it
        // matched by group or by brand. Example: [A matches group, B matches brand] gives B, and
        // [B, A] gives A. Null group or brand ids never match, even when the product's own id is
        // null.
        for (personalPriceIter in personalPrices) {
            if (personalPriceIter.groupId != null && personalPriceIter.groupId == domainProduct.groupId) {
                personalPrice = personalPriceIter
            }

            if (personalPriceIter.brandId != null && personalPriceIter.brandId == domainProduct.brandId) {
                personalPrice = personalPriceIter
            }
        }

        return personalPrice
    }

    private fun groupPromotionsByProduct(
        promotionPositions: List<PromotionPosition>
    ) : HashMap<String, MutableList<PromotionPosition>> {
        val positionsByProducts = HashMap<String, MutableList<PromotionPosition>>()

        for (position in promotionPositions) {
            // Positions without an id are dropped before grouping.
            position.id ?: continue

            val existing = positionsByProducts[position.productId]

            // The first position in list order is kept for each type. This includes the null type,
            // so at most one untyped position survives per product, and findPromotionPrice returns
            // that one.
            if (existing != null) {
                // Учитывается только одна акция определённого типа
                if (existing.none { it.promoOfferType == position.promoOfferType })
                    existing.add(position)
            } else {
                // The first position seen for a product starts its list unconditionally.
                positionsByProducts[position.productId] = mutableListOf(position)
            }
        }

        return positionsByProducts
    }

    /**
     * Returns the discount of the first untyped position together with its first price, or null if
     * it has no prices. Returns null when the list is null, empty or contains only typed
     * positions.
     */
    private fun findPromotionPrice(promotionPositions: MutableList<PromotionPosition>?) : PromotionPrice? {
        if (promotionPositions.isNullOrEmpty())
            return null

        for (promotionPosition in promotionPositions) {
            if (promotionPosition.promoOfferType == null) {
                return PromotionPrice(
                    promotionPosition.discount,
                    promotionPosition.prices.firstOrNull()
                )
            }
        }

        return null
    }

    /**
     * Each entry becomes "date / amount" followed by three spaces, with the date part gray and the
     * amount black. Example: entries (d1, 3) and (d2, 5) give "d1 / 3   d2 / 5   ". A null or
     * empty list gives an empty builder.
     */
    private fun buildSalesHistory(productAmountByDates: List<ProductAmountByDate>?) : SpannableStringBuilder {
        val salesHistoryText = SpannableStringBuilder()

        if (CollectionsUtils.notNullAndNotEmpty(productAmountByDates)) {
            for (productAmount in productAmountByDates ?: listOf()) {
                val datePart = "${productAmount.date} / "
                salesHistoryText.append(datePart)

                // The start is computed from the builder length after appending, so the span
                // covers exactly the text just added. SPAN_EXCLUSIVE_EXCLUSIVE keeps later
                // appended text from taking this color.
                salesHistoryText.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_icons)),
                    salesHistoryText.length - datePart.length,
                    salesHistoryText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val amountPart = "${productAmount.amount}   "
                salesHistoryText.append(amountPart)

                salesHistoryText.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_black)),
                    salesHistoryText.length - amountPart.length,
                    salesHistoryText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return salesHistoryText
    }

    private fun attachProductPrices(
        product: DomainProduct,
        productPrices: List<ProductPrice>
    ) {
        // Builds a new filtered list on every call. A product with no matching prices gets an
        // empty list, not null.
        product.productPrices = productPrices.filter { it.productId == product.id }
    }
}
