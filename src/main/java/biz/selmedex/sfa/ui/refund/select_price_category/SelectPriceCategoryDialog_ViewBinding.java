/*
 * Connects a SelectPriceCategoryDialog to its inflated layout. The constructor looks up each view
 * by id, stores it in the dialog's fields, and wires the OK and Cancel buttons to the dialog's
 * click handlers. unbind reverses this by nulling the dialog's fields and detaching both button
 * listeners. It may run only once per binding.
 */
package biz.selmedex.sfa.ui.refund.select_price_category;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SelectPriceCategoryDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets it to null, which also marks the bindings as
   * cleared.
   */
  public SelectPriceCategoryDialog target;

  /**
   * Kept only so unbind can remove the listener set on the OK button; the Cancel field below
   * serves the same purpose.
   */
  public View viewBtnOk;

  public View viewBtnCancel;

  @UiThread
  public SelectPriceCategoryDialog_ViewBinding(SelectPriceCategoryDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of another type makes the binding fail
    // here instead of leaving a null field for later code to trip on.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvLastPrice = Utils.findRequiredViewAsType(source, R.id.tvLastPrice, "field 'tvLastPrice'", TextView.class);
    target.finalPrice = Utils.findRequiredViewAsType(source, R.id.final_price, "field 'finalPrice'", TextView.class);
    target.customPriceContainer = Utils.findRequiredViewAsType(source, R.id.custom_price_container, "field 'customPriceContainer'", ViewGroup.class);
    target.customPrice = Utils.findRequiredViewAsType(source, R.id.custom_price, "field 'customPrice'", TextInputEditText.class);
    target.customPriceTextInput = Utils.findRequiredViewAsType(source, R.id.custom_price_text_input, "field 'customPriceTextInput'", TextInputLayout.class);
    target.discountContainer = Utils.findRequiredViewAsType(source, R.id.discount_container, "field 'discountContainer'", ViewGroup.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextInputEditText.class);
    target.discountTextInput = Utils.findRequiredViewAsType(source, R.id.discount_text_input, "field 'discountTextInput'", TextInputLayout.class);
    target.markupContainer = Utils.findRequiredViewAsType(source, R.id.markup_container, "field 'markupContainer'", ViewGroup.class);
    target.markup = Utils.findRequiredViewAsType(source, R.id.markup, "field 'markup'", TextInputEditText.class);
    target.markupTextInput = Utils.findRequiredViewAsType(source, R.id.markup_text_input, "field 'markupTextInput'", TextInputLayout.class);
    target.rvPriceCategories = Utils.findRequiredViewAsType(source, R.id.rvPriceCategories, "field 'rvPriceCategories'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onBtnOkClick'");
    viewBtnOk = view;
    // The debouncing listener drops taps that follow too closely on a previous one, so a quick
    // double tap on OK reaches onBtnOkClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnOkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelClick'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPriceCategoryDialog target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvLastPrice = null;
    target.finalPrice = null;
    target.customPriceContainer = null;
    target.customPrice = null;
    target.customPriceTextInput = null;
    target.discountContainer = null;
    target.discount = null;
    target.discountTextInput = null;
    target.markupContainer = null;
    target.markup = null;
    target.markupTextInput = null;
    target.rvPriceCategories = null;

    // The anonymous listeners hold a reference to the dialog, so they are detached before the
    // button references are dropped.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
