/*
 * Turns an order's domain products into ViewProduct rows for display, made up of name, price,
 * count, a styled stock line with status icons and an optional store-check line. The three public
 * map overloads feed into one another: ids are looked up in orderCache.products, the collection
 * overload maps each element, and the single-product overload builds every field from the injected
 * providers and the private span builders. The store-check span is built first because its text
 * decides whether buildProductInfo shows the store-check icon. When asked to, the single-product
 * map divides the order cache's added counts in place, so it changes shared cache state.
 */
package biz.selmedex.sfa.useCases.order.main.mapper.product

import android.app.Application
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.CollectionsUtils
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.models.models.Image
import biz.selmedex.sfa.data.models.models.ProductPackaging
import biz.selmedex.sfa.data.models.models.StoreCheck
import biz.selmedex.sfa.data.models.models.StoreCheckPosition
import biz.selmedex.sfa.useCases.order.main.business.price.PriceCalculator
import biz.selmedex.sfa.useCases.order.main.models.DomainProduct
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.ProductCount
import biz.selmedex.sfa.useCases.order.main.models.ViewProduct

import java.text.DecimalFormat

import javax.inject.Inject

/**
 * Shared formatter with grouping separators and up to four fraction digits, so 1234.5 becomes
 * "1,234.5"; the separator characters follow the default locale.
 */
val warehouseStockFormat = DecimalFormat("#,###.####")

