/*
 * Wraps one inflated synchronization row whose root is a RelativeLayout, holding typed references
 * to its three text views and its CircleIconView. inflate builds the view tree from the
 * item_synchronization_syrvey_answer layout and hands it to bind. bind looks up each child by id
 * once, so callers read the fields instead of searching the tree again. A missing child stops bind
 * with a NullPointerException naming that id, so the layout and this class must keep the same ids.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CircleIconView;

public final class ItemSynchronizationSyrveyAnswerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemSynchronizationPaymentDate;

  @NonNull
  public final TextView itemSynchronizationSurveyTime;

  @NonNull
  public final TextView itemSynchronizationSurveyTradeOutlet;

  @NonNull
  public final CircleIconView ivType;

  /**
   * Same object as rootView: bind passes the cast root view for both, so changes made through
   * either field affect one layout.
   */
  @NonNull
  public final RelativeLayout root;

  public ItemSynchronizationSyrveyAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSynchronizationPaymentDate,
      @NonNull TextView itemSynchronizationSurveyTime,
      @NonNull TextView itemSynchronizationSurveyTradeOutlet, @NonNull CircleIconView ivType,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.itemSynchronizationPaymentDate = itemSynchronizationPaymentDate;
    this.itemSynchronizationSurveyTime = itemSynchronizationSurveyTime;
    this.itemSynchronizationSurveyTradeOutlet = itemSynchronizationSurveyTradeOutlet;
    this.ivType = ivType;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached row; with no parent the inflater has no container to derive layout
   * parameters from, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemSynchronizationSyrveyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynchronizationSyrveyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to derive layout parameters, and attachment is done by hand below so
    // the same bind path runs either way. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_synchronization_syrvey_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynchronizationSyrveyAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_synchronization_payment_date;
      TextView itemSynchronizationPaymentDate = rootView.findViewById(id);
      if (itemSynchronizationPaymentDate == null) {
        break missingId;
      }

      id = R.id.item_synchronization_survey_time;
      TextView itemSynchronizationSurveyTime = rootView.findViewById(id);
      if (itemSynchronizationSurveyTime == null) {
        break missingId;
      }

      id = R.id.item_synchronization_survey_trade_outlet;
      TextView itemSynchronizationSurveyTradeOutlet = rootView.findViewById(id);
      if (itemSynchronizationSurveyTradeOutlet == null) {
        break missingId;
      }

      id = R.id.iv_type;
      CircleIconView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a RelativeLayout fails here
      // with ClassCastException, after all four lookups have passed.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemSynchronizationSyrveyAnswerBinding((RelativeLayout) rootView,
          itemSynchronizationPaymentDate, itemSynchronizationSurveyTime,
          itemSynchronizationSurveyTradeOutlet, ivType, root);
    }
    // For example "biz.selmedex.sfa:id/iv_type" when the icon is absent. Only the first missing id in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
