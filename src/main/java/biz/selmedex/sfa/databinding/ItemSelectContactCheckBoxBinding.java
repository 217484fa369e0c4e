/*
 * Binds a contact-selection row: a RelativeLayout root containing a CheckBox, an inner
 * LinearLayout and two TextViews. inflate builds the layout and hands the root to bind, which
 * looks up the four children in a fixed order and throws, naming the first missing one. bind can
 * also wrap a root inflated elsewhere.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemSelectContactCheckBoxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * A child found by R.id.ll_container, distinct from rootView, which is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvContactName;

  public ItemSelectContactCheckBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout llContainer,
      @NonNull TextView tvContactEmail, @NonNull TextView tvContactName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.llContainer = llContainer;
    this.tvContactEmail = tvContactEmail;
    this.tvContactName = tvContactName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectContactCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectContactCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return parent instead of the row; addView below attaches
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_contact_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectContactCheckBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a missing checkbox aborts before the container and text views are
      // searched.
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // Each variable's declared type fixes the cast of the generic findViewById result. A view of
      // another class under ll_container therefore raises ClassCastException rather than the
      // missing-view error.
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_contact_email;
      TextView tvContactEmail = rootView.findViewById(id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      return new ItemSelectContactCheckBoxBinding((RelativeLayout) rootView, checkBox, llContainer,
          tvContactEmail, tvContactName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
