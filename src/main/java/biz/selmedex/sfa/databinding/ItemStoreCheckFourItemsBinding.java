/*
 * Collects the views of one product row in the store check under a LinearLayout root. The row has
 * four CounterViewEdit counters, an expiration date text, a product icon, and text views for
 * general count, article, history and name. inflate loads item_store_check_four_items, adds it to
 * a parent only when asked, and passes the root to bind. bind resolves all ten children by id in a
 * fixed sequence. At the first missing one it stops and throws a NullPointerException with that
 * id's resource name, so a holder exists only when every child was found.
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
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CounterViewEdit;

public final class ItemStoreCheckFourItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CounterViewEdit cvStoreCheckItemFirstCount;

  @NonNull
  public final CounterViewEdit cvStoreCheckItemFourthCount;

  @NonNull
  public final CounterViewEdit cvStoreCheckItemSecondCount;

  @NonNull
  public final CounterViewEdit cvStoreCheckItemThirdCount;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final ImageView ivProductItemIcon;

  @NonNull
  public final TextView tvGeneralCount;

  @NonNull
  public final TextView tvProductItemArticle;

  @NonNull
  public final TextView tvProductItemHistory;

  @NonNull
  public final TextView tvProductItemName;

  /**
   * Parameter order is first, fourth, second, third counter, followed by the text and image views,
   * matching the lookup order in bind. A caller building a holder directly must pass the fourth
   * counter before the second, or the fields will point at the wrong counters.
   */
  public ItemStoreCheckFourItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CounterViewEdit cvStoreCheckItemFirstCount,
      @NonNull CounterViewEdit cvStoreCheckItemFourthCount,
      @NonNull CounterViewEdit cvStoreCheckItemSecondCount,
      @NonNull CounterViewEdit cvStoreCheckItemThirdCount, @NonNull TextView expirationDate,
      @NonNull ImageView ivProductItemIcon, @NonNull TextView tvGeneralCount,
      @NonNull TextView tvProductItemArticle, @NonNull TextView tvProductItemHistory,
      @NonNull TextView tvProductItemName) {
    this.rootView = rootView;
    this.cvStoreCheckItemFirstCount = cvStoreCheckItemFirstCount;
    this.cvStoreCheckItemFourthCount = cvStoreCheckItemFourthCount;
    this.cvStoreCheckItemSecondCount = cvStoreCheckItemSecondCount;
    this.cvStoreCheckItemThirdCount = cvStoreCheckItemThirdCount;
    this.expirationDate = expirationDate;
    this.ivProductItemIcon = ivProductItemIcon;
    this.tvGeneralCount = tvGeneralCount;
    this.tvProductItemArticle = tvProductItemArticle;
    this.tvProductItemHistory = tvProductItemHistory;
    this.tvProductItemName = tvProductItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCheckFourItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCheckFourItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach off lets the inflater apply the parent's layout params while
    // still returning the row itself. The optional addView below then does the attaching.
    View root = inflater.inflate(R.layout.item_store_check_four_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCheckFourItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Lookups follow the same order as the constructor parameters. For example, if
    // cv_store_check_item_second_count and tv_product_item_name are both missing, the exception
    // names the second counter, because it is checked sixth places earlier.
    missingId: {
      // findViewById returns the found view cast to the declared type. A view with this id that is
      // not a CounterViewEdit throws ClassCastException here instead of taking the null branch.
      CounterViewEdit cvStoreCheckItemFirstCount = rootView.findViewById(R.id.cv_store_check_item_first_count);
      if (cvStoreCheckItemFirstCount == null) {
        id = R.id.cv_store_check_item_first_count;
        break missingId;
      }

      CounterViewEdit cvStoreCheckItemFourthCount = rootView.findViewById(R.id.cv_store_check_item_fourth_count);
      if (cvStoreCheckItemFourthCount == null) {
        id = R.id.cv_store_check_item_fourth_count;
        break missingId;
      }

      CounterViewEdit cvStoreCheckItemSecondCount = rootView.findViewById(R.id.cv_store_check_item_second_count);
      if (cvStoreCheckItemSecondCount == null) {
        id = R.id.cv_store_check_item_second_count;
        break missingId;
      }

      CounterViewEdit cvStoreCheckItemThirdCount = rootView.findViewById(R.id.cv_store_check_item_third_count);
      if (cvStoreCheckItemThirdCount == null) {
        id = R.id.cv_store_check_item_third_count;
        break missingId;
      }

      TextView expirationDate = rootView.findViewById(R.id.expiration_date);
      if (expirationDate == null) {
        id = R.id.expiration_date;
        break missingId;
      }

      ImageView ivProductItemIcon = rootView.findViewById(R.id.iv_product_item_icon);
      if (ivProductItemIcon == null) {
        id = R.id.iv_product_item_icon;
        break missingId;
      }

      TextView tvGeneralCount = rootView.findViewById(R.id.tv_general_count);
      if (tvGeneralCount == null) {
        id = R.id.tv_general_count;
        break missingId;
      }

      TextView tvProductItemArticle = rootView.findViewById(R.id.tv_product_item_article);
      if (tvProductItemArticle == null) {
        id = R.id.tv_product_item_article;
        break missingId;
      }

      TextView tvProductItemHistory = rootView.findViewById(R.id.tv_product_item_history);
      if (tvProductItemHistory == null) {
        id = R.id.tv_product_item_history;
        break missingId;
      }

      TextView tvProductItemName = rootView.findViewById(R.id.tv_product_item_name);
      if (tvProductItemName == null) {
        id = R.id.tv_product_item_name;
        break missingId;
      }

      // The root cast happens only after all ten lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException rather than a missing-view message.
      return new ItemStoreCheckFourItemsBinding((LinearLayout) rootView, cvStoreCheckItemFirstCount,
          cvStoreCheckItemFourthCount, cvStoreCheckItemSecondCount, cvStoreCheckItemThirdCount,
          expirationDate, ivProductItemIcon, tvGeneralCount, tvProductItemArticle,
          tvProductItemHistory, tvProductItemName);
    }
    // Only the first missing id reaches this message. The remaining lookups are skipped, so
    // further missing ids show up only on later calls once this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
