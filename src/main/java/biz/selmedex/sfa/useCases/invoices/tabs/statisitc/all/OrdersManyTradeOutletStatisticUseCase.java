/*
 * Supplies order statistics for several trade outlets as an RxJava Observable. Missing or rejected
 * ids give a single empty list; otherwise a new StatisticsSource, built from the injected context,
 * the ids and true, supplies the getOrders stream.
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

public class OrdersManyTradeOutletStatisticUseCase implements BaseStatisticUseCase {

    /**
     * Injected Context, stored by the constructor and reused for every StatisticsSource.
     */
    public Context mContext;

    @Inject
    public OrdersManyTradeOutletStatisticUseCase(Context context) {
        mContext = context;
    }

    @Override
    public Observable<List<Statistic>> loadStatistics(List<String> tradeOutletsIds) {
        // Early exit so that StatisticsSource never sees an id list the CollectionsUtils check
        // rejects; the result emits one new empty list and completes.
        if (!CollectionsUtils.notNullAndNotEmpty(tradeOutletsIds)) {
            return Observable.just(new ArrayList<>());
        }
        return new StatisticsSource(mContext, tradeOutletsIds, true)
                .getOrders();
    }
}
