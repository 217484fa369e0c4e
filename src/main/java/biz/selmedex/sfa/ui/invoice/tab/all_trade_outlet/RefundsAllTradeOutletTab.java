/*
 * Creates a BaseInvoicesTab subclass. newInstance uses the base putArgs to put a document-type
 * list and key into an arguments bundle. inject runs the base injection first, then builds a
 * component from the app component, a BaseInvoiceTabModule wrapping this tab, and a
 * RefundsAllTradeOutletTabModule, and injects the tab.
 */
package biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet;

import android.os.Bundle;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.di.components.invoice.all_trade_outlet.DaggerRefundAllTradeOutletTabComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.RefundsAllTradeOutletTabModule;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab;

import java.util.ArrayList;
import java.util.List;

public class RefundsAllTradeOutletTab extends BaseInvoicesTab {

    /**
     * The list is cast to ArrayList, so any other List type throws ClassCastException. A null list
     * goes through the cast unchanged.
     */
    public static  RefundsAllTradeOutletTab newInstance(List<String> documentsTypes, int documentTypeKey) {
        RefundsAllTradeOutletTab tab = new RefundsAllTradeOutletTab();

        Bundle args = new Bundle();
        putArgs((ArrayList<String>) documentsTypes, documentTypeKey, args);
        tab.setArguments(args);

        return tab;
    }

    @Override
    public void inject() {
        super.inject();

        // The component is constructed anew on each inject call, with BaseInvoiceTabModule built
        // from this tab instance.
        DaggerRefundAllTradeOutletTabComponent.builder()
                .appComponent(App.getAppComponent())
                .baseInvoiceTabModule(new BaseInvoiceTabModule(this))
                .refundsAllTradeOutletTabModule(new RefundsAllTradeOutletTabModule())
                .build()
                .inject(this);
    }
}
