/*
 * Wraps the inflated change_price_dialog layout in one object holding a typed, non-null reference
 * to its ScrollView root and sixteen child views, so callers read fields instead of looking views
 * up by ID. Creation runs one way: inflate builds the view tree from the layout resource and
 * passes its root to bind. bind finds every child by ID, stops with an exception at the first
 * absent one, and otherwise hands all references to the constructor. The fields are final and set
 * once, and the instance keeps no other state.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.MaxHeightRecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ChangePriceDialogBinding implements ViewBinding {
  /**
   * Top of the inflated tree: bind casts the view it is given to ScrollView and stores that same
   * object here, and getRoot returns it unchanged.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextInputEditText customPrice;

  @NonNull
  public final FrameLayout customPriceContainer;

  @NonNull
  public final TextInputLayout customPriceTextInput;

  @NonNull
  public final TextInputEditText discount;

  @NonNull
  public final FrameLayout discountContainer;

  @NonNull
  public final TextInputLayout discountTextInput;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final TextView lastPrice;

  @NonNull
  public final TextInputEditText markup;

  @NonNull
  public final FrameLayout markupContainer;

  @NonNull
  public final TextInputLayout markupTextInput;

  @NonNull
  public final MaxHeightRecyclerView priceCategories;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ProgressBar progress;

  /**
   * Stores the references without checking them; bind is the path that guarantees each one was
   * found, so a direct caller takes on the non-null promise itself.
   */
  public ChangePriceDialogBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnOk, @NonNull TextInputEditText customPrice,
      @NonNull FrameLayout customPriceContainer, @NonNull TextInputLayout customPriceTextInput,
      @NonNull TextInputEditText discount, @NonNull FrameLayout discountContainer,
      @NonNull TextInputLayout discountTextInput, @NonNull TextView finalPrice,
      @NonNull TextView lastPrice, @NonNull TextInputEditText markup,
      @NonNull FrameLayout markupContainer, @NonNull TextInputLayout markupTextInput,
      @NonNull MaxHeightRecyclerView priceCategories, @NonNull TextView productName,
      @NonNull ProgressBar progress) {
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
    this.progress = progress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows the ViewBinding return type to ScrollView, so callers get the concrete root without
    // a cast.
    return rootView;
  }

  @NonNull
  public static ChangePriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes in the XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies LayoutParams;
    // attaching is done by hand below, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.change_price_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePriceDialogBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID of the view that
    // was not found.
    int id;
    // The labeled block works as a forward jump: any failed lookup breaks out to the error path
    // after the block, and only a complete set of found views reaches the return inside it.
    missingId: {
      // Lookups run in a fixed order and the first failure ends the search, so when several IDs
      // are absent only the earliest is reported.
      id = R.id.btn_cancel;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID; because the result is assigned to MaterialButton, a view of another class under this
      // ID throws ClassCastException instead of reaching the null check.
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.custom_price;
      TextInputEditText customPrice = rootView.findViewById(id);
      if (customPrice == null) {
        break missingId;
      }

      id = R.id.custom_price_container;
      FrameLayout customPriceContainer = rootView.findViewById(id);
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
      FrameLayout discountContainer = rootView.findViewById(id);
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
      FrameLayout markupContainer = rootView.findViewById(id);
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

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new ChangePriceDialogBinding((ScrollView) rootView, btnCancel, btnOk, customPrice,
          customPriceContainer, customPriceTextInput, discount, discountContainer, discountTextInput,
          finalPrice, lastPrice, markup, markupContainer, markupTextInput, priceCategories,
          productName, progress);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, such as a name ending
    // in id/btn_ok, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as a NullPointerException, not a dedicated exception type, so callers
    // that catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
