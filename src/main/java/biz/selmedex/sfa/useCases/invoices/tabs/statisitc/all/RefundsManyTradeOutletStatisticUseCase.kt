/*
 * Supplies refund statistics for a set of trade outlets by delegating to StatisticsSource. It
 * returns an empty result at once when CollectionsUtils.notNullAndNotEmpty rejects the ID list.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all

import android.content.Context

import biz.selmedex.sfa.core.utils.CollectionsUtils
import biz.selmedex.sfa.core.utils.statistics.StatisticsSource
import biz.selmedex.sfa.ui.invoice.model.statistic.Statistic
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase

import io.reactivex.Observable

import javax.inject.Inject

class RefundsManyTradeOutletStatisticUseCase @Inject constructor(private val context: Context) :
        BaseStatisticUseCase {

    override fun loadStatistics(tradeOutletIdsList: MutableList<String>): Observable<MutableList<Statistic>> {
        // Observable.just of an empty list gives one empty emission and then completes, so
        // StatisticsSource is never created for such input.
        if (!CollectionsUtils.notNullAndNotEmpty(tradeOutletIdsList))
            return Observable.just(ArrayList<Statistic>())

        val statisticsSource = StatisticsSource(context, tradeOutletIdsList, true)
        return statisticsSource.refunds
    }
}
