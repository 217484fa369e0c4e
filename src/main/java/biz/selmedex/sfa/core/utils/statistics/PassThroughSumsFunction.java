/*
 * Rx function that casts the emitted value to ExchangeUtils, passes it with the captured list to
 * InvoiceStatistics.passThroughSums, ignores that call's result, and emits the captured list.
 */
package biz.selmedex.sfa.core.utils.statistics;

import biz.selmedex.sfa.core.utils.ExchangeUtils;

import io.reactivex.functions.Function;

import java.util.List;

public final class PassThroughSumsFunction implements Function {
    public final List list;

    public PassThroughSumsFunction(List list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object exchangeUtils) {
        InvoiceStatistics.passThroughSums(this.list, (ExchangeUtils) exchangeUtils);
        return this.list;
    }
}
