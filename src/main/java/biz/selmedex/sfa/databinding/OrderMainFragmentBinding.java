/*
 * Binds the order main layout, whose root view is itself the drawer. No child lookup is done, so
 * bind only checks for null and casts the root to a DrawerLayout.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class OrderMainFragmentBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout root;

  @NonNull
  public final DrawerLayout drawerLayout;

  public OrderMainFragmentBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout) {
    this.root = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainFragmentBinding bind(@NonNull View rootView) {
    // The check runs despite the @NonNull annotation, so a null root fails here with the message
    // "rootView" rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the drawer itself, so both fields end up referring to the same object; any root
    // that is not a DrawerLayout throws a ClassCastException.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new OrderMainFragmentBinding((DrawerLayout) rootView, drawerLayout);
  }
}
