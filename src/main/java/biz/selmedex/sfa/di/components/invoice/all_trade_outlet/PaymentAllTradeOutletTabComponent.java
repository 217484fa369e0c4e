/*
 * Declares a fragment-scoped Dagger component that combines PaymentAllTradeOutletModule with
 * BaseInvoiceTabModule, depends on AppComponent, and exposes one method that injects a
 * PaymentAllTradeOutletTab.
 */
package biz.selmedex.sfa.di.components.invoice.all_trade_outlet;

import biz.selmedex.sfa.di.AppComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.PaymentAllTradeOutletModule;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet.PaymentAllTradeOutletTab;

import dagger.Component;

@FragmentScope
@Component(
    modules = {
        PaymentAllTradeOutletModule.class,
        BaseInvoiceTabModule.class
    },
    dependencies = AppComponent.class)
public interface PaymentAllTradeOutletTabComponent {
  void inject(PaymentAllTradeOutletTab tab);
}
