/*
 * Creates the refunds tab for one trade outlet. newInstance builds the fragment, packs the status
 * list and invoice type into a Bundle via putArgs and sets it as the fragment's arguments. inject
 * runs the base injection step. It then builds a component from the app component, a module bound
 * to this tab and a RefundSingleTradeOutletTabModule, and injects the tab.
 */
package biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet;

import android.os.Bundle;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.di.components.invoice.single_trade_outlet.DaggerRefundSingleTradeOutletTabComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.RefundSingleTradeOutletTabModule;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab;

import java.util.ArrayList;
import java.util.List;

public class RefundsSingleTradeOutletTab extends BaseInvoicesTab {

    public static RefundsSingleTradeOutletTab newInstance (List<String> statusesList, int invoiceType) {
        RefundsSingleTradeOutletTab fragment = new RefundsSingleTradeOutletTab();
        Bundle args = new Bundle();
        // Callers must supply an ArrayList or null; other List types throw ClassCastException
        // here.
        putArgs((ArrayList<String>) statusesList, invoiceType, args);
        // setArguments must happen before the fragment is added to a manager, and it does, because
        // the fragment has not left this method yet; creating it before the Bundle changes
        // nothing.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject() {
        super.inject();
        DaggerRefundSingleTradeOutletTabComponent.builder()
                .appComponent(App.getAppComponent())
                .baseInvoiceTabModule( new BaseInvoiceTabModule(this))
                .refundSingleTradeOutletTabModule( new RefundSingleTradeOutletTabModule())
                .build().inject( this);
    }
}
