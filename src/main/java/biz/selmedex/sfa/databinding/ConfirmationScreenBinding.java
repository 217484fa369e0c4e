/*
 * Gives typed access to the views of the confirmation_screen layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind casts the root, looks
 * up fourteen children by ID in a fixed order, stops at the first absent one with an exception
 * naming it, and otherwise builds the binding. The root is stored twice, as rootView and as
 * activityOrderControl, so both fields point at the same object and changes made through one show
 * through the other.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ConfirmationScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the cast in bind rather than from a findViewById lookup,
   * so it can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout activityOrderControl;

  @NonNull
  public final LinearLayout commentsContainer;

  @NonNull
  public final TextView companyAddress;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final FloatingActionButton confirm;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView tvOrderControlCheckLabel;

  @NonNull
  public final TextView tvOrderSumLabel;

  /**
   * vDivider and the two shadow fields are typed as plain View, so any view class under these IDs
   * is accepted.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vShadowBottom;

  @NonNull
  public final View vShadowTop;

  /**
   * Assigns without checks; bind is what ensures every argument was found and that
   * activityOrderControl is the root.
   */
  public ConfirmationScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityOrderControl, @NonNull LinearLayout commentsContainer,
      @NonNull TextView companyAddress, @NonNull TextView companyName,
      @NonNull FloatingActionButton confirm, @NonNull EditText etComment,
      @NonNull FrameLayout flHeader, @NonNull RecyclerView products,
      @NonNull RelativeLayout rlBottomBar, @NonNull TextView sum,
      @NonNull TextView tvOrderControlCheckLabel, @NonNull TextView tvOrderSumLabel,
      @NonNull View vDivider, @NonNull View vShadowBottom, @NonNull View vShadowTop) {
    this.rootView = rootView;
    this.activityOrderControl = activityOrderControl;
    this.commentsContainer = commentsContainer;
    this.companyAddress = companyAddress;
    this.companyName = companyName;
    this.confirm = confirm;
    this.etComment = etComment;
    this.flHeader = flHeader;
    this.products = products;
    this.rlBottomBar = rlBottomBar;
    this.sum = sum;
    this.tvOrderControlCheckLabel = tvOrderControlCheckLabel;
    this.tvOrderSumLabel = tvOrderSumLabel;
    this.vDivider = vDivider;
    this.vShadowBottom = vShadowBottom;
    this.vShadowTop = vShadowTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the same reference held in activityOrderControl.
    return rootView;
  }

  @NonNull
  public static ConfirmationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater without a source of LayoutParams, so the root's layout_
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the same root can go to bind whether or not it is
    // attached afterwards.
    View root = inflater.inflate(R.layout.confirmation_screen, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationScreenBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast inside the block before any lookup, so a root that is not a RelativeLayout
    // throws ClassCastException before any missing-ID check runs.
    missingId: {
      // The root layout itself is the order control container
      RelativeLayout activityOrderControl = (RelativeLayout) rootView;

      // Every break below follows its own id assignment, so the error path always reports the ID
      // whose lookup failed.
      id = R.id.comments_container;
      LinearLayout commentsContainer = rootView.findViewById(id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = R.id.company_address;
      TextView companyAddress = rootView.findViewById(id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.confirm;
      FloatingActionButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = rootView.findViewById(id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = rootView.findViewById(id);
      if (products == null) {
        break missingId;
      }

      id = R.id.rl_bottom_bar;
      RelativeLayout rlBottomBar = rootView.findViewById(id);
      if (rlBottomBar == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = rootView.findViewById(id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.tv_order_control_check_label;
      TextView tvOrderControlCheckLabel = rootView.findViewById(id);
      if (tvOrderControlCheckLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_sum_label;
      TextView tvOrderSumLabel = rootView.findViewById(id);
      if (tvOrderSumLabel == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_shadow_bottom;
      View vShadowBottom = rootView.findViewById(id);
      if (vShadowBottom == null) {
        break missingId;
      }

      id = R.id.v_shadow_top;
      View vShadowTop = rootView.findViewById(id);
      if (vShadowTop == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; activityOrderControl already holds this
      // same reference, so both fields end up equal.
      return new ConfirmationScreenBinding((RelativeLayout) rootView, activityOrderControl,
          commentsContainer, companyAddress, companyName, confirm, etComment, flHeader, products,
          rlBottomBar, sum, tvOrderControlCheckLabel, tvOrderSumLabel, vDivider, vShadowBottom,
          vShadowTop);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that handle a failed bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
