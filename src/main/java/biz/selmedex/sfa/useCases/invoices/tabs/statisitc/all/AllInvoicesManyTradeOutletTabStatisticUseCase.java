/*
 * Gives the caller an RxJava Observable of statistics for several trade outlets. With no usable
 * ids it emits an empty list; otherwise it returns the getAll stream of a new StatisticsSource
 * built from the stored context and the ids.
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

public class AllInvoicesManyTradeOutletTabStatisticUseCase implements BaseStatisticUseCase {

    /**
     * Context passed to each StatisticsSource this use case builds; only the constructor sets it.
     */
    public Context mContext;

    @Inject
    public AllInvoicesManyTradeOutletTabStatisticUseCase(Context context) {
        mContext = context;
    }

    @Override
    public Observable<List<Statistic>> loadStatistics(List<String> tradeOutletsIds) {
        // Unless CollectionsUtils.notNullAndNotEmpty accepts the ids, no StatisticsSource is
        // created, and the caller gets a stream that emits one new empty list and completes.
        if (!CollectionsUtils.notNullAndNotEmpty(tradeOutletsIds)) {
            return Observable.just(new ArrayList<>());
        }
        return new StatisticsSource(mContext, tradeOutletsIds, true)
                .getAll();
    }
}
