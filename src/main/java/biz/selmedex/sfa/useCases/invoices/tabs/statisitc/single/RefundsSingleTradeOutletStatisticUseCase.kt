/*
 * Supplies refund statistics for the given trade outlet ids as an Observable list, taken from the
 * refunds stream of StatisticsSource.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single

import android.content.Context

import biz.selmedex.sfa.core.utils.CollectionsUtils
import biz.selmedex.sfa.core.utils.statistics.StatisticsSource
import biz.selmedex.sfa.ui.invoice.model.statistic.Statistic
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Загружает статистику возвратов по торговым точкам.
 */
class RefundsSingleTradeOutletStatisticUseCase @Inject constructor(
    private val context: Context) :
    BaseStatisticUseCase {
    /**
     * @param tradeOutletIdsList список идентификаторов торговых точек.
     * @return :Observable<List<Statistic>>
     */
    override fun loadStatistics(tradeOutletIdsList: MutableList<String>?): Observable<List<Statistic>> {
        // A null or empty id list never reaches StatisticsSource; it emits a single empty list
        // instead, so subscribers still receive a value.
        return if (CollectionsUtils.notNullAndNotEmpty(tradeOutletIdsList)) {
            StatisticsSource(context, tradeOutletIdsList, false)
                .refunds
        } else {
            Observable.just(emptyList())
        }
    }
}
