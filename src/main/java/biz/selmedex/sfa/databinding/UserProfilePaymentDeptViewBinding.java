/*
 * Gives typed access to the root, three container layouts and six text views of layout
 * user_profile_payment_dept_view, covering collected, debt and out-of-date sums plus an
 * outlets-with-debt text. Both inflate overloads end in bind, which finds each of the nine
 * children by id in a fixed order and hands them to the constructor. If any child is absent, bind
 * throws before a binding exists, so every public field of a returned binding refers to a view
 * found by bind.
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

public final class UserProfilePaymentDeptViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Three containers are held alongside their text views, so callers can act on a whole group as
   * well as on its text.
   */
  @NonNull
  public final LinearLayout collectedSumContainer;

  @NonNull
  public final LinearLayout debtSumContainer;

  @NonNull
  public final LinearLayout outOfDateSumContainer;

  @NonNull
  public final TextView tvCollected;

  @NonNull
  public final TextView tvCollectedSum;

  @NonNull
  public final TextView tvDebtSum;

  @NonNull
  public final TextView tvOutOfDate;

  @NonNull
  public final TextView tvOutOfDateSum;

  @NonNull
  public final TextView tvOutletsWithDebt;

  /**
   * Takes all ten views in field order and stores them unchanged; it checks nothing itself.
   */
  public UserProfilePaymentDeptViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collectedSumContainer, @NonNull LinearLayout debtSumContainer,
      @NonNull LinearLayout outOfDateSumContainer, @NonNull TextView tvCollected,
      @NonNull TextView tvCollectedSum, @NonNull TextView tvDebtSum, @NonNull TextView tvOutOfDate,
      @NonNull TextView tvOutOfDateSum, @NonNull TextView tvOutletsWithDebt) {
    this.rootView = rootView;
    this.collectedSumContainer = collectedSumContainer;
    this.debtSumContainer = debtSumContainer;
    this.outOfDateSumContainer = outOfDateSumContainer;
    this.tvCollected = tvCollected;
    this.tvCollectedSum = tvCollectedSum;
    this.tvDebtSum = tvDebtSum;
    this.tvOutOfDate = tvOutOfDate;
    this.tvOutOfDateSum = tvOutOfDateSum;
    this.tvOutletsWithDebt = tvOutletsWithDebt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfilePaymentDeptViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached and the root's XML layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfilePaymentDeptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps control of attaching here; with attachToParent
    // true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.user_profile_payment_dept_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfilePaymentDeptViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups go containers first, then the texts, in this fixed order; when several ids are
      // missing only the first in that order is reported.
      id = R.id.collected_sum_container;
      LinearLayout collectedSumContainer = rootView.findViewById(id);
      if (collectedSumContainer == null) {
        break missingId;
      }

      // Same id as the margin binding's container; findViewById is scoped to this root, so only
      // this layout's view is returned.
      id = R.id.debt_sum_container;
      LinearLayout debtSumContainer = rootView.findViewById(id);
      if (debtSumContainer == null) {
        break missingId;
      }

      id = R.id.out_of_date_sum_container;
      LinearLayout outOfDateSumContainer = rootView.findViewById(id);
      if (outOfDateSumContainer == null) {
        break missingId;
      }

      id = R.id.tv_collected;
      // The result is cast to TextView on assignment, so a non-TextView carrying this id throws
      // ClassCastException instead of a missing-id error.
      TextView tvCollected = rootView.findViewById(id);
      if (tvCollected == null) {
        break missingId;
      }

      id = R.id.tv_collected_sum;
      TextView tvCollectedSum = rootView.findViewById(id);
      if (tvCollectedSum == null) {
        break missingId;
      }

      id = R.id.tv_debt_sum;
      TextView tvDebtSum = rootView.findViewById(id);
      if (tvDebtSum == null) {
        break missingId;
      }

      id = R.id.tv_out_of_date;
      TextView tvOutOfDate = rootView.findViewById(id);
      if (tvOutOfDate == null) {
        break missingId;
      }

      id = R.id.tv_out_of_date_sum;
      TextView tvOutOfDateSum = rootView.findViewById(id);
      if (tvOutOfDateSum == null) {
        break missingId;
      }

      id = R.id.tv_outlets_with_debt;
      TextView tvOutletsWithDebt = rootView.findViewById(id);
      if (tvOutletsWithDebt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine lookups, so a root of another
      // type fails only when no child is missing.
      return new UserProfilePaymentDeptViewBinding((LinearLayout) rootView, collectedSumContainer,
          debtSumContainer, outOfDateSumContainer, tvCollected, tvCollectedSum, tvDebtSum,
          tvOutOfDate, tvOutOfDateSum, tvOutletsWithDebt);
    }
    // Example: if tv_out_of_date_sum and tv_outlets_with_debt are both absent, id holds
    // tv_out_of_date_sum at the break, so that name alone appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
