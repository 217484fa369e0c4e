/*
 * Holds the ConstraintLayout root of item_user_statistic and its two TextViews, count and units.
 * Inflation hands the new tree to bind, which finds both children by id in that order and fails on
 * the first one that is absent.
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

public final class ItemUserStatisticBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView units;

  public ItemUserStatisticBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull TextView units) {
    this.rootView = rootView;
    this.count = count;
    this.units = units;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root itself. It is added to
    // parent afterwards, and only when asked.
    View root = inflater.inflate(R.layout.item_user_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserStatisticBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.units;
      TextView units = rootView.findViewById(id);
      if (units == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Binding a tree with any other root
      // type throws ClassCastException instead of the missing-view error.
      return new ItemUserStatisticBinding((ConstraintLayout) rootView, count, units);
    }
    // Reached only through a break, with id naming the child that was not found: for example
    // R.id.units when count exists but units does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
