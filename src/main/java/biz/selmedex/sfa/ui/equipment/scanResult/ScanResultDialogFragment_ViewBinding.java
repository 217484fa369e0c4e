/*
 * Connects the dialog's view fields to views found by id in the inflated layout, and wires the
 * scan-next text to onScanNextProductClick through a debouncing click listener. unbind reverses
 * this: it nulls each bound field, removes the listener and drops the reference to the dialog.
 */
package biz.selmedex.sfa.ui.equipment.scanResult;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CounterViewEdit;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Bindings for {@link ScanResultDialogFragment}.
 */
public class ScanResultDialogFragment_ViewBinding implements Unbinder {

    public ScanResultDialogFragment target;

    @UiThread
    public ScanResultDialogFragment_ViewBinding(ScanResultDialogFragment target, View source) {
        this.target = target;
        // Each lookup throws an exception naming the field when the id is missing from the layout
        // or the view has another type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCountPlan = Utils.findRequiredViewAsType(source, R.id.tv_count_plan, "field 'tvCountPlan'", TextView.class);
        target.cveCountFact = Utils.findRequiredViewAsType(source, R.id.cve_count_fact, "field 'cveCountFact'", CounterViewEdit.class);
        target.factSwitch = Utils.findRequiredViewAsType(source, R.id.fact_switch, "field 'factSwitch'", Switch.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_scan_next_product, "field 'tvScanNextProduct' and method 'onScanNextProductClick'");
        target.tvScanNextProduct = Utils.castView(view, R.id.tv_scan_next_product, "field 'tvScanNextProduct'", TextView.class);
        scanNextProductView = view;
        // Debouncing ignores repeated clicks that arrive in quick succession, so one tap asks the
        // host to open the scanner only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onScanNextProductClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanResultDialogFragment target = this.target;
        // A null target means unbind has already run, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvName = null;
        target.tvCountPlan = null;
        target.cveCountFact = null;
        target.factSwitch = null;
        target.tvScanNextProduct = null;
        scanNextProductView.setOnClickListener(null);
        scanNextProductView = null;
    }

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    public View scanNextProductView;
}
