/*
 * Builds the colored product description shown for an order line by joining two Rx sources. One
 * source loads the product's entity properties, copies in the product's own values and formats
 * them as colored "name value" runs. The other source resolves the price and appends the article,
 * price category, barcode, minimum order and multiplicity sections, in that order. Both sources
 * use the injected OrderCache, which supplies price category names, added counts and package
 * sizes. The same cache also drives the minimum-order check, which changes label colors and the
 * text returned by getMinOrder.
 */
package biz.selmedex.sfa.useCases.order.main.mapper.product

import android.app.Application
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.ModelIdsProvider
import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStoreImpl
import biz.selmedex.sfa.data.models.models.EntityProperty
import biz.selmedex.sfa.useCases.order.main.business.price.PriceCalculationFactory
import biz.selmedex.sfa.useCases.order.main.models.DomainProduct
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

class ProductInfoProvider @Inject constructor(
        val entityPropertyDataStore: EntityPropertyDataStoreImpl,
        val orderCache: OrderCache,
        val context: Application
) {

    /**
     * Zip pairs the first emission of each source, so the result emits once per source pair. The
     * property builder is mutated by append, so the property text always comes first, followed by
     * the additional info.
     */
    fun getAllProductInfo(product: DomainProduct): Observable<Spannable> {
        return Observables.zip(
                entityPropertiesObservable(product),
                additionalInfoObservable(product, orderCache)
        ) { t1, t2 -> t1.append(t2) }
    }

    private fun entityPropertiesObservable(product: DomainProduct): Observable<SpannableStringBuilder> {
        // The ids are collected first and the full definitions are then loaded from the data
        // store. Values are filled in before formatting, so names are shown with the product's own
        // values.
        return Observable.just(ModelIdsProvider.getIds(product.properties))
                .flatMap { entityPropertyDataStore.getEntityProperties(it) }
                .doOnNext { fillPropertyValues(product, it) }
                .map { formatEntityProperties(it) }
    }

    private fun additionalInfoObservable(product: DomainProduct, orderCache: OrderCache): Observable<Spannable> {
        return Observable.just(product).map {
            // The price comes from the calculation object that the factory builds for this product
            // id and cache. It may be null, and additionalInfo then leaves out the price category.
            val price = PriceCalculationFactory.getInstance(productId = it.id, orderCache = orderCache).price
            additionalInfo(orderCache, price, product)
        }
    }

    /**
     * Mutates the loaded EntityProperty objects in place. Each property takes the value of a
     * product property with the same id, and the last match wins when there are duplicates. The
     * product must have non-null properties here, because the !! throws otherwise.
     */
    private fun fillPropertyValues(product: DomainProduct, entityProperties: List<EntityProperty>) {
        entityProperties.forEach { entityProperty ->
            product.properties!!.forEach {
                if (it.propertyId == entityProperty.id)
                    entityProperty.value = it.value
            }
        }
    }

    private fun formatEntityProperties(properties: List<EntityProperty>): SpannableStringBuilder {
        var info = SpannableStringBuilder()
        properties.forEach { property ->
            val start = info.length
            info.append(property.name + " " + property.value + BULLET)
            info.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_color_text)),
                    start,
                    info.length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return info
    }

    /**
     * Sections are built so that only the article is unconditional. Every later section starts
     * with the separator and a gray label, followed by a colored value. For example, article 42
     * with only a barcode present gives: article label, space, 42, separator, barcode label,
     * space, barcode.
     */
    fun additionalInfo(orderCache: OrderCache, price: Price?, product: DomainProduct): SpannableStringBuilder {
        // The map lookup uses a null key when the price is null. The section is added only when
        // the lookup returns a name.
        val priceCategoryName = orderCache.priceCategoriesNames[price?.priceCategoryId]
        var info = SpannableStringBuilder()
        appendWithSpace(info, context.getString(R.string.product_info_article), context, grayIconsColor())
        appendWithSpace(info, product.article.toString(), context, blackTextColor())
        if (priceCategoryName != null) {
            appendWithBullet(info, context.getString(R.string.product_info_price_category), context, grayIconsColor())
            appendWithSpace(info, priceCategoryName, context, blackTextColor())
        }
        if (!product.barcode.isNullOrEmpty()) {
            appendWithBullet(info, context.getString(R.string.product_card_barcode), context, grayIconsColor())
            appendWithSpace(info, product.barcode!!, context, blackTextColor())
        }
        // Both colors come from the same min-order check. The title and the value therefore switch
        // to the warning color together.
        if (product.minOrder != null) {
            val titleColor = minOrderTitleColor(product)
            val valueColor = minOrderValueColor(product)
            val title = context.getString(R.string.product_info_min_order_title)
            val value = product.minOrder.toString()
            appendWithBullet(info, title, context, titleColor)
            appendWithSpace(info, value, context, valueColor)
        }
        if (product.multiplicity != null) {
            product.multiplicity.toString()
            appendWithBullet(info, context.getString(R.string.product_info_multiplicity_title), context, grayIconsColor())
            appendWithSpace(info, product.multiplicity.toString(), context, blackTextColor())
        }
        return info
    }

    /**
     * Only the appended text is colored. The separator before it keeps whatever color surrounds
     * it.
     */
    private fun appendWithBullet(info: SpannableStringBuilder, text: String, context: Context, color: Int) {
        info.append(BULLET)
        info.append(text)
        info.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)),
                info.length - text.length,
                info.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun appendWithSpace(info: SpannableStringBuilder, text: String, context: Context, color: Int) {
        // The leading space is skipped only at the very start of the builder. Later values
        // therefore always sit one space after their label.
        if (info.isNotEmpty())
            info.append(" ")
        info.append(text)
        info.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)),
                info.length - text.length,
                info.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * меняет цвет текста, если минимальный заказ не соблюден
     */
    private fun minOrderValueColor(product: DomainProduct): Int {
        return if (isMinOrderSatisfied(product)) {
            blackTextColor()
        } else {
            R.color.colorWarningPromotion
        }
    }

    private fun blackTextColor() = R.color.black_color_text

    private fun grayIconsColor() = R.color.gray_icons

    /**
     * меняет цвет текста, если минимальный заказ не соблюден
     */
    private fun minOrderTitleColor(product: DomainProduct): Int {
        return if (isMinOrderSatisfied(product)) {
            grayIconsColor()
        } else {
            R.color.colorWarningPromotion
        }
    }

    /**
     * Возвращает сообщение с минимальнм заказом, если минимальный заказ не соблюден
     */
    fun getMinOrder(product: DomainProduct): String? {
        // Returns null when the check passes, so callers can use null as meaning that no warning
        // is needed.
        return if (isMinOrderSatisfied(product)) null
        else minOrderText(context, product)
    }

    private fun minOrderText(context: Context, product: DomainProduct): String {
        // This needs a non-null minOrder. It is only reached when isMinOrderSatisfied returned
        // false, which requires minOrder to be set.
        return context.getString(R.string.product_info_min_order, NumberUtils.roundToTwoDecimals(product.minOrder!!))
    }

    /**
     * Минимаьный заказ соблюден?
     */
    private fun isMinOrderSatisfied(product: DomainProduct): Boolean {
        // A product with no minimum, or one not yet added to the order, counts as satisfied.
        product.minOrder ?: return true
        val addedCount = orderCache.addedCounts[product.id] ?: return true

        // The added package count is converted to pieces before the comparison. For example, 3
        // packages of 10 pieces gives 30, which is at least a minimum of 25, so the check passes.
        return addedCount.fromAllWarehouses * orderCache.getPiecesQuantityInSelectedPackage(product.id) >= product.minOrder!!
    }

    companion object {
        private const val BULLET = "  \u2219  "
    }
}
