/*
 * Binds the dialog_select_promotion layout, giving typed access to its LinearLayout root and the
 * RecyclerView with id rv_promotions. Both inflate overloads route through bind, which throws a
 * NullPointerException with the view's resource name when rv_promotions cannot be found.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class DialogSelectPromotionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPromotions;

  public DialogSelectPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPromotions) {
    this.rootView = rootView;
    this.rvPromotions = rvPromotions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_promotion, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPromotionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the search, so a miss exits the block with rv_promotions as the id to
    // report.
    missingId: {
      id = R.id.rv_promotions;
      RecyclerView rvPromotions = rootView.findViewById(id);
      if (rvPromotions == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogSelectPromotionBinding((LinearLayout) rootView, rvPromotions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
