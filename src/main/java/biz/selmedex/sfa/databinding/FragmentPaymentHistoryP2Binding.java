/*
 * Gives typed access to the views of the fragment_payment_history_p2 layout, whose root is a
 * CardView. Callers either inflate the layout through one of the inflate overloads, which both end
 * in bind, or call bind on a view tree they already hold. bind looks up fifteen child views by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * returned binding has every field set. The fields are final, so each keeps the reference it was
 * given for the life of the binding.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class FragmentPaymentHistoryP2Binding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the bound root to that class; getRoot hands back this
   * same instance.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final ImageView ivStatus3;

  @NonNull
  public final LinearLayout llDots1;

  @NonNull
  public final LinearLayout llDots2;

  @NonNull
  public final LinearLayout llStatusText;

  @NonNull
  public final LinearLayout llStatusText2;

  @NonNull
  public final LinearLayout llStatusText3;

  @NonNull
  public final RelativeLayout rlStatuses;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvStatusDate;

  @NonNull
  public final TextView tvStatusDate2;

  @NonNull
  public final TextView tvStatusDate3;

  /**
   * Stores each reference as given with no null check, so the NonNull annotations only state the
   * contract; code that calls this directly instead of bind must supply every view itself.
   */
  public FragmentPaymentHistoryP2Binding(@NonNull CardView rootView, @NonNull ImageView ivStatus,
      @NonNull ImageView ivStatus2, @NonNull ImageView ivStatus3, @NonNull LinearLayout llDots1,
      @NonNull LinearLayout llDots2, @NonNull LinearLayout llStatusText,
      @NonNull LinearLayout llStatusText2, @NonNull LinearLayout llStatusText3,
      @NonNull RelativeLayout rlStatuses, @NonNull TextView tvStatus, @NonNull TextView tvStatus2,
      @NonNull TextView tvStatus3, @NonNull TextView tvStatusDate, @NonNull TextView tvStatusDate2,
      @NonNull TextView tvStatusDate3) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivStatus2 = ivStatus2;
    this.ivStatus3 = ivStatus3;
    this.llDots1 = llDots1;
    this.llDots2 = llDots2;
    this.llStatusText = llStatusText;
    this.llStatusText2 = llStatusText2;
    this.llStatusText3 = llStatusText3;
    this.rlStatuses = rlStatuses;
    this.tvStatus = tvStatus;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvStatusDate = tvStatusDate;
    this.tvStatusDate2 = tvStatusDate2;
    this.tvStatusDate3 = tvStatusDate3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentHistoryP2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is not
    // attached anywhere; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentHistoryP2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while keeping it detached, and makes inflate return the layout root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_payment_history_p2, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentHistoryP2Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the id whose
    // lookup just returned null.
    int id;
    // Each lookup sets id first and breaks out on null; for example, if tv_status_2 is absent, the
    // ten earlier lookups succeed, id is R.id.tv_status_2 at the break, and the exception message
    // names that resource.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_status2;
      ImageView ivStatus2 = rootView.findViewById(id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.iv_status3;
      ImageView ivStatus3 = rootView.findViewById(id);
      if (ivStatus3 == null) {
        break missingId;
      }

      id = R.id.ll_dots_1;
      LinearLayout llDots1 = rootView.findViewById(id);
      if (llDots1 == null) {
        break missingId;
      }

      id = R.id.ll_dots_2;
      LinearLayout llDots2 = rootView.findViewById(id);
      if (llDots2 == null) {
        break missingId;
      }

      id = R.id.ll_status_text;
      LinearLayout llStatusText = rootView.findViewById(id);
      if (llStatusText == null) {
        break missingId;
      }

      id = R.id.ll_status_text_2;
      LinearLayout llStatusText2 = rootView.findViewById(id);
      if (llStatusText2 == null) {
        break missingId;
      }

      id = R.id.ll_status_text_3;
      LinearLayout llStatusText3 = rootView.findViewById(id);
      if (llStatusText3 == null) {
        break missingId;
      }

      id = R.id.rl_statuses;
      RelativeLayout rlStatuses = rootView.findViewById(id);
      if (rlStatuses == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_2;
      TextView tvStatus2 = rootView.findViewById(id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_status_3;
      TextView tvStatus3 = rootView.findViewById(id);
      if (tvStatus3 == null) {
        break missingId;
      }

      id = R.id.tv_status_date;
      TextView tvStatusDate = rootView.findViewById(id);
      if (tvStatusDate == null) {
        break missingId;
      }

      id = R.id.tv_status_date_2;
      TextView tvStatusDate2 = rootView.findViewById(id);
      if (tvStatusDate2 == null) {
        break missingId;
      }

      id = R.id.tv_status_date_3;
      TextView tvStatusDate3 = rootView.findViewById(id);
      if (tvStatusDate3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here, after all fifteen lookups have succeeded.
      return new FragmentPaymentHistoryP2Binding((CardView) rootView, ivStatus, ivStatus2, ivStatus3,
          llDots1, llDots2, llStatusText, llStatusText2, llStatusText3, rlStatuses, tvStatus,
          tvStatus2, tvStatus3, tvStatusDate, tvStatusDate2, tvStatusDate3);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the id
    // unambiguously; an id unknown to these resources makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
