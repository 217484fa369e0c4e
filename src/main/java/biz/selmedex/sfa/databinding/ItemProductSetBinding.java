/*
 * Wraps one inflated product-set row so its four child views are reached through final fields
 * instead of repeated lookups. Callers can go through an inflate overload, which inflates the row
 * layout and then calls bind, or pass an already inflated view straight to bind. bind finds each
 * child, and the constructor only stores what bind found. The binding holds plain references, so
 * it stays usable for as long as the view tree it was built from.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemProductSetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSoldProductsCount;

  public ItemProductSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ProgressBar progressBar, @NonNull TextView tvName,
      @NonNull TextView tvSoldProductsCount) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvSoldProductsCount = tvSoldProductsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but the inflater is
    // told not to attach; attaching is done by the next step, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_product_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and leave the block at the first view not found, so when several
    // are missing only the earliest is reported.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sold_products_count;
      TextView tvSoldProductsCount = rootView.findViewById(id);
      if (tvSoldProductsCount == null) {
        break missingId;
      }

      // The view given to bind must itself be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemProductSetBinding((LinearLayout) rootView, ivArrow, progressBar, tvName,
          tvSoldProductsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
