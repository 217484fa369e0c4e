/*
 * Connects an InvoicePaymentFragment to its inflated layout. The constructor looks up each
 * required view by id, casts it to the field's type, assigns it into the fragment and wires the
 * pay button to onBtnPayClick. unbind reverses this, nulling every field and detaching the pay
 * listener, so the fragment must not touch these views afterwards.
 */
package biz.selmedex.sfa.ui.tradeOutlet.payment.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InvoicePaymentFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  public InvoicePaymentFragment target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  public View btnPayView;

  @UiThread
  public InvoicePaymentFragment_ViewBinding(final InvoicePaymentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.fl_progress, "field 'flProgress'", FrameLayout.class);
    target.nsvMainContent = Utils.findRequiredViewAsType(source, R.id.nsv_main_content, "field 'nsvMainContent'", NestedScrollView.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", TextView.class);
    target.tvTradeOutletName = Utils.findRequiredViewAsType(source, R.id.tv_trade_outlet_name, "field 'tvTradeOutletName'", TextView.class);
    target.tvTradeOutletAddress = Utils.findRequiredViewAsType(source, R.id.tv_trade_outlet_address, "field 'tvTradeOutletAddress'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    target.tvFormType = Utils.findRequiredViewAsType(source, R.id.tv_form_type, "field 'tvFormType'", TextView.class);
    target.rvCurrencies = Utils.findRequiredViewAsType(source, R.id.rv_currencies, "field 'rvCurrencies'", RecyclerView.class);
    target.llTakePhoto = Utils.findRequiredViewAsType(source, R.id.ll_take_photo, "field 'llTakePhoto'", LinearLayout.class);
    target.tvTakePhoto = Utils.findRequiredViewAsType(source, R.id.tv_take_photo, "field 'tvTakePhoto'", TextView.class);
    target.flPhotoContainer = Utils.findRequiredViewAsType(source, R.id.fl_photo_container, "field 'flPhotoContainer'", FrameLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivRemovePhoto = Utils.findRequiredViewAsType(source, R.id.iv_remove_photo, "field 'ivRemovePhoto'", ImageView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    View view;
    // Looked up in two steps because this one view serves both a field and a click handler; the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onBtnPayClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap does not call onBtnPayClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnPayClick();
      }
    });
    target.rvProperties = Utils.findRequiredViewAsType(source, R.id.rv_properties, "field 'rvProperties'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoicePaymentFragment target = this.target;
    // A second unbind throws instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flProgress = null;
    target.nsvMainContent = null;
    target.error = null;
    target.tvTradeOutletName = null;
    target.tvTradeOutletAddress = null;
    target.tvInvoice = null;
    target.tvRelationship = null;
    target.tvFormType = null;
    target.rvCurrencies = null;
    target.llTakePhoto = null;
    target.tvTakePhoto = null;
    target.flPhotoContainer = null;
    target.ivPhoto = null;
    target.ivRemovePhoto = null;
    target.etComment = null;
    target.btnPay = null;
    target.rvProperties = null;

    // Removing the listener drops the reference its anonymous class holds to the fragment.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
