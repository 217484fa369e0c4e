/*
 * Produces order statistics for the given ids. The injected Context and the ids go into a new
 * StatisticsSource, and its getOrders() stream is returned. A null or empty list skips the source
 * and emits a single empty list.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single;

import android.content.Context;

import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.statistics.StatisticsSource;
import biz.selmedex.sfa.ui.invoice.model.statistic.Statistic;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrdersSingleTradeOutletStatisticUseCase implements BaseStatisticUseCase {

    public Context mContext;

    @Inject
    public OrdersSingleTradeOutletStatisticUseCase(Context context) {
        mContext = context;
    }

    @Override
    public Observable<List<Statistic>> loadStatistics(List<String> ids) {
        // The guard runs before any source exists, so an empty or null id list costs only one
        // allocation of an empty ArrayList.
        if (!CollectionsUtils.notNullAndNotEmpty(ids))
            return Observable.just(new ArrayList<Statistic>());
        return new StatisticsSource(mContext, ids, false).getOrders();
    }
}
