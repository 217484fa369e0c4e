/*
 * Binds the item_order_confirm_header layout, a RelativeLayout holding seven required child views,
 * to typed fields. Either inflate overload builds the layout and passes the root to bind. bind
 * looks up each child by id in a fixed order. It returns a binding holding all seven, or throws
 * with the name of the first id it could not find. The fields are final, so a binding's views
 * never change after it is constructed.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemOrderConfirmHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout llLeftContainer;

  @NonNull
  public final Space spaceMiddle;

  @NonNull
  public final TextView tvOrderControlHeaderName;

  @NonNull
  public final TextView tvOrderControlHeaderWarehouse;

  @NonNull
  public final TextView tvSumF1;

  @NonNull
  public final TextView tvUnit;

  public ItemOrderConfirmHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull LinearLayout llLeftContainer, @NonNull Space spaceMiddle,
      @NonNull TextView tvOrderControlHeaderName,
      @NonNull TextView tvOrderControlHeaderWarehouse, @NonNull TextView tvSumF1,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.count = count;
    this.llLeftContainer = llLeftContainer;
    this.spaceMiddle = spaceMiddle;
    this.tvOrderControlHeaderName = tvOrderControlHeaderName;
    this.tvOrderControlHeaderWarehouse = tvOrderControlHeaderWarehouse;
    this.tvSumF1 = tvSumF1;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so it supplies layout params without the
    // inflater attaching the view. Attaching is done below by hand, so a true flag needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_order_confirm_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderConfirmHeaderBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. When a lookup returns null and the block is left, id
    // still holds the id that failed.
    int id;
    // Every exit from this block is either the return at its end or a break to the error path
    // below. The checks therefore stop at the first missing view and never test the later ones.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(R.id.count);
      if (count == null) {
        break missingId;
      }

      id = R.id.ll_left_container;
      LinearLayout llLeftContainer = rootView.findViewById(R.id.ll_left_container);
      if (llLeftContainer == null) {
        break missingId;
      }

      id = R.id.space_middle;
      Space spaceMiddle = rootView.findViewById(R.id.space_middle);
      if (spaceMiddle == null) {
        break missingId;
      }

      id = R.id.tv_order_control_header_name;
      TextView tvOrderControlHeaderName = rootView.findViewById(R.id.tv_order_control_header_name);
      if (tvOrderControlHeaderName == null) {
        break missingId;
      }

      id = R.id.tv_order_control_header_warehouse;
      TextView tvOrderControlHeaderWarehouse = rootView.findViewById(R.id.tv_order_control_header_warehouse);
      if (tvOrderControlHeaderWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_sum_f1;
      TextView tvSumF1 = rootView.findViewById(R.id.tv_sum_f1);
      if (tvSumF1 == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException, even after all seven children were found.
      return new ItemOrderConfirmHeaderBinding((RelativeLayout) rootView, count, llLeftContainer,
          spaceMiddle, tvOrderControlHeaderName, tvOrderControlHeaderWarehouse, tvSumF1, tvUnit);
    }
    // getResourceName turns the failed numeric id into its full name of the form
    // package:type/entry. For example, it ends in id/tv_unit when only the last lookup failed, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
