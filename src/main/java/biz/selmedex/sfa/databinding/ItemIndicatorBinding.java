/*
 * Gives typed access to the item_indicator layout: a ConstraintLayout root with three TextViews
 * and an ImageView. The inflate methods build the tree and pass it to bind. bind looks up the four
 * children by id in a fixed order and builds the binding once all are found. If any child is
 * missing, it throws a NullPointerException that names the first missing id. Every field is final
 * and set once by the constructor, so each binding keeps the views it found at bind time.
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

public final class ItemIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView itemIndicatorDetailsTv;

  @NonNull
  public final ImageView itemIndicatorImg;

  @NonNull
  public final TextView itemIndicatorTextTv;

  @NonNull
  public final TextView itemIndicatorTitleTv;

  public ItemIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemIndicatorDetailsTv, @NonNull ImageView itemIndicatorImg,
      @NonNull TextView itemIndicatorTextTv, @NonNull TextView itemIndicatorTitleTv) {
    this.rootView = rootView;
    this.itemIndicatorDetailsTv = itemIndicatorDetailsTv;
    this.itemIndicatorImg = itemIndicatorImg;
    this.itemIndicatorTextTv = itemIndicatorTextTv;
    this.itemIndicatorTitleTv = itemIndicatorTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorBinding bind(@NonNull View rootView) {
    // Reports the resource name of the first required view that is missing.
    int id;
    // Children are looked up in the order below, and the first null ends the search. For example,
    // if both the image and the title views are missing, the message names only
    // item_indicator_img.
    missingId: {
      TextView itemIndicatorDetailsTv = rootView.findViewById(R.id.item_indicator_details_tv);
      if (itemIndicatorDetailsTv == null) {
        id = R.id.item_indicator_details_tv;
        break missingId;
      }
      ImageView itemIndicatorImg = rootView.findViewById(R.id.item_indicator_img);
      if (itemIndicatorImg == null) {
        id = R.id.item_indicator_img;
        break missingId;
      }
      TextView itemIndicatorTextTv = rootView.findViewById(R.id.item_indicator_text_tv);
      if (itemIndicatorTextTv == null) {
        id = R.id.item_indicator_text_tv;
        break missingId;
      }
      TextView itemIndicatorTitleTv = rootView.findViewById(R.id.item_indicator_title_tv);
      if (itemIndicatorTitleTv == null) {
        id = R.id.item_indicator_title_tv;
        break missingId;
      }
      return new ItemIndicatorBinding((ConstraintLayout) rootView, itemIndicatorDetailsTv,
          itemIndicatorImg, itemIndicatorTextTv, itemIndicatorTitleTv);
    }
    // getResourceName turns the int id into a readable name in the "package:type/entry" form. The
    // message therefore ends in id/item_indicator_img, for example, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
