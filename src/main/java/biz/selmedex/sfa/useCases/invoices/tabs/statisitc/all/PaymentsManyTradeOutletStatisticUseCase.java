/*
 * Produces payment statistics for several trade outlets as an Observable. When the ids pass the
 * CollectionsUtils check, the result is the getPayments stream of a new StatisticsSource made from
 * the stored context, the ids and true; otherwise it is one empty list.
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

public class PaymentsManyTradeOutletStatisticUseCase implements BaseStatisticUseCase {

    /**
     * Context set in the constructor and handed to every StatisticsSource created here.
     */
    public Context mContext;

    @Inject
    public PaymentsManyTradeOutletStatisticUseCase(Context context) {
        mContext = context;
    }

    @Override
    public Observable<List<Statistic>> loadStatistics(List<String> tradeOutletsIds) {
        // Rejected ids produce Observable.just of a new empty list, so StatisticsSource is skipped
        // and subscribers still get exactly one value.
        if (!CollectionsUtils.notNullAndNotEmpty(tradeOutletsIds)) {
            return Observable.just(new ArrayList<>());
        }
        return new StatisticsSource(mContext, tradeOutletsIds, true)
                .getPayments();
    }
}
