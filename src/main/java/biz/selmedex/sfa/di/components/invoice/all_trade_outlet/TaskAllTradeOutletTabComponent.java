/*
 * Declares a fragment-scoped Dagger component that combines TaskAllTradeOutletModule with
 * BaseInvoiceTabModule and depends on AppComponent. Its one inject method fills the presenter of a
 * TaskAllTradeOutletTab.
 */
package biz.selmedex.sfa.di.components.invoice.all_trade_outlet;

import biz.selmedex.sfa.di.AppComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.TaskAllTradeOutletModule;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet.TaskAllTradeOutletTab;

import dagger.Component;

@FragmentScope
@Component(
    modules = {
        TaskAllTradeOutletModule.class,
        BaseInvoiceTabModule.class
    },
    dependencies = AppComponent.class)
public interface TaskAllTradeOutletTabComponent {
  void inject(TaskAllTradeOutletTab tab);
}
