/*
 * Binds the item_order_promotion layout, whose ConstraintLayout root contains four TextViews and
 * an ImageView found by id. The inflate overloads build the layout and pass its root to bind. bind
 * checks the children in a fixed order and stops at the first one that is missing, throwing with
 * its resource name. promotionItemContainer is not looked up: it is the root itself, so rootView
 * and promotionItemContainer hold the same object.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemOrderPromotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTill;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView priceType;

  @NonNull
  public final ConstraintLayout promotionItemContainer;

  @NonNull
  public final ImageView timeIcon;

  public ItemOrderPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTill, @NonNull TextView description, @NonNull TextView name,
      @NonNull TextView priceType, @NonNull ConstraintLayout promotionItemContainer,
      @NonNull ImageView timeIcon) {
    this.rootView = rootView;
    this.dateTill = dateTill;
    this.description = description;
    this.name = name;
    this.priceType = priceType;
    this.promotionItemContainer = promotionItemContainer;
    this.timeIcon = timeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attachment happens through the addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPromotionBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so the error path knows which lookup failed.
    int id;
    missingId: {
      id = R.id.dateTill;
      TextView dateTill = rootView.findViewById(R.id.dateTill);
      if (dateTill == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.priceType;
      TextView priceType = rootView.findViewById(R.id.priceType);
      if (priceType == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it has no missing-view check and never
      // triggers the error path. A root of another type throws ClassCastException here instead.
      ConstraintLayout promotionItemContainer = (ConstraintLayout) rootView;

      // time_icon is checked after the container cast, so a wrong root type surfaces before a
      // missing icon would be reported.
      id = R.id.time_icon;
      ImageView timeIcon = rootView.findViewById(R.id.time_icon);
      if (timeIcon == null) {
        break missingId;
      }

      return new ItemOrderPromotionBinding((ConstraintLayout) rootView, dateTill, description, name,
          priceType, promotionItemContainer, timeIcon);
    }
    // Converts the id of the failed lookup into its full resource name for the message. For
    // example, if the first four lookups succeed, this names time_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
