/*
 * Wraps the store_check_info_fragment layout so callers reach its sixteen child views through
 * typed final fields instead of repeated findViewById calls. Either inflate overload builds the
 * view tree and passes its root to bind, which finds each required child by id, casts it and hands
 * them all to the constructor. bind can also be called on a root that was inflated elsewhere. If a
 * child is absent, bind throws a NullPointerException naming that child's resource id, so bind
 * returns a binding only when every child was found.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class StoreCheckInfoFragmentBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given root to LinearLayout, so a root of another type
   * ends in a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final RecyclerView rvPositions;

  @NonNull
  public final TextView storeCheckComponentsTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tradeOutletText;

  @NonNull
  public final TextView tradeOutletTitle;

  @NonNull
  public final TextView tvFirstHeader;

  @NonNull
  public final TextView tvFourthHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSecondHeader;

  @NonNull
  public final TextView tvThirdHeader;

  /**
   * Stores the views as given without checking them; bind is the path that confirms each one is
   * present before calling this.
   */
  public StoreCheckInfoFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView addressText, @NonNull View divider, @NonNull View divider1,
      @NonNull View divider2, @NonNull LinearLayout headerContainer,
      @NonNull RecyclerView rvPositions, @NonNull TextView storeCheckComponentsTitle,
      @NonNull Toolbar toolbar, @NonNull TextView tradeOutletText,
      @NonNull TextView tradeOutletTitle, @NonNull TextView tvFirstHeader,
      @NonNull TextView tvFourthHeader, @NonNull TextView tvName, @NonNull TextView tvSecondHeader,
      @NonNull TextView tvThirdHeader) {
    this.rootView = rootView;
    this.address = address;
    this.addressText = addressText;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.headerContainer = headerContainer;
    this.rvPositions = rvPositions;
    this.storeCheckComponentsTitle = storeCheckComponentsTitle;
    this.toolbar = toolbar;
    this.tradeOutletText = tradeOutletText;
    this.tradeOutletTitle = tradeOutletTitle;
    this.tvFirstHeader = tvFirstHeader;
    this.tvFourthHeader = tvFourthHeader;
    this.tvName = tvName;
    this.tvSecondHeader = tvSecondHeader;
    this.tvThirdHeader = tvThirdHeader;
  }

  /**
   * Returns the same root the binding was built with, so adding it to a hierarchy places the whole
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and the caller must add it somewhere.
   */
  @NonNull
  public static StoreCheckInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCheckInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are read against it, but attaching is
    // left to the branch below. That way the binding is built from the layout's own root rather
    // than from the parent.
    View root = inflater.inflate(R.layout.store_check_info_fragment, parent, false);
    // When attachToParent is true a non-null parent is needed, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first absent one. A view found with
   * the wrong class fails its cast with ClassCastException instead.
   */
  @NonNull
  public static StoreCheckInfoFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes id before its lookup, so after a break id still holds the id that failed.
      // For example, with address and address_text present but divider absent, id is R.id.divider
      // when the block is left.
      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = (TextView) rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = (LinearLayout) rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.rv_positions;
      RecyclerView rvPositions = (RecyclerView) rootView.findViewById(id);
      if (rvPositions == null) {
        break missingId;
      }

      id = R.id.store_check_components_title;
      TextView storeCheckComponentsTitle = (TextView) rootView.findViewById(id);
      if (storeCheckComponentsTitle == null) {
        break missingId;
      }

      // This view must be an androidx Toolbar. The same id is bound as a ConstraintLayout in
      // UserProfileAgentHeaderBinding, so the type depends on which layout is being bound.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trade_outlet_text;
      TextView tradeOutletText = (TextView) rootView.findViewById(id);
      if (tradeOutletText == null) {
        break missingId;
      }

      id = R.id.trade_outlet_title;
      TextView tradeOutletTitle = (TextView) rootView.findViewById(id);
      if (tradeOutletTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_header;
      TextView tvFirstHeader = (TextView) rootView.findViewById(id);
      if (tvFirstHeader == null) {
        break missingId;
      }

      id = R.id.tv_fourth_header;
      TextView tvFourthHeader = (TextView) rootView.findViewById(id);
      if (tvFourthHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_second_header;
      TextView tvSecondHeader = (TextView) rootView.findViewById(id);
      if (tvSecondHeader == null) {
        break missingId;
      }

      id = R.id.tv_third_header;
      TextView tvThirdHeader = (TextView) rootView.findViewById(id);
      if (tvThirdHeader == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is cast to LinearLayout at this
      // point.
      return new StoreCheckInfoFragmentBinding((LinearLayout) rootView, address, addressText,
          divider, divider1, divider2, headerContainer, rvPositions, storeCheckComponentsTitle,
          toolbar, tradeOutletText, tradeOutletTitle, tvFirstHeader, tvFourthHeader, tvName,
          tvSecondHeader, tvThirdHeader);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing divider
    // shows up by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
