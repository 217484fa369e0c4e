/*
 * Backs editing the sale price of a single product in the order held in OrderCache. getInitData
 * first records the product id and the cache's price policy, then zips price categories, the saved
 * price state, the last sale price and the order's relationship into one ChangePriceInitData for
 * display. The ChangePriceState it stores is the shared working state. The onXChanged handlers
 * rewrite it as the user picks a category or types a discount, markup or custom price, and the
 * validate methods check input against the price policy. confirm turns the state into a
 * ChangedPrice, stores it in the cache and returns the refreshed product view, so state must be
 * loaded before any handler, validator or confirm runs.
 */
package biz.selmedex.sfa.useCases.order.main

import android.app.Application
import android.text.TextUtils

import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.core.utils.SettingsUtils
import biz.selmedex.sfa.data.datastore.order_related.ChangePriceStateDataStore
import biz.selmedex.sfa.data.datastore.order_related.LastPriceDataStore
import biz.selmedex.sfa.data.datastore.order_related.OrderPriceCategoriesDataStore
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl
import biz.selmedex.sfa.data.models.models.PricePolicy
import biz.selmedex.sfa.data.models.models.Relationship
import biz.selmedex.sfa.useCases.order.main.business.price.DiscountPriceDataSource
import biz.selmedex.sfa.useCases.order.main.business.price.denormalizeDiscount
import biz.selmedex.sfa.useCases.order.main.business.price.getDenormalizeDiscountString
import biz.selmedex.sfa.useCases.order.main.business.price.getPercentString
import biz.selmedex.sfa.useCases.order.main.business.price.normalizeDiscount
import biz.selmedex.sfa.useCases.order.main.business.price.normalizeMarkup
import biz.selmedex.sfa.useCases.order.main.mapper.PriceCategoryToDomainMapper
import biz.selmedex.sfa.useCases.order.main.mapper.PriceCategoryToViewMapper
import biz.selmedex.sfa.useCases.order.main.mapper.product.DomainToViewProductMapper
import biz.selmedex.sfa.useCases.order.main.models.ChangePriceInitData
import biz.selmedex.sfa.useCases.order.main.models.ChangePriceState
import biz.selmedex.sfa.useCases.order.main.models.ChangedPrice
import biz.selmedex.sfa.useCases.order.main.models.DomainPriceCategory
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.PriceChangeSource
import biz.selmedex.sfa.useCases.order.main.models.ViewPriceCategory
import biz.selmedex.sfa.useCases.order.main.models.ViewProduct

import com.pushtorefresh.storio3.Optional

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import java.math.BigDecimal

import javax.inject.Inject

