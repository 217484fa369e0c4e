/*
 * Exposes sixteen views of the fragment_product_details layout, whose root is a RelativeLayout, as
 * final fields of one binding object. The layout is either inflated through an inflate overload or
 * supplied to bind directly. bind resolves the sixteen ids one after another and builds the
 * binding only if all of them are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id. Two of the ids are read from library R classes instead of
 * the app's own R.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.ViewPagerFixed;

import com.google.android.material.button.MaterialButton;

public final class FragmentProductDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button changePackaging;

  /**
   * MaterialButton extends Button, so a MaterialButton in the layout would satisfy changePackaging
   * too, but a plain Button under change_price fails the cast in bind.
   */
  @NonNull
  public final MaterialButton changePrice;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final ViewPagerFixed images;

  @NonNull
  public final ImageButton ivArrowNext;

  @NonNull
  public final ImageButton ivArrowPrev;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productInfo;

  @NonNull
  public final RecyclerView rvDaysOfWeek;

  @NonNull
  public final RecyclerView rvStatistic;

  @NonNull
  public final TextView title;

  /**
   * Here toolbar is a RelativeLayout, while FragmentProductDetailBinding expects an appcompat
   * Toolbar under the same R.id.toolbar; the expected class depends on which layout is bound.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final RecyclerView warehouseCounters;

  /**
   * Assigns the references without checking them; bind is the path that guarantees none is null.
   */
  public FragmentProductDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button changePackaging, @NonNull MaterialButton changePrice,
      @NonNull LinearLayout historyContainer, @NonNull ViewPagerFixed images,
      @NonNull ImageButton ivArrowNext, @NonNull ImageButton ivArrowPrev, @NonNull TextView price,
      @NonNull TextView productInfo, @NonNull RecyclerView rvDaysOfWeek,
      @NonNull RecyclerView rvStatistic, @NonNull TextView title,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvOrder, @NonNull View vDivider3,
      @NonNull RecyclerView warehouseCounters) {
    this.rootView = rootView;
    this.back = back;
    this.changePackaging = changePackaging;
    this.changePrice = changePrice;
    this.historyContainer = historyContainer;
    this.images = images;
    this.ivArrowNext = ivArrowNext;
    this.ivArrowPrev = ivArrowPrev;
    this.price = price;
    this.productInfo = productInfo;
    this.rvDaysOfWeek = rvDaysOfWeek;
    this.rvStatistic = rvStatistic;
    this.title = title;
    this.toolbar = toolbar;
    this.tvOrder = tvOrder;
    this.vDivider3 = vDivider3;
    this.warehouseCounters = warehouseCounters;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; the parent is used only for its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id constant comes from the androidx.camera.view library's R class, not the app's;
      // findViewById compares only the int value, so the layout must carry a view with that same
      // id value.
      id = androidx.camera.view.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change_packaging;
      Button changePackaging = rootView.findViewById(id);
      if (changePackaging == null) {
        break missingId;
      }

      id = R.id.change_price;
      MaterialButton changePrice = rootView.findViewById(id);
      if (changePrice == null) {
        break missingId;
      }

      id = R.id.history_container;
      LinearLayout historyContainer = rootView.findViewById(id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.images;
      ViewPagerFixed images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.iv_arrow_next;
      ImageButton ivArrowNext = rootView.findViewById(id);
      if (ivArrowNext == null) {
        break missingId;
      }

      id = R.id.iv_arrow_prev;
      ImageButton ivArrowPrev = rootView.findViewById(id);
      if (ivArrowPrev == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_info;
      TextView productInfo = rootView.findViewById(id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.rv_days_of_week;
      RecyclerView rvDaysOfWeek = rootView.findViewById(id);
      if (rvDaysOfWeek == null) {
        break missingId;
      }

      id = R.id.rv_statistic;
      RecyclerView rvStatistic = rootView.findViewById(id);
      if (rvStatistic == null) {
        break missingId;
      }

      // Like back, title takes its id from a library R class, here butterknife's, rather than the
      // app's R.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.v_divider_3;
      View vDivider3 = rootView.findViewById(id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.warehouse_counters;
      RecyclerView warehouseCounters = rootView.findViewById(id);
      if (warehouseCounters == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; otherwise ClassCastException is thrown
      // even though every child was found.
      return new FragmentProductDetailsBinding((RelativeLayout) rootView, back, changePackaging,
          changePrice, historyContainer, images, ivArrowNext, ivArrowPrev, price, productInfo,
          rvDaysOfWeek, rvStatistic, title, toolbar, tvOrder, vDivider3, warehouseCounters);
    }
    // id holds the failing id at this point; for example, if the first eleven lookups succeed and
    // title returns null, the message names the title id and the later four are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