class DomainToViewProductMapper @Inject constructor(
    private val priceCalculator: PriceCalculator,
    private val productInfoProvider: ProductInfoProvider,
    private val productPackagingProvider: ProductPackagingProvider,
    private val productChangePriceProvider: ProductChangePriceProvider,
    private val viewCountProvider: ViewCountProvider,
    private val priceProvider: ProductPriceProvider,
    private val context: Application
) {
    // Builds "Store Check: <total>" with the label in gray and the numbers in black. When settings
    // list more than one position, it adds a breakdown in the fixed order shelf, warehouse,
    // common, with a slash only between the ones included. For example, positions [shelf, common]
    // with shelf 2 and common 3.5 give a total of "5.5" and the text "Store Check: 5.5 (2/3.5)".
    private fun buildStoreCheckInfo(storeCheck: StoreCheckPosition): SpannableStringBuilder {
        val dataSource = DataSource.getInstance()
        val settings = dataSource.settings
        val positions = settings.storeCheck
        // Callers only get here when at least one value is set, so this total is numeric text and
        // formatNumberString can parse it.
        val total = storeCheck.getStoreCheckTotal()
        return SpannableStringBuilder().apply {
            append("Store Check: ")
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_icons)),
                0,
                this.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append(formatNumberString(total))
            if (positions.size > 1) {
                append(" (")
                if (positions.contains("shelf")) {
                    append(formatNumber(storeCheck.shelf))
                }
                if (positions.contains("warehouse")) {
                    if (positions.contains("shelf")) {
                        append("/")
                    }
                    append(formatNumber(storeCheck.warehouse))
                }
                if (positions.contains("common")) {
                    if (positions.contains("shelf") || positions.contains("warehouse")) {
                        append("/")
                    }
                    append(formatNumber(storeCheck.common))
                }
                append(")")
            }
            // 13 is the length of "Store Check: ", so the black span covers the total and the
            // breakdown only.
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_black)),
                13,
                this.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun formatNumberString(value: String?): String {
        value?.let {
            val number = it.toDouble()
            return if (number % 1 != 0.0) number.toString() else number.toInt().toString()
        }
        return " - "
    }

    // Same formatting for a Double, so 3.0 becomes "3" and null becomes " - "; toInt saturates at
    // the Int range for very large whole values.
    private fun formatNumber(value: Double?): String {
        return value?.let {
            if (it % 1 != 0.0) it.toString() else it.toInt().toString()
        } ?: " - "
    }


    // Adds icons in a fixed order: product set, promotion, one icon per promo offer type, recently
    // ordered, then store check. It follows them with the gray warehouse label and the stock. With
    // more than one warehouse name, the stock of the order's warehouse is shown in green followed
    // by the total in parentheses, such as "12 (40)"; otherwise only the total is shown.
    private fun buildProductInfo(
        orderCache: OrderCache,
        product: DomainProduct,
        storecheckInfo: String
    ): Spannable {
        return SpannableStringBuilder().apply {
            if (product.hasProductSet) {
                appendIconSpan(
                    this,
                    context,
                    R.drawable.ic_focus_small,
                    R.color.colorWarningPromotion
                )
            }
            if (product.hasPromotion) {
                // A color of 0 makes appendIconSpan skip tinting, so the icon keeps its own
                // colors.
                appendIconSpan(this, context, R.drawable.ic_sale, 0)
            }
            product.promoOfferTypes?.forEach {
                // Offer type 0 gets the tinted promo icon, and any other type gets the gift icon.
                if (it.toInt() == 0) {
                    appendIconSpan(
                        this,
                        context,
                        R.drawable.ic_promo_small,
                        R.color.blue_button
                    )
                } else {
                    appendIconSpan(this, context, R.drawable.ic_gift, 0)
                }
            }
            if (product.recentlyOrdered) {
                appendIconSpan(
                    this,
                    context,
                    R.drawable.ic_regular,
                    R.color.color_royal_green
                )
            }
            // An empty string here means buildStoreCheckSpan found no store-check value for this
            // product.
            if (storecheckInfo.isNotEmpty()) {
                appendIconSpan(
                    this,
                    context,
                    R.drawable.ic_storcheck_small,
                    R.color.color_royal_green
                )
            }
            append(
                context.getString(R.string.product_info_warehouse_amount),
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_icons
                    )
                ),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(" ")
            if (orderCache.warehouseNames.size > 1) {
                val warehouseStock = product.stocks
                    .getByWarehouse(orderCache.orderSettings.warehouseId ?: "")
                append(
                    warehouseStockFormat.format(warehouseStock),
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.color_royal_green
                        )
                    ),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append(" (${warehouseStockFormat.format(product.stocks.fromAll)})")
            } else {
                append(warehouseStockFormat.format(product.stocks.fromAll))
            }
        }
    }

    // Takes the last store check whose productIds contain the product, then that product's
    // position in it. The inline let lets the return below leave this function with the formatted
    // store-check text. Every other path, including a null list, no matching check or no values,
    // returns the empty builder.
    private fun buildStoreCheckSpan(
        product: DomainProduct,
        storeChecks: List<StoreCheck>?
    ): Spannable {
        return SpannableStringBuilder().apply {
            storeChecks?.let { checks ->
                checks.lastOrNull { storeCheck ->
                    // Loads the positions from JSON before they are read below
                    storeCheck.getPositionsFromJson()

                    // lastOrNull walks from the end, so JSON positions are loaded only for the
                    // checks examined until a match is found.
                    storeCheck.productIds.contains(product.id)

                }?.positions?.find {
                    product.id == it.productId
                }?.let {
                    if (it.hasStoreCheckValue()) {
                        return buildStoreCheckInfo(it)
                    }
                }
            }
        }
    }

    // Appends the icon as an image span surrounded by spaces
    private fun appendIconSpan(builder: SpannableStringBuilder, context: Context, @DrawableRes  iconRes: Int, @ColorRes colorRes: Int) {
        builder.append(" ")
        // The non-null assertion throws if the drawable resource cannot be loaded.
        val icon = ContextCompat.getDrawable(context, iconRes)!!
        // Any colorRes that is not positive, such as the 0 passed for the sale and gift icons,
        // leaves the icon untinted.
        if (colorRes > 0) {
            icon.setTint(ContextCompat.getColor(context, colorRes))
        }
        // ImageSpan draws the drawable within its bounds, so without them the icon would have no
        // size.
        icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        // The span covers only the single space appended above, so the image takes that
        // character's place; the two trailing spaces separate it from the next item.
        builder.setSpan(
            ImageSpan(icon, ImageSpan.ALIGN_BASELINE),
            builder.length - 1,
            builder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append("  ")
    }

    private fun getFirstImageUrl(images: List<Image>?): String? {
        // Null when the list is null or empty.
        return images?.firstOrNull()?.url
    }

    private fun createProductName(
        product: DomainProduct
    ): Spannable {
        val nameSpannable = SpannableStringBuilder()
        nameSpannable.append(product.name)
        return nameSpannable
    }

    // With two or more packagings, sorts them by value and returns the second smallest, truncated
    // to Int; values 1, 12 and 6 sort to 1, 6, 12 and give 6. A null or single-element list gives
    // 1.
    private fun getSecondPackagingValue(productPackagings: List<ProductPackaging>?): Int {
        return productPackagings?.let {
            return if (it.size > 1) {
                val sortedElements = it.sortedBy { packaging -> packaging.value }
                return sortedElements[1].value.toInt()
            } else {
                1
            }
        } ?: 1
    }

    // Converts the added counts per warehouse into units of the given packaging
    private fun scaleCountsByPackaging(packaging: ProductPackaging?, productCount: ProductCount?) {
        // A null or zero packaging value leaves the counts untouched, which avoids dividing by
        // zero. Otherwise each count is replaced in the same map, so 24 with a packaging value of
        // 12 becomes 2.0.
        packaging?.value?.takeIf { it != 0.0 }?.let { productPackagingValue ->
            productCount?.countByWarehouse?.let { countByWarehouse ->
                countByWarehouse.forEach { (key, value) -> 
                    countByWarehouse[key] = value / productPackagingValue
                }
            }
        }
    }

    // True as soon as any one of the three values is present.
    private fun StoreCheckPosition.hasStoreCheckValue() =
        common != null || warehouse != null || shelf != null

    // Adds up whichever values are present and returns Double text such as "5.0"; returns " - "
    // only when all three are null.
    private fun StoreCheckPosition.getStoreCheckTotal(): String {
        if (common == null && warehouse == null && shelf == null) {
            return " - "
        }
        var total = 0.0
        common?.let { total += it.toDouble() }
        warehouse?.let { total += it.toDouble() }
        shelf?.let { total += it.toDouble() }
        return total.toString()
    }

    // Ids missing from the cache are dropped silently. This path passes no store checks and never
    // rescales counts.
    fun map(productIds: Set<String>, orderCache: OrderCache): List<ViewProduct> {
        val cachedProducts = orderCache.products
        val products = productIds
            .mapNotNull { cachedProducts[it] }
        return map(products, orderCache)
    }

    fun map(
        domainProducts: Collection<DomainProduct>,
        orderCache: OrderCache,
        storeChecks: List<StoreCheck>? = null,
        shouldCorrectAddedCountByDefaultPackaging: Boolean = false
    ): List<ViewProduct> {
        // Maps each product on its own; the rescaling flag applies to every product in the
        // collection.
        return domainProducts.map {
            map( it, orderCache, storeChecks, shouldCorrectAddedCountByDefaultPackaging)
        }
    }

    fun map(
        product: DomainProduct,
        orderCache: OrderCache,
        storeChecks: List<StoreCheck>? = null,
        shouldCorrectAddedCountByDefaultPackaging: Boolean = false
    ): ViewProduct {
        // The packaging is read before any rescaling, so the counts are divided by the same
        // packaging whose shortName is shown.
        val productPackaging = productPackagingProvider[product]

        // This runs before the count and other fields are built. Because the division changes the
        // cache, calling map again with the flag set divides the counts a second time.
        if (shouldCorrectAddedCountByDefaultPackaging) {
            scaleCountsByPackaging(productPackaging, orderCache.addedCounts[product.id])
        }

        val name = createProductName(product)
        val price = priceCalculator.getPrice(product.id)
        val imageUrl = getFirstImageUrl(product.images)

        val viewPrice = priceProvider[price]
        val count = viewCountProvider[product, price]
        val canChangePrice = productChangePriceProvider.canChangePrice(product)
        val additionalInfo =
            productInfoProvider.additionalInfo(orderCache, price, product)
        // Built before the product info, since its text decides whether the store-check icon is
        // added.
        val storeCheckSpan = buildStoreCheckSpan(product, storeChecks)
        val productInfo = buildProductInfo(orderCache, product, storeCheckSpan.toString())
        // True for any non-empty list, even one that holds a single packaging.
        val hasMultipleProductPackaging =
            CollectionsUtils.notNullAndNotEmpty(product.productPackagings)
        val multiTouchCount = getSecondPackagingValue(product.productPackagings)

        return ViewProduct(
            id = product.id, name = name,
            article = product.article,
            groupId = product.groupId,
            brandId = product.brandId,
            imageUrl = imageUrl,
            version = product.version,
            price = viewPrice,
            warehouseStocks = productInfo,
            viewCount = count,
            hasPromotion = product.hasPromotion,
            hasProductSet = product.hasProductSet,
            packaging = productPackaging?.shortName,
            hasPackaging = hasMultipleProductPackaging,
            canChangePrice = canChangePrice,
            multiTouchCount = multiTouchCount,
            salesHistory = product.salesHistory,
            additionalInfo = additionalInfo,
            storeCheckInfo = storeCheckSpan,
            expanded = false,
            history = product.fullHistory
        )

    }

    companion object {
        @Deprecated("If product has list of packaging more or than one, we choose the packaging for multitouch")
        const val DEFAULT_MULTITOUCH_COUNT = 1

        @Deprecated("If there's only one packaging, we choose it for multitouch. Otherwise — choose previous after 1st")
        const val INDEX_MULTITOUCH_PACKAGE = 1
    }
}
