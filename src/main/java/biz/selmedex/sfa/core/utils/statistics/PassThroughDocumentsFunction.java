/*
 * Rx function that casts the emitted value to ExchangeUtils, passes it with the captured list to
 * InvoiceStatistics.passThroughDocuments, ignores that call's result, and emits the captured list.
 */
package biz.selmedex.sfa.core.utils.statistics;

import biz.selmedex.sfa.core.utils.ExchangeUtils;

import io.reactivex.functions.Function;

import java.util.List;

public final class PassThroughDocumentsFunction implements Function {
    public final List list;

    public PassThroughDocumentsFunction(List list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object exchangeUtils) {
        InvoiceStatistics.passThroughDocuments(this.list, (ExchangeUtils) exchangeUtils);
        return this.list;
    }
}
