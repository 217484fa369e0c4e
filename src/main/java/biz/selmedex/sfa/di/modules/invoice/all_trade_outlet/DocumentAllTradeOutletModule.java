/*
 * Dagger module for the documents tab across all trade outlets. Each of its two fragment-scoped
 * methods returns its injected use case unchanged, exposed as BaseStatisticUseCase or
 * BaseInvoicesUseCase.
 */
package biz.selmedex.sfa.di.modules.invoice.all_trade_outlet;

import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.DocumentAllTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.DocumentsManyTradeOutletStatisticUseCase;

import dagger.Provides;

@dagger.Module
public class DocumentAllTradeOutletModule {

    /**
     * Binds DocumentsManyTradeOutletStatisticUseCase to BaseStatisticUseCase, one instance per
     * fragment scope.
     */
    @FragmentScope
    @Provides
    public BaseStatisticUseCase provideInvoiceUseCase(DocumentsManyTradeOutletStatisticUseCase dmtosuc) {
        return dmtosuc;
    }

    /**
     * Binds DocumentAllTradeOutletTabUseCase to BaseInvoicesUseCase for the same scope.
     */
    @FragmentScope
    @Provides
    public BaseInvoicesUseCase provideStatisticUseCase(DocumentAllTradeOutletTabUseCase datotuc){
        return datotuc;
    }

}
