/*
 * Creates the orders tab for one trade outlet. newInstance passes the status list and invoice type
 * to putArgs so they are saved as the fragment's arguments. inject first lets the base class do
 * its own injection. It then assembles a component from the app component, a tab-bound
 * BaseInvoiceTabModule and an OrdersSingleTradeOutletTabModule, and uses it to inject this tab.
 */
package biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet;

import android.os.Bundle;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.di.components.invoice.single_trade_outlet.DaggerOrderSingleTradeOutletTabComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.OrdersSingleTradeOutletTabModule;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab;

import java.util.ArrayList;
import java.util.List;

public class OrdersSingleTradeOutletTab extends BaseInvoicesTab {

    public static OrdersSingleTradeOutletTab newInstance (List<String> statusesList, int invoiceType) {
        Bundle args = new Bundle();
        // The list must be an ArrayList or null; any other implementation throws
        // ClassCastException at this cast.
        putArgs((ArrayList<String>) statusesList, invoiceType, args);
        OrdersSingleTradeOutletTab fragment = new OrdersSingleTradeOutletTab();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject() {
        super.inject();
        // The component is built anew on each inject call, so no component instance is kept by the
        // tab here.
        DaggerOrderSingleTradeOutletTabComponent.builder()
                .appComponent(App.getAppComponent())
                .baseInvoiceTabModule( new BaseInvoiceTabModule(this))
                .ordersSingleTradeOutletTabModule( new OrdersSingleTradeOutletTabModule())
                .build().inject( this);
    }
}
