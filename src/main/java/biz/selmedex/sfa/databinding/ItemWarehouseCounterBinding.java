/*
 * Binds the item_warehouse_counter layout: a ConstraintLayout root holding a CounterViewEdit named
 * counter and two TextViews, warehouse and warehouseName. Inflating with or without a parent ends
 * in bind. bind resolves the three children in field order and returns a holder only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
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
import biz.selmedex.sfa.core.views.CounterViewEdit;

/**
 * All four references are final, fixed at construction, and point into one view tree.
 */
public final class ItemWarehouseCounterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CounterViewEdit counter;

  @NonNull
  public final TextView warehouse;

  @NonNull
  public final TextView warehouseName;

  public ItemWarehouseCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CounterViewEdit counter, @NonNull TextView warehouse,
      @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.counter = counter;
    this.warehouse = warehouse;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehouseCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warehouse_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseCounterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.counter;
      // findViewById is generic, so its result is cast to CounterViewEdit on assignment. A view
      // with this id of another class fails here with ClassCastException.
      CounterViewEdit counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.warehouse;
      TextView warehouse = rootView.findViewById(id);
      if (warehouse == null) {
        break missingId;
      }

      // The layout id is warehouse_name in snake case, while the field is warehouseName.
      id = R.id.warehouse_name;
      TextView warehouseName = rootView.findViewById(id);
      if (warehouseName == null) {
        break missingId;
      }

      return new ItemWarehouseCounterBinding((ConstraintLayout) rootView, counter, warehouse,
          warehouseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
