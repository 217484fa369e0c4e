/*
 * Holds typed references to the views of the activity_route_map layout, so callers reach them as
 * final fields instead of repeated lookups. Both inflate methods end in bind, and a caller may
 * also pass an already inflated root to bind directly. bind looks up each child by id in a fixed
 * order, stops at the first one it cannot find, and throws with that id's resource name. A
 * returned instance therefore has all thirteen child fields non-null, and its root must be a
 * FrameLayout because bind casts it.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.ScrollableMapView;
import biz.selmedex.sfa.core.views.bars.LeftBar;

public final class ActivityRouteMapBinding implements ViewBinding {
  /**
   * The same object bind received, cast to FrameLayout, and the view getRoot hands out.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LeftBar activityTradeOutletMainMenu;

  @NonNull
  public final CardView cvDistance;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final RadioButton fact;

  @NonNull
  public final ScrollableMapView mapView;

  @NonNull
  public final RelativeLayout mapViewContainer;

  @NonNull
  public final RadioButton plan;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView titleDistance;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPlanDistance;

  /**
   * Stores the views as given without checking them, so a direct caller must supply non-null views
   * from one layout; bind is the path that checks them first.
   */
  public ActivityRouteMapBinding(@NonNull FrameLayout rootView,
      @NonNull LeftBar activityTradeOutletMainMenu, @NonNull CardView cvDistance,
      @NonNull CardView cvInfo, @NonNull RadioButton fact, @NonNull ScrollableMapView mapView,
      @NonNull RelativeLayout mapViewContainer, @NonNull RadioButton plan,
      @NonNull ProgressBar progressBar, @NonNull RadioGroup radioGroup,
      @NonNull TextView titleDistance, @NonNull Toolbar toolbar, @NonNull TextView tvDistance,
      @NonNull TextView tvPlanDistance) {
    this.rootView = rootView;
    this.activityTradeOutletMainMenu = activityTradeOutletMainMenu;
    this.cvDistance = cvDistance;
    this.cvInfo = cvInfo;
    this.fact = fact;
    this.mapView = mapView;
    this.mapViewContainer = mapViewContainer;
    this.plan = plan;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.titleDistance = titleDistance;
    this.toolbar = toolbar;
    this.tvDistance = tvDistance;
    this.tvPlanDistance = tvPlanDistance;
  }

  /**
   * Meets the ViewBinding contract by returning the root stored at construction, never a child.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityRouteMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params from parent and return the
    // layout's own top view rather than parent; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_route_map, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteMapBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error below reports.
    int id;
    // Each step assigns id before its lookup and breaks out on null, so the first missing view in
    // this order is the one reported; control reaches the return only when every lookup succeeds.
    missingId: {
      id = R.id.activity_trade_outlet_main_menu;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth under the root.
      LeftBar activityTradeOutletMainMenu = rootView.findViewById(id);
      if (activityTradeOutletMainMenu == null) {
        break missingId;
      }

      id = R.id.cv_distance;
      CardView cvDistance = rootView.findViewById(id);
      if (cvDistance == null) {
        break missingId;
      }

      id = R.id.cv_info;
      CardView cvInfo = rootView.findViewById(id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.fact;
      RadioButton fact = rootView.findViewById(id);
      if (fact == null) {
        break missingId;
      }

      id = R.id.mapView;
      ScrollableMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapViewContainer;
      RelativeLayout mapViewContainer = rootView.findViewById(id);
      if (mapViewContainer == null) {
        break missingId;
      }

      id = R.id.plan;
      RadioButton plan = rootView.findViewById(id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title_distance;
      TextView titleDistance = rootView.findViewById(id);
      if (titleDistance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_plan_distance;
      TextView tvPlanDistance = rootView.findViewById(id);
      if (tvPlanDistance == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, even if every id
      // above was found under it.
      return new ActivityRouteMapBinding((FrameLayout) rootView, activityTradeOutletMainMenu,
          cvDistance, cvInfo, fact, mapView, mapViewContainer, plan, progressBar, radioGroup,
          titleDistance, toolbar, tvDistance, tvPlanDistance);
    }
    // Reached only through a break. For example, a missing cv_info leaves id at R.id.cv_info, and
    // getResourceName turns it into package:type/entry form, ending in id/cv_info, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