class ChangePriceUseCase @Inject constructor(
    private val lastPriceDataStore: LastPriceDataStore,
    private val orderPriceCategoriesDataStore: OrderPriceCategoriesDataStore,
    private val changePriceStateDataStore: ChangePriceStateDataStore,
    private val productPriceDataStore: ProductPriceDataStoreImpl,
    private val relationshipDataStore: RelationshipDataStoreImpl,
    private val priceCategoryToViewMapper: PriceCategoryToViewMapper,
    private val priceCategoryToDomainMapper: PriceCategoryToDomainMapper,
    private val discountPriceDataSource: DiscountPriceDataSource,
    private val domainToViewProductMapper: DomainToViewProductMapper,
    private val orderCache: OrderCache,
    val context: Application,
) {

    /**
     * Set by getInitData and used as the key for every later price lookup and for the cache write
     * in confirm.
     */
    private lateinit var productId: String
    /**
     * Assigned only inside fillInitData, so it stays uninitialised until the zipped observable
     * from getInitData emits; handlers called earlier throw.
     */
    lateinit var state: ChangePriceState
    /**
     * Copied from the cache in getInitData; the discount and markup validators dereference it with
     * !!, so they need getInitData to have run first.
     */
    private var pricePolicy: PricePolicy? = null
    /**
     * Filled as a side effect of getPriceCategories and read by fillInitData to name the category
     * of the last sale.
     */
    private var domainPriceCategories: List<DomainPriceCategory>? = null

    fun getInitData(productId: String): Observable<ChangePriceInitData> {
        this.productId = productId
        this.pricePolicy = orderCache.pricePolicy

        // Built before the product check, and the same instance is mutated and returned by every
        // zip emission.
        val initData = createInitData(pricePolicy)

        // A missing product is reported as an error emission rather than a thrown exception, so
        // getPriceCategories, which uses !! on the same lookup, is never reached for it.
        if (orderCache.products[productId] == null) {
            return Observable.error<ChangePriceInitData>(
                ProductNotFoundException("Product with id $productId was not found")
            )
        }

        // zip pairs the n-th item of each source, so one init result is produced only once all
        // four sources have emitted.
        return Observables.zip(
            getPriceCategories(productId),
            changePriceStateDataStore.getChangePriceState(productId),
            lastPriceDataStore.getLastPrice(productId),
            relationshipDataStore.getRelationship(orderCache.orderSettings.relationshipId)
        ) { priceCategories: List<ViewPriceCategory>, changePriceState: ChangePriceState, lastPrice: LastPriceDataStore.LastPrice, relationshipOptional: Optional<Relationship> ->
            fillInitData(
                changePriceState = changePriceState,
                productId = productId,
                priceCategories = priceCategories,
                initData = initData,
                lastPrice = lastPrice,
                relationshipOptional = relationshipOptional
            )
        }
    }

    fun createInitData(pricePolicy: PricePolicy?): ChangePriceInitData {
        return ChangePriceInitData(
            discountVisible = pricePolicy?.isDiscountPercentEnabled ?: false,
            markupVisible = pricePolicy?.isMarkupPercentEnabled ?: false,
            customPriceVisible = pricePolicy?.isPriceEditEnabled ?: false,
            discountBounds = roundedRange(pricePolicy?.discountPercentFrom, pricePolicy?.discountPercentTill),
            markupBounds = roundedRange(pricePolicy?.markupPercentFrom, pricePolicy?.markupPercentTill),
            isDiscountFractional = pricePolicy?.isDiscountPercentIsFractional,
            isMarkupFractional = pricePolicy?.isMarkupPercentIsFractional,
            isMarginVisible = false
        )
    }

    /**
     * Returns null when either bound is missing, so a policy with only one bound shows no range at
     * all.
     */
    fun roundedRange(from: Double?, to: Double?) : Pair<String, String>? {
        if (from == null || to == null) {
            return null;
        } else {
            return Pair(NumberUtils.roundToTwoDecimals(from), NumberUtils.roundToTwoDecimals(to))
        }
    }

    fun fillInitData(changePriceState: ChangePriceState, productId: String, priceCategories: List<ViewPriceCategory>, initData: ChangePriceInitData, lastPrice: LastPriceDataStore.LastPrice, relationshipOptional: Optional<Relationship>): ChangePriceInitData {
        val relationship = relationshipOptional.orNull()
        // An absent relationship counts as a non-fixed price category.
        initData.isFixedPrice = relationship?.isFixedPriceCategory ?: false

        state = changePriceState
        // Marks the saved category before the list is handed to initData, so the view receives it
        // already selected.
        selectPriceCategory(productId, priceCategories, changePriceState)
        initData.priceCategories = priceCategories

        // A null saved price is shown as zero followed by the currency, then one of the suffixes
        // below may be appended.
        initData.price = "${NumberUtils.roundToTwoDecimals(changePriceState.price ?: 0.0)} ${changePriceState.currency}"
        val lastPriceCategoryName = domainPriceCategories?.firstOrNull { it.id == lastPrice.lastPriceCategoryId }?.name
        // The category name is found only among categories loaded by getPriceCategories, whose
        // doOnNext runs before zip combines the item, so the list is current here.
        if (lastPriceCategoryName != null && lastPrice.isNotEmpty()) {
            initData.lastPrice = context.getString(R.string.last_sell_with_price_category, lastPrice.lastPriceStr, lastPriceCategoryName)
        } else {
            initData.lastPrice = lastPrice.lastPriceStr
        }
        initData.priceChangeSource = changePriceState.priceChangeSource
        when (changePriceState.priceChangeSource) {
            PriceChangeSource.CUSTOM_PRICE -> initData.customPrice = changePriceState.price.toString()
            PriceChangeSource.MARKUP -> {
                // Markup and discount share the state's discount field; the !! assumes a saved
                // MARKUP or DISCOUNT state always carries that value.
                val markup = getDenormalizeDiscountString(changePriceState.discount!!)
                initData.markup = markup
                initData.price += " (+$markup)"
            }
            PriceChangeSource.DISCOUNT -> {
                // Negated so the discount suffix reads as a minus sign followed by the rounded
                // positive amount.
                val discount = -denormalizeDiscount(changePriceState.discount!!)
                val round = NumberUtils.roundToTwoDecimalsWithReplacingComma(discount)
                initData.discount = round
                initData.price += " (-$round)"
            }
            PriceChangeSource.PRICE_CATEGORY -> {
                // Only a default discount from the category is shown, as a percent suffix; without
                // one the plain price stays.
                changePriceState.defaultDiscount?.let {
                    val defaultDiscount = denormalizeDiscount(it)
                    val defaultDiscountString = getPercentString(defaultDiscount)
                    initData.price = initData.price!! + " ($defaultDiscountString)"
                }
            }
            PriceChangeSource.NONE -> {
                initData.price = context.getString(R.string.empty_price)
            }
            else -> {}
        }
        initData.title = orderCache.products[productId]?.name
        // Margin visibility comes from the app settings.
        val orderMarginVisible = SettingsUtils.getSettings(context).isOrderMarginVisible
        initData.isMarginVisible = orderMarginVisible

        return initData
    }

    // Marks the state's price category as selected unless the price was entered manually
    fun selectPriceCategory(productId: String, priceCategories: List<ViewPriceCategory>, changePriceState: ChangePriceState) {
        val priceCategoryId = changePriceState.priceCategoryId
        // A custom price has no category, so nothing is marked; otherwise only the first category
        // whose id matches is selected.
        if (changePriceState.priceChangeSource == PriceChangeSource.CUSTOM_PRICE) {
            return
        }
        for (category in priceCategories) {
            if (category.id == priceCategoryId) {
                category.selected = true
                break
            }
        }
    }

    fun getPriceCategories(productId: String): Observable<List<ViewPriceCategory>> {
        // Safe to dereference only because getInitData already returned an error for a missing
        // product.
        val domainProduct = orderCache.products[productId]!!
        val relationshipId = orderCache.orderSettings.relationshipId
        val buyPrices = domainProduct.productPrices

        return orderPriceCategoriesDataStore.getPriceCategories(
            relationshipId = relationshipId,
            brandId = domainProduct.brandId,
            groupId = domainProduct.groupId,
            productPrices = domainProduct.productPrices
        ).map { priceCategories ->
            val costPrice = SettingsUtils.getSettings(context)?.costPriceCategoryId?.let { costPriceCategoryId ->
                productPriceDataStore.getProductPricesBlocking(costPriceCategoryId, listOf(productId))
            }

            priceCategories.map { priceCategory ->
                priceCategoryToDomainMapper.map(priceCategory, buyPrices, costPrice)
            }
        }.doOnNext {
            // Cached before mapping to view models so fillInitData can resolve category names by
            // id.
            domainPriceCategories = it
        }.map { domainPriceCategories ->
            domainPriceCategories.map { domainPriceCategory ->
                priceCategoryToViewMapper.map(domainPriceCategory)
            }
        }
    }

    /**
     * Combines the state's price, currency and entered discount with the state's default discount
     * and source read inside formatCurrentPrice.
     */
    fun getCurrentPrice(): String = formatCurrentPrice(state.price, state.currency, state.discount)

    fun formatCurrentPrice(price: Double?, currency: String?, discount: Double?): String {
        // Either value missing yields an empty string rather than a partial label.
        return if (price == null || currency == null) {
            ""
        } else {
            var res = "${NumberUtils.roundToTwoDecimals(price)} $currency"
            val defaultDiscount = state.defaultDiscount
            val enteredDiscount = discount
            // A custom price gets no discount suffix. Otherwise the default discount adds one
            // bracket, and with an entered discount a second bracket holds the sum of both.
            // Without a default, only the entered discount's bracket appears.
            if (state.priceChangeSource != PriceChangeSource.CUSTOM_PRICE) {
                if (defaultDiscount != null) {
                    val discountSum = discountPriceDataSource.getDiscountSum(productId, state.priceCategoryId, listOf(defaultDiscount))
                    res += " (${getPercentString(discountSum)} $currency)"

                    if (enteredDiscount != null) {
                        val fullDiscounts = discountPriceDataSource.getDiscountSum(productId, state.priceCategoryId, listOf(defaultDiscount, enteredDiscount))
                        res += " (${getPercentString(fullDiscounts)} $currency)"
                    }
                } else {
                    if (enteredDiscount != null) {
                        val fullDiscounts = discountPriceDataSource.getDiscountSum(productId, state.priceCategoryId, listOf(enteredDiscount))
                        res += " (${getPercentString(fullDiscounts)} $currency)"
                    }
                }
            }
            res
        }
    }

    fun onPriceCategoryChanged(priceCategoryId: String) {
        state.priceCategoryId = priceCategoryId
        // The price is recomputed from the new category together with both the entered and the
        // default discount.
        state.price = discountPriceDataSource.getPrice(productId, state.priceCategoryId, state.discount, state.defaultDiscount)
        // With no entered discount the source becomes PRICE_CATEGORY; otherwise the earlier
        // discount or markup source is usually kept.
        if (state.discount == null || state.discount == 0.1) {
            state.priceChangeSource = PriceChangeSource.PRICE_CATEGORY
        }
    }

    fun onDiscountChanged(text: String) {
        // BigDecimal throws on text that is not a number, so callers are expected to pass text
        // accepted by validateDiscount first.
        state.discount = normalizeDiscount(BigDecimal(text).toDouble())
        // When the order ignores other discounts, the category's default discount is left out of
        // the price and only the entered one applies.
        state.price = if (orderCache.orderSettings.isIgnoreOtherDiscounts) {
            discountPriceDataSource.getPrice(productId, state.priceCategoryId, state.discount, null)
        } else {
            discountPriceDataSource.getPrice(productId, state.priceCategoryId, state.discount, state.defaultDiscount)
        }
        state.priceChangeSource = PriceChangeSource.DISCOUNT
    }

    fun onMarkupChanged(text: String) {
        // A markup is stored in the same discount field, and the default discount is always
        // applied, unlike onDiscountChanged.
        state.discount = normalizeMarkup(BigDecimal(text).toDouble())
        state.price = discountPriceDataSource.getPrice(productId, state.priceCategoryId, state.discount, state.defaultDiscount)
        state.priceChangeSource = PriceChangeSource.MARKUP
    }

    fun onCustomPriceChanged(text: String) {
        // Clearing the category and discount means a later buildChangedPrice sends only price,
        // currency and default discount.
        state.discount = null
        state.price = BigDecimal(text).toDouble()
        state.priceCategoryId = null
        state.priceChangeSource = PriceChangeSource.CUSTOM_PRICE
    }

    fun validateBeforeConfirm(): Boolean {
        if (!this::state.isInitialized) {
            return false
        }
        // Confirmation needs a chosen source other than NONE, and every non-custom source also
        // needs a category.
        return if (state.priceChangeSource == null || state.priceChangeSource == PriceChangeSource.NONE) {
            false
        } else if (state.priceChangeSource != PriceChangeSource.CUSTOM_PRICE && state.priceCategoryId == null) {
            false
        } else {
            true
        }
    }

    /**
     * Returns null for any text BigDecimal accepts and a localized error otherwise.
     */
    fun validateNumber(text: String): String? {
        return try {
            BigDecimal(text)
            null
        } catch (e: Exception) {
            context.getString(R.string.error_not_valid_number)
        }
    }

    fun validateDiscount(text: String): String? {
        val errorMessage = validateNumber(text)
        if (errorMessage != null) return errorMessage
        val number = BigDecimal(text)
        // Bounds are inclusive. Zero is accepted even when outside them and returns at once,
        // skipping the category check. With bounds 5 to 20, input 0 gives null, input 3 gives the
        // range message, and input 10 with no category selected gives the category message.
        if (!number.isInRange(pricePolicy!!.discountPercentFrom, pricePolicy!!.discountPercentTill)) {
            return if (number.compareTo(BigDecimal(0)) != 0)
                context.getString(R.string.error_discount_is_not_in_range, NumberUtils.formatDoubleWithComma(pricePolicy!!.discountPercentFrom), NumberUtils.formatDoubleWithComma(pricePolicy!!.discountPercentTill))
            else
                null
        }
        if (TextUtils.isEmpty(state.priceCategoryId) || state.price == null) return context.getString(R.string.error_price_category_not_selected)
        return null
    }

    fun validateMarkup(text: String): String? {
        val errorMessage = validateNumber(text)
        if (errorMessage != null) return errorMessage
        val number = BigDecimal(text)
        // Same rules as validateDiscount, using the markup bounds: zero passes, other out-of-range
        // values report the bounds.
        if (!number.isInRange(pricePolicy!!.markupPercentFrom, pricePolicy!!.markupPercentTill)) {
            return if (number.compareTo(BigDecimal(0)) != 0)
                context.getString(R.string.error_markup_is_not_in_range, NumberUtils.formatDoubleWithComma(pricePolicy!!.markupPercentFrom), NumberUtils.formatDoubleWithComma(pricePolicy!!.markupPercentTill))
            else
                null
        }
        if (TextUtils.isEmpty(state.priceCategoryId) || state.price == null) return context.getString(R.string.error_price_category_not_selected)
        return null
    }

    /**
     * Compares by numeric value, so scale differences such as 5 and 5.00 count as equal; both ends
     * are inclusive.
     */
    fun BigDecimal.isInRange(from: Double, till: Double): Boolean = compareTo(BigDecimal(from)) >= 0 && compareTo(BigDecimal(till)) <= 0

    fun buildChangedPrice(): ChangedPrice = state.run {
        // The !! makes a null source throw, so callers are expected to check validateBeforeConfirm
        // first.
        when (state.priceChangeSource!!) {
            PriceChangeSource.CUSTOM_PRICE -> ChangedPrice(
                price = price,
                currency = currency,
                defaultDiscount = defaultDiscount,
                priceChangeSource = state.priceChangeSource!!
            )
            else -> {
                // Reclassifies the source from the stored value and writes it back to state. With
                // a discount of 1.2 it becomes MARKUP, with 0.9 DISCOUNT, and with exactly 1.0
                // PRICE_CATEGORY. A null discount keeps the current source.
                discount?.let { discount ->
                    state.priceChangeSource = when {
                        discount > 1.0 -> PriceChangeSource.MARKUP
                        discount < 1.0 -> PriceChangeSource.DISCOUNT
                        else -> PriceChangeSource.PRICE_CATEGORY
                    }
                }
                ChangedPrice(
                    priceCategoryId = priceCategoryId,
                    defaultDiscount = defaultDiscount,
                    discount = if (discount == 1.0) null else discount,
                    priceChangeSource = state.priceChangeSource!!
                )
            }
        }
    }

    fun confirm(): ViewProduct {
        val changedPrice = buildChangedPrice()
        // The flag is overwritten from this product alone, so confirming a non-custom price clears
        // it even if another product was set manually.
        orderCache.hasManualChangedPrice = changedPrice.priceChangeSource == PriceChangeSource.CUSTOM_PRICE
        // Replaces any earlier change for this product, and the mapper below reads it from the
        // cache to build the updated view.
        orderCache.changedPrices[productId] = changedPrice
        return domainToViewProductMapper.map(orderCache.products[productId]!!, orderCache)
    }
}
