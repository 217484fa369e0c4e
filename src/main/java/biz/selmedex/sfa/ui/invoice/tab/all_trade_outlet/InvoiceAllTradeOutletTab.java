/*
 * Creates a BaseInvoicesTab subclass. newInstance places a document-type list and key into a
 * bundle through the base putArgs and attaches it with setArguments. inject calls the base
 * injection, then builds a component from the app component, a BaseInvoiceTabModule holding this
 * tab, and an InvoiceAllTradeOutletModule, and injects the tab.
 */
package biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet;

import android.os.Bundle;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.di.components.invoice.all_trade_outlet.DaggerInvoiceAllTradeOutletTabComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.InvoiceAllTradeOutletModule;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab;

import java.util.ArrayList;
import java.util.List;

public class InvoiceAllTradeOutletTab extends BaseInvoicesTab {
    /**
     * The cast requires an ArrayList at runtime. Other List implementations throw
     * ClassCastException, and null goes through unchanged.
     */
    public static InvoiceAllTradeOutletTab newInstance(List<String> documentsTypes, int documentTypeKey) {
        InvoiceAllTradeOutletTab tab = new InvoiceAllTradeOutletTab();

        Bundle args = new Bundle();
        putArgs((ArrayList<String>) documentsTypes, documentTypeKey, args);
        tab.setArguments(args);

        return tab;
    }

    @Override
    public void inject() {
        super.inject();

        // Each inject call builds a new component, with BaseInvoiceTabModule constructed from this
        // tab.
        DaggerInvoiceAllTradeOutletTabComponent.builder()
                .appComponent(App.getAppComponent())
                .baseInvoiceTabModule(new BaseInvoiceTabModule(this))
                .invoiceAllTradeOutletModule(new InvoiceAllTradeOutletModule())
                .build()
                .inject(this);
    }
}
