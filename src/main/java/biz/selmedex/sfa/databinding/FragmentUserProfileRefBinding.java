/*
 * Holds typed references to the views of the user profile layout so callers reach them through
 * fields instead of repeated lookups. Callers either use an inflate method, which builds the tree
 * from the fragment_user_profile_ref layout and hands it to bind, or call bind directly on a tree
 * they already have. bind looks up each required child by ID. It stops at the first one it cannot
 * find and throws with that ID's resource name; otherwise it passes every view to the constructor.
 * Every field is final and set once in the constructor, so an instance never changes after bind
 * returns it.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CircleImageView;
import biz.selmedex.sfa.ui.customView.CustomRecyclerView;

/**
 * Binds a layout whose root must be a NestedScrollView, because bind casts the root view to that
 * type.
 */
public final class FragmentUserProfileRefBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot; every other field is a descendant found from
   * it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView fragmentUserProfileAppVersion;

  @NonNull
  public final CircleImageView fragmentUserProfileAvatarImg;

  @NonNull
  public final CustomRecyclerView fragmentUserProfileCustomIndicatorsRv;

  /**
   * The five dividers are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View fragmentUserProfileDivider1;

  @NonNull
  public final View fragmentUserProfileDivider2;

  @NonNull
  public final View fragmentUserProfileDivider3;

  @NonNull
  public final View fragmentUserProfileDivider4;

  @NonNull
  public final View fragmentUserProfileDivider5;

  @NonNull
  public final TextView fragmentUserProfileEmail;

  @NonNull
  public final CustomRecyclerView fragmentUserProfileExchangeRatesRv;

  @NonNull
  public final TextView fragmentUserProfileExchangeRatesTitle;

  @NonNull
  public final ImageButton fragmentUserProfileLogout;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so those
   * views can be toggled together.
   */
  @NonNull
  public final Group fragmentUserProfileMarginGroup;

  @NonNull
  public final ImageView fragmentUserProfileMarginImg;

  @NonNull
  public final TextView fragmentUserProfileMarginTitleTv;

  @NonNull
  public final TextView fragmentUserProfileMarginTv;

  @NonNull
  public final TextView fragmentUserProfileName;

  @NonNull
  public final CustomRecyclerView fragmentUserProfilePaymentAndDebtIndicatorsRv;

  @NonNull
  public final TextView fragmentUserProfilePaymentAndDebtTitleTv;

  @NonNull
  public final TextView fragmentUserProfilePlanDateTv;

  @NonNull
  public final CustomRecyclerView fragmentUserProfilePlanIndicatorsRv;

  @NonNull
  public final TextView fragmentUserProfileRouteName;

  @NonNull
  public final ImageButton fragmentUserProfileSettings;

  @NonNull
  public final ImageButton fragmentUserProfileSupport;

  /**
   * Found by the bare ID toolbar rather than a fragment_user_profile prefix; R.id constants are
   * shared across the app, so any layout using that ID name gets the same constant.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Takes views that are already resolved and checks nothing, so a caller that skips bind must
   * itself pass non-null views of the right types, in field order with rootView first.
   */
  public FragmentUserProfileRefBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView fragmentUserProfileAppVersion,
      @NonNull CircleImageView fragmentUserProfileAvatarImg,
      @NonNull CustomRecyclerView fragmentUserProfileCustomIndicatorsRv,
      @NonNull View fragmentUserProfileDivider1, @NonNull View fragmentUserProfileDivider2,
      @NonNull View fragmentUserProfileDivider3, @NonNull View fragmentUserProfileDivider4,
      @NonNull View fragmentUserProfileDivider5, @NonNull TextView fragmentUserProfileEmail,
      @NonNull CustomRecyclerView fragmentUserProfileExchangeRatesRv,
      @NonNull TextView fragmentUserProfileExchangeRatesTitle,
      @NonNull ImageButton fragmentUserProfileLogout, @NonNull Group fragmentUserProfileMarginGroup,
      @NonNull ImageView fragmentUserProfileMarginImg,
      @NonNull TextView fragmentUserProfileMarginTitleTv, @NonNull TextView fragmentUserProfileMarginTv,
      @NonNull TextView fragmentUserProfileName,
      @NonNull CustomRecyclerView fragmentUserProfilePaymentAndDebtIndicatorsRv,
      @NonNull TextView fragmentUserProfilePaymentAndDebtTitleTv,
      @NonNull TextView fragmentUserProfilePlanDateTv,
      @NonNull CustomRecyclerView fragmentUserProfilePlanIndicatorsRv,
      @NonNull TextView fragmentUserProfileRouteName,
      @NonNull ImageButton fragmentUserProfileSettings,
      @NonNull ImageButton fragmentUserProfileSupport, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.fragmentUserProfileAppVersion = fragmentUserProfileAppVersion;
    this.fragmentUserProfileAvatarImg = fragmentUserProfileAvatarImg;
    this.fragmentUserProfileCustomIndicatorsRv = fragmentUserProfileCustomIndicatorsRv;
    this.fragmentUserProfileDivider1 = fragmentUserProfileDivider1;
    this.fragmentUserProfileDivider2 = fragmentUserProfileDivider2;
    this.fragmentUserProfileDivider3 = fragmentUserProfileDivider3;
    this.fragmentUserProfileDivider4 = fragmentUserProfileDivider4;
    this.fragmentUserProfileDivider5 = fragmentUserProfileDivider5;
    this.fragmentUserProfileEmail = fragmentUserProfileEmail;
    this.fragmentUserProfileExchangeRatesRv = fragmentUserProfileExchangeRatesRv;
    this.fragmentUserProfileExchangeRatesTitle = fragmentUserProfileExchangeRatesTitle;
    this.fragmentUserProfileLogout = fragmentUserProfileLogout;
    this.fragmentUserProfileMarginGroup = fragmentUserProfileMarginGroup;
    this.fragmentUserProfileMarginImg = fragmentUserProfileMarginImg;
    this.fragmentUserProfileMarginTitleTv = fragmentUserProfileMarginTitleTv;
    this.fragmentUserProfileMarginTv = fragmentUserProfileMarginTv;
    this.fragmentUserProfileName = fragmentUserProfileName;
    this.fragmentUserProfilePaymentAndDebtIndicatorsRv = fragmentUserProfilePaymentAndDebtIndicatorsRv;
    this.fragmentUserProfilePaymentAndDebtTitleTv = fragmentUserProfilePaymentAndDebtTitleTv;
    this.fragmentUserProfilePlanDateTv = fragmentUserProfilePlanDateTv;
    this.fragmentUserProfilePlanIndicatorsRv = fragmentUserProfilePlanIndicatorsRv;
    this.fragmentUserProfileRouteName = fragmentUserProfileRouteName;
    this.fragmentUserProfileSettings = fragmentUserProfileSettings;
    this.fragmentUserProfileSupport = fragmentUserProfileSupport;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type from View to NestedScrollView, so callers get the scroll
   * container without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere; the
   * caller decides where the returned root goes.
   */
  @NonNull
  public static FragmentUserProfileRefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentUserProfileRefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply the root's layout params
    // while the call still returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_user_profile_ref, parent, false);
    if (attachToParent) {
      // Attaching here instead of inflating with true keeps root pointing at the layout's own
      // root, which bind needs; with true, LayoutInflater would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView root of this layout, or the cast in the return statement
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentUserProfileRefBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the ID of the view that was not
    // found.
    int id;
    // Any break leaves this block and falls through to the throw below; the block itself always
    // ends by returning when nothing is missing.
    missingId: {
      // findViewById searches rootView and all of its descendants and returns null when no view
      // has the ID; a view of another class throws ClassCastException at the assignment instead.
      id = R.id.fragment_user_profile_app_version;
      TextView fragmentUserProfileAppVersion = rootView.findViewById(id);
      if (fragmentUserProfileAppVersion == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_avatar_img;
      CircleImageView fragmentUserProfileAvatarImg = rootView.findViewById(id);
      if (fragmentUserProfileAvatarImg == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_custom_indicators_rv;
      CustomRecyclerView fragmentUserProfileCustomIndicatorsRv = rootView.findViewById(id);
      if (fragmentUserProfileCustomIndicatorsRv == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_divider_1;
      View fragmentUserProfileDivider1 = rootView.findViewById(id);
      if (fragmentUserProfileDivider1 == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_divider_2;
      View fragmentUserProfileDivider2 = rootView.findViewById(id);
      if (fragmentUserProfileDivider2 == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_divider_3;
      View fragmentUserProfileDivider3 = rootView.findViewById(id);
      if (fragmentUserProfileDivider3 == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_divider_4;
      View fragmentUserProfileDivider4 = rootView.findViewById(id);
      if (fragmentUserProfileDivider4 == null) {
        break missingId;
      }

      // Each check runs only if all earlier ones passed, so only the first missing view in this
      // order is ever reported.
      id = R.id.fragment_user_profile_divider_5;
      View fragmentUserProfileDivider5 = rootView.findViewById(id);
      if (fragmentUserProfileDivider5 == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_email;
      TextView fragmentUserProfileEmail = rootView.findViewById(id);
      if (fragmentUserProfileEmail == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_exchange_rates_rv;
      CustomRecyclerView fragmentUserProfileExchangeRatesRv = rootView.findViewById(id);
      if (fragmentUserProfileExchangeRatesRv == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_exchange_rates_title;
      TextView fragmentUserProfileExchangeRatesTitle = rootView.findViewById(id);
      if (fragmentUserProfileExchangeRatesTitle == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_logout;
      ImageButton fragmentUserProfileLogout = rootView.findViewById(id);
      if (fragmentUserProfileLogout == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_margin_group;
      Group fragmentUserProfileMarginGroup = rootView.findViewById(id);
      if (fragmentUserProfileMarginGroup == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_margin_img;
      ImageView fragmentUserProfileMarginImg = rootView.findViewById(id);
      if (fragmentUserProfileMarginImg == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_margin_title_tv;
      TextView fragmentUserProfileMarginTitleTv = rootView.findViewById(id);
      if (fragmentUserProfileMarginTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_margin_tv;
      TextView fragmentUserProfileMarginTv = rootView.findViewById(id);
      if (fragmentUserProfileMarginTv == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_name;
      TextView fragmentUserProfileName = rootView.findViewById(id);
      if (fragmentUserProfileName == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_payment_and_debt_indicators_rv;
      CustomRecyclerView fragmentUserProfilePaymentAndDebtIndicatorsRv = rootView.findViewById(id);
      if (fragmentUserProfilePaymentAndDebtIndicatorsRv == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_payment_and_debt_title_tv;
      TextView fragmentUserProfilePaymentAndDebtTitleTv = rootView.findViewById(id);
      if (fragmentUserProfilePaymentAndDebtTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_plan_date_tv;
      TextView fragmentUserProfilePlanDateTv = rootView.findViewById(id);
      if (fragmentUserProfilePlanDateTv == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_plan_indicators_rv;
      CustomRecyclerView fragmentUserProfilePlanIndicatorsRv = rootView.findViewById(id);
      if (fragmentUserProfilePlanIndicatorsRv == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_route_name;
      TextView fragmentUserProfileRouteName = rootView.findViewById(id);
      if (fragmentUserProfileRouteName == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_settings;
      ImageButton fragmentUserProfileSettings = rootView.findViewById(id);
      if (fragmentUserProfileSettings == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile_support;
      ImageButton fragmentUserProfileSupport = rootView.findViewById(id);
      if (fragmentUserProfileSupport == null) {
        break missingId;
      }

      // Checked last; if only the toolbar is missing, all 24 earlier lookups succeed and the
      // exception names the toolbar ID.
      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 25 child lookups found a view; the cast here is the only check on
      // the root's own type.
      return new FragmentUserProfileRefBinding((NestedScrollView) rootView,
          fragmentUserProfileAppVersion, fragmentUserProfileAvatarImg,
          fragmentUserProfileCustomIndicatorsRv, fragmentUserProfileDivider1,
          fragmentUserProfileDivider2, fragmentUserProfileDivider3, fragmentUserProfileDivider4,
          fragmentUserProfileDivider5, fragmentUserProfileEmail, fragmentUserProfileExchangeRatesRv,
          fragmentUserProfileExchangeRatesTitle, fragmentUserProfileLogout,
          fragmentUserProfileMarginGroup, fragmentUserProfileMarginImg,
          fragmentUserProfileMarginTitleTv, fragmentUserProfileMarginTv, fragmentUserProfileName,
          fragmentUserProfilePaymentAndDebtIndicatorsRv, fragmentUserProfilePaymentAndDebtTitleTv,
          fragmentUserProfilePlanDateTv, fragmentUserProfilePlanIndicatorsRv,
          fragmentUserProfileRouteName, fragmentUserProfileSettings, fragmentUserProfileSupport,
          toolbar);
    }
    // getResourceName turns the integer ID into its full name of the form package:type/entry. For
    // example, a tree that lacks divider_3 but has every view checked before it breaks with id set
    // to R.id.fragment_user_profile_divider_3, so the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract for every call that
    // does return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
