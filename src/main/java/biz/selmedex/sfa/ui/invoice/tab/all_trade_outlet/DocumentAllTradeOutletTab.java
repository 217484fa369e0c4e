/*
 * Creates a BaseInvoicesTab subclass whose newInstance stores a document-type list and key in an
 * arguments bundle via the base putArgs helper. Its inject method first runs the base injection.
 * It then builds a component from the app component, a BaseInvoiceTabModule around this tab, and a
 * DocumentAllTradeOutletModule, and injects the tab with it.
 */
package biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet;

import android.os.Bundle;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.di.components.invoice.all_trade_outlet.DaggerDocumentAllTradeOutletTabComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.DocumentAllTradeOutletModule;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab;

import java.util.ArrayList;
import java.util.List;

public class DocumentAllTradeOutletTab extends BaseInvoicesTab {

    /**
     * Callers must pass an ArrayList, because the cast throws ClassCastException for other List
     * types. A null list is cast without error.
     */
    public static DocumentAllTradeOutletTab newInstance(List<String> documentsTypes, int documentTypeKey) {
        DocumentAllTradeOutletTab tab = new DocumentAllTradeOutletTab();

        Bundle args = new Bundle();
        putArgs((ArrayList<String>) documentsTypes, documentTypeKey, args);
        tab.setArguments(args);

        return tab;
    }

    @Override
    public void inject() {
        super.inject();

        // The component is rebuilt on each inject call, and BaseInvoiceTabModule receives this tab
        // instance itself.
        DaggerDocumentAllTradeOutletTabComponent.builder()
                .appComponent(App.getAppComponent())
                .baseInvoiceTabModule(new BaseInvoiceTabModule(this))
                .documentAllTradeOutletModule(new DocumentAllTradeOutletModule())
                .build()
                .inject(this);
    }
}
