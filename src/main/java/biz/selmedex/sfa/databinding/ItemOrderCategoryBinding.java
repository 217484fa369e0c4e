/*
 * Wraps the item_order_category layout, whose root is itself a TextView, and returns that one view
 * as both the root and the name field. Both inflate overloads create the view and then pass it to
 * bind.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

import java.util.Objects;

public final class ItemOrderCategoryBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView name;

  public ItemOrderCategoryBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so it supplies layout params but the inflater does not
    // attach the view. Attaching happens only in the addView below, which throws if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.item_order_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCategoryBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // name is the root itself, not a child found by id, so a root that is not a TextView throws
    // ClassCastException.
    TextView name = (TextView) rootView;

    return new ItemOrderCategoryBinding((TextView) rootView, name);
  }
}
