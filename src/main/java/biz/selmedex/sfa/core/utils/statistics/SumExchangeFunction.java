/*
 * Rx function that passes the emitted ExchangeUtils and the captured sum list to
 * SummaryStatistics.withExchange, which returns the list as is, and then emits the captured list.
 */
package biz.selmedex.sfa.core.utils.statistics;

import biz.selmedex.sfa.core.utils.ExchangeUtils;

import io.reactivex.functions.Function;

import java.util.List;

public final class SumExchangeFunction implements Function {
    public final List list;

    public SumExchangeFunction(List list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object exchangeUtils) {
        SummaryStatistics.withExchange(this.list, (ExchangeUtils) exchangeUtils);
        return this.list;
    }
}
