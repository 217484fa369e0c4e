/*
 * Gives a caller direct access to the single TextView of a promotion list row whose root is a
 * LinearLayout. Both inflate overloads load the item_select_promotion_dialog_promotion layout,
 * optionally attach it, and pass the root to bind. bind finds the child by id and either builds
 * the holder or throws a NullPointerException naming the missing id.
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

public final class ItemSelectPromotionDialogPromotionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPromotionName;

  public ItemSelectPromotionDialogPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPromotionName) {
    this.rootView = rootView;
    this.tvPromotionName = tvPromotionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPromotionDialogPromotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPromotionDialogPromotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching stays
    // off here, which makes the returned view the row itself rather than the parent; addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.item_select_promotion_dialog_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPromotionDialogPromotionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // A break leaves this block with id set and skips the return, so the code after the block runs
    // only when a lookup failed.
    missingId: {
      TextView tvPromotionName = rootView.findViewById(R.id.tv_promotion_name);
      if (tvPromotionName == null) {
        id = R.id.tv_promotion_name;
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even though
      // the child was found.
      return new ItemSelectPromotionDialogPromotionBinding((LinearLayout) rootView,
          tvPromotionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
