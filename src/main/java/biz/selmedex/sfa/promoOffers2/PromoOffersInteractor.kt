/*
 * Loads the promo offers for a trade outlet, turns each into a UI model and scores every offer
 * against the order held in OrderCache. The score adds up the minimum thresholds of position,
 * group and offer conditions into a total and the matching order quantities into a current value;
 * their ratio becomes a percentage, and at 100 percent the offer is marked valid. Clicks arrive
 * through a PublishSubject. Type 0 offers are applied directly as discounts; any other type is
 * stored as the current offer and opens a gift dialog, whose result comes back through
 * applyGiftPromoOffers. The loaded lists, OrderCache and the LiveData fields are shared by all
 * these paths, and getPromoOffersForTradeOutlet must emit before calculation has any offers to
 * check.
 */
package biz.selmedex.sfa.promoOffers2

import androidx.lifecycle.MutableLiveData

import biz.selmedex.sfa.adapters.clickData.PromoOfferClickData
import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.di.scopes.task.ActivityScope
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.base.BaseInteractor
import biz.selmedex.sfa.ui.order.viewmodel.CountChangeInteractor
import biz.selmedex.sfa.useCases.order.main.business.price.PriceCalculationFactory
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.ProductCount

import com.android.core.lifecycle.SingleEvent

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList

import javax.inject.Inject

/**
 * State lives in the fields below and in the injected OrderCache, which every path reads and
 * changes. LiveData values are set with postValue, so these methods can run on background threads.
 */
