/*
 * Gives the all-statistics view for a set of ids. It holds the injected Context, builds a
 * StatisticsSource from that Context and the ids, and returns its getAll() stream. A null or empty
 * id list stops early and never builds a source.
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

public class AllInvoicesSingleTradeOutletStatisticUseCase implements BaseStatisticUseCase {

    public Context mContext;

    @Inject
    public AllInvoicesSingleTradeOutletStatisticUseCase(Context context) {
        mContext = context;
    }

    @Override
    public Observable<List<Statistic>> loadStatistics(List<String> ids) {
        // When notNullAndNotEmpty returns false, Observable.just emits one new empty ArrayList and
        // then completes, so subscribers still get exactly one value.
        if (!CollectionsUtils.notNullAndNotEmpty(ids))
            return Observable.just(new ArrayList<Statistic>());
        return new StatisticsSource(mContext, ids, false).getAll();
    }
}
