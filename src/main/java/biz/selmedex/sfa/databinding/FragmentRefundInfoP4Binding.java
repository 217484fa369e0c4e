/*
 * Gives direct, typed access to the views of the fragment_refund_info_p4 layout, whose CardView
 * root holds fifteen looked-up children: three ImageViews, five LinearLayouts, one RelativeLayout
 * and six TextViews. An instance comes either from inflate, which builds the view tree and hands
 * it to bind, or from bind on a tree that already exists. bind constructs the object only after
 * every child is found, so each field is non-null for the life of the binding.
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

public final class FragmentRefundInfoP4Binding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot; bind casts the passed view to CardView, so any
   * other root type throws ClassCastException.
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
   * Stores the views as given without checking them; bind is the path that makes sure each one was
   * found before calling this.
   */
  public FragmentRefundInfoP4Binding(@NonNull CardView rootView, @NonNull ImageView ivStatus,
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
  public static FragmentRefundInfoP4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundInfoP4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; attaching is left to addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_refund_info_p4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout lacking any required ID fails with the
    // same exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentRefundInfoP4Binding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup returns null and the block is left, id still
    // holds the ID of the missing view.
    int id;
    // Leaving this labeled block early skips the constructor call and falls through to the
    // exception; finishing it returns, so that code is never reached.
    missingId: {
      id = R.id.iv_status;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the view under this ID has another type.
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_status2;
      ImageView ivStatus2 = (ImageView) rootView.findViewById(id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.iv_status3;
      ImageView ivStatus3 = (ImageView) rootView.findViewById(id);
      if (ivStatus3 == null) {
        break missingId;
      }

      id = R.id.ll_dots_1;
      LinearLayout llDots1 = (LinearLayout) rootView.findViewById(id);
      if (llDots1 == null) {
        break missingId;
      }

      id = R.id.ll_dots_2;
      LinearLayout llDots2 = (LinearLayout) rootView.findViewById(id);
      if (llDots2 == null) {
        break missingId;
      }

      id = R.id.ll_status_text;
      LinearLayout llStatusText = (LinearLayout) rootView.findViewById(id);
      if (llStatusText == null) {
        break missingId;
      }

      id = R.id.ll_status_text_2;
      LinearLayout llStatusText2 = (LinearLayout) rootView.findViewById(id);
      if (llStatusText2 == null) {
        break missingId;
      }

      id = R.id.ll_status_text_3;
      LinearLayout llStatusText3 = (LinearLayout) rootView.findViewById(id);
      if (llStatusText3 == null) {
        break missingId;
      }

      id = R.id.rl_statuses;
      RelativeLayout rlStatuses = (RelativeLayout) rootView.findViewById(id);
      if (rlStatuses == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_2;
      TextView tvStatus2 = (TextView) rootView.findViewById(id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_status_3;
      TextView tvStatus3 = (TextView) rootView.findViewById(id);
      if (tvStatus3 == null) {
        break missingId;
      }

      id = R.id.tv_status_date;
      TextView tvStatusDate = (TextView) rootView.findViewById(id);
      if (tvStatusDate == null) {
        break missingId;
      }

      id = R.id.tv_status_date_2;
      TextView tvStatusDate2 = (TextView) rootView.findViewById(id);
      if (tvStatusDate2 == null) {
        break missingId;
      }

      id = R.id.tv_status_date_3;
      TextView tvStatusDate3 = (TextView) rootView.findViewById(id);
      if (tvStatusDate3 == null) {
        break missingId;
      }

      return new FragmentRefundInfoP4Binding((CardView) rootView, ivStatus, ivStatus2, ivStatus3,
          llDots1, llDots2, llStatusText, llStatusText2, llStatusText3, rlStatuses, tvStatus,
          tvStatus2, tvStatus3, tvStatusDate, tvStatusDate2, tvStatusDate3);
    }
    // Only the first missing ID in lookup order is reported: if tv_status_2 and tv_status_date_3
    // were both absent, the block breaks at tv_status_2 and the message carries that full resource
    // name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
