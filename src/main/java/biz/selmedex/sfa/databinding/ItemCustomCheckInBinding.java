/*
 * Holds direct references to the views of the item_custom_check_in layout: a LinearLayout root, a
 * FrameLayout container, two ImageViews and two TextViews. Both inflate overloads end in bind,
 * which looks up each child by id once, so callers read the final fields instead of calling
 * findViewById again. A binding belongs to the one view tree it was built from.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemCustomCheckInBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flIvContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView tvCheckInName;

  @NonNull
  public final TextView tvDoCheckIn;

  public ItemCustomCheckInBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flIvContainer, @NonNull ImageView ivIcon, @NonNull ImageView ivOk,
      @NonNull TextView tvCheckInName, @NonNull TextView tvDoCheckIn) {
    this.rootView = rootView;
    this.flIvContainer = flIvContainer;
    this.ivIcon = ivIcon;
    this.ivOk = ivOk;
    this.tvCheckInName = tvCheckInName;
    this.tvDoCheckIn = tvDoCheckIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from any container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit that parent while
    // leaving the view detached. Attaching is left to addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_custom_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomCheckInBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null test, so the first missing view breaks out with id
    // still naming it. If iv_ok and tv_do_check_in are both absent, the message names iv_ok.
    missingId: {
      id = R.id.fl_iv_container;
      FrameLayout flIvContainer = rootView.findViewById(id);
      if (flIvContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tv_check_in_name;
      TextView tvCheckInName = rootView.findViewById(id);
      if (tvCheckInName == null) {
        break missingId;
      }

      id = R.id.tv_do_check_in;
      TextView tvDoCheckIn = rootView.findViewById(id);
      if (tvDoCheckIn == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given root is a LinearLayout.
      return new ItemCustomCheckInBinding((LinearLayout) rootView, flIvContainer, ivIcon, ivOk,
          tvCheckInName, tvDoCheckIn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
