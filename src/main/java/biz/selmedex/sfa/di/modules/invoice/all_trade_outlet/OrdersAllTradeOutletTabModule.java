/*
 * Maps the two abstract use-case types of the orders tab to concrete classes:
 * OrdersManyTradeOutletStatisticUseCase is handed out as BaseStatisticUseCase and
 * OrdersAllTradeOutletTabUseCase as BaseInvoicesUseCase.
 */
package biz.selmedex.sfa.di.modules.invoice.all_trade_outlet;

import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.OrdersAllTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.OrdersManyTradeOutletStatisticUseCase;

import dagger.Provides;

@dagger.Module
public class OrdersAllTradeOutletTabModule {

    /**
     * Returns its argument unchanged. FragmentScope ties the binding to the fragment-scoped
     * component that installs this module.
     */
    @FragmentScope
    @Provides
    public BaseStatisticUseCase bindOrdersStatisticUseCase(OrdersManyTradeOutletStatisticUseCase ordersStatisticUseCase) {
        return ordersStatisticUseCase;
    }

    @FragmentScope
    @Provides
    public BaseInvoicesUseCase bindOrdersInvoicesUseCase(OrdersAllTradeOutletTabUseCase ordersInvoicesUseCase) {
        return ordersInvoicesUseCase;
    }
}
