/*
 * Binds one promo offer position row, a ConstraintLayout holding four TextViews. The inflate
 * overloads load the position row layout and pass the result to bind, and bind is also usable on a
 * row inflated elsewhere. bind looks up each TextView by ID and stops at the first one missing,
 * throwing an exception that names it. Otherwise it hands all four views and the cast root to the
 * constructor, which only stores them.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemPromoOfferPositionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPromoOfferPositionCountTv;

  @NonNull
  public final TextView itemPromoOfferPositionTitleTv;

  @NonNull
  public final TextView itemPromoOfferRequiredTv;

  @NonNull
  public final TextView itemPromoOfferSumTv;

  public ItemPromoOfferPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPromoOfferPositionCountTv,
      @NonNull TextView itemPromoOfferPositionTitleTv,
      @NonNull TextView itemPromoOfferRequiredTv, @NonNull TextView itemPromoOfferSumTv) {
    this.rootView = rootView;
    this.itemPromoOfferPositionCountTv = itemPromoOfferPositionCountTv;
    this.itemPromoOfferPositionTitleTv = itemPromoOfferPositionTitleTv;
    this.itemPromoOfferRequiredTv = itemPromoOfferRequiredTv;
    this.itemPromoOfferSumTv = itemPromoOfferSumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoOfferPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoOfferPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching happens below, and that
    // step needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promo_offer_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoOfferPositionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks run count, title, required, sum; with more than one view missing, only the first in
    // this order appears in the error.
    missingId: {
      id = R.id.item_promo_offer_position_count_tv;
      TextView itemPromoOfferPositionCountTv = rootView.findViewById(id);
      if (itemPromoOfferPositionCountTv == null) {
        break missingId;
      }

      id = R.id.item_promo_offer_position_title_tv;
      TextView itemPromoOfferPositionTitleTv = rootView.findViewById(id);
      if (itemPromoOfferPositionTitleTv == null) {
        break missingId;
      }

      id = R.id.item_promo_offer_required_tv;
      TextView itemPromoOfferRequiredTv = rootView.findViewById(id);
      if (itemPromoOfferRequiredTv == null) {
        break missingId;
      }

      id = R.id.item_promo_offer_sum_tv;
      TextView itemPromoOfferSumTv = rootView.findViewById(id);
      if (itemPromoOfferSumTv == null) {
        break missingId;
      }

      // bind requires the passed root to be a ConstraintLayout; any other type fails this cast
      // with ClassCastException even when all four children were found.
      return new ItemPromoOfferPositionBinding((ConstraintLayout) rootView,
          itemPromoOfferPositionCountTv, itemPromoOfferPositionTitleTv, itemPromoOfferRequiredTv,
          itemPromoOfferSumTv);
    }
    // The ID left by the failed lookup is turned into its resource name, so the message shows
    // which view in the row layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
