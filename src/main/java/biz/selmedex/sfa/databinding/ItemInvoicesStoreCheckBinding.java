/*
 * Keeps the three child views of the item_invoices_store_check layout, plus its RelativeLayout
 * root, in final fields. inflate builds the tree and passes it to bind. bind looks up address,
 * iv_type and title in that order and throws as soon as one is absent, naming that id, so a
 * returned binding always has all fields set.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CircleIconView;

public final class ItemInvoicesStoreCheckBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final CircleIconView ivType;

  @NonNull
  public final TextView title;

  public ItemInvoicesStoreCheckBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull CircleIconView ivType, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.ivType = ivType;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoicesStoreCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout_* attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicesStoreCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the root view itself, so bind receives the layout root;
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.item_invoices_store_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicesStoreCheckBinding bind(@NonNull View rootView) {
    int id;
    // id records the id currently being searched, so a break leaves the absent one in it; if
    // address exists but iv_type does not, the error names iv_type and title is never looked up.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.iv_type;
      CircleIconView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemInvoicesStoreCheckBinding((RelativeLayout) rootView, address, ivType, title);
    }
    // The resource name is looked up only on failure, and it throws Resources.NotFoundException if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
