/*
 * Binds the item_product_additional_info layout: a RelativeLayout root with an info TextView, a
 * LinearLayout of four MaterialButtons and two more TextViews. bind resolves each child by ID in
 * field order and jumps out of the labelled block at the first null. It then either builds the
 * holder or throws with the missing view's resource name. The inflate overloads only create the
 * tree and call bind, so bind is the single place where the layout's required children are
 * enforced.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

import com.google.android.material.button.MaterialButton;

public final class ItemProductAdditionalInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView additionalInfo;

  /**
   * Refers to the same object as rootView: the container is the layout root itself, not a
   * separately looked-up child.
   */
  @NonNull
  public final RelativeLayout additionalInfoContainer;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final MaterialButton changePackaging;

  @NonNull
  public final MaterialButton changePrice;

  @NonNull
  public final MaterialButton productSets;

  @NonNull
  public final MaterialButton promotions;

  @NonNull
  public final TextView salesHistory;

  @NonNull
  public final TextView storeCheckTv;

  public ItemProductAdditionalInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView additionalInfo, @NonNull RelativeLayout additionalInfoContainer,
      @NonNull LinearLayout buttonsContainer, @NonNull MaterialButton changePackaging,
      @NonNull MaterialButton changePrice, @NonNull MaterialButton productSets,
      @NonNull MaterialButton promotions, @NonNull TextView salesHistory,
      @NonNull TextView storeCheckTv) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.additionalInfoContainer = additionalInfoContainer;
    this.buttonsContainer = buttonsContainer;
    this.changePackaging = changePackaging;
    this.changePrice = changePrice;
    this.productSets = productSets;
    this.promotions = promotions;
    this.salesHistory = salesHistory;
    this.storeCheckTv = storeCheckTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_additional_info, parent, false);
    // attachToParent true requires a non-null parent. With false, the caller adds getRoot() itself
    // if it wants the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductAdditionalInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the throw after the block reports the ID that failed, not the
    // last one in the list.
    int id;
    missingId: {
      id = R.id.additional_info;
      TextView additionalInfo = rootView.findViewById(id);
      if (additionalInfo == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root. This step cannot break out; it can
      // only fail with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout additionalInfoContainer = (RelativeLayout) rootView;

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.change_packaging;
      MaterialButton changePackaging = rootView.findViewById(id);
      if (changePackaging == null) {
        break missingId;
      }

      id = R.id.change_price;
      MaterialButton changePrice = rootView.findViewById(id);
      if (changePrice == null) {
        break missingId;
      }

      id = R.id.product_sets;
      MaterialButton productSets = rootView.findViewById(id);
      if (productSets == null) {
        break missingId;
      }

      id = R.id.promotions;
      MaterialButton promotions = rootView.findViewById(id);
      if (promotions == null) {
        break missingId;
      }

      id = R.id.sales_history;
      TextView salesHistory = rootView.findViewById(id);
      if (salesHistory == null) {
        break missingId;
      }

      id = R.id.store_check_tv;
      TextView storeCheckTv = rootView.findViewById(id);
      if (storeCheckTv == null) {
        break missingId;
      }

      // Reached only when all eight looked-up children are non-null. rootView is passed twice: as
      // the root and as additionalInfoContainer.
      return new ItemProductAdditionalInfoBinding((RelativeLayout) rootView, additionalInfo,
          additionalInfoContainer, buttonsContainer, changePackaging, changePrice, productSets,
          promotions, salesHistory, storeCheckTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the ID that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
