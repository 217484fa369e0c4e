/*
 * Binds the base statistic and base invoices use-case types to the invoices single-trade-outlet
 * implementations, so injection sites asking for either base type get these concrete classes.
 */
package biz.selmedex.sfa.di.modules.invoice.single_trade_outlet;

import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.InvoicesSingleTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.InvoicesSingleTradeOutletStatisticUseCase;

import dagger.Provides;

@dagger.Module
public class InvoiceSingleTradeOutletModule {

    @FragmentScope
    @Provides
    public BaseStatisticUseCase bindStatisticUseCase(InvoicesSingleTradeOutletStatisticUseCase istosuc) {
        return istosuc;
    }

    /**
     * Same pass-through for the invoices tab use case under the same scope.
     */
    @FragmentScope
    @Provides
    public BaseInvoicesUseCase bindInvoicesUseCase(InvoicesSingleTradeOutletTabUseCase istotuc) {
        return istotuc;
    }
}
