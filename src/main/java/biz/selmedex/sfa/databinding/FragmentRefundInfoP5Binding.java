/*
 * Gives typed access to the fragment_refund_info_p5 layout, whose LinearLayout root holds one
 * ImageView and one LinearLayout. inflate builds the view tree and passes it to bind, which looks
 * up both children by ID and throws if either is absent, so a constructed binding always has both.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class FragmentRefundInfoP5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowHistory;

  @NonNull
  public final LinearLayout llHistoryOfChanges;

  public FragmentRefundInfoP5Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShowHistory, @NonNull LinearLayout llHistoryOfChanges) {
    this.rootView = rootView;
    this.ivShowHistory = ivShowHistory;
    this.llHistoryOfChanges = llHistoryOfChanges;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundInfoP5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundInfoP5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; addView attaches it on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_refund_info_p5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundInfoP5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both IDs are missing the exception names iv_show_history.
      id = R.id.iv_show_history;
      ImageView ivShowHistory = (ImageView) rootView.findViewById(id);
      if (ivShowHistory == null) {
        break missingId;
      }

      id = R.id.ll_history_of_changes;
      LinearLayout llHistoryOfChanges = (LinearLayout) rootView.findViewById(id);
      if (llHistoryOfChanges == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here.
      return new FragmentRefundInfoP5Binding((LinearLayout) rootView, ivShowHistory,
          llHistoryOfChanges);
    }
    // Turns the last assigned id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
