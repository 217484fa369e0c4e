/*
 * Returns task statistics for a list of ids. The injected Context and the ids build a new
 * StatisticsSource, and its getTasks() stream is returned. Null or empty input skips the source
 * and emits one empty list.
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

public class TaskSingleTradeOutletStatisticUseCase implements BaseStatisticUseCase {

    public Context mContext;

    @Inject
    public TaskSingleTradeOutletStatisticUseCase(Context context) {
        mContext = context;
    }

    @Override
    public Observable<List<Statistic>> loadStatistics(List<String> ids) {
        // The negated check routes both a null list and an empty list to the early return, so
        // StatisticsSource is only ever built with at least one id.
        if (!CollectionsUtils.notNullAndNotEmpty(ids))
            return Observable.just(new ArrayList<Statistic>());
        return new StatisticsSource(mContext, ids, false).getTasks();
    }
}
