/*
 * Binds the item_confirmation_product layout: a LinearLayout root with TextViews for amount,
 * article, minimum order, name, stocks, sum and unit, plus a stocks_ok ImageView. The inflate
 * methods pass the inflated root to bind. bind looks up the eight children in a fixed order and
 * stops at the first one that is absent. The root is stored twice, once as rootView and once as
 * container.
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

public final class ItemConfirmationProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView article;

  /**
   * This is the same LinearLayout as rootView, because bind assigns the root here instead of
   * finding a child with that id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView minOrder;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView stocks;

  @NonNull
  public final ImageView stocksOk;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView unit;

  /**
   * The constructor assigns its arguments without any checks. Only bind ensures that every view is
   * present and belongs to the layout.
   */
  public ItemConfirmationProductBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView article, @NonNull LinearLayout container, @NonNull TextView minOrder,
      @NonNull TextView name, @NonNull TextView stocks, @NonNull ImageView stocksOk,
      @NonNull TextView sum, @NonNull TextView unit) {
    this.rootView = rootView;
    this.amount = amount;
    this.article = article;
    this.container = container;
    this.minOrder = minOrder;
    this.name = name;
    this.stocks = stocks;
    this.stocksOk = stocksOk;
    this.sum = sum;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmationProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams, but attaching happens only in the branch below, so bind
    // always gets the layout's root.
    View root = inflater.inflate(R.layout.item_confirmation_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmationProductBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.article;
      TextView article = (TextView) rootView.findViewById(id);
      if (article == null) {
        break missingId;
      }

      // This is not a lookup, so it cannot trigger the break. A failure after this point still
      // reports the id being searched for.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.min_order;
      TextView minOrder = (TextView) rootView.findViewById(id);
      if (minOrder == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.stocks;
      TextView stocks = (TextView) rootView.findViewById(id);
      if (stocks == null) {
        break missingId;
      }

      // This is the only ImageView child here. If the layout gives stocks_ok another widget type,
      // this cast fails even though the id is present.
      id = R.id.stocks_ok;
      ImageView stocksOk = (ImageView) rootView.findViewById(id);
      if (stocksOk == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = (TextView) rootView.findViewById(id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = (TextView) rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // Reached only after all eight lookups above have succeeded.
      return new ItemConfirmationProductBinding((LinearLayout) rootView, amount, article, container,
          minOrder, name, stocks, stocksOk, sum, unit);
    }
    // For example, if min_order and unit are both absent, the block breaks at min_order, so only
    // min_order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
