/*
 * Backs the dialog in which the user picks gifts for the promo offer held in the shared
 * OrderCache. loadGifts fetches the offer's gift products, shows them at a zero price, and gives
 * each product that has no count yet the minimum the offer asks for. It sets those starting counts
 * through giftClickListener, the same path as a user's edit. Each count change is stored in
 * giftCounts and runs checkGifts, which tests the counts against the offer's group limits and
 * per-gift limits. checkGifts then posts the OK button's visibility and either a validation event
 * or a toast event, and applyGiftsToOrder passes the collected counts to PromoOffersInteractor.
 */
package biz.selmedex.sfa.promoOffers2

import android.app.Application
import android.text.SpannableString

import androidx.lifecycle.MutableLiveData

import biz.selmedex.sfa.R
import biz.selmedex.sfa.data.datastore.order_related.OrderProductsDataStore
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.base.BaseViewModel
import biz.selmedex.sfa.ui.order.adapter.GiftClickListener
import biz.selmedex.sfa.ui.order.viewmodel.CountChangeInteractor
import biz.selmedex.sfa.useCases.order.main.business.price.PriceCalculationFactory
import biz.selmedex.sfa.useCases.order.main.mapper.CategoriesProductMapper
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.ProductCount
import biz.selmedex.sfa.useCases.order.main.models.ViewCount
import biz.selmedex.sfa.useCases.order.main.models.ViewProduct

import com.android.core.lifecycle.SingleEvent

import javax.inject.Inject

import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.core.utils.NumberUtils

