/*
 * Holds the views of a single-counter product row in the store check: one CounterViewEdit, a
 * product icon, and article and name text views under a LinearLayout root. inflate loads
 * item_store_check_one_item, optionally attaches it to the parent, and then calls bind. bind
 * resolves the four children by id in order, and the first one it cannot find ends the call with a
 * NullPointerException carrying that id's resource name.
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

public final class ItemStoreCheckOneItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CounterViewEdit cvStoreCheckItemFirstCount;

  @NonNull
  public final ImageView ivProductItemIcon;

  @NonNull
  public final TextView tvProductItemArticle;

  @NonNull
  public final TextView tvProductItemName;

  /**
   * The field and parameter names match those of the four-counter row, so the counter here is
   * still named the first count even though the row has only one.
   */
  public ItemStoreCheckOneItemBinding(@NonNull LinearLayout rootView,
      @NonNull CounterViewEdit cvStoreCheckItemFirstCount, @NonNull ImageView ivProductItemIcon,
      @NonNull TextView tvProductItemArticle, @NonNull TextView tvProductItemName) {
    this.rootView = rootView;
    this.cvStoreCheckItemFirstCount = cvStoreCheckItemFirstCount;
    this.ivProductItemIcon = ivProductItemIcon;
    this.tvProductItemArticle = tvProductItemArticle;
    this.tvProductItemName = tvProductItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCheckOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCheckOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the row is attached by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_check_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCheckOneItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Lookup order is counter, icon, article, name. If both iv_product_item_icon and
    // tv_product_item_name are absent, the message names the icon.
    missingId: {
      // A view with this id of another class makes the assignment throw ClassCastException rather
      // than returning null.
      CounterViewEdit cvStoreCheckItemFirstCount = rootView.findViewById(R.id.cv_store_check_item_first_count);
      if (cvStoreCheckItemFirstCount == null) {
        id = R.id.cv_store_check_item_first_count;
        break missingId;
      }

      ImageView ivProductItemIcon = rootView.findViewById(R.id.iv_product_item_icon);
      if (ivProductItemIcon == null) {
        id = R.id.iv_product_item_icon;
        break missingId;
      }

      TextView tvProductItemArticle = rootView.findViewById(R.id.tv_product_item_article);
      if (tvProductItemArticle == null) {
        id = R.id.tv_product_item_article;
        break missingId;
      }

      TextView tvProductItemName = rootView.findViewById(R.id.tv_product_item_name);
      if (tvProductItemName == null) {
        id = R.id.tv_product_item_name;
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException once all
      // four children are found.
      return new ItemStoreCheckOneItemBinding((LinearLayout) rootView, cvStoreCheckItemFirstCount,
          ivProductItemIcon, tvProductItemArticle, tvProductItemName);
    }
    // getResourceName turns the numeric id into its package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