@ActivityScope
class PromoOffersInteractor @Inject constructor(
        private val promoOfferDao: PromoOfferDao,
        private val promoOffersMapper: PromoOffersMapper,
        private val orderCache: OrderCache,
        private val countChangeInteractor: CountChangeInteractor
) : BaseInteractor() {

    companion object {
        const val TAG = "PromoOffersInteractor"
    }

    /**
     * Domain offers from the latest DAO emission. Calculation iterates this list, and click
     * handling looks up offers by id in it.
     */
    private val promoOffers = ArrayList<PromoOffer2>()
    /**
     * Each load assigns a new list instead of clearing this one, so a list already posted to
     * promoOffersUIModelsLive is not changed afterwards.
     */
    var promoOffersUI = ArrayList<PromoOfferUIModel>()

    private val requiredPromoOffers: MutableList<PromoOffer2> = mutableListOf()

    /**
     * Receives the freshly built UI list after each load.
     */
    private val promoOffersUIModelsLive = MutableLiveData<List<PromoOfferUIModel>>()
    private val showPromoOffersGiftDialog = MutableLiveData<SingleEvent<Unit>>()
    /**
     * True while some valid required offer is neither among the applied discount offers nor among
     * the gift offers.
     */
    private val haveNotCompletedRequiredPromoOffer = MutableLiveData<Boolean>()
    /**
     * Posted with the clicked UI model when a SHOW_PRODUCTS click arrives.
     */
    private val showProducts = MutableLiveData<SingleEvent<PromoOfferUIModel>>()

    /**
     * Set on each load: true only if the DAO returned at least one offer.
     */
    var havePromoOffers: Boolean = false

    /**
     * The order of steps matters. The cache records the offer first, so the recalculated sum
     * includes it, and the draft is saved last, so it holds the updated sum and state. A null
     * model is applied with an empty id and gets no UI update.
     */
    fun applyPromoOffer(promoOfferUI: PromoOfferUIModel?) {
        val offer = promoOfferUI?.id ?: ""
        orderCache.applyPromoOffer(offer)
        countChangeInteractor.calculateAndUpdateSum()
        promoOfferUI?.isValid?.postValue(PromoOfferUIModel.ValidationState.APPLIED)
        updateRequiredPromoOfferState()
        countChangeInteractor.saveDraft()
    }

    /**
     * Merges the chosen gift quantities into orderCache.giftCounts, keyed like the gifts map, and
     * then applies the offer. Every gift gets either a merged count or, if it is new, the given
     * count.
     */
    fun applyGiftPromoOffers(promoOfferId: String?, gifts: HashMap<String, ProductCount>) {
        for ((gift, count) in gifts) {
            if (orderCache.giftCounts.containsKey(gift)) {
                // The merged result goes into a new ProductCount that replaces the cached entry,
                // rather than being written into the existing one.
                val productCount = ProductCount()

                // Quantities are merged per warehouse. Existing {A:2} plus new
                // {A:1, B:3} gives {A:3, B:3}.
                for ((warehouse, quantity) in orderCache.giftCounts[gift]!!.countByWarehouse) {
                    productCount.put(warehouse, quantity + (count.countByWarehouse[warehouse] ?: 0.0))
                }
                // Warehouses present only in the new count are copied as they are; warehouses
                // found in both were already summed by the loop above.
                for ((warehouse, quantity) in count.countByWarehouse) {
                    if (!orderCache.giftCounts[gift]!!.countByWarehouse.containsKey(warehouse)) {
                        productCount.put(warehouse, quantity)
                    }
                }
                orderCache.giftCounts[gift] = productCount
            } else {
                orderCache.giftCounts[gift] = count
            }
        }
        // The UI model is found through orderCache.currentPromoOffer, which applyPromoOfferClick
        // sets, and not through the promoOfferId argument.
        promoOffersUI.find { it.id == orderCache.currentPromoOffer?.id }?.isValid?.postValue(PromoOfferUIModel.ValidationState.APPLIED)
        orderCache.applyPromoOffer(promoOfferId ?: "")
        updateRequiredPromoOfferState()
    }

    /**
     * Type 0 offers are applied at once. For any other type, the matching domain offer (null if
     * the id is not loaded) is stored as currentPromoOffer before the dialog is shown, because
     * applyGiftPromoOffers later reads it.
     */
    fun applyPromoOfferClick(promoOffer: PromoOfferUIModel) {
        if (promoOffer.type != 0) {
            orderCache.currentPromoOffer = promoOffers.find { it.id == promoOffer.id }
            showGiftDialog()
        } else {
            applyPromoOffer(promoOffer)
        }
    }


    // Adds the offer-level conditions to the given progress and checks whether they are met
    private fun calculateProgress(promoOffer2: PromoOffer2, inputTotalProgress: Double, inputCurrentProgress: Double): Triple<Boolean, Double, Double> {
        // Each condition block runs only when its minimum is set. A block adds its minimum to the
        // total and the measured value to the current progress. When a maximum is set and
        // exceeded, the value is taken back out, so an over-limit order adds nothing toward
        // completion.
        var totalProgress = inputTotalProgress
        // Keys of this map are product ids; they are compared with productId and used to index
        // orderCache.products.
        val added = orderCache.added
        var countSum = 0.0
        var packagingCount = 0.0
        var priceSum = 0.0
        var currentProgress = inputCurrentProgress

        // Only products listed in some position of this offer count toward countSum,
        // packagingCount and priceSum. The SKU and entity property checks below use every added
        // product.
        for (entry in added) {
            if (promoOffer2.positionGroups.any { positionGroup2 -> positionGroup2.positions.any { positionPromoOffer2 -> positionPromoOffer2.productId == entry.key } }) {
                countSum += entry.value.fromAllWarehouses
                // Adds the size of the product's selected package, not multiplied by the ordered
                // count.
                packagingCount += orderCache.getPiecesQuantityInSelectedPackage(entry.key)
                // A product without a price adds nothing to priceSum. Prices are converted into
                // the offer's currency before being multiplied by the count.
                PriceCalculationFactory.getInstance(entry.key, orderCache)
                        .price?.let {
                            priceSum += entry.value.fromAllWarehouses *
                                    countChangeInteractor.countChangeManager
                                            .getPrice(it, promoOffer2.currencyIso)
                        }
            }
        }

        // Starts true. Every later block tests it only while it is still true, so once it turns
        // false it stays false.
        var isAccomplished = true

        // Example: skuMin 2, skuMax 4 and 5 products added. Total rises by 2 and current by 5,
        // then drops back by 5, and the check fails because 5 is outside 2..4.
        promoOffer2.skuMin?.let { skuMin ->
            totalProgress += skuMin
            currentProgress += added.size
            promoOffer2.skuMax?.let {
                if (added.size > it) {
                    currentProgress -= added.size
                }
                isAccomplished = added.size in skuMin..it
            }
            isAccomplished = isAccomplished && added.size >= skuMin
        }

        promoOffer2.countMin?.let { countMin ->
            totalProgress += countMin
            currentProgress += countSum
            promoOffer2.countMax?.let {
                if (countSum > it) {
                    currentProgress -= countSum
                }
                if (isAccomplished) {
                    // countSum is truncated here, so 2.9 pieces counts as 2 in the range check,
                    // while currentProgress above took the unrounded value.
                    isAccomplished = countSum.toInt() in countMin..it
                }
            }
            if (isAccomplished) {
                isAccomplished = countSum.toInt() >= countMin
            }
        }

        // packagingId only switches this block on; the measured value is the package-size sum
        // gathered above.
        promoOffer2.packagingId?.let {
            promoOffer2.packagingMin?.let { packagingMin ->
                totalProgress += packagingMin
                currentProgress += packagingCount
                promoOffer2.packagingMax?.let {
                    if (packagingCount > it) {
                        currentProgress -= packagingCount
                    }
                    if (isAccomplished) {
                        isAccomplished = packagingCount >= packagingMin
                                && packagingCount <= it
                    }
                }
                if (isAccomplished) {
                    isAccomplished = packagingCount >= packagingMin
                }
            }
        }

        // Values are parsed as whole numbers, so "3" adds 3 while "2.5" or non-numeric text adds
        // 0. The position-level check in checkPromoOffer parses them as Double instead.
        promoOffer2.entityPropertyId?.let { entityPropertyId ->
            promoOffer2.entityPropertyMin?.let { entityPropertyMin ->
                var propertiesSum = 0.0
                added.forEach { entry ->
                    orderCache.products[entry.key]?.entityProperties?.forEach {
                        if (it.id == entityPropertyId) {
                            propertiesSum += it.value.toIntOrNull() ?: 0
                        }
                    }
                }

                promoOffer2.entityPropertyMin?.let {
                    totalProgress += it
                    currentProgress += propertiesSum
                }
                promoOffer2.entityPropertyMax?.let {
                    if (propertiesSum > it) {
                        currentProgress -= propertiesSum
                    }
                    if (isAccomplished) {
                        isAccomplished = propertiesSum >= entityPropertyMin &&
                                propertiesSum <= it
                    }
                }
                if (isAccomplished) {
                    isAccomplished = propertiesSum >= promoOffer2.entityPropertyMin!!
                }
            }
        }

        promoOffer2.sumMin?.let { sumMin ->
            totalProgress += sumMin
            currentProgress += priceSum
            promoOffer2.sumMax?.let {
                if (priceSum > it) {
                    currentProgress -= priceSum
                }
                if (isAccomplished) {
                    // The price sum is compared as a Float against the limits.
                    isAccomplished = (priceSum.toFloat() >= sumMin
                            && priceSum.toFloat() <= it)
                }
            }
            if (isAccomplished) {
                isAccomplished = priceSum.toFloat() >= sumMin
            }
        }

        // The accomplished flag returned here replaces the one from the position groups in
        // checkPromoOffer.
        return Triple(isAccomplished, totalProgress, currentProgress)
    }

    /**
     * Scores one offer and publishes the result to its UI model and to the cache's valid offers.
     */
    private fun checkPromoOffer(promoOffer2: PromoOffer2) {
        val promoOfferUI = promoOffersUI.find { it.id == promoOffer2.id }
        var totalProgress = 0.0
        var currentProgress = 0.0
        var isAccomplished: Boolean

        // The totals carry across all groups, while the per-group sums and the accomplished flag
        // are reset for each group.
        promoOffer2.positionGroups.forEach { positionGroup2 ->
            isAccomplished = true
            var skuCount = 0
            var countSum = 0.0
            var packagingCount = 0.0
            var propertiesSum = 0.0
            var priceSum = 0.0
            // A position whose product is not in the order adds nothing, not even its minimum. For
            // example, if a group has A (countMin 5) and B (countMin 3) and only B is ordered with
            // 3, the total is 3, the current value is 3 and progress reaches 100.
            positionGroup2.positions.forEach { positionPromoOffer2 ->
                orderCache.added[positionPromoOffer2.productId]?.let { productCount ->
                    val added = productCount.fromAllWarehouses.toInt()
                    // Counts positions of this group whose product is in the order; the group's
                    // SKU limits below are checked against it.
                    skuCount += 1
                    positionPromoOffer2.countMin?.let {
                        countSum += added
                        totalProgress += positionPromoOffer2.countMin!!
                        currentProgress += added
                        positionPromoOffer2.countMax?.let {
                            if (added > it) {
                                currentProgress -= added
                            }
                            if (added in positionPromoOffer2.countMin!!..positionPromoOffer2.countMax!!) {
                                isAccomplished = isAccomplished && added >= positionPromoOffer2.countMin!!
                            } else {
                                isAccomplished = false
                            }
                        }
                        isAccomplished = isAccomplished && added >= positionPromoOffer2.countMin!!
                    }
                    positionPromoOffer2.packagingId?.let {
                        positionPromoOffer2.packagingMin?.let {
                            // This uses the unrounded quantity from all warehouses, not the
                            // package size.
                            val added = productCount.fromAllWarehouses
                            packagingCount += added
                            totalProgress += positionPromoOffer2.packagingMin!!
                            currentProgress += added
                            positionPromoOffer2.packagingMax?.let {
                                if (added > it) {
                                    currentProgress -= added.toInt()
                                }
                                isAccomplished = isAccomplished && added >= positionPromoOffer2.packagingMin!!
                                        && added <= it
                            }
                            isAccomplished = isAccomplished && added >= positionPromoOffer2.packagingMin!!
                        }
                    }
                    positionPromoOffer2.entityPropertyId?.let {
                        // Each property of the product whose id matches adds its parsed value and
                        // the position's minimum.
                        orderCache.products[positionPromoOffer2.productId]?.entityProperties?.forEach { property ->
                            if (property.id == positionPromoOffer2.entityPropertyId) {
                                val added = property.value.toDoubleOrNull() ?: 0.0
                                propertiesSum += added
                                totalProgress += positionPromoOffer2.entityPropertyMin!!
                                currentProgress += added
                                positionPromoOffer2.entityPropertyMax?.let {
                                    if (added > it) {
                                        currentProgress -= added
                                    }
                                    isAccomplished = isAccomplished && added >= positionPromoOffer2.entityPropertyMin!!
                                            && added <= it
                                }
                                isAccomplished = isAccomplished && added >= positionPromoOffer2.entityPropertyMin!!
                            }
                        }
                    }
                    // The value is the truncated quantity times the price in the offer's currency.
                    // Products without a price are skipped, and the minimum is truncated before it
                    // is added to the total.
                    positionPromoOffer2.sumMin?.let {
                        PriceCalculationFactory.getInstance(positionPromoOffer2.productId, orderCache)
                                .price?.let {
                                    val added = added * countChangeInteractor.countChangeManager
                                            .getPrice(it, promoOffer2.currencyIso)
                                    priceSum += added
                                    totalProgress += positionPromoOffer2.sumMin!!.toInt()
                                    currentProgress += added.toInt()
                                    positionPromoOffer2.sumMax?.let {
                                        if (added > it) {
                                            currentProgress -= added.toInt()
                                        }
                                        isAccomplished = isAccomplished && added >= positionPromoOffer2.sumMin!!
                                                && added <= it
                                    }
                                    isAccomplished = isAccomplished && added >= positionPromoOffer2.sumMin!!
                                }
                    }
                }
            }
            // The group-level checks below use the sums gathered from this group's ordered
            // positions only.
            positionGroup2.skuMin?.let {
                totalProgress += positionGroup2.skuMin!!
                currentProgress += skuCount
                positionGroup2.skuMax?.let {
                    if (skuCount > it) {
                        currentProgress -= it
                    }
                    isAccomplished = isAccomplished && positionGroup2.skuMin!! <= skuCount
                            && it >= skuCount
                }
                isAccomplished = isAccomplished && skuCount >= positionGroup2.skuMin!!
            }
            positionGroup2.countMin?.let {
                totalProgress += positionGroup2.countMin!!.toDouble()
                currentProgress += countSum
                positionGroup2.countMax?.let {
                    if (countSum > it) {
                        currentProgress -= it
                    }
                    isAccomplished = isAccomplished && it >= countSum
                }
                isAccomplished = isAccomplished && countSum >= positionGroup2.countMin!!
            }
            positionGroup2.packagingId?.let {
                positionGroup2.packagingMin?.let {
                    totalProgress += positionGroup2.packagingMin!!.toInt()
                    currentProgress += packagingCount.toInt()
                    positionGroup2.packagingMax?.let {
                        if (packagingCount > it) {
                            currentProgress -= it.toInt()
                        }
                        isAccomplished = isAccomplished && positionGroup2.packagingMin!! <= packagingCount
                                && it >= packagingCount
                    }
                    isAccomplished = isAccomplished && packagingCount >= positionGroup2.packagingMin!!
                }
            }
            positionGroup2.entityPropertyId?.let {
                positionGroup2.entityPropertyMin?.let {
                    totalProgress += positionGroup2.entityPropertyMin!!.toInt()
                    currentProgress += propertiesSum.toInt()
                    positionGroup2.entityPropertyMax?.let {
                        if (propertiesSum > it) {
                            currentProgress -= propertiesSum.toInt()
                        }
                        isAccomplished = isAccomplished && positionGroup2.entityPropertyMin!! <= propertiesSum
                                && it >= propertiesSum
                    }
                    isAccomplished = isAccomplished && propertiesSum >= positionGroup2.entityPropertyMin!!
                }
            }
            positionGroup2.sumMin?.let {
                totalProgress += positionGroup2.sumMin!!.toInt()
                currentProgress += priceSum.toInt()
                positionGroup2.sumMax?.let {
                    if (priceSum > it) {
                        currentProgress -= priceSum.toInt()
                    }
                    isAccomplished = isAccomplished && positionGroup2.sumMin!! <= priceSum
                            && it >= priceSum
                }
                isAccomplished = isAccomplished && priceSum >= positionGroup2.sumMin!!
            }
        }

        // Offer-level conditions are added on top of the totals from all groups.
        val (isAccomplish, fullProg, doneProg) = calculateProgress(promoOffer2, totalProgress, currentProgress)
        isAccomplished = isAccomplish
        totalProgress = fullProg
        currentProgress = doneProg

        // Worked values: with a total of 10, a current of 4 gives 40 and applyTimesCount 0, a
        // current of 15 gives 100 and applyTimesCount 1, and a current of 25 gives 100 and
        // applyTimesCount 2. With no conditions (total 0), progress is 0 and applyTimesCount is
        // left unchanged.
        val progress2 = if (currentProgress > 0 && totalProgress > 0) {
            promoOffer2.applyTimesCount = (currentProgress / totalProgress).toInt()
            // progress is capped at 100 percent
            ((if (currentProgress > totalProgress) totalProgress else currentProgress) / totalProgress.toFloat() * 100).toInt()
        } else {
            0
        }

        LogUtils.log(TAG, progress2.toString())

        // Validity is decided by the percentage alone.
        if (progress2 >= 100) {
            orderCache.addValidPromoOffer(promoOffer2)
            // An APPLIED state is not lowered to VALID, and an offer that is already VALID is not
            // posted again.
            if (promoOfferUI?.isValid?.value != PromoOfferUIModel.ValidationState.APPLIED
                    && promoOfferUI?.isValid?.value != PromoOfferUIModel.ValidationState.VALID) {
                promoOfferUI?.isValid?.postValue(PromoOfferUIModel.ValidationState.VALID)
            }
            // A required discount offer is applied as soon as it becomes valid. That also
            // recalculates the sum and saves the draft, and it happens on every pass in which the
            // offer is valid.
            if (promoOffer2.isRequired && promoOffer2.type == 0) {
                applyPromoOffer(promoOfferUI)
            }
            updateRequiredPromoOfferState()
        } else {
            // Falling below 100 percent marks the offer INVALID even if it was applied, and
            // removes it from the valid offers that updateRequiredPromoOfferState scans.
            promoOfferUI?.isValid?.postValue(PromoOfferUIModel.ValidationState.INVALID)
            orderCache.removeValidPromoOffer(promoOffer2)
        }
        promoOfferUI?.progress?.postValue(progress2)
        // The discount is minus the base price sum times the discount percent over 100, rounded.
        // For example, a base of 2000 and a discount of 5 gives -100.0. It is posted whether or
        // not the offer is valid.
        promoOfferUI?.discountSum?.postValue(
                NumberUtils.roundToTwoDecimals(
                        countChangeInteractor.orderBasePriceSumValue / 100.0 * promoOffer2.discount * -1
                ))
    }

    /**
     * Checks every loaded offer in order inside one callable. Results leave only through LiveData
     * and the cache, and errors are logged by CalculationErrorConsumer.
     */
    fun calculatePromoOffers() {
        val disposable = Flowable.fromCallable {
            for (promoOffer in promoOffers) {
                checkPromoOffer(promoOffer)
            }
        }
                .compose(RxTransformers.applyComputationSchedulersFl())
                .subscribe(EmptyUnitConsumer, CalculationErrorConsumer)
        addToDisposables(disposable)
    }

    /**
     * Stops at the first valid required offer that is neither applied as a discount nor given as a
     * gift; with no valid offers the flag is false.
     */
    fun updateRequiredPromoOfferState() {
        var promoOfferGiftDesireState = false
        for (po in orderCache.validPromoOffers) {
            if (po.isRequired && !orderCache.appliedDiscountPromoOffers.contains(po) && !orderCache.giftPromoOffers.contains(po)) {
                promoOfferGiftDesireState = true
                break
            }
        }
        haveNotCompletedRequiredPromoOffer.postValue(promoOfferGiftDesireState)
    }

    fun showGiftDialog() {
        showPromoOffersGiftDialog.postValue(SingleEvent(Unit))
    }

    fun getHaveNotCompletedRequiredPromoOffer(): MutableLiveData<Boolean> = haveNotCompletedRequiredPromoOffer
    /**
     * Nothing runs until the result is subscribed. Each DAO emission replaces both lists, posts
     * the UI models, sets havePromoOffers and then starts calculation, and the emission is reduced
     * to Unit.
     */
    fun getPromoOffersForTradeOutlet(tradeOutletId: String): Observable<Unit> {

        return promoOfferDao.getPromoOffersForTradeOutlet(tradeOutletId)
                .map { promo ->
                    promoOffers.clear()
                    promoOffers.addAll(promo)
                    promo
                }
                .map {
                    promoOffersUI = arrayListOf()
                    for (po in it) {
                        promoOffersUI.add(promoOffersMapper.map(po))
                    }
                    promoOffersUIModelsLive.postValue(promoOffersUI)
                    havePromoOffers = it.isNotEmpty()
                    // Runs after promoOffers and promoOffersUI are filled, because checkPromoOffer
                    // reads both of them.
                    calculatePromoOffers()
                }
                .compose(RxTransformers.applyComputationSchedulers())

    }

    fun getPromoOffersUIModelsLive(): MutableLiveData<List<PromoOfferUIModel>> = promoOffersUIModelsLive
    fun getRequiredPromoOffers(): List<PromoOffer2> = requiredPromoOffers
    fun getShowProducts(): MutableLiveData<SingleEvent<PromoOfferUIModel>> = showProducts
    fun getShowPromoOffersGiftDialog(): MutableLiveData<SingleEvent<Unit>> = showPromoOffersGiftDialog

    /**
     * A null publisher subscribes nothing. Click types other than APPLY and SHOW_PRODUCTS are
     * ignored, and stream errors are only logged.
     */
    fun observePromoOfferClick(clickPublisher: PublishSubject<PromoOfferClickData>?) {
        clickPublisher?.subscribe({
            when (it.type) {
                PromoOfferClickData.Type.APPLY -> applyPromoOfferClick(it.promoOffer)
                PromoOfferClickData.Type.SHOW_PRODUCTS -> getShowProducts().postValue(SingleEvent(it.promoOffer))
                else -> {
                }
            }
        }, ClickErrorConsumer)?.let {
            addToDisposables(it)
        }
    }

    /**
     * Stateless consumers kept as single objects and reused for every subscription.
     */
    private object EmptyUnitConsumer : Consumer<Unit> {
        override fun accept(unit: Unit) {
        }
    }

    private object CalculationErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            LogUtils.logError(TAG, e)
        }
    }

    private object ClickErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            LogUtils.logError(TAG, e)
        }
    }
}
