/*
 * Declares a fragment-scoped Dagger component that combines DocumentAllTradeOutletModule with
 * BaseInvoiceTabModule, depends on AppComponent, and exposes one method that injects a
 * DocumentAllTradeOutletTab.
 */
package biz.selmedex.sfa.di.components.invoice.all_trade_outlet;

import biz.selmedex.sfa.di.AppComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.DocumentAllTradeOutletModule;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet.DocumentAllTradeOutletTab;

import dagger.Component;

@FragmentScope
@Component(
    modules = {
        DocumentAllTradeOutletModule.class,
        BaseInvoiceTabModule.class
    },
    dependencies = AppComponent.class)
public interface DocumentAllTradeOutletTabComponent {
  void inject(DocumentAllTradeOutletTab tab);
}
