/*
 * Holds typed references to the views of the change_price_dialog_deprecated layout: its ScrollView
 * root and fifteen children found by ID. inflate turns the layout resource into a view tree and
 * forwards the root to bind. bind looks up each required child, throws on the first absent one,
 * and otherwise passes them all to the constructor. Every field is final and assigned once, so an
 * instance is a fixed set of view handles with no further state.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.MaxHeightRecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ChangePriceDialogDeprecatedBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Declared as TextView, so bind accepts any TextView subclass under btn_cancel, and callers
   * reach only TextView methods through this field; btnOk follows the same rule.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextInputEditText customPrice;

  /**
   * The containers are held as RelativeLayout; the typed assignment in bind means a container of
   * another class under this ID fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout customPriceContainer;

  @NonNull
  public final TextInputLayout customPriceTextInput;

  @NonNull
  public final TextInputEditText discount;

  @NonNull
  public final RelativeLayout discountContainer;

  @NonNull
  public final TextInputLayout discountTextInput;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final TextView lastPrice;

  @NonNull
  public final TextInputEditText markup;

  @NonNull
  public final RelativeLayout markupContainer;

  @NonNull
  public final TextInputLayout markupTextInput;

  @NonNull
  public final MaxHeightRecyclerView priceCategories;

  @NonNull
  public final TextView productName;

  /**
   * Assigns without validation; only bind checks that every view exists before calling this.
   */
  public ChangePriceDialogDeprecatedBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull TextInputEditText customPrice,
      @NonNull RelativeLayout customPriceContainer, @NonNull TextInputLayout customPriceTextInput,
      @NonNull TextInputEditText discount, @NonNull RelativeLayout discountContainer,
      @NonNull TextInputLayout discountTextInput, @NonNull TextView finalPrice,
      @NonNull TextView lastPrice, @NonNull TextInputEditText markup,
      @NonNull RelativeLayout markupContainer, @NonNull TextInputLayout markupTextInput,
      @NonNull MaxHeightRecyclerView priceCategories, @NonNull TextView productName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.customPrice = customPrice;
    this.customPriceContainer = customPriceContainer;
    this.customPriceTextInput = customPriceTextInput;
    this.discount = discount;
    this.discountContainer = discountContainer;
    this.discountTextInput = discountTextInput;
    this.finalPrice = finalPrice;
    this.lastPrice = lastPrice;
    this.markup = markup;
    this.markupContainer = markupContainer;
    this.markupTextInput = markupTextInput;
    this.priceCategories = priceCategories;
    this.productName = productName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root as ScrollView rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ChangePriceDialogDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot create LayoutParams from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePriceDialogDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off during inflation; the parent, if any, only shapes the LayoutParams,
    // and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.change_price_dialog_deprecated, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePriceDialogDeprecatedBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which is the missing one whenever the block is left
    // by break.
    int id;
    // Any null lookup breaks out of this labeled block to the error path; falling through every
    // check reaches the return.
    missingId: {
      // IDs are checked in this fixed order, so if several are absent the message names only the
      // first one reached.
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.custom_price;
      TextInputEditText customPrice = rootView.findViewById(id);
      if (customPrice == null) {
        break missingId;
      }

      id = R.id.custom_price_container;
      RelativeLayout customPriceContainer = rootView.findViewById(id);
      if (customPriceContainer == null) {
        break missingId;
      }

      id = R.id.custom_price_text_input;
      TextInputLayout customPriceTextInput = rootView.findViewById(id);
      if (customPriceTextInput == null) {
        break missingId;
      }

      id = R.id.discount;
      TextInputEditText discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_container;
      RelativeLayout discountContainer = rootView.findViewById(id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discount_text_input;
      TextInputLayout discountTextInput = rootView.findViewById(id);
      if (discountTextInput == null) {
        break missingId;
      }

      id = R.id.final_price;
      TextView finalPrice = rootView.findViewById(id);
      if (finalPrice == null) {
        break missingId;
      }

      id = R.id.last_price;
      TextView lastPrice = rootView.findViewById(id);
      if (lastPrice == null) {
        break missingId;
      }

      id = R.id.markup;
      TextInputEditText markup = rootView.findViewById(id);
      if (markup == null) {
        break missingId;
      }

      id = R.id.markup_container;
      RelativeLayout markupContainer = rootView.findViewById(id);
      if (markupContainer == null) {
        break missingId;
      }

      id = R.id.markup_text_input;
      TextInputLayout markupTextInput = rootView.findViewById(id);
      if (markupTextInput == null) {
        break missingId;
      }

      id = R.id.price_categories;
      MaxHeightRecyclerView priceCategories = rootView.findViewById(id);
      if (priceCategories == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      // The root must be a ScrollView; otherwise this cast throws ClassCastException once all
      // children have been found.
      return new ChangePriceDialogDeprecatedBinding((ScrollView) rootView, btnCancel, btnOk,
          customPrice, customPriceContainer, customPriceTextInput, discount, discountContainer,
          discountTextInput, finalPrice, lastPrice, markup, markupContainer, markupTextInput,
          priceCategories, productName);
    }
    // Converts the numeric ID to its readable resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code catching failures from bind must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
