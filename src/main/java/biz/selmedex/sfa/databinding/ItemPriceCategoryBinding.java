/*
 * Binds the item_price_category layout: a ConstraintLayout root holding a price TextView, a
 * RadioButton and a margin TextView. inflate builds the tree and delegates to bind. bind resolves
 * the three children in turn and returns a holder only when all of them exist.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemPriceCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvPriceCategoryMargin;

  public ItemPriceCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView priceText, @NonNull RadioButton radioButton,
      @NonNull TextView tvPriceCategoryMargin) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.radioButton = radioButton;
    this.tvPriceCategoryMargin = tvPriceCategoryMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take the parent's layout params
    // without being added. The explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_price_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_price_category_margin;
      TextView tvPriceCategoryMargin = rootView.findViewById(id);
      if (tvPriceCategoryMargin == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout. A root of another type raises
      // ClassCastException even when every child was found.
      return new ItemPriceCategoryBinding((ConstraintLayout) rootView, priceText, radioButton,
          tvPriceCategoryMargin);
    }
    // getResourceName gives the full package:type/entry name of the last attempted ID, which is
    // the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
