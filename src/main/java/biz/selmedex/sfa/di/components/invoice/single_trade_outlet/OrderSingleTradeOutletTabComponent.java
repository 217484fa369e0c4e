/*
 * Declares the fragment-scoped component for the orders tab of a single trade outlet, depending on
 * AppComponent and combining its module with the shared invoice tab module.
 */
package biz.selmedex.sfa.di.components.invoice.single_trade_outlet;

import biz.selmedex.sfa.di.AppComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.OrdersSingleTradeOutletTabModule;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet.OrdersSingleTradeOutletTab;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,
    modules = {OrdersSingleTradeOutletTabModule.class, BaseInvoiceTabModule.class})
public interface OrderSingleTradeOutletTabComponent {
  // Sets the fragment's injected members from this component's bindings.
  void inject(OrdersSingleTradeOutletTab fragment);
}
