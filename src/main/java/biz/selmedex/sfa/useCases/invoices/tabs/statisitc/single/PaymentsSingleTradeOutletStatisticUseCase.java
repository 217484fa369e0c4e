/*
 * Loads payment statistics for a list of ids by building a StatisticsSource from the stored
 * Context and the ids and returning its getPayments() Observable. A null or empty id list returns
 * one empty list at once.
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

public class PaymentsSingleTradeOutletStatisticUseCase implements BaseStatisticUseCase {

    public Context mContext;

    @Inject
    public PaymentsSingleTradeOutletStatisticUseCase(Context context) {
        mContext = context;
    }

    @Override
    public Observable<List<Statistic>> loadStatistics(List<String> ids) {
        // Observable.just emits the empty list once and then completes, so subscribers on this
        // path receive a single empty result.
        if (!CollectionsUtils.notNullAndNotEmpty(ids))
            return Observable.just(new ArrayList<Statistic>());
        return new StatisticsSource(mContext, ids, false).getPayments();
    }
}
