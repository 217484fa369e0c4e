/*
 * Dagger module for the invoices tab across all trade outlets. Both fragment-scoped methods return
 * their injected use cases unchanged, typed as BaseStatisticUseCase and BaseInvoicesUseCase.
 */
package biz.selmedex.sfa.di.modules.invoice.all_trade_outlet;

import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.InvoicesAllTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.InvoicesManyTradeOutletStatisticUseCase;

import dagger.Provides;

@dagger.Module
public class InvoiceAllTradeOutletModule {

    /**
     * Binds InvoicesManyTradeOutletStatisticUseCase to BaseStatisticUseCase, one instance per
     * fragment scope.
     */
    @FragmentScope
    @Provides
    public BaseStatisticUseCase provideInvoiceUseCase(InvoicesManyTradeOutletStatisticUseCase imtosuc) {
        return imtosuc;
    }

    /**
     * Binds InvoicesAllTradeOutletTabUseCase to BaseInvoicesUseCase for the same scope.
     */
    @FragmentScope
    @Provides
    public BaseInvoicesUseCase provideStatisticUseCase(InvoicesAllTradeOutletTabUseCase iatotuc){
        return iatotuc;
    }

}