class ChooseGiftDialogViewModel @Inject constructor(
    private val context: Application,
    private val mProductDataStoreImpl: ProductDataStoreImpl,
    private val mOrderProductsDataStore: OrderProductsDataStore,
    private val mCategoriesProductMapper: CategoriesProductMapper,
    private val orderCache: OrderCache,
    private val mCountChangeInteractor: CountChangeInteractor,
    private val promoOffersInteractor: PromoOffersInteractor
) : BaseViewModel() {

    /**
     * Adapter rows built by loadGifts; onCountChanged edits the ViewProduct rows in this list in
     * place rather than posting a new list.
     */
    val gifts = MutableLiveData<List<AdapterModel>>()
    /**
     * Posted only with a valid result; a failed check signals through one of the two toast events
     * instead.
     */
    var giftsValidationResult: MutableLiveData<SingleEvent<GiftsValidationResult>> = MutableLiveData()
    /**
     * One entry per gift product with a count set. Its entries with a count above zero are the
     * distinct gift products chosen across all groups, which is what skuMin and skuMax are compared with.
     */
    var giftCounts: HashMap<String, ProductCount> = HashMap()
    /**
     * Posted when checkGifts fails and howToChange is false, meaning no count or sum check ran or
     * the last one found the value not below its minimum.
     */
    var showCantAddMoreGiftsToast = MutableLiveData<SingleEvent<Unit>>()
    /**
     * Posted when checkGifts fails and the last count or sum check found the value below its
     * minimum.
     */
    var showCantAddLessGiftsToast = MutableLiveData<SingleEvent<Unit>>()
    /**
     * Mirrors the latest checkGifts result.
     */
    var okBtnVisibility = MutableLiveData<Boolean>()
    val giftClickListener =
        object : GiftClickListener {
            // Replaces the product's whole ProductCount, so the count is kept only under the
            // order's default warehouse, or under an empty id if none is set.
            override fun onCountChanged(productId: String, countValue: Double, count: ViewCount) {
                giftCounts[productId] = ProductCount().apply {
                    putByDefaultWarehouse(orderCache.orderSettings.warehouseId.orEmpty(), countValue)
                }
                // Keeps the shown row's count in step with the stored one; if the list has no row
                // with this id, only giftCounts changes.
                gifts.value?.find { (it as? ViewProduct)?.id == productId }
                    ?.let { (it as? ViewProduct)?.viewCount = count }
                // Revalidates after every change, so the OK button and the toasts follow each
                // edit.
                checkGifts()
            }

        }

    /**
     * Every check is guarded by isSuccess, so the first failed check decides the result, while
     * later count or sum checks still rewrite howToChange. With no current offer nothing is
     * checked and the result is true. Returns the same value it posts to okBtnVisibility.
     */
    fun checkGifts(): Boolean {
        var isSuccess = true
        var howToChange = false // false - more, true - less
        val giftPreferences = orderCache.currentPromoOffer
        giftPreferences?.giftGroups?.let { groups ->
            for (group in groups) {
                // The chosen-product count covers all groups, and skuMax is checked only when
                // skuMin is set; with skuMin 1 and skuMax 2, three chosen gifts fail.
                group.skuMin?.let { skuMin ->
                    val chosenCount = giftCounts.count { it.value.fromAllWarehouses > 0.0 }
                    group.skuMax?.let {
                        if (isSuccess)
                            isSuccess = chosenCount <= it && chosenCount >= skuMin
                    }
                    if (isSuccess) isSuccess = chosenCount >= skuMin
                    context.getString(R.string.too_much_gift)
                }
                // Per-gift limits apply only to gifts that have an entry in giftCounts; count and
                // sum limits are multiplied by applyTimesCount, but packaging and property limits
                // are not.
                group.gifts.forEach { gift ->
                    giftCounts.forEach {
                        if (gift.productId == it.key) {
                            gift.countMin?.let { countMin ->
                                gift.countMax?.let { countMax ->
                                    if (isSuccess)
                                        // Example: countMin 2, countMax 4 and applyTimesCount 3
                                        // give the range 6..12; the count is cut to an Int before
                                        // the comparison.
                                        isSuccess = it.value.fromAllWarehouses.toInt() in
                                            (countMin * giftPreferences.applyTimesCount..countMax * giftPreferences.applyTimesCount)
                                }
                                // If the range check passed, the count must also equal countMin
                                // times applyTimesCount, so in the example only 6 passes.
                                if (isSuccess)
                                    isSuccess =
                                        it.value.fromAllWarehouses.toInt() == countMin * giftPreferences.applyTimesCount
                                // True when the count is below the scaled minimum, which picks the
                                // less toast if the check fails.
                                howToChange =
                                    it.value.fromAllWarehouses.toInt() < countMin * giftPreferences.applyTimesCount
                                context.getString(R.string.error_gifts)
                            }

                            // Packaging limits compare the pieces in the product's selected
                            // package, taken from OrderCache, not the chosen gift count.
                            gift.packagingId?.let { packagingId ->
                                val countForPackaging =
                                    orderCache.getPiecesQuantityInSelectedPackage(it.key)
                                gift.packagingMax?.let { packagingMax ->
                                    if (isSuccess)
                                        isSuccess =
                                            countForPackaging >= gift.packagingMin!! && countForPackaging <= packagingMax
                                }
                                if (isSuccess)
                                    isSuccess = countForPackaging >= gift.packagingMin!!
                                context.getString(R.string.too_much_gift)
                            }

                            // Finds the product's property with the gift's entityPropertyId; a
                            // value that does not parse as a number counts as 0.0, and a product
                            // without properties is not checked.
                            gift.entityPropertyId?.let { entityPropertyId ->
                                orderCache.products[it.key]?.entityProperties?.forEach { entityProperty ->
                                    if (entityProperty.id == gift.entityPropertyId) {
                                        val propertyValue =
                                            entityProperty.value.toDoubleOrNull() ?: 0.0
                                        gift.entityPropertyMax?.let { entityPropertyMax ->
                                            if (isSuccess)
                                                isSuccess =
                                                    propertyValue >= gift.entityPropertyMin!! && propertyValue <= entityPropertyMax
                                        }
                                        if (isSuccess)
                                            isSuccess = propertyValue >= gift.entityPropertyMin!!
                                        context.getString(R.string.too_much_gift)
                                    }
                                }
                            }

                            // The sum is the product's price, converted by getPrice into the
                            // offer's currency, times the chosen count; sumMin 50 with
                            // applyTimesCount 2 needs a sum of 100.
                            gift.sumMin?.let { sumMin ->
                                val itemPrice = PriceCalculationFactory.getInstance(it.key, orderCache)
                                    .price!!
                                val itemSum =
                                    mCountChangeInteractor.countChangeManager.getPrice(itemPrice,
                                        orderCache.currentPromoOffer?.currencyIso!!
                                    ) * (giftCounts[it.key]?.fromAllWarehouses ?: 0.0)
                                val minSum = sumMin * giftPreferences.applyTimesCount
                                gift.sumMax?.let { sumMax ->
                                    val maxSum = sumMax * giftPreferences.applyTimesCount
                                    // Price times count is not exact in floating point (3 x 36.9 gives
                                    // 110.69999999999999), so a bound equal up to that error counts as met.
                                    if (isSuccess)
                                        isSuccess = (itemSum >= minSum || NumberUtils.doubleEquals(itemSum, minSum))
                                                && (itemSum <= maxSum || NumberUtils.doubleEquals(itemSum, maxSum))
                                }
                                // As with counts, the sum must also equal the scaled minimum,
                                // within doubleEquals tolerance.
                                if (isSuccess)
                                    isSuccess =
                                        NumberUtils.doubleEquals(itemSum, minSum)
                                // Overwrites the value set by the count check above, so for a gift
                                // with both limits the sum check picks the toast.
                                howToChange =
                                    itemSum < minSum
                                context.getString(R.string.error_gifts)
                            }
                        }
                    }
                }
            }
        }
        // postValue, because checkGifts is also reached from inside the Rx map in loadGifts.
        okBtnVisibility.postValue(isSuccess)
        if (isSuccess) {
            giftsValidationResult.postValue(SingleEvent(GiftsValidationResult(true)))
        } else {
            if (howToChange) showCantAddLessGiftsToast.postValue(SingleEvent(Unit))
            else showCantAddMoreGiftsToast.postValue(SingleEvent(Unit))
        }
        return isSuccess

    }

    /**
     * Clears the offer in the shared OrderCache; until another offer is set, checkGifts passes
     * with no checks and loadGifts collects no gift ids.
     */
    fun resetCurrentPromoOffer() {
        orderCache.currentPromoOffer = null
    }

    /**
     * The offer id is passed even when it is null, and every giftCounts entry goes along,
     * including zero counts.
     */
    fun applyGiftsToOrder() {
        promoOffersInteractor.applyGiftPromoOffers(
            orderCache.currentPromoOffer?.id,
            giftCounts
        )
    }

    /**
     * Empties the shown list at once and then rebuilds it; counts already in giftCounts are kept,
     * so a reload restores the user's choices.
     */
    fun loadGifts() {
        gifts.value = emptyList()
        // Maps each gift product to its countMin; a product listed in more than one group keeps
        // the value from the last group.
        val giftsCount: HashMap<String, Int?> = hashMapOf()

        orderCache.currentPromoOffer?.giftGroups?.forEach {
            it.gifts.forEach { gift ->
                giftsCount[gift.productId] = gift.countMin
            }
        }

        val compositeDisposable =
            mOrderProductsDataStore.getProducts(
                mProductDataStoreImpl.getProductsByIdGroupedAndSorted(giftsCount.keys),
                false,
                System.currentTimeMillis(),
                "ChooseGiftDialogViewModel"
            )
                .map {
                    // Gifts are shown with a price of zero.
                    it.forEach { viewProduct -> viewProduct.price.price = SpannableString("0") }
                    mCategoriesProductMapper.getAdapterModelsWithCategories(
                        it,
                        false,
                        orderCache.groups, orderCache.brands,
                    )
                }
                .map { list ->
                    list.map { product ->
                        if (product is ViewProduct) {
                            var countStrike = 0.0

                            val c = giftCounts[product.id]
                            if (c != null) {
                                countStrike = c.fromAllWarehouses
                            } else {
                                // No stored count yet, so it starts at countMin times
                                // applyTimesCount, e.g. 2 x 3 gives 6; a null countMin gives 0.
                                val countFromPromo = giftsCount[product.id] ?: 0
                                countStrike = countFromPromo.times(
                                    orderCache.currentPromoOffer?.applyTimesCount!!
                                ).toDouble()

                                // Going through the listener stores the count in giftCounts and
                                // runs checkGifts once for each product that had no count.
                                giftClickListener.onCountChanged(
                                    product.id,
                                    countStrike,
                                    product.viewCount
                                )
                            }

                            // Shows the count as a whole number, so 2.5 is shown as 2.
                            product.viewCount.count = countStrike.toInt().toString()
                        }
                        product
                    }
                }
                .compose(RxTransformers.applyIOSchedulers())
                .subscribe({
                    // Errors are only logged and the list is not rebuilt.
                    gifts.postValue(it)
                }, { LogUtils.logError("ChooseGiftDialogViewModel", it) })

        addToCompositeDisposable(compositeDisposable)
    }
}
