/*
 * Binds the item_circle_view layout, a FrameLayout root holding a selector ImageView and a
 * TextView. The inflate methods pass the inflated root to bind. bind finds both children by id,
 * stops at the first absent one and reports its resource name.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemCircleViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView tvItemCircle;

  public ItemCircleViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSelector,
      @NonNull TextView tvItemCircle) {
    this.rootView = rootView;
    this.ivSelector = ivSelector;
    this.tvItemCircle = tvItemCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams while attaching is left to the branch below, so bind
    // receives the FrameLayout root itself.
    View root = inflater.inflate(R.layout.item_circle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a missing view can be reported by name.
    int id;
    // The lookups run selector first, then text. When both views are absent, only iv_selector is
    // reported, because the break comes before the second lookup.
    missingId: {
      id = R.id.iv_selector;
      ImageView ivSelector = (ImageView) rootView.findViewById(id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.tv_item_circle;
      TextView tvItemCircle = (TextView) rootView.findViewById(id);
      if (tvItemCircle == null) {
        break missingId;
      }

      // This is reached only with both children found. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new ItemCircleViewBinding((FrameLayout) rootView, ivSelector, tvItemCircle);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
