/*
 * Butter Knife binding that looks up the screen's views by id in a root view, assigns the recycler
 * views and button to the activity, and routes four clicks through debouncing listeners to the
 * activity's handlers. unbind reverses every assignment and listener, and the stored target
 * becoming null marks the binding as spent.
 */
package biz.selmedex.sfa.ui.refund.createRefund;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CreateRefundActivity_ViewBinding implements Unbinder {

    public CreateRefundActivity target;

    public View doRefund;

    public View addProducts;

    public View settings;

    public View saveDraft;


    @UiThread
    public CreateRefundActivity_ViewBinding(CreateRefundActivity target) {
        // Uses the window's decor view as the root in which every id is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateRefundActivity_ViewBinding(final CreateRefundActivity target, View source) {
        this.target = target;

        target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rvProducts'", RecyclerView.class);
        target.rvSumsBottom = Utils.findRequiredViewAsType(source, R.id.rv_sums_bottom, "field 'rvSumsBottom'", RecyclerView.class);
        // A missing view makes the lookup fail with the given description rather than leave a null
        // field.
        doRefund = Utils.findRequiredView(source, R.id.btn_do_refund, "field 'btnDoRefund' and method 'onBtnDoRefundClick'");
        target.btnDoRefund = Utils.castView(doRefund, R.id.btn_do_refund, "field 'btnDoRefund'", FloatingActionButton.class);
        // DebouncingOnClickListener swallows rapid repeat clicks before they reach the activity's
        // handler.
        doRefund.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnDoRefundClick();
            }
        });

        addProducts = Utils.findRequiredView(source, R.id.ll_add_product_container, "method 'onBtnAddProductsClick'");
        addProducts.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnAddProductsClick();
            }
        });

        settings = Utils.findRequiredView(source, R.id.iv_order_settings, "method 'onSettingsClick'");
        settings.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSettingsClick();
            }
        });

        saveDraft = Utils.findRequiredView(source, R.id.iv_order_save, "method 'onSaveDraftClick'");
        saveDraft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveDraftClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateRefundActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProducts = null;
        target.rvSumsBottom = null;
        target.btnDoRefund = null;

        doRefund.setOnClickListener(null);
        doRefund = null;

        addProducts.setOnClickListener(null);
        addProducts = null;

        settings.setOnClickListener(null);
        settings = null;

        saveDraft.setOnClickListener(null);
        saveDraft = null;
    }
}
