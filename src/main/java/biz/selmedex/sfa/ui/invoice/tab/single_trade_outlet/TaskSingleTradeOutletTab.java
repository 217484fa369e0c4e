/*
 * Builds the task tab for a single trade outlet. newInstance saves the status list and invoice
 * type as fragment arguments through the inherited putArgs. inject first runs the base class's
 * injection. It then assembles a component from the app component, a BaseInvoiceTabModule holding
 * this tab and a TaskSingleTradeOutletModule, and injects this tab with it.
 */
package biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet;

import android.os.Bundle;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.di.components.invoice.single_trade_outlet.DaggerTaskSingleTradeOutletTabComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.TaskSingleTradeOutletModule;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab;

import java.util.ArrayList;
import java.util.List;

public class TaskSingleTradeOutletTab extends BaseInvoicesTab {

    public static TaskSingleTradeOutletTab newInstance (List<String> statusesList, int invoiceType) {
        Bundle args = new Bundle();
        // Any List other than an ArrayList fails this cast with ClassCastException; null is let
        // through.
        putArgs((ArrayList<String>) statusesList, invoiceType, args);
        TaskSingleTradeOutletTab fragment = new TaskSingleTradeOutletTab();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject() {
        super.inject();
        // A new component is built on every call to inject, with this tab passed to
        // BaseInvoiceTabModule.
        DaggerTaskSingleTradeOutletTabComponent.builder()
                .appComponent(App.getAppComponent())
                .baseInvoiceTabModule( new BaseInvoiceTabModule(this))
                .taskSingleTradeOutletModule( new TaskSingleTradeOutletModule())
                .build().inject( this);
    }
}
