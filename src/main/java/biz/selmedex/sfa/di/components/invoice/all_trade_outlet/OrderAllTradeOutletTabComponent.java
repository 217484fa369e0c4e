/*
 * Declares a fragment-scoped Dagger component that combines OrdersAllTradeOutletTabModule with
 * BaseInvoiceTabModule, depends on AppComponent, and exposes one method that injects an
 * OrdersAllTradeOutletTab.
 */
package biz.selmedex.sfa.di.components.invoice.all_trade_outlet;

import biz.selmedex.sfa.di.AppComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.OrdersAllTradeOutletTabModule;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet.OrdersAllTradeOutletTab;

import dagger.Component;

@FragmentScope
@Component(
    modules = {
        OrdersAllTradeOutletTabModule.class,
        BaseInvoiceTabModule.class
    },
    dependencies = AppComponent.class)
public interface OrderAllTradeOutletTabComponent {
  void inject(OrdersAllTradeOutletTab tab);
}
