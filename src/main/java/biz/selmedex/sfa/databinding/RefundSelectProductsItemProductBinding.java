/*
 * Holds references to the views of the refund_select_products_item_product layout, which is rooted
 * at a RelativeLayout. The views are one CounterViewEdit, three ImageViews, three LinearLayouts, a
 * RelativeLayout and six TextViews. The inflate overloads create the tree and hand its root to
 * bind, and bind can also be called on a view inflated elsewhere. bind looks up each child by id
 * in a fixed order and builds the holder only when all are found; otherwise it throws naming the
 * first missing id, so every field of a holder from bind is non-null.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CounterViewEdit;

public final class RefundSelectProductsItemProductBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CounterViewEdit cvProductItemFirstCount;

  @NonNull
  public final ImageView ivPencilFirstPrice;

  @NonNull
  public final ImageView ivPencilSecondPrice;

  @NonNull
  public final ImageView ivProductItemIcon;

  @NonNull
  public final LinearLayout llNameContainer;

  @NonNull
  public final LinearLayout llProductItemFirstContainer;

  @NonNull
  public final LinearLayout llProductItemSecondContainer;

  @NonNull
  public final RelativeLayout rlItemProductMain;

  @NonNull
  public final TextView tvProductItemArticle;

  @NonNull
  public final TextView tvProductItemFirstFValue;

  @NonNull
  public final TextView tvProductItemFirstPrice;

  @NonNull
  public final TextView tvProductItemHistory;

  @NonNull
  public final TextView tvProductItemName;

  @NonNull
  public final TextView tvProductPackaging;

  /**
   * Stores the fourteen child views and the root as given, without lookups or null checks. The
   * non-null guarantee therefore holds only for instances created through bind.
   */
  public RefundSelectProductsItemProductBinding(@NonNull RelativeLayout rootView,
      @NonNull CounterViewEdit cvProductItemFirstCount, @NonNull ImageView ivPencilFirstPrice,
      @NonNull ImageView ivPencilSecondPrice, @NonNull ImageView ivProductItemIcon,
      @NonNull LinearLayout llNameContainer, @NonNull LinearLayout llProductItemFirstContainer,
      @NonNull LinearLayout llProductItemSecondContainer,
      @NonNull RelativeLayout rlItemProductMain, @NonNull TextView tvProductItemArticle,
      @NonNull TextView tvProductItemFirstFValue, @NonNull TextView tvProductItemFirstPrice,
      @NonNull TextView tvProductItemHistory, @NonNull TextView tvProductItemName,
      @NonNull TextView tvProductPackaging) {
    this.rootView = rootView;
    this.cvProductItemFirstCount = cvProductItemFirstCount;
    this.ivPencilFirstPrice = ivPencilFirstPrice;
    this.ivPencilSecondPrice = ivPencilSecondPrice;
    this.ivProductItemIcon = ivProductItemIcon;
    this.llNameContainer = llNameContainer;
    this.llProductItemFirstContainer = llProductItemFirstContainer;
    this.llProductItemSecondContainer = llProductItemSecondContainer;
    this.rlItemProductMain = rlItemProductMain;
    this.tvProductItemArticle = tvProductItemArticle;
    this.tvProductItemFirstFValue = tvProductItemFirstFValue;
    this.tvProductItemFirstPrice = tvProductItemFirstPrice;
    this.tvProductItemHistory = tvProductItemHistory;
    this.tvProductItemName = tvProductItemName;
    this.tvProductPackaging = tvProductPackaging;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundSelectProductsItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller adds getRoot to a container, for
    // example when it is used as a list row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundSelectProductsItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the row root itself while still
    // deriving its layout params from parent when one is given.
    View root = inflater.inflate(R.layout.refund_select_products_item_product, parent, false);
    // parent must be non-null whenever attachToParent is true. The root is added as the last child
    // of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static RefundSelectProductsItemProductBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in the order listed. Each one first records its id so that a break
    // carries the right id to the throw.
    missingId: {
      id = R.id.cv_product_item_first_count;
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type. A view with this id but another class throws ClassCastException here instead of
      // giving null.
      CounterViewEdit cvProductItemFirstCount = rootView.findViewById(id);
      if (cvProductItemFirstCount == null) {
        break missingId;
      }

      id = R.id.iv_pencil_first_price;
      ImageView ivPencilFirstPrice = rootView.findViewById(id);
      if (ivPencilFirstPrice == null) {
        break missingId;
      }

      id = R.id.iv_pencil_second_price;
      ImageView ivPencilSecondPrice = rootView.findViewById(id);
      if (ivPencilSecondPrice == null) {
        break missingId;
      }

      id = R.id.iv_product_item_icon;
      ImageView ivProductItemIcon = rootView.findViewById(id);
      if (ivProductItemIcon == null) {
        break missingId;
      }

      id = R.id.ll_name_container;
      LinearLayout llNameContainer = rootView.findViewById(id);
      if (llNameContainer == null) {
        break missingId;
      }

      id = R.id.ll_product_item_first_container;
      LinearLayout llProductItemFirstContainer = rootView.findViewById(id);
      if (llProductItemFirstContainer == null) {
        break missingId;
      }

      id = R.id.ll_product_item_second_container;
      LinearLayout llProductItemSecondContainer = rootView.findViewById(id);
      if (llProductItemSecondContainer == null) {
        break missingId;
      }

      id = R.id.rl_item_product_main;
      RelativeLayout rlItemProductMain = rootView.findViewById(id);
      if (rlItemProductMain == null) {
        break missingId;
      }

      id = R.id.tv_product_item_article;
      TextView tvProductItemArticle = rootView.findViewById(id);
      if (tvProductItemArticle == null) {
        break missingId;
      }

      id = R.id.tv_product_item_first_f_value;
      TextView tvProductItemFirstFValue = rootView.findViewById(id);
      if (tvProductItemFirstFValue == null) {
        break missingId;
      }

      id = R.id.tv_product_item_first_price;
      TextView tvProductItemFirstPrice = rootView.findViewById(id);
      if (tvProductItemFirstPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_item_history;
      TextView tvProductItemHistory = rootView.findViewById(id);
      if (tvProductItemHistory == null) {
        break missingId;
      }

      id = R.id.tv_product_item_name;
      TextView tvProductItemName = rootView.findViewById(id);
      if (tvProductItemName == null) {
        break missingId;
      }

      id = R.id.tv_product_packaging;
      TextView tvProductPackaging = rootView.findViewById(id);
      if (tvProductPackaging == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The cast requires the root to be a
      // RelativeLayout, which nothing checks earlier, so a wrong root type fails only after every
      // child was found.
      return new RefundSelectProductsItemProductBinding((RelativeLayout) rootView,
          cvProductItemFirstCount, ivPencilFirstPrice, ivPencilSecondPrice, ivProductItemIcon,
          llNameContainer, llProductItemFirstContainer, llProductItemSecondContainer,
          rlItemProductMain, tvProductItemArticle, tvProductItemFirstFValue, tvProductItemFirstPrice,
          tvProductItemHistory, tvProductItemName, tvProductPackaging);
    }
    // Example: if only tv_product_item_history is missing, the block breaks with id set to that
    // id, and the message ends with the package name followed by id/tv_product_item_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
