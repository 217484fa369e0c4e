/*
 * Builds the reactive streams behind an order's info block: formatted debt, limit, overdue debt
 * and available-limit texts, plus lists of per-currency sums and unit totals. Each stream starts
 * from one placeholder NullOptional item and reads the shared OrderCache inside map, so the cache
 * is read when a subscriber subscribes, not when the method is called. Sum lists zip plain sums,
 * currency sums and, when a cost price category is set, margins per currency, then hand them to
 * the mapper. The nested Function objects wrap strings into Spannables and turn unit pairs into
 * adapter models.
 */
package biz.selmedex.sfa.useCases.order.main

import android.app.Application
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.DebtUtils
import biz.selmedex.sfa.core.utils.NullOptional
import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.core.utils.SettingsUtils
import biz.selmedex.sfa.data.models.models.Sum
import biz.selmedex.sfa.models.OrderSumAdapterModel
import biz.selmedex.sfa.useCases.order.main.business.UnitsProvider
import biz.selmedex.sfa.useCases.order.main.business.saver.OrderSumProvider
import biz.selmedex.sfa.useCases.order.main.mapper.SumToOrderInfoAdapterModelsMapper
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Observables
import kotlin.Pair
import kotlin.math.abs
import javax.inject.Inject

class OrderInfoUseCase @Inject constructor(
    private val sumMapper: SumToOrderInfoAdapterModelsMapper,
    private val sumProvider: OrderSumProvider,
    private val unitsProvider: UnitsProvider,
    private val orderCache: OrderCache,
    private val context: Application,
) {

    fun getDebts(): Observable<Spannable> {
        // The placeholder item only triggers the map. limitUtils is force-unwrapped, so
        // subscribing before the cache holds it makes the map throw, and RxJava delivers that as
        // onError.
        return Observable.just(NullOptional())
                .map { _ ->
                    val limitUtils = orderCache.limitUtils!!
                    val orderSettings = orderCache.orderSettings

                    val debt = limitUtils.generalDebt

                    // The text is the rounded general debt, a space, then the relationship
                    // currency ISO from the order settings.
                    return@map NumberUtils.roundToTwoDecimals(debt) + " " + orderSettings.relationshipIso
                }
                .map(DebtTextToSpannable)
    }

    fun getLimits(): Observable<Spannable> {
        return Observable.just(NullOptional())
            .map { _ ->
                val limitUtils = orderCache.limitUtils!!
                val orderSettings = orderCache.orderSettings

                val limit = limitUtils.limit

                // A null limit shows the limit_not_set string on its own, with no currency suffix.
                return@map limit?.let { NumberUtils.roundToTwoDecimals(it) + " " + orderSettings.relationshipIso }
                    ?: context.getString(R.string.limit_not_set)
            }
            .map(LimitTextToSpannable)
    }

    fun getOverdueDebts(): Observable<Spannable> {
        return Observable
                .just(NullOptional())
                .map { _ ->
                    val orderSettings = orderCache.orderSettings

                    // DebtUtils gets the overdue debt relationships, the relationship ISO and the
                    // cached exchange rates. A null result is shown as a literal zero in the
                    // relationship currency. Otherwise the result's own currencyIso is used, which
                    // may differ from the relationship ISO.
                    val overdueDebt = DebtUtils(
                            orderSettings.overdueDebtRelationships,
                            orderSettings.relationshipIso,
                            orderCache.exchangeUtils.exchangeRates
                    ).getOverdueDebt()
                    if (overdueDebt == null) {
                        "0.00 " + orderCache.orderSettings.relationshipIso
                    } else NumberUtils.roundToTwoDecimals(overdueDebt.sum) + " " + overdueDebt.currencyIso
                }
                .map(OverdueDebtTextToSpannable)
    }

    fun getOverdueLimits(): Observable<Pair<String?, Spannable?>> {
        return Observable
                .just(NullOptional())
                .map { _ ->
                    val limitUtils = orderCache.limitUtils!!
                    val orderSettings = orderCache.orderSettings

                    val availableLimit = limitUtils.availableLimit
                    // With no available limit, the pair is (null, null), so callers must handle
                    // both parts being absent.
                    return@map availableLimit?.let { sum ->
                        val sumString = NumberUtils.roundToTwoDecimals(abs(sum)) + " " + orderSettings.relationshipIso
                        val spannable = SpannableStringBuilder(sumString)
                        Pair(if (sum < 0) {
                            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_main_red)), 0, sumString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            context.getString(R.string.limit_is_exceeded)
                        } else {
                            context.getString(R.string.available_limit)
                        }, spannable)
                    } ?: Pair(null, null)
                }
    }

    /**
     * Settings are read in fromCallable, so a change made before subscription is picked up.
     */
    @Suppress("RedundantLambdaArrow")
    fun getSums(): Observable<List<OrderSumAdapterModel>> {
        return Observable
                .fromCallable { SettingsUtils.getSettings(context)?.costPriceCategoryId ?: "absent" }
                .flatMap {
                    // "absent" stands for missing settings or a missing category id. In that case
                    // only two sources are zipped and the mapper gets null margins. Otherwise the
                    // category id also feeds the margin query. Zip emits once every source has
                    // emitted, and each source here emits a single list.
                    return@flatMap if (it.equals("absent")) {
                        Observables
                                .zip(
                                        this.getPlainSums(),
                                        this.getCurrencySums(),
                                        { sums, currencySums -> sumMapper.convertToSumAdapterModels(sums, currencySums, null) }
                                )

                    } else {
                        Observables
                                .zip(
                                        this.getPlainSums(),
                                        this.getCurrencySums(),
                                        this.getMarginsByCurrency2(it),
                                        { sums, currencySums, margins -> sumMapper.convertToSumAdapterModels(sums, currencySums, margins) }
                                )
                    }
                }
    }

    /**
     * Each unit pair from unitsProvider becomes one model through UnitsToSumModels.
     */
    fun getUnits(): Observable<List<OrderSumAdapterModel>> {
        return Observable.just(NullOptional())
                .flatMap { _ -> unitsProvider.getUnits() }
                .map(UnitsToSumModels)
    }

    /**
     * Asks the sum provider for total order margin keyed by currency, for the given cost price
     * category.
     */
    private fun getMarginsByCurrency2(it: String): Observable<Map<String, Double>> {
        return Observable
                .just(NullOptional())
                .map { _ -> sumProvider.getCurrencyToTotalOrderMarginMap(costPriceCategoryId = it) }
    }

    /**
     * Each of these private helpers emits one list, computed by the sum provider with all
     * arguments passed as null.
     */
    private fun getCurrencySums(): Observable<List<Sum>> {
        return Observable
                .just(NullOptional())
                .map { _ ->
                    sumProvider.getSumsInCurrencies(null, null)
                }
    }

    private fun getPlainSums(): Observable<List<Sum>> {
        return Observable
                .just(NullOptional())
                .map { _ ->
                    sumProvider.getSums(
                            null,
                            null,
                            null
                    )
                }
    }

    /**
     * These three converters only wrap the text and add no spans; colouring is applied only in
     * getOverdueLimits.
     */
    object DebtTextToSpannable : Function<String, Spannable> {
        override fun apply(it: String): Spannable {
            return SpannableStringBuilder(it)
        }
    }

    object LimitTextToSpannable : Function<String, Spannable> {
        override fun apply(it: String): Spannable {
            return SpannableStringBuilder(it)
        }
    }

    object OverdueDebtTextToSpannable : Function<String, Spannable> {
        override fun apply(it: String): Spannable {
            return SpannableStringBuilder(it)
        }
    }

    /**
     * A pair such as ("pcs", 3.456) becomes a model labelled "pcs", with the value rounded by
     * NumberUtils and an empty third field.
     */
    object UnitsToSumModels : Function<List<Pair<String, Double>>, List<OrderSumAdapterModel>> {
        override fun apply(it: List<Pair<String, Double>>): List<OrderSumAdapterModel> {
            return it
                    .map { OrderSumAdapterModel(it.first, NumberUtils.roundToTwoDecimals(it.second), "") }
        }
    }
}
