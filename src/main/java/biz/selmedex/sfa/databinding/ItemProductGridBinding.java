/*
 * Binds the item_product_grid layout. Its LinearLayout root holds a ConstraintLayout info
 * container, two MaterialButtons, a CounterViewEdit, image, price and name views, a divider View
 * and more text fields, and is also kept as productRoot. bind looks up fourteen children in field
 * order and leaves a labelled block at the first null, so the thrown exception can name that ID.
 * It returns the holder only when every child is present. Both inflate overloads create the tree
 * and defer to bind, so bind alone enforces which views the layout must contain.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CounterViewEdit;

import com.google.android.material.button.MaterialButton;

public final class ItemProductGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A separately looked-up ConstraintLayout child, not the root. The field of the same name in the
   * additional-info binding is a RelativeLayout that is the root itself.
   */
  @NonNull
  public final ConstraintLayout additionalInfoContainer;

  @NonNull
  public final TextView article;

  @NonNull
  public final MaterialButton changePackaging;

  @NonNull
  public final MaterialButton changePrice;

  @NonNull
  public final CounterViewEdit counter;

  @NonNull
  public final TextView currency;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llNameContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final LinearLayout productRoot;

  /**
   * Declared as a plain View, so any view class carrying v_divider satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final TextView warehouseTv;

  public ItemProductGridBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout additionalInfoContainer, @NonNull TextView article,
      @NonNull MaterialButton changePackaging, @NonNull MaterialButton changePrice,
      @NonNull CounterViewEdit counter, @NonNull TextView currency, @NonNull ImageView expandIcon,
      @NonNull ImageView image, @NonNull LinearLayout llNameContainer, @NonNull TextView name,
      @NonNull TextView price, @NonNull LinearLayout priceContainer,
      @NonNull LinearLayout productRoot, @NonNull View vDivider, @NonNull TextView warehouseTv) {
    this.rootView = rootView;
    this.additionalInfoContainer = additionalInfoContainer;
    this.article = article;
    this.changePackaging = changePackaging;
    this.changePrice = changePrice;
    this.counter = counter;
    this.currency = currency;
    this.expandIcon = expandIcon;
    this.image = image;
    this.llNameContainer = llNameContainer;
    this.name = name;
    this.price = price;
    this.priceContainer = priceContainer;
    this.productRoot = productRoot;
    this.vDivider = vDivider;
    this.warehouseTv = warehouseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches the root. Attaching happens only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGridBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup; after a break it still names the ID whose findViewById
    // returned null.
    int id;
    missingId: {
      id = R.id.additional_info_container;
      ConstraintLayout additionalInfoContainer = rootView.findViewById(id);
      if (additionalInfoContainer == null) {
        break missingId;
      }

      id = R.id.article;
      TextView article = rootView.findViewById(id);
      if (article == null) {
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

      id = R.id.counter;
      CounterViewEdit counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = rootView.findViewById(id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.expand_icon;
      ImageView expandIcon = rootView.findViewById(id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_name_container;
      LinearLayout llNameContainer = rootView.findViewById(id);
      if (llNameContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = rootView.findViewById(id);
      if (priceContainer == null) {
        break missingId;
      }

      // productRoot comes from casting the root, with no lookup and no null check, so it cannot
      // cause the missing-view exception.
      LinearLayout productRoot = (LinearLayout) rootView;

      id = R.id.v_divider;
      // With View as the target type, this lookup cannot raise a ClassCastException; it can only
      // return null.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.warehouse_tv;
      TextView warehouseTv = rootView.findViewById(id);
      if (warehouseTv == null) {
        break missingId;
      }

      // Sixteen views go in: rootView twice, as the root and as productRoot, plus the fourteen
      // looked-up children.
      return new ItemProductGridBinding((LinearLayout) rootView, additionalInfoContainer, article,
          changePackaging, changePrice, counter, currency, expandIcon, image, llNameContainer, name,
          price, priceContainer, productRoot, vDivider, warehouseTv);
    }
    // Example: if ll_name_container is absent, the eight earlier lookups succeed and the ninth
    // breaks out with id equal to R.id.ll_name_container. The message then ends with that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
