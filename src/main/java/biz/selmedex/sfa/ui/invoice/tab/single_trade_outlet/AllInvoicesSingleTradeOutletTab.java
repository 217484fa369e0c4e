/*
 * Creates the all-invoices tab for one trade outlet and gives it a presenter. newInstance stores a
 * status list and an invoice type as the fragment's arguments by way of the inherited putArgs.
 * inject runs the base class's injection step first. It then builds a component from the app
 * component, a BaseInvoiceTabModule bound to this tab and an AllInvoicesSingleTradeOutletModule,
 * and injects this tab with it.
 */
package biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet;

import android.os.Bundle;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.di.components.invoice.single_trade_outlet.DaggerAllInvoicesSingleTradeOutletComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.AllInvoicesSingleTradeOutletModule;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab;

import java.util.ArrayList;
import java.util.List;

public class AllInvoicesSingleTradeOutletTab extends BaseInvoicesTab {

    /**
     * The cast means callers must pass an ArrayList or null; any other List implementation throws
     * ClassCastException here, before a fragment is created.
     */
    public static AllInvoicesSingleTradeOutletTab newInstance (List<String> statusesList, int invoiceType) {
        Bundle args = new Bundle();
        putArgs((ArrayList<String>) statusesList, invoiceType, args);
        AllInvoicesSingleTradeOutletTab fragment = new AllInvoicesSingleTradeOutletTab();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject() {
        super.inject();
        DaggerAllInvoicesSingleTradeOutletComponent.builder()
                .appComponent(App.getAppComponent())
                .baseInvoiceTabModule( new BaseInvoiceTabModule(this))
                .allInvoicesSingleTradeOutletModule( new AllInvoicesSingleTradeOutletModule())
                .build().inject(this);
    }
}
