/*
 * Returns invoice statistics for a list of ids. A new StatisticsSource is built from the stored
 * Context and the ids, and its getInvoices() Observable is handed back. Null or empty input
 * short-circuits to one empty list.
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

public class InvoicesSingleTradeOutletStatisticUseCase implements BaseStatisticUseCase {

    /**
     * Set once by the injected constructor and read on each loadStatistics call; the field is
     * public and not final, so outside code can replace it.
     */
    public Context mContext;

    @Inject
    public InvoicesSingleTradeOutletStatisticUseCase(Context context) {
        mContext = context;
    }

    @Override
    public Observable<List<Statistic>> loadStatistics(List<String> ids) {
        if (!CollectionsUtils.notNullAndNotEmpty(ids))
            return Observable.just(new ArrayList<Statistic>());
        // A new source is built on every call, so this object keeps no state from a previous load
        // other than the Context.
        return new StatisticsSource(mContext, ids, false).getInvoices();
    }
}
