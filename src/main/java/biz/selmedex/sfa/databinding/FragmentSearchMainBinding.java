/*
 * Holds direct references to the views of the fragment_search_main layout, so callers reach them
 * without repeated lookups. inflate builds the layout and passes its root to bind; callers can
 * also call bind on a root that is already inflated. bind finds each required child by id in a
 * fixed order and hands them all to the constructor. The root must be a LinearLayout, and a
 * missing child stops binding with an exception that names the first absent id. An instance holds
 * only final view references and keeps no other state.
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
 * Every field is final and set once in the constructor, and nothing here looks views up again, so
 * an instance stays tied to the one view tree it was bound against.
 */
public final class FragmentSearchMainBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to LinearLayout; getRoot hands it back.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContactsCategory;

  @NonNull
  public final LinearLayout llContactsResults;

  @NonNull
  public final LinearLayout llContainerPoint1;

  @NonNull
  public final LinearLayout llContainerPoint2;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llPointsResults;

  @NonNull
  public final LinearLayout llProductsCategory;

  @NonNull
  public final LinearLayout llProductsResults;

  /**
   * Each numbered field is its own lookup; bind requires both of each pair, so a layout that drops
   * either one fails to bind.
   */
  @NonNull
  public final TextView tvContact1;

  @NonNull
  public final TextView tvContact2;

  @NonNull
  public final TextView tvContactsCount;

  @NonNull
  public final TextView tvPointsCount;

  @NonNull
  public final TextView tvProduct1;

  @NonNull
  public final TextView tvProduct2;

  @NonNull
  public final TextView tvProductsCount;

  @NonNull
  public final TextView tvTradePoint1;

  @NonNull
  public final TextView tvTradePoint1Address;

  @NonNull
  public final TextView tvTradePoint2;

  @NonNull
  public final TextView tvTradePoint2Address;

  /**
   * Typed as plain View, so any view class carrying v_divider_1 satisfies bind.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  public FragmentSearchMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContactsCategory, @NonNull LinearLayout llContactsResults,
      @NonNull LinearLayout llContainerPoint1, @NonNull LinearLayout llContainerPoint2,
      @NonNull LinearLayout llPoints, @NonNull LinearLayout llPointsResults,
      @NonNull LinearLayout llProductsCategory, @NonNull LinearLayout llProductsResults,
      @NonNull TextView tvContact1, @NonNull TextView tvContact2, @NonNull TextView tvContactsCount,
      @NonNull TextView tvPointsCount, @NonNull TextView tvProduct1, @NonNull TextView tvProduct2,
      @NonNull TextView tvProductsCount, @NonNull TextView tvTradePoint1,
      @NonNull TextView tvTradePoint1Address, @NonNull TextView tvTradePoint2,
      @NonNull TextView tvTradePoint2Address, @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.llContactsCategory = llContactsCategory;
    this.llContactsResults = llContactsResults;
    this.llContainerPoint1 = llContainerPoint1;
    this.llContainerPoint2 = llContainerPoint2;
    this.llPoints = llPoints;
    this.llPointsResults = llPointsResults;
    this.llProductsCategory = llProductsCategory;
    this.llProductsResults = llProductsResults;
    this.tvContact1 = tvContact1;
    this.tvContact2 = tvContact2;
    this.tvContactsCount = tvContactsCount;
    this.tvPointsCount = tvPointsCount;
    this.tvProduct1 = tvProduct1;
    this.tvProduct2 = tvProduct2;
    this.tvProductsCount = tvProductsCount;
    this.tvTradePoint1 = tvTradePoint1;
    this.tvTradePoint1Address = tvTradePoint1Address;
    this.tvTradePoint2 = tvTradePoint2;
    this.tvTradePoint2Address = tvTradePoint2Address;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params; with true, the inflater would
    // return the parent instead of the layout's own top view, and bind would then search the wrong
    // tree.
    View root = inflater.inflate(R.layout.fragment_search_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMainBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it still holds the id that failed.
    int id;
    // Labeled block used as an early exit: any missing view breaks straight to the error path
    // below and skips the constructor.
    missingId: {
      id = R.id.ll_contacts_category;
      // findViewById searches rootView and all its descendants, and returns null when nothing
      // carries the id.
      LinearLayout llContactsCategory = rootView.findViewById(id);
      if (llContactsCategory == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If ll_contacts_category is present but this
      // view is absent, the break leaves id equal to R.id.ll_contacts_results, and the later views
      // are never checked.
      id = R.id.ll_contacts_results;
      LinearLayout llContactsResults = rootView.findViewById(id);
      if (llContactsResults == null) {
        break missingId;
      }

      id = R.id.ll_container_point_1;
      LinearLayout llContainerPoint1 = rootView.findViewById(id);
      if (llContainerPoint1 == null) {
        break missingId;
      }

      id = R.id.ll_container_point_2;
      LinearLayout llContainerPoint2 = rootView.findViewById(id);
      if (llContainerPoint2 == null) {
        break missingId;
      }

      id = R.id.ll_points;
      LinearLayout llPoints = rootView.findViewById(id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.ll_points_results;
      LinearLayout llPointsResults = rootView.findViewById(id);
      if (llPointsResults == null) {
        break missingId;
      }

      id = R.id.ll_products_category;
      LinearLayout llProductsCategory = rootView.findViewById(id);
      if (llProductsCategory == null) {
        break missingId;
      }

      id = R.id.ll_products_results;
      LinearLayout llProductsResults = rootView.findViewById(id);
      if (llProductsResults == null) {
        break missingId;
      }

      id = R.id.tv_contact_1;
      TextView tvContact1 = rootView.findViewById(id);
      if (tvContact1 == null) {
        break missingId;
      }

      id = R.id.tv_contact_2;
      TextView tvContact2 = rootView.findViewById(id);
      if (tvContact2 == null) {
        break missingId;
      }

      id = R.id.tv_contacts_count;
      TextView tvContactsCount = rootView.findViewById(id);
      if (tvContactsCount == null) {
        break missingId;
      }

      id = R.id.tv_points_count;
      TextView tvPointsCount = rootView.findViewById(id);
      if (tvPointsCount == null) {
        break missingId;
      }

      id = R.id.tv_product_1;
      TextView tvProduct1 = rootView.findViewById(id);
      if (tvProduct1 == null) {
        break missingId;
      }

      id = R.id.tv_product_2;
      TextView tvProduct2 = rootView.findViewById(id);
      if (tvProduct2 == null) {
        break missingId;
      }

      id = R.id.tv_products_count;
      TextView tvProductsCount = rootView.findViewById(id);
      if (tvProductsCount == null) {
        break missingId;
      }

      id = R.id.tv_trade_point_1;
      TextView tvTradePoint1 = rootView.findViewById(id);
      if (tvTradePoint1 == null) {
        break missingId;
      }

      id = R.id.tv_trade_point_1_address;
      TextView tvTradePoint1Address = rootView.findViewById(id);
      if (tvTradePoint1Address == null) {
        break missingId;
      }

      id = R.id.tv_trade_point_2;
      TextView tvTradePoint2 = rootView.findViewById(id);
      if (tvTradePoint2 == null) {
        break missingId;
      }

      id = R.id.tv_trade_point_2_address;
      TextView tvTradePoint2Address = rootView.findViewById(id);
      if (tvTradePoint2Address == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new FragmentSearchMainBinding((LinearLayout) rootView, llContactsCategory,
          llContactsResults, llContainerPoint1, llContainerPoint2, llPoints, llPointsResults,
          llProductsCategory, llProductsResults, tvContact1, tvContact2, tvContactsCount,
          tvPointsCount, tvProduct1, tvProduct2, tvProductsCount, tvTradePoint1,
          tvTradePoint1Address, tvTradePoint2, tvTradePoint2Address, vDivider1, vDivider2);
    }
    // Turns the numeric id into its full resource name; for the example above, the name ends in
    // id/ll_contacts_results.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException, so neither inflate nor bind
    // declares it, and a caller that must tolerate an incomplete layout has to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
