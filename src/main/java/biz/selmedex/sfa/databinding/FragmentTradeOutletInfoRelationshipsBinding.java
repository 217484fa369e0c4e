/*
 * Binds the eight child views of the fragment_trade_outlet_info_relationships layout, under a
 * ScrollView root, to typed final fields. inflate builds the layout and delegates to bind, which
 * can also be called on a root inflated elsewhere. bind searches each required ID in a fixed order
 * and stops at the first one it cannot find, throwing a NullPointerException that names it. The
 * constructor only stores references, so the binding holds no state beyond the views it was given.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class FragmentTradeOutletInfoRelationshipsBinding implements ViewBinding {
  /**
   * Set by bind from a cast of the view it was given, so the layout's top element must be a
   * ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout llContainerRelationships;

  @NonNull
  public final RecyclerView rvRelationships;

  @NonNull
  public final TextView titleRelationships;

  @NonNull
  public final TextView tvCurrencyIso;

  @NonNull
  public final TextView tvRelationshipActive;

  @NonNull
  public final TextView tvRelationshipDelayDebt;

  @NonNull
  public final TextView tvRelationshipGeneralDebt;

  @NonNull
  public final TextView tvRelationshipName;

  /**
   * Only assigns fields. The checks that each view exists are done in bind before it calls this
   * constructor.
   */
  public FragmentTradeOutletInfoRelationshipsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llContainerRelationships, @NonNull RecyclerView rvRelationships,
      @NonNull TextView titleRelationships, @NonNull TextView tvCurrencyIso,
      @NonNull TextView tvRelationshipActive, @NonNull TextView tvRelationshipDelayDebt,
      @NonNull TextView tvRelationshipGeneralDebt, @NonNull TextView tvRelationshipName) {
    this.rootView = rootView;
    this.llContainerRelationships = llContainerRelationships;
    this.rvRelationships = rvRelationships;
    this.titleRelationships = titleRelationships;
    this.tvCurrencyIso = tvCurrencyIso;
    this.tvRelationshipActive = tvRelationshipActive;
    this.tvRelationshipDelayDebt = tvRelationshipDelayDebt;
    this.tvRelationshipGeneralDebt = tvRelationshipGeneralDebt;
    this.tvRelationshipName = tvRelationshipName;
  }

  /**
   * Returns the same ScrollView bind received; the narrowed return type still overrides
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no layout params and the view stays
   * detached.
   */
  @NonNull
  public static FragmentTradeOutletInfoRelationshipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so parent only supplies layout params, and attachment is done
   * with addView when requested. A true attachToParent therefore requires a non-null parent.
   */
  @NonNull
  public static FragmentTradeOutletInfoRelationshipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trade_outlet_info_relationships, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeOutletInfoRelationshipsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the ID that was not
    // found.
    int id;
    // Each lookup sets id first and breaks on null, so later IDs are skipped. If tv_currency_iso
    // is absent, the four earlier lookups succeed and id is left as R.id.tv_currency_iso for the
    // error message.
    missingId: {
      id = R.id.ll_container_relationships;
      // The cast assumes the layout declares this ID on a LinearLayout; a view of another type
      // throws ClassCastException instead of the missing-view error.
      LinearLayout llContainerRelationships = (LinearLayout) rootView.findViewById(id);
      if (llContainerRelationships == null) {
        break missingId;
      }

      id = R.id.rv_relationships;
      RecyclerView rvRelationships = (RecyclerView) rootView.findViewById(id);
      if (rvRelationships == null) {
        break missingId;
      }

      id = R.id.title_relationships;
      TextView titleRelationships = (TextView) rootView.findViewById(id);
      if (titleRelationships == null) {
        break missingId;
      }

      id = R.id.tv_currency_iso;
      // The text views from here on are bound the same way; a missing one stops the sequence at
      // its own ID.
      TextView tvCurrencyIso = (TextView) rootView.findViewById(id);
      if (tvCurrencyIso == null) {
        break missingId;
      }

      id = R.id.tv_relationship_active;
      TextView tvRelationshipActive = (TextView) rootView.findViewById(id);
      if (tvRelationshipActive == null) {
        break missingId;
      }

      id = R.id.tv_relationship_delay_debt;
      TextView tvRelationshipDelayDebt = (TextView) rootView.findViewById(id);
      if (tvRelationshipDelayDebt == null) {
        break missingId;
      }

      id = R.id.tv_relationship_general_debt;
      TextView tvRelationshipGeneralDebt = (TextView) rootView.findViewById(id);
      if (tvRelationshipGeneralDebt == null) {
        break missingId;
      }

      id = R.id.tv_relationship_name;
      TextView tvRelationshipName = (TextView) rootView.findViewById(id);
      if (tvRelationshipName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast of rootView to ScrollView throws
      // ClassCastException if the root has another type.
      return new FragmentTradeOutletInfoRelationshipsBinding((ScrollView) rootView,
          llContainerRelationships, rvRelationships, titleRelationships, tvCurrencyIso,
          tvRelationshipActive, tvRelationshipDelayDebt, tvRelationshipGeneralDebt,
          tvRelationshipName);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; a caller gets every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
