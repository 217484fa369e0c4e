/*
 * Wraps the promo offers layout, a LinearLayout root with seven required child views: several
 * texts, a header layout, a RecyclerView and a floating button. bind looks up each one by id in a
 * fixed order and builds the binding only when all of them are found; both inflate overloads end
 * in bind.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

/**
 * Typed references to the views of fragment_promo_offers.
 */
public final class FragmentPromoOffersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final TextView fragmentPromoOffersOrderSum;

  @NonNull
  public final FloatingActionButton fragmentPromoOffersProceedFab;

  @NonNull
  public final RecyclerView fragmentPromoOffersRv;

  @NonNull
  public final TextView promotionDesc;

  @NonNull
  public final LinearLayout promotionHeader;

  @NonNull
  public final TextView promotionName;

  /**
   * Takes views that have already been found, so constructing it directly skips the lookup checks
   * that bind performs.
   */
  public FragmentPromoOffersBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyList, @NonNull TextView fragmentPromoOffersOrderSum, @NonNull FloatingActionButton fragmentPromoOffersProceedFab, @NonNull RecyclerView fragmentPromoOffersRv, @NonNull TextView promotionDesc, @NonNull LinearLayout promotionHeader, @NonNull TextView promotionName) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.fragmentPromoOffersOrderSum = fragmentPromoOffersOrderSum;
    this.fragmentPromoOffersProceedFab = fragmentPromoOffersProceedFab;
    this.fragmentPromoOffersRv = fragmentPromoOffersRv;
    this.promotionDesc = promotionDesc;
    this.promotionHeader = promotionHeader;
    this.promotionName = promotionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; addView
    // below attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_promo_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoOffersBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // A lookup that returns null breaks out of this labelled block, which skips the return and
    // falls through to the error. Only the first missing view is reported: with both
    // promotion_desc and promotion_name absent, the message names promotion_desc.
    missingId: {
      id = R.id.empty_list;
      // findViewById searches the whole tree below the root, so each view may sit at any depth,
      // not only as a direct child.
      TextView emptyList = rootView.findViewById(id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.fragment_promo_offers_order_sum;
      TextView fragmentPromoOffersOrderSum = rootView.findViewById(id);
      if (fragmentPromoOffersOrderSum == null) {
        break missingId;
      }

      id = R.id.fragment_promo_offers_proceed_fab;
      FloatingActionButton fragmentPromoOffersProceedFab = rootView.findViewById(id);
      if (fragmentPromoOffersProceedFab == null) {
        break missingId;
      }

      id = R.id.fragment_promo_offers_rv;
      RecyclerView fragmentPromoOffersRv = rootView.findViewById(id);
      if (fragmentPromoOffersRv == null) {
        break missingId;
      }

      id = R.id.promotion_desc;
      TextView promotionDesc = rootView.findViewById(id);
      if (promotionDesc == null) {
        break missingId;
      }

      id = R.id.promotion_header;
      LinearLayout promotionHeader = rootView.findViewById(id);
      if (promotionHeader == null) {
        break missingId;
      }

      id = R.id.promotion_name;
      TextView promotionName = rootView.findViewById(id);
      if (promotionName == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded; the root cast fails if the layout's
      // root is not a LinearLayout.
      return new FragmentPromoOffersBinding((LinearLayout) rootView, emptyList, fragmentPromoOffersOrderSum, fragmentPromoOffersProceedFab, fragmentPromoOffersRv, promotionDesc, promotionHeader, promotionName);
    }
    // getResourceName gives the full package:id/entry form, which is clearer in the message than
    // the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
