/*
 * Creates a BaseInvoicesTab subclass. newInstance puts a document-type list and key into an
 * arguments bundle via the base putArgs. inject performs the base injection and then builds a
 * component from the app component, a BaseInvoiceTabModule around this tab, and a
 * PaymentAllTradeOutletModule, and uses it to inject the tab.
 */
package biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet;

import android.os.Bundle;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.di.components.invoice.all_trade_outlet.DaggerPaymentAllTradeOutletTabComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.PaymentAllTradeOutletModule;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab;

import java.util.ArrayList;
import java.util.List;

public class PaymentAllTradeOutletTab extends BaseInvoicesTab {
    /**
     * The runtime list must be an ArrayList, or the cast throws ClassCastException. Null is
     * accepted by the cast.
     */
    public static PaymentAllTradeOutletTab newInstance(List<String> documentsTypes, int documentTypeKey) {
        PaymentAllTradeOutletTab tab = new PaymentAllTradeOutletTab();

        Bundle args = new Bundle();
        putArgs((ArrayList<String>) documentsTypes, documentTypeKey, args);
        tab.setArguments(args);

        return tab;
    }

    @Override
    public void inject() {
        super.inject();

        // Every call to inject constructs a separate component, and BaseInvoiceTabModule holds
        // this tab instance.
        DaggerPaymentAllTradeOutletTabComponent.builder()
                .appComponent(App.getAppComponent())
                .baseInvoiceTabModule(new BaseInvoiceTabModule(this))
                .paymentAllTradeOutletModule(new PaymentAllTradeOutletModule())
                .build()
                .inject(this);
    }
}
