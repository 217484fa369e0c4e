/*
 * Binds the item_position_ready layout, a LinearLayout root with thirteen required children. These
 * are a comment TextView and its LinearLayout container, plus eleven TextViews for name, unit and
 * difference, price and sum with currency and delta texts, and quantity with a delta text. Both
 * inflate overloads build the view and delegate to bind. bind looks up each child by id in one
 * fixed order and stops at the first null, throwing with that view's resource name. After a
 * successful bind, every field refers to a view inside the same root.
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

/**
 * The public constructor stores whatever views it is given without checking them. bind is the path
 * that verifies each one exists in the layout.
 */
public final class ItemPositionReadyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCurrency;

  @NonNull
  public final TextView tvPriceDelta;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityDelta;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSumCurrency;

  @NonNull
  public final TextView tvSumDelta;

  @NonNull
  public final TextView tvUnit;

  public ItemPositionReadyBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull LinearLayout commentContainer, @NonNull TextView tvDifference,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceCurrency,
      @NonNull TextView tvPriceDelta, @NonNull TextView tvQuantity,
      @NonNull TextView tvQuantityDelta, @NonNull TextView tvSum, @NonNull TextView tvSumCurrency,
      @NonNull TextView tvSumDelta, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentContainer = commentContainer;
    this.tvDifference = tvDifference;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceCurrency = tvPriceCurrency;
    this.tvPriceDelta = tvPriceDelta;
    this.tvQuantity = tvQuantity;
    this.tvQuantityDelta = tvQuantityDelta;
    this.tvSum = tvSum;
    this.tvSumCurrency = tvSumCurrency;
    this.tvSumDelta = tvSumDelta;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, since the inflater is told not to attach. When
    // attachToParent is true the view is added below, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_position_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionReadyBinding bind(@NonNull View rootView) {
    // Reassigned before each of the thirteen lookups, so after a break it holds the id of the
    // lookup that returned null.
    int id;
    // Any null lookup leaves this block through a break, which skips the constructor call and
    // reaches the exception below. The only other exit is that return.
    missingId: {
      id = R.id.comment;
      // comment is checked before comment_container. If both are absent, only comment is reported.
      TextView comment = rootView.findViewById(R.id.comment);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_container;
      LinearLayout commentContainer = rootView.findViewById(R.id.comment_container);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.tv_difference;
      TextView tvDifference = rootView.findViewById(R.id.tv_difference);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_currency;
      TextView tvPriceCurrency = rootView.findViewById(R.id.tv_price_currency);
      if (tvPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tv_price_delta;
      TextView tvPriceDelta = rootView.findViewById(R.id.tv_price_delta);
      if (tvPriceDelta == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(R.id.tv_quantity);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_quantity_delta;
      TextView tvQuantityDelta = rootView.findViewById(R.id.tv_quantity_delta);
      if (tvQuantityDelta == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(R.id.tv_sum);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_sum_currency;
      TextView tvSumCurrency = rootView.findViewById(R.id.tv_sum_currency);
      if (tvSumCurrency == null) {
        break missingId;
      }

      id = R.id.tv_sum_delta;
      TextView tvSumDelta = rootView.findViewById(R.id.tv_sum_delta);
      if (tvSumDelta == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException after all children were found.
      return new ItemPositionReadyBinding((LinearLayout) rootView, comment, commentContainer,
          tvDifference, tvName, tvPrice, tvPriceCurrency, tvPriceDelta, tvQuantity, tvQuantityDelta,
          tvSum, tvSumCurrency, tvSumDelta, tvUnit);
    }
    // Only the first failure is reported. For example, a layout lacking both tv_price_delta and
    // tv_unit produces a message naming tv_price_delta, because the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
