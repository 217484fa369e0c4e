/*
 * Defines the invoice tab shown for a single trade outlet. Callers get one through newInstance,
 * which writes the statuses and invoice type into a Bundle via putArgs and attaches that Bundle as
 * the fragment's arguments. inject then fills the tab from a component made of the app-wide
 * component, a BaseInvoiceTabModule holding this tab and an InvoiceSingleTradeOutletModule.
 */
package biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet;

import android.os.Bundle;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.di.components.invoice.single_trade_outlet.DaggerInvoiceSingleTradeOutletTabComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.InvoiceSingleTradeOutletModule;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab;

import java.util.ArrayList;
import java.util.List;

public class InvoiceSingleTradeOutletTab extends BaseInvoicesTab {

    public static InvoiceSingleTradeOutletTab newInstance (List<String> statusesList, int invoiceType) {
        Bundle args = new Bundle();
        // Passing a List that is not an ArrayList fails this cast with ClassCastException.
        putArgs((ArrayList<String>) statusesList, invoiceType, args);
        InvoiceSingleTradeOutletTab fragment = new InvoiceSingleTradeOutletTab();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject() {
        super.inject();
        // A new component is built on every inject call, after super.inject() has run, and
        // BaseInvoiceTabModule receives this tab instance.
        DaggerInvoiceSingleTradeOutletTabComponent.builder()
                .appComponent(App.getAppComponent())
                .baseInvoiceTabModule( new BaseInvoiceTabModule(this))
                .invoiceSingleTradeOutletModule( new InvoiceSingleTradeOutletModule())
                .build().inject(this);
    }
}
