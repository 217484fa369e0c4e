/*
 * Creates a BaseInvoicesTab subclass and wires it up for injection. newInstance packs a
 * document-type list and a key into an arguments bundle. inject builds a component from the app
 * component, a BaseInvoiceTabModule wrapping this tab, and an AllInvoicesAllTradeOutletModule,
 * then injects the tab. The injected presenter is supplied through
 * AllInvoicesAllTradeOutletTab_MembersInjector.
 */
package biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet;

import android.os.Bundle;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.di.components.invoice.all_trade_outlet.DaggerAllInvoicesAllTradeOutletComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.AllInvoicesAllTradeOutletModule;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab;

import java.util.ArrayList;
import java.util.List;

public class AllInvoicesAllTradeOutletTab extends BaseInvoicesTab {
    /**
     * The list must be an ArrayList at runtime. Any other List implementation makes the cast throw
     * ClassCastException, while null passes the cast unchanged.
     */
    public static AllInvoicesAllTradeOutletTab newInstance(List<String> documentsTypes, int documentTypeKey) {
        AllInvoicesAllTradeOutletTab tab = new AllInvoicesAllTradeOutletTab();

        Bundle args = new Bundle();
        putArgs((ArrayList<String>) documentsTypes, documentTypeKey, args);
        tab.setArguments(args);

        return tab;
    }

    @Override
    public void inject() {
        super.inject();

        // A fresh component is built on every inject call. The BaseInvoiceTabModule is constructed
        // around this exact tab instance.
        DaggerAllInvoicesAllTradeOutletComponent.builder()
                .appComponent(App.getAppComponent())
                .baseInvoiceTabModule(new BaseInvoiceTabModule(this))
                .allInvoicesAllTradeOutletModule(new AllInvoicesAllTradeOutletModule())
                .build()
                .inject(this);
    }
}
