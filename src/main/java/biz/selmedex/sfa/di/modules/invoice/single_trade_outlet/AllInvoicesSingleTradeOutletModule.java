/*
 * Tells Dagger which concrete classes to hand out when the base statistic and base invoices
 * use-case types are requested, choosing the all-invoices single-trade-outlet variants so
 * injection sites can depend only on the base types.
 */
package biz.selmedex.sfa.di.modules.invoice.single_trade_outlet;

import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.AllInvoicesSingleTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.AllInvoicesSingleTradeOutletStatisticUseCase;

import dagger.Provides;

@dagger.Module
public class AllInvoicesSingleTradeOutletModule {

    @FragmentScope
    @Provides
    public BaseStatisticUseCase bindStatisticUseCase(AllInvoicesSingleTradeOutletStatisticUseCase aistosuc) {
        return aistosuc;
    }

    /**
     * Same pattern for the invoices list use case: the concrete tab use case is passed straight
     * through as its base type.
     */
    @FragmentScope
    @Provides
    public BaseInvoicesUseCase bindInvoicesUseCase(AllInvoicesSingleTradeOutletTabUseCase aistotuc) {
        return aistotuc;
    }
}
