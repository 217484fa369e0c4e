/*
 * Binds the fragment's view fields to views found by id in the inflated layout and wires the pay
 * button to onBtnPayClick. The constructor fills every field at once and throws if a required view
 * is missing or has the wrong type. unbind reverses the work: it nulls each bound field and
 * removes the pay listener. A second call to unbind throws. The fragment's presenter and
 * currencyModels fields are not touched.
 */
package biz.selmedex.sfa.ui.tradeOutlet.payment.relationship;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RelationshipPaymentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. It doubles as the marker that the bindings are already cleared.
   */
  public RelationshipPaymentFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  public View btnPayView;

  @UiThread
  public RelationshipPaymentFragment_ViewBinding(final RelationshipPaymentFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view is not of the
    // given class; the quoted text names the field in that message.
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.fl_progress, "field 'flProgress'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.nsvMainContent = Utils.findRequiredViewAsType(source, R.id.nsv_main_content, "field 'nsvMainContent'", NestedScrollView.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", TextView.class);
    target.tvTradeOutletName = Utils.findRequiredViewAsType(source, R.id.tv_trade_outlet_name, "field 'tvTradeOutletName'", TextView.class);
    target.tvTradeOutletAddress = Utils.findRequiredViewAsType(source, R.id.tv_trade_outlet_address, "field 'tvTradeOutletAddress'", TextView.class);
    target.sRelationship = Utils.findRequiredViewAsType(source, R.id.s_relationship, "field 'sRelationship'", Spinner.class);
    target.sFormType = Utils.findRequiredViewAsType(source, R.id.s_form_type, "field 'sFormType'", Spinner.class);
    target.rvCurrencies = Utils.findRequiredViewAsType(source, R.id.rv_currencies, "field 'rvCurrencies'", RecyclerView.class);
    target.llTakePhoto = Utils.findRequiredViewAsType(source, R.id.ll_take_photo, "field 'llTakePhoto'", LinearLayout.class);
    target.tvTakePhoto = Utils.findRequiredViewAsType(source, R.id.tv_take_photo, "field 'tvTakePhoto'", TextView.class);
    target.flPhotoContainer = Utils.findRequiredViewAsType(source, R.id.fl_photo_container, "field 'flPhotoContainer'", FrameLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivRemovePhoto = Utils.findRequiredViewAsType(source, R.id.iv_remove_photo, "field 'ivRemovePhoto'", ImageView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);

    // Looked up once and cast separately, because the same view serves both the btnPay field and
    // the click listener.
    View view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onBtnPayClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    // DebouncingOnClickListener ignores a second click that arrives before its posted re-enable
    // runs on the main thread, so a fast double tap calls onBtnPayClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View clickedView) {
        target.onBtnPayClick();
      }
    });
    target.rvProperties = Utils.findRequiredViewAsType(source, R.id.rv_properties, "field 'rvProperties'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationshipPaymentFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a later unbind call throws.
    this.target = null;

    // After this, fragment code sees null views; setPhoto and onDestroyView check for null for
    // that reason.
    target.flProgress = null;
    target.progressBar = null;
    target.nsvMainContent = null;
    target.error = null;
    target.tvTradeOutletName = null;
    target.tvTradeOutletAddress = null;
    target.sRelationship = null;
    target.sFormType = null;
    target.rvCurrencies = null;
    target.llTakePhoto = null;
    target.tvTakePhoto = null;
    target.flPhotoContainer = null;
    target.ivPhoto = null;
    target.ivRemovePhoto = null;
    target.etComment = null;
    target.btnPay = null;
    target.rvProperties = null;

    // Removes the listener so the button no longer calls into the fragment.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
