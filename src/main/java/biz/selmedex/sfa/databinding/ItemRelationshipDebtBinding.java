/*
 * Binds a debt row made of three TextViews and a plain divider View beneath a LinearLayout root.
 * The inflate methods build the tree from item_relationship_debt and pass it to bind, which finds
 * each child by id and stops at the first absent one. Otherwise bind returns a binding whose
 * fields are final.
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

public final class ItemRelationshipDebtBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrencyIso;

  @NonNull
  public final TextView tvDelayDebt;

  @NonNull
  public final TextView tvGeneralDebt;

  /**
   * Typed as View rather than a widget subclass, so bind accepts any view class that carries
   * v_divider.
   */
  @NonNull
  public final View vDivider;

  public ItemRelationshipDebtBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrencyIso, @NonNull TextView tvDelayDebt,
      @NonNull TextView tvGeneralDebt, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvCurrencyIso = tvCurrencyIso;
    this.tvDelayDebt = tvDelayDebt;
    this.tvGeneralDebt = tvGeneralDebt;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationshipDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationshipDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below does, and it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_relationship_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationshipDebtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_currency_iso;
      TextView tvCurrencyIso = rootView.findViewById(id);
      if (tvCurrencyIso == null) {
        break missingId;
      }

      id = R.id.tv_delay_debt;
      TextView tvDelayDebt = rootView.findViewById(id);
      if (tvDelayDebt == null) {
        break missingId;
      }

      id = R.id.tv_general_debt;
      TextView tvGeneralDebt = rootView.findViewById(id);
      if (tvGeneralDebt == null) {
        break missingId;
      }

      // Last lookup: reaching it means all three text views were found, and if it is null, id
      // already holds R.id.v_divider for the error.
      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemRelationshipDebtBinding((LinearLayout) rootView, tvCurrencyIso, tvDelayDebt,
          tvGeneralDebt, vDivider);
    }
    // Reached only through a break, never by falling through, because the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
