/*
 * Loads the summary figures for an order (exchange rates, sums, units, debts, overdue debts,
 * limits and overdue limits) and hands each one to the UI through its own SingleLiveEvent. Each
 * load method builds one Rx stream and runs it through RxTransformers.applySchedulers(). It then
 * posts the result with postValue and registers the subscription with addToDisposables so
 * BaseInteractor can dispose of it. The loads do not depend on one another, and loadData simply
 * starts all seven.
 */
package biz.selmedex.sfa.ui.order.viewmodel

import android.app.Application
import android.text.Spannable

import biz.selmedex.sfa.core.utils.SettingsUtils
import biz.selmedex.sfa.core.utils.livedata.SingleLiveEvent
import biz.selmedex.sfa.models.OrderSumAdapterModel
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.base.BaseInteractor
import biz.selmedex.sfa.useCases.exchange_rates.ExchangeRatesUseCase
import biz.selmedex.sfa.useCases.exchange_rates.models.Rate
import biz.selmedex.sfa.useCases.order.main.OrderInfoUseCase

import io.reactivex.Observable

import javax.inject.Inject

class OrderInfoInteractor @Inject constructor(
    private val context: Application,
    private val exchangeRatesUseCase: ExchangeRatesUseCase,
    private val orderInfoUseCase: OrderInfoUseCase
) :
    BaseInteractor() {

    /**
     * Each event gets one postValue per successful emission of its stream. Every error handler
     * here is empty, so a failed stream posts nothing and observers keep the last value they
     * received.
     */
    val rates = SingleLiveEvent<List<Rate>>()
    val sums = SingleLiveEvent<List<OrderSumAdapterModel>>()
    val units = SingleLiveEvent<List<OrderSumAdapterModel>>()
    val debts = SingleLiveEvent<Spannable>()
    val overdueDebts = SingleLiveEvent<Spannable>()
    val limit = SingleLiveEvent<Spannable>()
    /**
     * Pairs a nullable text with a nullable formatted value, in the form getOverdueLimits emits
     * them.
     */
    val overdueLimit = SingleLiveEvent<Pair<String?, Spannable?>>()


    // Updated from the settings each time the sums are loaded
    private var _isOrderMarginVisible: Boolean = false

    /**
     * Read-only view of the flag, which stays false until loadSums has run its first step.
     */
    val isOrderMarginVisible: Boolean
        get() = _isOrderMarginVisible

    /**
     * The call order only fixes the order of subscription, and results may arrive in any order.
     */
    fun loadData() {
        loadExchangeRates()
        loadSums()
        loadUnits()
        loadDebts()
        loadOverdueDebts()
        loadLimits()
        loadOverdueLimits()
    }

    fun loadDebts() {
        val debtsDisp = orderInfoUseCase.getDebts()
            .compose(RxTransformers.applySchedulers())
            .subscribe({ debts.postValue(it) }, {})
        addToDisposables(debtsDisp)
    }

    fun loadExchangeRates() {
        val ratesDisp = exchangeRatesUseCase.getExchangeRatesList()
            .compose(RxTransformers.applySchedulers())
            .subscribe({ rates.postValue(it) }, {})
        addToDisposables(ratesDisp)
    }

    fun loadLimits() {
        val limitsDisp = orderInfoUseCase.getLimits()
            .compose(RxTransformers.applySchedulers())
            .subscribe({ limit.postValue(it) }, {})
        addToDisposables(limitsDisp)
    }

    fun loadOverdueDebts() {
        val overdueDebtsDisp = orderInfoUseCase.getOverdueDebts()
            .compose(RxTransformers.applySchedulers())
            .subscribe({ overdueDebts.postValue(it) }, {})
        addToDisposables(overdueDebtsDisp)
    }

    fun loadOverdueLimits() {
        val overdueLimitDisp = orderInfoUseCase.getOverdueLimits()
            .compose(RxTransformers.applySchedulers())
            .subscribe({ overdueLimit.postValue(it) }, {})
        addToDisposables(overdueLimitDisp)
    }

    fun loadSums() {
        // The settings read happens inside the stream, before getSums is subscribed, so
        // isOrderMarginVisible is already current when the sums are posted. Both a null settings
        // object and a null costPriceCategoryId give false.
        val sumsDisposable = Observable.fromCallable {
            _isOrderMarginVisible = SettingsUtils.getSettings(context)?.costPriceCategoryId != null
        }.flatMap {
            orderInfoUseCase.getSums()
        }.compose(RxTransformers.applySchedulers())
            .subscribe({ sums.postValue(it) }, {})

        addToDisposables(sumsDisposable)
    }

    fun loadUnits() {
        val unitsDisp = orderInfoUseCase.getUnits()
            .compose(RxTransformers.applySchedulers())
            .subscribe({ units.postValue(it) }, {})
        addToDisposables(unitsDisp)
    }
}
