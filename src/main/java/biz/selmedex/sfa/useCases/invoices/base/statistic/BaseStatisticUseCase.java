/*
 * Declares one contract: load Statistic lists for the given trade outlet ids, emitted through an
 * RxJava Observable.
 */
package biz.selmedex.sfa.useCases.invoices.base.statistic;

import biz.selmedex.sfa.ui.invoice.model.statistic.Statistic;

import io.reactivex.Observable;

import java.util.List;

public interface BaseStatisticUseCase {
     Observable<List<Statistic>> loadStatistics(List<String> tradeOutletIds);
}
