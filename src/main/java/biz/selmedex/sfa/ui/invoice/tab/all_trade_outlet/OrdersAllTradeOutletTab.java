/*
 * Creates a BaseInvoicesTab subclass. newInstance writes a document-type list and key into an
 * arguments bundle with the base putArgs. inject first runs the base injection, then assembles a
 * component from the app component, a BaseInvoiceTabModule wrapping this tab, and an
 * OrdersAllTradeOutletTabModule, and injects the tab.
 */
package biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet;

import android.os.Bundle;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.di.components.invoice.all_trade_outlet.DaggerOrderAllTradeOutletTabComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.OrdersAllTradeOutletTabModule;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab;

import java.util.ArrayList;
import java.util.List;

public class OrdersAllTradeOutletTab extends BaseInvoicesTab {
    /**
     * Passing a List that is not an ArrayList makes this cast throw ClassCastException. A null
     * list passes the cast.
     */
    public static OrdersAllTradeOutletTab newInstance(List<String> documentsTypes, int documentTypeKey) {
        OrdersAllTradeOutletTab tab = new OrdersAllTradeOutletTab();

        Bundle args = new Bundle();
        putArgs((ArrayList<String>) documentsTypes, documentTypeKey, args);
        tab.setArguments(args);

        return tab;
    }

    @Override
    public void inject() {
        super.inject();

        // A new component is created each time inject runs, and BaseInvoiceTabModule is given this
        // tab instance.
        DaggerOrderAllTradeOutletTabComponent.builder()
                .appComponent(App.getAppComponent())
                .baseInvoiceTabModule(new BaseInvoiceTabModule(this))
                .ordersAllTradeOutletTabModule(new OrdersAllTradeOutletTabModule())
                .build()
                .inject(this);
    }
}
