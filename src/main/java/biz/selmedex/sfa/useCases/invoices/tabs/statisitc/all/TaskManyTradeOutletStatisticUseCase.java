/*
 * Returns task statistics for several trade outlets as an Observable. Without usable ids it emits
 * one empty list; with them it returns the getTasks stream of a new StatisticsSource built from
 * the injected context, the ids and the flag true.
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

public class TaskManyTradeOutletStatisticUseCase implements BaseStatisticUseCase {

    /**
     * Context set by the constructor and passed to each StatisticsSource this class builds.
     */
    public Context mContext;

    @Inject
    public TaskManyTradeOutletStatisticUseCase(Context context) {
        mContext = context;
    }

    @Override
    public Observable<List<Statistic>> loadStatistics(List<String> tradeOutletsIds) {
        // The CollectionsUtils check decides whether any StatisticsSource is built; a rejected
        // list returns a stream with one new empty list, followed by completion.
        if (!CollectionsUtils.notNullAndNotEmpty(tradeOutletsIds)) {
            return Observable.just(new ArrayList<>());
        }
        return new StatisticsSource(mContext, tradeOutletsIds, true)
                .getTasks();
    }
}
