/*
 * Binds the item_contact layout, a LinearLayout root holding TextViews for a contact's email, name
 * and number. The inflate methods pass the inflated root to bind. bind finds the three children by
 * id, in that order, and reports the first one that is absent by its resource name.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  public ItemContactBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContactEmail,
      @NonNull TextView tvContactName, @NonNull TextView tvContactNumber) {
    this.rootView = rootView;
    this.tvContactEmail = tvContactEmail;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root LayoutParams that fit that container. The false flag leaves
    // attaching to the branch below, so bind receives the root and not the parent.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a missing view can be reported by name.
    int id;
    // Each lookup must succeed before the next one runs. A break exits with id naming the view
    // that could not be found.
    missingId: {
      id = R.id.tv_contact_email;
      TextView tvContactEmail = (TextView) rootView.findViewById(id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = (TextView) rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      // This is the last check, so reaching the constructor means all three TextViews exist.
      id = R.id.tv_contact_number;
      TextView tvContactNumber = (TextView) rootView.findViewById(id);
      if (tvContactNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. Any other root type throws ClassCastException.
      return new ItemContactBinding((LinearLayout) rootView, tvContactEmail, tvContactName,
          tvContactNumber);
    }
    // For example, a missing tv_contact_name leaves id at R.id.tv_contact_name, and
    // tv_contact_number is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
