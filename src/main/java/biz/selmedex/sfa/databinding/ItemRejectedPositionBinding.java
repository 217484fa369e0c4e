/*
 * Holds the six TextViews of a rejected-position row, all children of a LinearLayout root, as
 * final fields set once in the constructor. inflate creates the layout and delegates to bind,
 * which looks up each child by id in a fixed order and fails on the first one absent, so an
 * instance returned by bind carries every view.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemRejectedPositionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvProductArticle;

  @NonNull
  public final TextView tvProductBasePrice;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNewPrice;

  @NonNull
  public final TextView tvProductRejectedPriceHistory;

  /**
   * Stores the views as given without checking them; only bind guarantees that none is null and
   * that each was found under rootView.
   */
  public ItemRejectedPositionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProductArticle, @NonNull TextView tvProductBasePrice,
      @NonNull TextView tvProductCount, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNewPrice, @NonNull TextView tvProductRejectedPriceHistory) {
    this.rootView = rootView;
    this.tvProductArticle = tvProductArticle;
    this.tvProductBasePrice = tvProductBasePrice;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvProductNewPrice = tvProductNewPrice;
    this.tvProductRejectedPriceHistory = tvProductRejectedPriceHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRejectedPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRejectedPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build layout params; attachment happens
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_rejected_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRejectedPositionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure exit. Each lookup sets id before searching, so a
    // break leaves id naming the missing view. Example: if tv_product_count is absent, the article
    // and base price lookups succeed, id becomes R.id.tv_product_count, and the break skips the
    // remaining two lookups.
    missingId: {
      id = R.id.tv_product_article;
      TextView tvProductArticle = rootView.findViewById(id);
      if (tvProductArticle == null) {
        break missingId;
      }

      id = R.id.tv_product_base_price;
      TextView tvProductBasePrice = rootView.findViewById(id);
      if (tvProductBasePrice == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = rootView.findViewById(id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_new_price;
      TextView tvProductNewPrice = rootView.findViewById(id);
      if (tvProductNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_rejected_price_history;
      TextView tvProductRejectedPriceHistory = rootView.findViewById(id);
      if (tvProductRejectedPriceHistory == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new ItemRejectedPositionBinding((LinearLayout) rootView, tvProductArticle,
          tvProductBasePrice, tvProductCount, tvProductName, tvProductNewPrice,
          tvProductRejectedPriceHistory);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
