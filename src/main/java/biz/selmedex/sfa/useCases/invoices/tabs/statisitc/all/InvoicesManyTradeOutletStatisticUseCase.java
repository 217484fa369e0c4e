/*
 * Loads invoice statistics for several trade outlets as an Observable. With no usable ids it
 * answers with one empty list; otherwise it returns the getInvoices stream of a StatisticsSource
 * built from the stored context, the ids and true.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all;

import android.content.Context;

import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.statistics.StatisticsSource;
import biz.selmedex.sfa.ui.invoice.model.statistic.Statistic;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InvoicesManyTradeOutletStatisticUseCase implements BaseStatisticUseCase {

    /**
     * Context that each created StatisticsSource receives, assigned only in the constructor.
     */
    public Context mContext;

    @Inject
    public InvoicesManyTradeOutletStatisticUseCase(Context context) {
        mContext = context;
    }

    @Override
    public Observable<List<Statistic>> loadStatistics(List<String> tradeOutletsIds) {
        // If the ids fail the CollectionsUtils check, the method returns early, so
        // StatisticsSource is never built with them and the stream still emits exactly one empty
        // list.
        if (!CollectionsUtils.notNullAndNotEmpty(tradeOutletsIds)) {
            return Observable.just(new ArrayList<>());
        }
        return new StatisticsSource(mContext, tradeOutletsIds, true)
                .getInvoices();
    }
}
