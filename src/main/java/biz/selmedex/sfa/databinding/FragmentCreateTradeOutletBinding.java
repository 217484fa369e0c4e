/*
 * Gives typed, final references to the views of the fragment_create_trade_outlet layout, so
 * callers need no findViewById calls or casts of their own. A caller either inflates the layout
 * through one of the two inflate methods or hands an already inflated root to bind. Both inflate
 * methods end in bind, which looks up each required view by id under the root, wraps each of the
 * nine divider views in a DividerHorizontalBinding, and passes everything to the constructor. If
 * any lookup returns null, bind stops at that view and throws a NullPointerException naming its
 * resource id, so a binding returned by bind has every view field set. The object keeps no other
 * state, and getRoot hands back the root ScrollView for the caller to attach or show.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding, whose one required method is getRoot. All view fields are public and
 * final, set once by the constructor and never changed afterwards.
 */
public final class FragmentCreateTradeOutletBinding implements ViewBinding {
  /**
   * The layout root. When the binding comes from bind, the same ScrollView is stored here and in
   * svCreateTradeOutlet, so both fields refer to one object, and getRoot returns this one.
   */
  @NonNull
  public final ScrollView rootScrollView;

  /**
   * Like every view field below, the three buttons are found by id under the root in bind. This
   * class attaches no listeners and sets no text, so all behaviour is added by the caller.
   */
  @NonNull
  public final Button btnCreateTradeOutletSubmit;

  @NonNull
  public final Button btnCreateTradeOutletUpdateLocation;

  @NonNull
  public final Button btnLocationAccessResolve;

  /**
   * Each of the eight form entries, address through route week numbers, comes as a trio: a
   * TextInputEditText here, an ImageView in the iv group and a TextInputLayout in the til group,
   * each found under its own id.
   */
  @NonNull
  public final TextInputEditText etCreateTradeOutletAddress;

  @NonNull
  public final TextInputEditText etCreateTradeOutletCategory;

  @NonNull
  public final TextInputEditText etCreateTradeOutletCity;

  @NonNull
  public final TextInputEditText etCreateTradeOutletFormat;

  @NonNull
  public final TextInputEditText etCreateTradeOutletName;

  @NonNull
  public final TextInputEditText etCreateTradeOutletProvince;

  @NonNull
  public final TextInputEditText etCreateTradeOutletRouteDayOfWeeks;

  @NonNull
  public final TextInputEditText etCreateTradeOutletRouteWeekNumbers;

  /**
   * Both guidelines are required by bind like any other view, so removing either id from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline glCreateTradeOutletFormEnd;

  @NonNull
  public final Guideline glCreateTradeOutletFormStart;

  @NonNull
  public final ImageView ivCreateTradeOutletAddress;

  @NonNull
  public final ImageView ivCreateTradeOutletCategory;

  @NonNull
  public final ImageView ivCreateTradeOutletCity;

  @NonNull
  public final ImageView ivCreateTradeOutletFormat;

  @NonNull
  public final ImageView ivCreateTradeOutletName;

  @NonNull
  public final ImageView ivCreateTradeOutletProvince;

  @NonNull
  public final ImageView ivCreateTradeOutletRouteDayOfWeeks;

  @NonNull
  public final ImageView ivCreateTradeOutletRouteWeekNumbers;

  /**
   * Looked up like the other views; this class never changes its visibility or progress.
   */
  @NonNull
  public final ProgressBar pbCreateTradeOutletUpdateLocation;

  /**
   * Not found by id: bind casts the root itself to fill this field, so it duplicates
   * rootScrollView.
   */
  @NonNull
  public final ScrollView svCreateTradeOutlet;

  @NonNull
  public final TextInputLayout tilCreateTradeOutletAddress;

  @NonNull
  public final TextInputLayout tilCreateTradeOutletCategory;

  @NonNull
  public final TextInputLayout tilCreateTradeOutletCity;

  @NonNull
  public final TextInputLayout tilCreateTradeOutletFormat;

  @NonNull
  public final TextInputLayout tilCreateTradeOutletName;

  @NonNull
  public final TextInputLayout tilCreateTradeOutletProvince;

  @NonNull
  public final TextInputLayout tilCreateTradeOutletRouteDayOfWeeks;

