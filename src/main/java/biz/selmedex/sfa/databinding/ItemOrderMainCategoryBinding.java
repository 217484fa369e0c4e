/*
 * Gives typed access to the item_order_main_category layout, whose root is a lone TextView that
 * serves as both rootView and name. Both inflate overloads create the view and route it through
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

public final class ItemOrderMainCategoryBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView name;

  public ItemOrderMainCategoryBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false takes layout params from parent while leaving
    // attachment to the explicit addView. That addView throws if the flag is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_order_main_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMainCategoryBinding bind(@NonNull View rootView) {
    // A null root fails here, with a message naming rootView, before the cast is attempted.
    Objects.requireNonNull(rootView, "rootView");

    // The name field is the root itself, not a child lookup, so any root that is not a TextView
    // throws ClassCastException.
    TextView name = (TextView) rootView;

    return new ItemOrderMainCategoryBinding((TextView) rootView, name);
  }
}
