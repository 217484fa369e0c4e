/*
 * Binds the item_payment_currency layout, a LinearLayout holding an editable value field, a
 * currency Spinner and three TextViews. inflate creates the layout and passes the root to bind.
 * bind finds the five children by id in a fixed order and returns a binding with all of them, or
 * throws naming the first absent id. Callers reach the views through the public final fields,
 * which are set once in the constructor.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemPaymentCurrencyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etValue;

  @NonNull
  public final Spinner sCurrencyIsoTo;

  @NonNull
  public final TextView tvBalanceOfDebt;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final TextView tvSum;

  public ItemPaymentCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etValue, @NonNull Spinner sCurrencyIsoTo,
      @NonNull TextView tvBalanceOfDebt, @NonNull TextView tvDebt, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.sCurrencyIsoTo = sCurrencyIsoTo;
    this.tvBalanceOfDebt = tvBalanceOfDebt;
    this.tvDebt = tvDebt;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the view parent-based layout params without attaching it.
    // The flag is honoured by the explicit addView, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCurrencyBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that after a break it names the view that came back null.
    int id;
    missingId: {
      id = R.id.et_value;
      // The found view is assigned as an AppCompatEditText. If the view under et_value has another
      // type, this throws ClassCastException instead of taking the missing-view path.
      AppCompatEditText etValue = rootView.findViewById(R.id.et_value);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.s_currency_iso_to;
      Spinner sCurrencyIsoTo = rootView.findViewById(R.id.s_currency_iso_to);
      if (sCurrencyIsoTo == null) {
        break missingId;
      }

      id = R.id.tv_balance_of_debt;
      TextView tvBalanceOfDebt = rootView.findViewById(R.id.tv_balance_of_debt);
      if (tvBalanceOfDebt == null) {
        break missingId;
      }

      id = R.id.tv_debt;
      TextView tvDebt = rootView.findViewById(R.id.tv_debt);
      if (tvDebt == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(R.id.tv_sum);
      if (tvSum == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root itself must also be a LinearLayout
      // for the cast to pass.
      return new ItemPaymentCurrencyBinding((LinearLayout) rootView, etValue, sCurrencyIsoTo,
          tvBalanceOfDebt, tvDebt, tvSum);
    }
    // The failed id becomes a full resource name. For example, a layout missing only tv_sum yields
    // a message ending in id/tv_sum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
