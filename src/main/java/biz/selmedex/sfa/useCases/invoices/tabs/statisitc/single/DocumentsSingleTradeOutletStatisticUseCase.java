/*
 * Loads the documents statistics for the given ids by passing them, with the injected Context, to
 * a new StatisticsSource and returning its getDocuments() stream. A null or empty list gives an
 * empty result and never builds a source.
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

public class DocumentsSingleTradeOutletStatisticUseCase implements BaseStatisticUseCase {

    public Context mContext;

    @Inject
    public DocumentsSingleTradeOutletStatisticUseCase(Context context) {
        mContext = context;
    }

    @Override
    public Observable<List<Statistic>> loadStatistics(List<String> ids) {
        // On this path Observable.just emits the empty ArrayList once and completes, so callers
        // receive a single empty list instead of no emission.
        if (!CollectionsUtils.notNullAndNotEmpty(ids))
            return Observable.just(new ArrayList<Statistic>());
        return new StatisticsSource(mContext, ids, false).getDocuments();
    }
}
