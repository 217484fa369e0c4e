/*
 * Binds the fragment_location_access layout: a ConstraintLayout root with one button and one text
 * view. inflate inflates the layout detached and passes the root to bind. bind requires both
 * views, reports the first missing id by name, and otherwise hands them to the constructor to
 * store.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class FragmentLocationAccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnLocationAccessResolve;

  @NonNull
  public final TextView tvLocationAccessAccessUnavailabilityReason;

  public FragmentLocationAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLocationAccessResolve,
      @NonNull TextView tvLocationAccessAccessUnavailabilityReason) {
    this.rootView = rootView;
    this.btnLocationAccessResolve = btnLocationAccessResolve;
    this.tvLocationAccessAccessUnavailabilityReason = tvLocationAccessAccessUnavailabilityReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_location_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationAccessBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // The button is checked first, so if both views are absent the error names
    // btnLocationAccessResolve.
    missingId: {
      id = R.id.btnLocationAccessResolve;
      Button btnLocationAccessResolve = rootView.findViewById(id);
      if (btnLocationAccessResolve == null) {
        break missingId;
      }

      id = R.id.tvLocationAccessAccessUnavailabilityReason;
      TextView tvLocationAccessAccessUnavailabilityReason = rootView.findViewById(id);
      if (tvLocationAccessAccessUnavailabilityReason == null) {
        break missingId;
      }

      return new FragmentLocationAccessBinding((ConstraintLayout) rootView,
          btnLocationAccessResolve, tvLocationAccessAccessUnavailabilityReason);
    }
    // Reached only through a break, with id naming the view that findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