  @NonNull
  public final TextInputLayout tilCreateTradeOutletRouteWeekNumbers;

  /**
   * Four plain TextViews, looked up after the text input layouts and before the dividers.
   */
  @NonNull
  public final TextView tvCreateTradeOutletLocationAccuracy;

  @NonNull
  public final TextView tvCreateTradeOutletTitle;

  @NonNull
  public final TextView tvCreateTradeOutletUpdateLocation;

  @NonNull
  public final TextView tvLocationAccessAccessUnavailabilityReason;

  /**
   * bind finds a View under each divider id and hands it to DividerHorizontalBinding.bind, so
   * these nine fields hold that nested binding rather than the View itself.
   */
  @NonNull
  public final DividerHorizontalBinding vCreateTradeOutletDivider1;

  @NonNull
  public final DividerHorizontalBinding vCreateTradeOutletDivider2;

  @NonNull
  public final DividerHorizontalBinding vCreateTradeOutletDivider3;

  @NonNull
  public final DividerHorizontalBinding vCreateTradeOutletDivider4;

  @NonNull
  public final DividerHorizontalBinding vCreateTradeOutletDivider5;

  @NonNull
  public final DividerHorizontalBinding vCreateTradeOutletDivider6;

  @NonNull
  public final DividerHorizontalBinding vCreateTradeOutletDivider7;

  @NonNull
  public final DividerHorizontalBinding vCreateTradeOutletDivider8;

  @NonNull
  public final DividerHorizontalBinding vCreateTradeOutletDivider9;

