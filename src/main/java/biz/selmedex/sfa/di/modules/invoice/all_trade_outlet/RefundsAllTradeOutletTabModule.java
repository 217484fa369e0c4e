/*
 * Maps the refunds tab's abstract use-case types to concrete classes:
 * RefundsManyTradeOutletStatisticUseCase is handed out as BaseStatisticUseCase and
 * RefundsAllTradeOutletTabUseCase as BaseInvoicesUseCase.
 */
package biz.selmedex.sfa.di.modules.invoice.all_trade_outlet;

import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.RefundsAllTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.RefundsManyTradeOutletStatisticUseCase;

import dagger.Provides;

@dagger.Module
public class RefundsAllTradeOutletTabModule {

    /**
     * Passes its argument straight through. FragmentScope keeps the binding in the fragment-scoped
     * component that installs this module.
     */
    @FragmentScope
    @Provides
    public BaseStatisticUseCase bindRefundsStatisticUseCase(RefundsManyTradeOutletStatisticUseCase refundsStatisticUseCase) {
        return refundsStatisticUseCase;
    }

    @FragmentScope
    @Provides
    public BaseInvoicesUseCase bindRefundsInvoicesUseCase(RefundsAllTradeOutletTabUseCase refundsInvoicesUseCase) {
        return refundsInvoicesUseCase;
    }
}
