/*
 * Builds the payments tab for a single trade outlet. newInstance stores the status filter and
 * invoice type as fragment arguments through putArgs, so they come back when Android recreates the
 * fragment. inject runs the base step first. It then builds a component from the app component, a
 * BaseInvoiceTabModule bound to this tab and a PaymentSingleTradeOutletModule, and injects this
 * tab.
 */
package biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet;

import android.os.Bundle;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.di.components.invoice.single_trade_outlet.DaggerPaymentSingleTradeOutletTabComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.PaymentSingleTradeOutletModule;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab;

import java.util.ArrayList;
import java.util.List;

public class PaymentSingleTradeOutletTab extends BaseInvoicesTab {

    public static PaymentSingleTradeOutletTab newInstance (List<String> statusesList, int invoiceType) {
        Bundle args = new Bundle();
        // A non-ArrayList List throws ClassCastException at this cast; null passes through to
        // putArgs.
        putArgs((ArrayList<String>) statusesList, invoiceType, args);
        PaymentSingleTradeOutletTab fragment = new PaymentSingleTradeOutletTab();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject() {
        super.inject();
        // Each inject call builds its own component, and BaseInvoiceTabModule is handed this tab.
        DaggerPaymentSingleTradeOutletTabComponent.builder()
                .appComponent(App.getAppComponent())
                .baseInvoiceTabModule( new BaseInvoiceTabModule(this))
                .paymentSingleTradeOutletModule( new PaymentSingleTradeOutletModule())
                .build().inject( this);
    }
}
