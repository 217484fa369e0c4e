/*
 * Binds the order information layout to typed view references so callers avoid repeated id
 * lookups. A caller either inflates the layout through one of the inflate methods or hands an
 * existing view to bind. Both paths end in bind, which looks up fifteen child views by id in a
 * fixed order. It fails with a NullPointerException naming the first one it cannot find, or
 * otherwise returns a binding whose final fields all point into that one view tree.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

import com.google.android.material.button.MaterialButton;

/**
 * Each field is final and set once in the constructor, so a binding stays tied to the view tree it
 * was built from.
 */
public final class OrderInfoScreenBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final TextView availableLimitTitle;

  @NonNull
  public final TextView availableLimitValue;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final TextView debt;

  @NonNull
  public final LinearLayout debtContainer;

  @NonNull
  public final RecyclerView exchangeRates;

  @NonNull
  public final TextView exchangeRatesTitle;

  @NonNull
  public final TextView generalLimit;

  @NonNull
  public final LinearLayout limitContainer;

  @NonNull
  public final RelativeLayout llLimitContainer;

  @NonNull
  public final LinearLayout llOverdueDebtContainer;

  @NonNull
  public final TextView overdueDebt;

  @NonNull
  public final RecyclerView sums;

  @NonNull
  public final RecyclerView units;

  @NonNull
  public final TextView unitsTitle;

  /**
   * Stores the given views as they are, without lookups or checks; bind is the path that
   * guarantees every argument is non-null and belongs to the same tree.
   */
  public OrderInfoScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView availableLimitTitle, @NonNull TextView availableLimitValue,
      @NonNull MaterialButton back, @NonNull TextView debt, @NonNull LinearLayout debtContainer,
      @NonNull RecyclerView exchangeRates, @NonNull TextView exchangeRatesTitle,
      @NonNull TextView generalLimit, @NonNull LinearLayout limitContainer,
      @NonNull RelativeLayout llLimitContainer,
      @NonNull LinearLayout llOverdueDebtContainer, @NonNull TextView overdueDebt,
      @NonNull RecyclerView sums, @NonNull RecyclerView units, @NonNull TextView unitsTitle) {
    this.root = rootView;
    this.availableLimitTitle = availableLimitTitle;
    this.availableLimitValue = availableLimitValue;
    this.back = back;
    this.debt = debt;
    this.debtContainer = debtContainer;
    this.exchangeRates = exchangeRates;
    this.exchangeRatesTitle = exchangeRatesTitle;
    this.generalLimit = generalLimit;
    this.limitContainer = limitContainer;
    this.llLimitContainer = llLimitContainer;
    this.llOverdueDebtContainer = llOverdueDebtContainer;
    this.overdueDebt = overdueDebt;
    this.sums = sums;
    this.units = units;
    this.unitsTitle = unitsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static OrderInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated tree stays detached, and its root layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params for that
    // parent's type without attaching the view yet.
    View root = inflater.inflate(R.layout.order_info_screen, parent, false);
    // Attaching happens only on request, and then parent must be non-null, because the addView
    // call on a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInfoScreenBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up; on a miss it names the missing view.
    int id;
    // Lookups run in declaration order, and the first null breaks out of the block before any
    // later lookup or the constructor runs, so only one missing view is reported; if both debt and
    // units are missing, the message names debt.
    missingId: {
      id = R.id.availableLimitTitle;
      TextView availableLimitTitle = rootView.findViewById(id);
      if (availableLimitTitle == null) {
        break missingId;
      }

      id = R.id.availableLimitValue;
      TextView availableLimitValue = rootView.findViewById(id);
      if (availableLimitValue == null) {
        break missingId;
      }

      id = androidx.camera.view.R.id.back;
      MaterialButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.debt;
      TextView debt = rootView.findViewById(id);
      if (debt == null) {
        break missingId;
      }

      id = R.id.debt_container;
      LinearLayout debtContainer = rootView.findViewById(id);
      if (debtContainer == null) {
        break missingId;
      }

      id = R.id.exchangeRates;
      RecyclerView exchangeRates = rootView.findViewById(id);
      if (exchangeRates == null) {
        break missingId;
      }

      id = R.id.exchangeRatesTitle;
      TextView exchangeRatesTitle = rootView.findViewById(id);
      if (exchangeRatesTitle == null) {
        break missingId;
      }

      id = R.id.generalLimit;
      TextView generalLimit = rootView.findViewById(id);
      if (generalLimit == null) {
        break missingId;
      }

      id = R.id.limit_container;
      LinearLayout limitContainer = rootView.findViewById(id);
      if (limitContainer == null) {
        break missingId;
      }

      id = R.id.ll_limit_container;
      RelativeLayout llLimitContainer = rootView.findViewById(id);
      if (llLimitContainer == null) {
        break missingId;
      }

      id = R.id.ll_overdue_debt_container;
      LinearLayout llOverdueDebtContainer = rootView.findViewById(id);
      if (llOverdueDebtContainer == null) {
        break missingId;
      }

      id = R.id.overdueDebt;
      TextView overdueDebt = rootView.findViewById(id);
      if (overdueDebt == null) {
        break missingId;
      }

      id = R.id.sums;
      RecyclerView sums = rootView.findViewById(id);
      if (sums == null) {
        break missingId;
      }

      id = R.id.units;
      RecyclerView units = rootView.findViewById(id);
      if (units == null) {
        break missingId;
      }

      id = R.id.unitsTitle;
      TextView unitsTitle = rootView.findViewById(id);
      if (unitsTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast requires the root to be a
      // NestedScrollView, otherwise a ClassCastException is thrown.
      return new OrderInfoScreenBinding((NestedScrollView) rootView, availableLimitTitle,
          availableLimitValue, back, debt, debtContainer, exchangeRates, exchangeRatesTitle,
          generalLimit, limitContainer, llLimitContainer, llOverdueDebtContainer, overdueDebt, sums,
          units, unitsTitle);
    }
    // Turns the numeric id left by the break into its package:type/entry name, so a missing debt
    // view yields a message ending in ":id/debt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
