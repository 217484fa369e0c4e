/*
 * Declares the fragment-scoped Dagger component that fills an AllInvoicesSingleTradeOutletTab from
 * its two modules and from AppComponent.
 */
package biz.selmedex.sfa.di.components.invoice.single_trade_outlet;

import biz.selmedex.sfa.di.AppComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.AllInvoicesSingleTradeOutletModule;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet.AllInvoicesSingleTradeOutletTab;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,
        modules = {
                AllInvoicesSingleTradeOutletModule.class,
                BaseInvoiceTabModule.class
        })
public interface AllInvoicesSingleTradeOutletComponent {
    // Fills the tab's injectable members from this component's bindings.
    void inject(AllInvoicesSingleTradeOutletTab allInvoicesSingleTradeOutletTab);
}
