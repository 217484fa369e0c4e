/*
 * An RxJava function that passes its stored list and the incoming value, cast to ExchangeUtils, to
 * InvoiceStatistics.passThroughRelationships, then returns that same list instance rather than a
 * new one.
 */
package biz.selmedex.sfa.core.utils.statistics;

import biz.selmedex.sfa.core.utils.ExchangeUtils;

import io.reactivex.functions.Function;

import java.util.List;

public final class ExchangeStatisticsMapper implements Function {
    public final List list;

    public ExchangeStatisticsMapper(List list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object obj) {
        List list = this.list;
        InvoiceStatistics.passThroughRelationships(list, (ExchangeUtils) obj);
        return list;
    }
}
