/*
 * Binds the item_product layout: a LinearLayout root with a CounterViewEdit, two ImageViews, price
 * views and text fields, with the root also exposed as productRoot. inflate creates the tree and
 * passes it to bind. bind checks ten children one by one and builds the holder only when none is
 * null; otherwise it throws, naming the first missing ID.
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

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CounterViewEdit counter;

  @NonNull
  public final TextView currency;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView history;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout mainInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceContainer;

  /**
   * The same object as rootView, held under a second name; nothing is looked up for it.
   */
  @NonNull
  public final LinearLayout productRoot;

  @NonNull
  public final TextView warehouseTv;

  public ItemProductBinding(@NonNull LinearLayout rootView, @NonNull CounterViewEdit counter,
      @NonNull TextView currency, @NonNull ImageView expandIcon, @NonNull TextView history,
      @NonNull ImageView image, @NonNull RelativeLayout mainInfo, @NonNull TextView name,
      @NonNull TextView price, @NonNull LinearLayout priceContainer,
      @NonNull LinearLayout productRoot, @NonNull TextView warehouseTv) {
    this.rootView = rootView;
    this.counter = counter;
    this.currency = currency;
    this.expandIcon = expandIcon;
    this.history = history;
    this.image = image;
    this.mainInfo = mainInfo;
    this.name = name;
    this.price = price;
    this.priceContainer = priceContainer;
    this.productRoot = productRoot;
    this.warehouseTv = warehouseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params. Whether the
    // view is added is left to attachToParent.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.counter;
      // findViewById is generic, so the cast happens at this assignment. A view with this ID but
      // of another class fails with ClassCastException instead of breaking out.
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

      id = R.id.history;
      TextView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_info;
      RelativeLayout mainInfo = rootView.findViewById(id);
      if (mainInfo == null) {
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

      // Taken from the root by a cast instead of a lookup, so it can never trigger the
      // missing-view path; id is not updated here.
      LinearLayout productRoot = (LinearLayout) rootView;

      id = R.id.warehouse_tv;
      TextView warehouseTv = rootView.findViewById(id);
      if (warehouseTv == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as productRoot, so both fields reference one
      // LinearLayout.
      return new ItemProductBinding((LinearLayout) rootView, counter, currency, expandIcon, history,
          image, mainInfo, name, price, priceContainer, productRoot, warehouseTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if price were absent, the checks for counter through name would pass. id would then
    // hold R.id.price, and the message would end with that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
