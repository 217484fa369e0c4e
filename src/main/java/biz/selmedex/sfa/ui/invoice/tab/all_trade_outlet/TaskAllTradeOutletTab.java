/*
 * Creates a BaseInvoicesTab subclass. newInstance stores a document-type list and key in an
 * arguments bundle through the base putArgs. inject first performs the base injection. It then
 * builds a component from the app component, a BaseInvoiceTabModule built from this tab, and a
 * TaskAllTradeOutletModule, and injects the tab.
 */
package biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet;

import android.os.Bundle;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.di.components.invoice.all_trade_outlet.DaggerTaskAllTradeOutletTabComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.TaskAllTradeOutletModule;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab;

import java.util.ArrayList;
import java.util.List;

public class TaskAllTradeOutletTab extends BaseInvoicesTab {
    /**
     * A non-ArrayList list makes this cast throw ClassCastException, while null is accepted by the
     * cast.
     */
    public static TaskAllTradeOutletTab newInstance(List<String> documentsTypes, int documentTypeKey) {
        TaskAllTradeOutletTab tab = new TaskAllTradeOutletTab();

        Bundle args = new Bundle();
        putArgs((ArrayList<String>) documentsTypes, documentTypeKey, args);
        tab.setArguments(args);

        return tab;
    }

    @Override
    public void inject() {
        super.inject();

        // Each inject call creates its own component, and BaseInvoiceTabModule is handed this tab
        // instance.
        DaggerTaskAllTradeOutletTabComponent.builder()
                .appComponent(App.getAppComponent())
                .baseInvoiceTabModule(new BaseInvoiceTabModule(this))
                .taskAllTradeOutletModule(new TaskAllTradeOutletModule())
                .build()
                .inject(this);
    }
}