  /**
   * Stores each argument as given and checks nothing, so the NonNull annotations are promises
   * rather than checks. bind proves every argument non-null before calling here; a direct caller
   * has to keep that rule itself.
   */
  public FragmentCreateTradeOutletBinding(@NonNull ScrollView rootScrollView,
      @NonNull Button btnCreateTradeOutletSubmit, @NonNull Button btnCreateTradeOutletUpdateLocation,
      @NonNull Button btnLocationAccessResolve, @NonNull TextInputEditText etCreateTradeOutletAddress,
      @NonNull TextInputEditText etCreateTradeOutletCategory,
      @NonNull TextInputEditText etCreateTradeOutletCity,
      @NonNull TextInputEditText etCreateTradeOutletFormat,
      @NonNull TextInputEditText etCreateTradeOutletName,
      @NonNull TextInputEditText etCreateTradeOutletProvince,
      @NonNull TextInputEditText etCreateTradeOutletRouteDayOfWeeks,
      @NonNull TextInputEditText etCreateTradeOutletRouteWeekNumbers,
      @NonNull Guideline glCreateTradeOutletFormEnd, @NonNull Guideline glCreateTradeOutletFormStart,
      @NonNull ImageView ivCreateTradeOutletAddress, @NonNull ImageView ivCreateTradeOutletCategory,
      @NonNull ImageView ivCreateTradeOutletCity, @NonNull ImageView ivCreateTradeOutletFormat,
      @NonNull ImageView ivCreateTradeOutletName, @NonNull ImageView ivCreateTradeOutletProvince,
      @NonNull ImageView ivCreateTradeOutletRouteDayOfWeeks,
      @NonNull ImageView ivCreateTradeOutletRouteWeekNumbers,
      @NonNull ProgressBar pbCreateTradeOutletUpdateLocation, @NonNull ScrollView svCreateTradeOutlet,
      @NonNull TextInputLayout tilCreateTradeOutletAddress,
      @NonNull TextInputLayout tilCreateTradeOutletCategory,
      @NonNull TextInputLayout tilCreateTradeOutletCity,
      @NonNull TextInputLayout tilCreateTradeOutletFormat,
      @NonNull TextInputLayout tilCreateTradeOutletName,
      @NonNull TextInputLayout tilCreateTradeOutletProvince,
      @NonNull TextInputLayout tilCreateTradeOutletRouteDayOfWeeks,
      @NonNull TextInputLayout tilCreateTradeOutletRouteWeekNumbers,
      @NonNull TextView tvCreateTradeOutletLocationAccuracy,
      @NonNull TextView tvCreateTradeOutletTitle, @NonNull TextView tvCreateTradeOutletUpdateLocation,
      @NonNull TextView tvLocationAccessAccessUnavailabilityReason,
      @NonNull DividerHorizontalBinding vCreateTradeOutletDivider1,
      @NonNull DividerHorizontalBinding vCreateTradeOutletDivider2,
      @NonNull DividerHorizontalBinding vCreateTradeOutletDivider3,
      @NonNull DividerHorizontalBinding vCreateTradeOutletDivider4,
      @NonNull DividerHorizontalBinding vCreateTradeOutletDivider5,
      @NonNull DividerHorizontalBinding vCreateTradeOutletDivider6,
      @NonNull DividerHorizontalBinding vCreateTradeOutletDivider7,
      @NonNull DividerHorizontalBinding vCreateTradeOutletDivider8,
      @NonNull DividerHorizontalBinding vCreateTradeOutletDivider9) {
    this.rootScrollView = rootScrollView;
    this.btnCreateTradeOutletSubmit = btnCreateTradeOutletSubmit;
    this.btnCreateTradeOutletUpdateLocation = btnCreateTradeOutletUpdateLocation;
    this.btnLocationAccessResolve = btnLocationAccessResolve;
    this.etCreateTradeOutletAddress = etCreateTradeOutletAddress;
    this.etCreateTradeOutletCategory = etCreateTradeOutletCategory;
    this.etCreateTradeOutletCity = etCreateTradeOutletCity;
    this.etCreateTradeOutletFormat = etCreateTradeOutletFormat;
    this.etCreateTradeOutletName = etCreateTradeOutletName;
    this.etCreateTradeOutletProvince = etCreateTradeOutletProvince;
    this.etCreateTradeOutletRouteDayOfWeeks = etCreateTradeOutletRouteDayOfWeeks;
    this.etCreateTradeOutletRouteWeekNumbers = etCreateTradeOutletRouteWeekNumbers;
    this.glCreateTradeOutletFormEnd = glCreateTradeOutletFormEnd;
    this.glCreateTradeOutletFormStart = glCreateTradeOutletFormStart;
    this.ivCreateTradeOutletAddress = ivCreateTradeOutletAddress;
    this.ivCreateTradeOutletCategory = ivCreateTradeOutletCategory;
    this.ivCreateTradeOutletCity = ivCreateTradeOutletCity;
    this.ivCreateTradeOutletFormat = ivCreateTradeOutletFormat;
    this.ivCreateTradeOutletName = ivCreateTradeOutletName;
    this.ivCreateTradeOutletProvince = ivCreateTradeOutletProvince;
    this.ivCreateTradeOutletRouteDayOfWeeks = ivCreateTradeOutletRouteDayOfWeeks;
    this.ivCreateTradeOutletRouteWeekNumbers = ivCreateTradeOutletRouteWeekNumbers;
    this.pbCreateTradeOutletUpdateLocation = pbCreateTradeOutletUpdateLocation;
    // Receives the same object as rootScrollView when called from bind.
    this.svCreateTradeOutlet = svCreateTradeOutlet;
    this.tilCreateTradeOutletAddress = tilCreateTradeOutletAddress;
    this.tilCreateTradeOutletCategory = tilCreateTradeOutletCategory;
    this.tilCreateTradeOutletCity = tilCreateTradeOutletCity;
    this.tilCreateTradeOutletFormat = tilCreateTradeOutletFormat;
    this.tilCreateTradeOutletName = tilCreateTradeOutletName;
    this.tilCreateTradeOutletProvince = tilCreateTradeOutletProvince;
    this.tilCreateTradeOutletRouteDayOfWeeks = tilCreateTradeOutletRouteDayOfWeeks;
    this.tilCreateTradeOutletRouteWeekNumbers = tilCreateTradeOutletRouteWeekNumbers;
    this.tvCreateTradeOutletLocationAccuracy = tvCreateTradeOutletLocationAccuracy;
    this.tvCreateTradeOutletTitle = tvCreateTradeOutletTitle;
    this.tvCreateTradeOutletUpdateLocation = tvCreateTradeOutletUpdateLocation;
    this.tvLocationAccessAccessUnavailabilityReason = tvLocationAccessAccessUnavailabilityReason;
    this.vCreateTradeOutletDivider1 = vCreateTradeOutletDivider1;
    this.vCreateTradeOutletDivider2 = vCreateTradeOutletDivider2;
    this.vCreateTradeOutletDivider3 = vCreateTradeOutletDivider3;
    this.vCreateTradeOutletDivider4 = vCreateTradeOutletDivider4;
    this.vCreateTradeOutletDivider5 = vCreateTradeOutletDivider5;
    this.vCreateTradeOutletDivider6 = vCreateTradeOutletDivider6;
    this.vCreateTradeOutletDivider7 = vCreateTradeOutletDivider7;
    this.vCreateTradeOutletDivider8 = vCreateTradeOutletDivider8;
    this.vCreateTradeOutletDivider9 = vCreateTradeOutletDivider9;
  }

