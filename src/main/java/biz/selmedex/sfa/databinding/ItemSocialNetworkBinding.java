/*
 * Keeps references to the icon and name views of an inflated item_social_network row whose root is
 * a ConstraintLayout. inflate builds the layout, optionally adds it to the given parent, and then
 * calls bind. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The icon type is the app's own CircleImageView.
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
import biz.selmedex.sfa.core.views.CircleImageView;

public final class ItemSocialNetworkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView name;

  public ItemSocialNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout params; attachment is left to addView so
    // the row, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_social_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialNetworkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // icon is checked before name, so when both ids are missing the message names icon and never
    // reaches name.
    missingId: {
      CircleImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      return new ItemSocialNetworkBinding((ConstraintLayout) rootView, icon, name);
    }
    // getResourceName turns the numeric id into its package:type/entry text, so the message ends
    // in something like id/icon rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
