/*
 * Builds the documents tab for a single trade outlet. newInstance packs the status filter and
 * invoice type into a Bundle that becomes the fragment's arguments, which Android restores when it
 * recreates the fragment. When inject is called, the base injection runs first. Then a
 * DocumentSingleTradeOutletTab component, built from the app component, a module bound to this tab
 * and a DocumentSingleTradeOutletModule, injects the tab.
 */
package biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet;

import android.os.Bundle;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.di.components.invoice.single_trade_outlet.DaggerDocumentSingleTradeOutletTabComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.DocumentSingleTradeOutletModule;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab;

import java.util.ArrayList;
import java.util.List;

public class DocumentSingleTradeOutletTab extends BaseInvoicesTab {

    public static DocumentSingleTradeOutletTab newInstance (List<String> statusesList, int invoiceType) {
        Bundle args = new Bundle();
        // A null list gets through this cast; a List that is not an ArrayList throws
        // ClassCastException.
        putArgs((ArrayList<String>) statusesList, invoiceType, args);
        DocumentSingleTradeOutletTab fragment = new DocumentSingleTradeOutletTab();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject() {
        super.inject();
        DaggerDocumentSingleTradeOutletTabComponent.builder()
                .appComponent(App.getAppComponent())
                .baseInvoiceTabModule( new BaseInvoiceTabModule(this))
                .documentSingleTradeOutletModule( new DocumentSingleTradeOutletModule())
                .build().inject(this);
    }
}
