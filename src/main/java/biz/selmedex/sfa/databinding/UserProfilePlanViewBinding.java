/*
 * Gives typed access to the root, three container layouts, four text views and one button of
 * layout user_profile_plan_view. Both inflate overloads end in bind, which finds all eight
 * children by id and only then calls the constructor. The binding only holds references; it sets
 * no text and no click handling, so whoever holds it fills the texts and wires the button through
 * the public fields.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class UserProfilePlanViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Three nested containers are exposed so callers can act on each group, not only its texts.
   */
  @NonNull
  public final LinearLayout profilePlanContainer;

  @NonNull
  public final LinearLayout profilePlanOrderContainer;

  @NonNull
  public final LinearLayout profilePlanOrderSumContainer;

  @NonNull
  public final TextView userProfilePlanViewCheckins;

  @NonNull
  public final TextView userProfilePlanViewDate;

  @NonNull
  public final TextView userProfilePlanViewOrderCount;

  @NonNull
  public final TextView userProfilePlanViewOrderSum;

  /**
   * The single Button in this binding; bind only finds it, and any listener is set by the code
   * holding the binding.
   */
  @NonNull
  public final Button userStatisticDetails;

  /**
   * Assigns all nine references unchanged with no checks; bind is the path that ensures each
   * exists.
   */
  public UserProfilePlanViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profilePlanContainer, @NonNull LinearLayout profilePlanOrderContainer,
      @NonNull LinearLayout profilePlanOrderSumContainer,
      @NonNull TextView userProfilePlanViewCheckins, @NonNull TextView userProfilePlanViewDate,
      @NonNull TextView userProfilePlanViewOrderCount,
      @NonNull TextView userProfilePlanViewOrderSum, @NonNull Button userStatisticDetails) {
    this.rootView = rootView;
    this.profilePlanContainer = profilePlanContainer;
    this.profilePlanOrderContainer = profilePlanOrderContainer;
    this.profilePlanOrderSumContainer = profilePlanOrderSumContainer;
    this.userProfilePlanViewCheckins = userProfilePlanViewCheckins;
    this.userProfilePlanViewDate = userProfilePlanViewDate;
    this.userProfilePlanViewOrderCount = userProfilePlanViewOrderCount;
    this.userProfilePlanViewOrderSum = userProfilePlanViewOrderSum;
    this.userStatisticDetails = userStatisticDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfilePlanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfilePlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.user_profile_plan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfilePlanViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Children are looked up containers first, then texts, then the button; the first id in this
      // order that is missing stops the search.
      id = R.id.profile_plan_container;
      LinearLayout profilePlanContainer = rootView.findViewById(id);
      if (profilePlanContainer == null) {
        break missingId;
      }

      id = R.id.profile_plan_order_container;
      LinearLayout profilePlanOrderContainer = rootView.findViewById(id);
      if (profilePlanOrderContainer == null) {
        break missingId;
      }

      id = R.id.profile_plan_order_sum_container;
      LinearLayout profilePlanOrderSumContainer = rootView.findViewById(id);
      if (profilePlanOrderSumContainer == null) {
        break missingId;
      }

      id = R.id.user_profile_plan_view_checkins;
      TextView userProfilePlanViewCheckins = rootView.findViewById(id);
      if (userProfilePlanViewCheckins == null) {
        break missingId;
      }

      id = R.id.user_profile_plan_view_date;
      TextView userProfilePlanViewDate = rootView.findViewById(id);
      if (userProfilePlanViewDate == null) {
        break missingId;
      }

      id = R.id.user_profile_plan_view_order_count;
      TextView userProfilePlanViewOrderCount = rootView.findViewById(id);
      if (userProfilePlanViewOrderCount == null) {
        break missingId;
      }

      id = R.id.user_profile_plan_view_order_sum;
      TextView userProfilePlanViewOrderSum = rootView.findViewById(id);
      if (userProfilePlanViewOrderSum == null) {
        break missingId;
      }

      id = R.id.user_statistic_details;
      // Assigning to Button casts the found view, so a view with this id of another class throws
      // ClassCastException rather than reaching the missing-id path.
      Button userStatisticDetails = rootView.findViewById(id);
      if (userStatisticDetails == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a missing child is reported even
      // when the root is not a LinearLayout.
      return new UserProfilePlanViewBinding((LinearLayout) rootView, profilePlanContainer,
          profilePlanOrderContainer, profilePlanOrderSumContainer, userProfilePlanViewCheckins,
          userProfilePlanViewDate, userProfilePlanViewOrderCount, userProfilePlanViewOrderSum,
          userStatisticDetails);
    }
    // id holds the id whose lookup failed; for example, a layout without the button reports the
    // resource name ending in id/user_statistic_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
