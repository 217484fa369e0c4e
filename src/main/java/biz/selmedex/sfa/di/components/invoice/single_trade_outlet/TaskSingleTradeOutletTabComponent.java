/*
 * Declares the fragment-scoped component for the task tab, which
 * DaggerTaskSingleTradeOutletTabComponent implements, built from the task module and the shared
 * invoice tab module.
 */
package biz.selmedex.sfa.di.components.invoice.single_trade_outlet;

import biz.selmedex.sfa.di.AppComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.TaskSingleTradeOutletModule;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet.TaskSingleTradeOutletTab;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,
    modules = {TaskSingleTradeOutletModule.class, BaseInvoiceTabModule.class})
public interface TaskSingleTradeOutletTabComponent {

  // The implementation sets only the tab's presenter, via its cached provider.
  void inject(TaskSingleTradeOutletTab fragment);

}
