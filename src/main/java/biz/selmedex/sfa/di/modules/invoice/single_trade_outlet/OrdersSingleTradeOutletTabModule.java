/*
 * Points the base statistic and base invoices use-case types at the orders single-trade-outlet
 * implementations, so code injecting the base types receives these concrete classes.
 */
package biz.selmedex.sfa.di.modules.invoice.single_trade_outlet;

import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.OrdersSingleTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.OrdersSingleTradeOutletStatisticUseCase;

import dagger.Provides;

@dagger.Module
public class OrdersSingleTradeOutletTabModule {

    @FragmentScope
    @Provides
    public BaseStatisticUseCase bindStatisticUseCase(OrdersSingleTradeOutletStatisticUseCase ostosuc) {
        return ostosuc;
    }

    /**
     * Pass-through binding for the orders tab use case, with the same scope.
     */
    @FragmentScope
    @Provides
    public BaseInvoicesUseCase bindInvoicesUseCase(OrdersSingleTradeOutletTabUseCase ostotuc) {
        return ostotuc;
    }
}
