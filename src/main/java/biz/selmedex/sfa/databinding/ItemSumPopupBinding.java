/*
 * Collects a currency code text and three sum texts (F1, F2, F3) from an inflated item_sum_popup
 * layout with a LinearLayout root. The inflate overloads load the layout, attach it to the parent
 * only when asked, and end in bind. bind resolves the four text views by id one after another. It
 * returns the holder only when all four are found; otherwise it throws a NullPointerException
 * naming the first id that is absent.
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

public final class ItemSumPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrIsoCode;

  @NonNull
  public final TextView tvF1Sum;

  @NonNull
  public final TextView tvF2Sum;

  @NonNull
  public final TextView tvF3Sum;

  public ItemSumPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCurrIsoCode,
      @NonNull TextView tvF1Sum, @NonNull TextView tvF2Sum, @NonNull TextView tvF3Sum) {
    this.rootView = rootView;
    this.tvCurrIsoCode = tvCurrIsoCode;
    this.tvF1Sum = tvF1Sum;
    this.tvF2Sum = tvF2Sum;
    this.tvF3Sum = tvF3Sum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSumPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived from one and nothing is attached; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSumPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sum_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSumPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Order is currency code, then F1, F2, F3. If tv_f2_sum and tv_f3_sum are both missing, the
    // exception names tv_f2_sum and tv_f3_sum is never looked up.
    missingId: {
      TextView tvCurrIsoCode = rootView.findViewById(R.id.tv_curr_iso_code);
      if (tvCurrIsoCode == null) {
        id = R.id.tv_curr_iso_code;
        break missingId;
      }

      TextView tvF1Sum = rootView.findViewById(R.id.tv_f1_sum);
      if (tvF1Sum == null) {
        id = R.id.tv_f1_sum;
        break missingId;
      }

      TextView tvF2Sum = rootView.findViewById(R.id.tv_f2_sum);
      if (tvF2Sum == null) {
        id = R.id.tv_f2_sum;
        break missingId;
      }

      TextView tvF3Sum = rootView.findViewById(R.id.tv_f3_sum);
      if (tvF3Sum == null) {
        id = R.id.tv_f3_sum;
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here.
      return new ItemSumPopupBinding((LinearLayout) rootView, tvCurrIsoCode, tvF1Sum, tvF2Sum,
          tvF3Sum);
    }
    // The numeric id is turned into its resource name so the message identifies the view by its
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
