/*
 * Gives typed access to the root, a debt_sum_container layout and two text views of layout
 * user_profile_margin. Both inflate overloads inflate the layout and pass its root to bind, which
 * finds all three children by id before calling the constructor, so a missing child stops
 * construction with a NullPointerException naming it.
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

public final class UserProfileMarginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by debt_sum_container, the same id the payment binding uses; each bind searches only
   * its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final LinearLayout debtSumContainer;

  @NonNull
  public final TextView tvUserProfileMargin;

  @NonNull
  public final TextView tvUserProfileMarginLabel;

  /**
   * Stores references without checks; bind is where their presence is verified.
   */
  public UserProfileMarginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout debtSumContainer, @NonNull TextView tvUserProfileMargin,
      @NonNull TextView tvUserProfileMarginLabel) {
    this.rootView = rootView;
    this.debtSumContainer = debtSumContainer;
    this.tvUserProfileMargin = tvUserProfileMargin;
    this.tvUserProfileMarginLabel = tvUserProfileMarginLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; attachToParent true requires a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.user_profile_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileMarginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookup order is container, value text, then label text; the first missing one is the one
      // reported.
      id = R.id.debt_sum_container;
      LinearLayout debtSumContainer = rootView.findViewById(id);
      if (debtSumContainer == null) {
        break missingId;
      }

      id = R.id.tv_user_profile_margin;
      TextView tvUserProfileMargin = rootView.findViewById(id);
      if (tvUserProfileMargin == null) {
        break missingId;
      }

      id = R.id.tv_user_profile_margin_label;
      TextView tvUserProfileMarginLabel = rootView.findViewById(id);
      if (tvUserProfileMarginLabel == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root of another type throws
      // ClassCastException here.
      return new UserProfileMarginBinding((LinearLayout) rootView, debtSumContainer,
          tvUserProfileMargin, tvUserProfileMarginLabel);
    }
    // id names the failed lookup; for example, a layout lacking the label reports the resource
    // name ending in id/tv_user_profile_margin_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
