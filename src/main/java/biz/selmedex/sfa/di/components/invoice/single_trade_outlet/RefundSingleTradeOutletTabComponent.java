/*
 * Declares the fragment-scoped component for the refunds tab of a single trade outlet, depending
 * on AppComponent and combining its module with the shared invoice tab module.
 */
package biz.selmedex.sfa.di.components.invoice.single_trade_outlet;

import biz.selmedex.sfa.di.AppComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.RefundSingleTradeOutletTabModule;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet.RefundsSingleTradeOutletTab;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,
    modules = {RefundSingleTradeOutletTabModule.class, BaseInvoiceTabModule.class})
public interface RefundSingleTradeOutletTabComponent {

  // Sets the fragment's injected members from this component's bindings.
  void inject(RefundsSingleTradeOutletTab fragment);

}
