/*
 * Dagger module for the tab covering all trade outlets in the all-invoices view. Its two
 * fragment-scoped methods return their injected use cases unchanged under the base interface types
 * BaseStatisticUseCase and BaseInvoicesUseCase.
 */
package biz.selmedex.sfa.di.modules.invoice.all_trade_outlet;

import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.AllInvoicesAllTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.AllInvoicesManyTradeOutletTabStatisticUseCase;

import dagger.Provides;

@dagger.Module
public class AllInvoicesAllTradeOutletModule {

    /**
     * Hands back AllInvoicesManyTradeOutletTabStatisticUseCase as BaseStatisticUseCase, one
     * instance per fragment scope.
     */
    @FragmentScope
    @Provides
    public BaseStatisticUseCase provideInvoiceUseCase(AllInvoicesManyTradeOutletTabStatisticUseCase aimtotsuc) {
        return aimtotsuc;
    }

    /**
     * Hands back AllInvoicesAllTradeOutletTabUseCase as BaseInvoicesUseCase, kept for the same
     * scope.
     */
    @FragmentScope
    @Provides
    public BaseInvoicesUseCase provideStatisticUseCase(AllInvoicesAllTradeOutletTabUseCase aiatotuc){
        return aiatotuc;
    }

}
