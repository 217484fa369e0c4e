/*
 * Binds the row from item_trade_outlet_create: a ConstraintLayout root holding one ImageView and
 * one TextView. bind finds both by id, image first, and returns the binding. Otherwise it throws a
 * NullPointerException naming the first id it could not find, for example iv_trade_outlet_create
 * when both are absent.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemTradeOutletCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTradeOutletCreate;

  @NonNull
  public final TextView tvTradeOutletCreate;

  public ItemTradeOutletCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTradeOutletCreate, @NonNull TextView tvTradeOutletCreate) {
    this.rootView = rootView;
    this.ivTradeOutletCreate = ivTradeOutletCreate;
    this.tvTradeOutletCreate = tvTradeOutletCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the row detached and without a parent's layout parameters; attach getRoot() to a
   * container afterwards.
   */
  @NonNull
  public static ItemTradeOutletCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeOutletCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent instead of the row. Attaching is
    // then done with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_trade_outlet_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeOutletCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_trade_outlet_create;
      ImageView ivTradeOutletCreate = rootView.findViewById(id);
      if (ivTradeOutletCreate == null) {
        break missingId;
      }

      id = R.id.tv_trade_outlet_create;
      TextView tvTradeOutletCreate = rootView.findViewById(id);
      if (tvTradeOutletCreate == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type throws
      // ClassCastException.
      return new ItemTradeOutletCreateBinding((ConstraintLayout) rootView, ivTradeOutletCreate,
          tvTradeOutletCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