  /**
   * Returns the ScrollView passed as the first constructor argument. The return type narrows View
   * to ScrollView, which lets callers use ScrollView methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the inflater builds no layout
   * parameters for the root from its layout attributes, and the caller must add the returned root
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentCreateTradeOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_create_trade_outlet and binds it in one step. parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static FragmentCreateTradeOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false even when attaching is wanted. This way the
    // parent only supplies layout parameters, and the inflater returns the new root rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_create_trade_outlet, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; a null parent throws a NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over a root that is already inflated. The root must be the layout's
   * ScrollView and must contain every id looked up below. Each call does fresh lookups and creates
   * a new binding; nothing is cached between calls.
   */
  @NonNull
  public static FragmentCreateTradeOutletBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. Each break below comes right after an assignment to
    // id, so when control leaves the block by a break, id names the view that was not found. That
    // is also why the declaration can stay uninitialized under Java's definite-assignment rules.
    int id;
    // A labeled block used as an early exit: the first null lookup breaks out to the error lines
    // after the block and skips all later lookups. The only normal way out is the return at its
    // end. Lookups run in a fixed order, so when several views are missing, only the first one in
    // this order is reported.
    missingId: {
      // findViewById searches rootView and its descendants for a view with this id and returns
      // null when there is none.
      id = R.id.btn_create_trade_outlet_submit;
      Button btnCreateTradeOutletSubmit = rootView.findViewById(id);
      if (btnCreateTradeOutletSubmit == null) {
        break missingId;
      }

      id = R.id.btn_create_trade_outlet_update_location;
      Button btnCreateTradeOutletUpdateLocation = rootView.findViewById(id);
      if (btnCreateTradeOutletUpdateLocation == null) {
        break missingId;
      }

      id = R.id.btn_location_access_resolve;
      Button btnLocationAccessResolve = rootView.findViewById(id);
      if (btnLocationAccessResolve == null) {
        break missingId;
      }

      // The edit text, icon and text input layout of each form entry are looked up in three
      // separate runs rather than together. As a result, an entry missing only its text input
      // layout is reported after all eight edit texts and eight icons have been found.
      id = R.id.et_create_trade_outlet_address;
      TextInputEditText etCreateTradeOutletAddress = rootView.findViewById(id);
      if (etCreateTradeOutletAddress == null) {
        break missingId;
      }

      id = R.id.et_create_trade_outlet_category;
      TextInputEditText etCreateTradeOutletCategory = rootView.findViewById(id);
      if (etCreateTradeOutletCategory == null) {
        break missingId;
      }

      id = R.id.et_create_trade_outlet_city;
      TextInputEditText etCreateTradeOutletCity = rootView.findViewById(id);
      if (etCreateTradeOutletCity == null) {
        break missingId;
      }

      id = R.id.et_create_trade_outlet_format;
      TextInputEditText etCreateTradeOutletFormat = rootView.findViewById(id);
      if (etCreateTradeOutletFormat == null) {
        break missingId;
      }

      id = R.id.et_create_trade_outlet_name;
      TextInputEditText etCreateTradeOutletName = rootView.findViewById(id);
      if (etCreateTradeOutletName == null) {
        break missingId;
      }

      id = R.id.et_create_trade_outlet_province;
      TextInputEditText etCreateTradeOutletProvince = rootView.findViewById(id);
      if (etCreateTradeOutletProvince == null) {
        break missingId;
      }

      id = R.id.et_create_trade_outlet_route_day_of_weeks;
      TextInputEditText etCreateTradeOutletRouteDayOfWeeks = rootView.findViewById(id);
      if (etCreateTradeOutletRouteDayOfWeeks == null) {
        break missingId;
      }

      id = R.id.et_create_trade_outlet_route_week_numbers;
      TextInputEditText etCreateTradeOutletRouteWeekNumbers = rootView.findViewById(id);
      if (etCreateTradeOutletRouteWeekNumbers == null) {
        break missingId;
      }

      // Guidelines are looked up like visible views, so a missing guideline id stops the bind just
      // as a missing button would.
      id = R.id.gl_create_trade_outlet_form_end;
      Guideline glCreateTradeOutletFormEnd = rootView.findViewById(id);
      if (glCreateTradeOutletFormEnd == null) {
        break missingId;
      }

      id = R.id.gl_create_trade_outlet_form_start;
      Guideline glCreateTradeOutletFormStart = rootView.findViewById(id);
      if (glCreateTradeOutletFormStart == null) {
        break missingId;
      }

      // The icon run follows the same pattern, assigning id first and then breaking on null, which
      // keeps the error message accurate for each icon.
      id = R.id.iv_create_trade_outlet_address;
      ImageView ivCreateTradeOutletAddress = rootView.findViewById(id);
      if (ivCreateTradeOutletAddress == null) {
        break missingId;
      }

      id = R.id.iv_create_trade_outlet_category;
      ImageView ivCreateTradeOutletCategory = rootView.findViewById(id);
      if (ivCreateTradeOutletCategory == null) {
        break missingId;
      }

      id = R.id.iv_create_trade_outlet_city;
      ImageView ivCreateTradeOutletCity = rootView.findViewById(id);
      if (ivCreateTradeOutletCity == null) {
        break missingId;
      }

      id = R.id.iv_create_trade_outlet_format;
      ImageView ivCreateTradeOutletFormat = rootView.findViewById(id);
      if (ivCreateTradeOutletFormat == null) {
        break missingId;
      }

      id = R.id.iv_create_trade_outlet_name;
      ImageView ivCreateTradeOutletName = rootView.findViewById(id);
      if (ivCreateTradeOutletName == null) {
        break missingId;
      }

      id = R.id.iv_create_trade_outlet_province;
      ImageView ivCreateTradeOutletProvince = rootView.findViewById(id);
      if (ivCreateTradeOutletProvince == null) {
        break missingId;
      }

      id = R.id.iv_create_trade_outlet_route_day_of_weeks;
      ImageView ivCreateTradeOutletRouteDayOfWeeks = rootView.findViewById(id);
      if (ivCreateTradeOutletRouteDayOfWeeks == null) {
        break missingId;
      }

      id = R.id.iv_create_trade_outlet_route_week_numbers;
      ImageView ivCreateTradeOutletRouteWeekNumbers = rootView.findViewById(id);
      if (ivCreateTradeOutletRouteWeekNumbers == null) {
        break missingId;
      }

      id = R.id.pb_create_trade_outlet_update_location;
      ProgressBar pbCreateTradeOutletUpdateLocation = rootView.findViewById(id);
      if (pbCreateTradeOutletUpdateLocation == null) {
        break missingId;
      }

      // No lookup here: the root serves as this ScrollView, so id is not changed and there is no
      // null check. If the root passed to bind is not a ScrollView, this cast throws a
      // ClassCastException instead of the missing-view error.
      ScrollView svCreateTradeOutlet = (ScrollView) rootView;

      // id was last set to the progress bar's id, and this assignment moves it on, so a missing
      // text input layout is reported under its own name.
      id = R.id.til_create_trade_outlet_address;
      TextInputLayout tilCreateTradeOutletAddress = rootView.findViewById(id);
      if (tilCreateTradeOutletAddress == null) {
        break missingId;
      }

      id = R.id.til_create_trade_outlet_category;
      TextInputLayout tilCreateTradeOutletCategory = rootView.findViewById(id);
      if (tilCreateTradeOutletCategory == null) {
        break missingId;
      }

      id = R.id.til_create_trade_outlet_city;
      TextInputLayout tilCreateTradeOutletCity = rootView.findViewById(id);
      if (tilCreateTradeOutletCity == null) {
        break missingId;
      }

      id = R.id.til_create_trade_outlet_format;
      TextInputLayout tilCreateTradeOutletFormat = rootView.findViewById(id);
      if (tilCreateTradeOutletFormat == null) {
        break missingId;
      }

      id = R.id.til_create_trade_outlet_name;
      TextInputLayout tilCreateTradeOutletName = rootView.findViewById(id);
      if (tilCreateTradeOutletName == null) {
        break missingId;
      }

      id = R.id.til_create_trade_outlet_province;
      TextInputLayout tilCreateTradeOutletProvince = rootView.findViewById(id);
      if (tilCreateTradeOutletProvince == null) {
        break missingId;
      }

      id = R.id.til_create_trade_outlet_route_day_of_weeks;
      TextInputLayout tilCreateTradeOutletRouteDayOfWeeks = rootView.findViewById(id);
      if (tilCreateTradeOutletRouteDayOfWeeks == null) {
        break missingId;
      }

      id = R.id.til_create_trade_outlet_route_week_numbers;
      TextInputLayout tilCreateTradeOutletRouteWeekNumbers = rootView.findViewById(id);
      if (tilCreateTradeOutletRouteWeekNumbers == null) {
        break missingId;
      }

      // These are the last plain views. After them only the dividers remain, and each divider
      // lookup is followed by a second, wrapping step.
      id = R.id.tv_create_trade_outlet_location_accuracy;
      TextView tvCreateTradeOutletLocationAccuracy = rootView.findViewById(id);
      if (tvCreateTradeOutletLocationAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_create_trade_outlet_title;
      TextView tvCreateTradeOutletTitle = rootView.findViewById(id);
      if (tvCreateTradeOutletTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_trade_outlet_update_location;
      TextView tvCreateTradeOutletUpdateLocation = rootView.findViewById(id);
      if (tvCreateTradeOutletUpdateLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_access_access_unavailability_reason;
      TextView tvLocationAccessAccessUnavailabilityReason = rootView.findViewById(id);
      if (tvLocationAccessAccessUnavailabilityReason == null) {
        break missingId;
      }

      // The divider View must exist under its id before it is wrapped. Any exception thrown by
      // DividerHorizontalBinding.bind leaves this method directly and does not reach the
      // missing-id message, even though id still holds the divider's id.
      id = R.id.v_create_trade_outlet_divider1;
      View vCreateTradeOutletDivider1 = rootView.findViewById(id);
      if (vCreateTradeOutletDivider1 == null) {
        break missingId;
      }
      // The nested binding, not the found View, is what goes to the constructor; the View is
      // reachable only through it.
      DividerHorizontalBinding binding_vCreateTradeOutletDivider1 = DividerHorizontalBinding.bind(vCreateTradeOutletDivider1);

      id = R.id.v_create_trade_outlet_divider2;
      View vCreateTradeOutletDivider2 = rootView.findViewById(id);
      if (vCreateTradeOutletDivider2 == null) {
        break missingId;
      }
      DividerHorizontalBinding binding_vCreateTradeOutletDivider2 = DividerHorizontalBinding.bind(vCreateTradeOutletDivider2);

      id = R.id.v_create_trade_outlet_divider3;
      View vCreateTradeOutletDivider3 = rootView.findViewById(id);
      if (vCreateTradeOutletDivider3 == null) {
        break missingId;
      }
      DividerHorizontalBinding binding_vCreateTradeOutletDivider3 = DividerHorizontalBinding.bind(vCreateTradeOutletDivider3);

      id = R.id.v_create_trade_outlet_divider4;
      View vCreateTradeOutletDivider4 = rootView.findViewById(id);
      if (vCreateTradeOutletDivider4 == null) {
        break missingId;
      }
      DividerHorizontalBinding binding_vCreateTradeOutletDivider4 = DividerHorizontalBinding.bind(vCreateTradeOutletDivider4);

      id = R.id.v_create_trade_outlet_divider5;
      View vCreateTradeOutletDivider5 = rootView.findViewById(id);
      if (vCreateTradeOutletDivider5 == null) {
        break missingId;
      }
      DividerHorizontalBinding binding_vCreateTradeOutletDivider5 = DividerHorizontalBinding.bind(vCreateTradeOutletDivider5);

      id = R.id.v_create_trade_outlet_divider6;
      View vCreateTradeOutletDivider6 = rootView.findViewById(id);
      if (vCreateTradeOutletDivider6 == null) {
        break missingId;
      }
      DividerHorizontalBinding binding_vCreateTradeOutletDivider6 = DividerHorizontalBinding.bind(vCreateTradeOutletDivider6);

      id = R.id.v_create_trade_outlet_divider7;
      View vCreateTradeOutletDivider7 = rootView.findViewById(id);
      if (vCreateTradeOutletDivider7 == null) {
        break missingId;
      }
      DividerHorizontalBinding binding_vCreateTradeOutletDivider7 = DividerHorizontalBinding.bind(vCreateTradeOutletDivider7);

      id = R.id.v_create_trade_outlet_divider8;
      View vCreateTradeOutletDivider8 = rootView.findViewById(id);
      if (vCreateTradeOutletDivider8 == null) {
        break missingId;
      }
      DividerHorizontalBinding binding_vCreateTradeOutletDivider8 = DividerHorizontalBinding.bind(vCreateTradeOutletDivider8);

      // The last lookup. Once it passes, the block ends in the return below and the error lines
      // after the block are not reached.
      id = R.id.v_create_trade_outlet_divider9;
      View vCreateTradeOutletDivider9 = rootView.findViewById(id);
      if (vCreateTradeOutletDivider9 == null) {
        break missingId;
      }
      DividerHorizontalBinding binding_vCreateTradeOutletDivider9 = DividerHorizontalBinding.bind(vCreateTradeOutletDivider9);

      // Reached only when every lookup succeeded. The root appears twice in the arguments, cast
      // once here and once earlier as svCreateTradeOutlet, so both ScrollView fields hold the same
      // object.
      return new FragmentCreateTradeOutletBinding((ScrollView) rootView, btnCreateTradeOutletSubmit,
          btnCreateTradeOutletUpdateLocation, btnLocationAccessResolve,
          etCreateTradeOutletAddress, etCreateTradeOutletCategory, etCreateTradeOutletCity,
          etCreateTradeOutletFormat, etCreateTradeOutletName, etCreateTradeOutletProvince,
          etCreateTradeOutletRouteDayOfWeeks, etCreateTradeOutletRouteWeekNumbers,
          glCreateTradeOutletFormEnd, glCreateTradeOutletFormStart, ivCreateTradeOutletAddress,
          ivCreateTradeOutletCategory, ivCreateTradeOutletCity, ivCreateTradeOutletFormat,
          ivCreateTradeOutletName, ivCreateTradeOutletProvince, ivCreateTradeOutletRouteDayOfWeeks,
          ivCreateTradeOutletRouteWeekNumbers, pbCreateTradeOutletUpdateLocation, svCreateTradeOutlet,
          tilCreateTradeOutletAddress, tilCreateTradeOutletCategory, tilCreateTradeOutletCity,
          tilCreateTradeOutletFormat, tilCreateTradeOutletName, tilCreateTradeOutletProvince,
          tilCreateTradeOutletRouteDayOfWeeks, tilCreateTradeOutletRouteWeekNumbers,
          tvCreateTradeOutletLocationAccuracy, tvCreateTradeOutletTitle,
          tvCreateTradeOutletUpdateLocation, tvLocationAccessAccessUnavailabilityReason,
          binding_vCreateTradeOutletDivider1, binding_vCreateTradeOutletDivider2,
          binding_vCreateTradeOutletDivider3, binding_vCreateTradeOutletDivider4,
          binding_vCreateTradeOutletDivider5, binding_vCreateTradeOutletDivider6,
          binding_vCreateTradeOutletDivider7, binding_vCreateTradeOutletDivider8,
          binding_vCreateTradeOutletDivider9);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:id/entry, so the message is readable. Example: if every view
    // through tv_create_trade_outlet_location_accuracy is found but tv_create_trade_outlet_title
    // is not, id is left at R.id.tv_create_trade_outlet_title, the break lands here, and the
    // message ends in id/tv_create_trade_outlet_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that wants to handle a
    // layout lacking one of these ids has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
