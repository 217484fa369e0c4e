/*
 * Declares the fragment-scoped component for the all-trade-outlets invoice tab. It depends on
 * AppComponent, combines the tab-specific module with the shared BaseInvoiceTabModule, and exposes
 * one injection method.
 */
package biz.selmedex.sfa.di.components.invoice.all_trade_outlet;

import biz.selmedex.sfa.di.AppComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.AllInvoicesAllTradeOutletModule;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet.AllInvoicesAllTradeOutletTab;

import dagger.Component;

@FragmentScope
@Component(
        dependencies = AppComponent.class,
        modules = {
                AllInvoicesAllTradeOutletModule.class,
                BaseInvoiceTabModule.class
        }
)
public interface AllInvoicesAllTradeOutletComponent {

    void inject(AllInvoicesAllTradeOutletTab fragment);
}
