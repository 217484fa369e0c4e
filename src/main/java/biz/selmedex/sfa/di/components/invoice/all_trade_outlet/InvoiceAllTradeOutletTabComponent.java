/*
 * Declares a fragment-scoped Dagger component that combines InvoiceAllTradeOutletModule with
 * BaseInvoiceTabModule, depends on AppComponent, and exposes one method that injects an
 * InvoiceAllTradeOutletTab.
 */
package biz.selmedex.sfa.di.components.invoice.all_trade_outlet;

import biz.selmedex.sfa.di.AppComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.InvoiceAllTradeOutletModule;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet.InvoiceAllTradeOutletTab;

import dagger.Component;

@FragmentScope
@Component(
    modules = {
        InvoiceAllTradeOutletModule.class,
        BaseInvoiceTabModule.class
    },
    dependencies = AppComponent.class)
public interface InvoiceAllTradeOutletTabComponent {
  void inject(InvoiceAllTradeOutletTab tab);
}
