/*
 * Holds the li_warehouse layout's ConstraintLayout root plus its warehouse and warehouseName
 * TextViews. Callers either inflate a fresh tree, optionally adding it to a parent, or pass an
 * existing tree to bind. Both paths end in the same id lookups.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class LiWarehouseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView warehouse;

  @NonNull
  public final TextView warehouseName;

  public LiWarehouseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView warehouse,
      @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.warehouse = warehouse;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from. The root's own
    // layout width and height attributes are then not applied as params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.li_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiWarehouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.warehouse;
      TextView warehouse = rootView.findViewById(id);
      if (warehouse == null) {
        break missingId;
      }

      id = R.id.warehouse_name;
      TextView warehouseName = rootView.findViewById(id);
      if (warehouseName == null) {
        break missingId;
      }

      return new LiWarehouseBinding((ConstraintLayout) rootView, warehouse, warehouseName);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
