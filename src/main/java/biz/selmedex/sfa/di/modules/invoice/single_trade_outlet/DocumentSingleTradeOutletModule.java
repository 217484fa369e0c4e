/*
 * Maps the base statistic and base invoices use-case types to the document single-trade-outlet
 * implementations, so anything injecting the base types receives these concrete classes within a
 * fragment-scoped component.
 */
package biz.selmedex.sfa.di.modules.invoice.single_trade_outlet;

import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.DocumentSingleTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.DocumentsSingleTradeOutletStatisticUseCase;

import dagger.Provides;

@dagger.Module
public class DocumentSingleTradeOutletModule {

    @FragmentScope
    @Provides
    public BaseStatisticUseCase bindStatisticUseCase(DocumentsSingleTradeOutletStatisticUseCase dstosuc) {
        return dstosuc;
    }

    /**
     * Pass-through binding for the invoices tab use case, scoped the same way.
     */
    @FragmentScope
    @Provides
    public BaseInvoicesUseCase bindInvoicesUseCase(DocumentSingleTradeOutletTabUseCase dstotuc) {
        return dstotuc;
    }
}
