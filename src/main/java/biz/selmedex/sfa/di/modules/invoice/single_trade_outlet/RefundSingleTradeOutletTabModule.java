/*
 * Dagger module that binds the two base use-case types to their refund single-trade-outlet
 * implementations. Code that injects BaseStatisticUseCase or BaseInvoicesUseCase under this module
 * receives the refund variants.
 */
package biz.selmedex.sfa.di.modules.invoice.single_trade_outlet;

import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.RefundsSingleTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.RefundsSingleTradeOutletStatisticUseCase;

import dagger.Provides;

@dagger.Module
public class RefundSingleTradeOutletTabModule {

    /**
     * The injected statistic use case is only upcast and returned. FragmentScope makes Dagger keep
     * one result per fragment-scoped component.
     */
    @FragmentScope
    @Provides
    public BaseStatisticUseCase provideStatisticUseCase(RefundsSingleTradeOutletStatisticUseCase statisticUseCase) {
        return statisticUseCase;
    }

    /**
     * Same pattern for the invoices list: the refund tab use case is returned unchanged as its
     * base type, once per fragment scope.
     */
    @FragmentScope
    @Provides
    public BaseInvoicesUseCase provideInvoicesUseCase(RefundsSingleTradeOutletTabUseCase tabUseCase) {
        return tabUseCase;
    }

}
