/*
 * Binds the promo offer card: thirteen child views are found by ID inside the root, and the root
 * ConstraintLayout is exposed twice, as rootView and as container. Both inflate overloads end in
 * bind, and bind is also the entry point for a card view that was inflated elsewhere. bind checks
 * every lookup for null before building the binding, so a constructed instance has all fields set.
 * Any missing view fails the whole bind with a message naming that view's resource.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

import com.google.android.material.button.MaterialButton;

public final class ItemPromoOfferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up: bind sets it to the same object as rootView, so code may use either field for
   * the card's root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dateTill;

  @NonNull
  public final MaterialButton itemPromoOfferApplyBtn;

  @NonNull
  public final TextView itemPromoOfferDescriptionTv;

  @NonNull
  public final ImageView itemPromoOfferDiscountImg;

  @NonNull
  public final TextView itemPromoOfferDiscountSumTv;

  @NonNull
  public final TextView itemPromoOfferDiscountTitleTv;

  @NonNull
  public final ProgressBar itemPromoOfferProgressBar;

  @NonNull
  public final TextView itemPromoOfferProgressTextTv;

  /**
   * Only located here; this class sets no adapter or layout manager on it, so the caller must
   * supply both before recommendations can show.
   */
  @NonNull
  public final RecyclerView itemPromoOfferRecommendationsRv;

  @NonNull
  public final TextView itemPromoOfferRecommendationsTitleTv;

  @NonNull
  public final TextView itemPromoOfferTitleTv;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView type;

  /**
   * The constructor stores references without checking them; bind is the path that guarantees each
   * one came from a successful lookup.
   */
  public ItemPromoOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView dateTill,
      @NonNull MaterialButton itemPromoOfferApplyBtn,
      @NonNull TextView itemPromoOfferDescriptionTv,
      @NonNull ImageView itemPromoOfferDiscountImg,
      @NonNull TextView itemPromoOfferDiscountSumTv,
      @NonNull TextView itemPromoOfferDiscountTitleTv,
      @NonNull ProgressBar itemPromoOfferProgressBar,
      @NonNull TextView itemPromoOfferProgressTextTv,
      @NonNull RecyclerView itemPromoOfferRecommendationsRv,
      @NonNull TextView itemPromoOfferRecommendationsTitleTv,
      @NonNull TextView itemPromoOfferTitleTv, @NonNull ImageView timeIcon,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.container = container;
    this.dateTill = dateTill;
    this.itemPromoOfferApplyBtn = itemPromoOfferApplyBtn;
    this.itemPromoOfferDescriptionTv = itemPromoOfferDescriptionTv;
    this.itemPromoOfferDiscountImg = itemPromoOfferDiscountImg;
    this.itemPromoOfferDiscountSumTv = itemPromoOfferDiscountSumTv;
    this.itemPromoOfferDiscountTitleTv = itemPromoOfferDiscountTitleTv;
    this.itemPromoOfferProgressBar = itemPromoOfferProgressBar;
    this.itemPromoOfferProgressTextTv = itemPromoOfferProgressTextTv;
    this.itemPromoOfferRecommendationsRv = itemPromoOfferRecommendationsRv;
    this.itemPromoOfferRecommendationsTitleTv = itemPromoOfferRecommendationsTitleTv;
    this.itemPromoOfferTitleTv = itemPromoOfferTitleTv;
    this.timeIcon = timeIcon;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters for, so
    // a card headed for a known list is better inflated with the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get fitting layout parameters, never attaching here;
    // addView below does that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promo_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoOfferBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup stores its ID before searching, so breaking out leaves id pointing at the first
    // view that was not found; later views are not checked at all.
    missingId: {
      // The root needs no lookup, so container can never be the missing ID, but a root that is not
      // a ConstraintLayout throws ClassCastException here, before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.date_till;
      TextView dateTill = rootView.findViewById(id);
      if (dateTill == null) {
        break missingId;
      }

      id = R.id.item_promo_offer_apply_btn;
      MaterialButton itemPromoOfferApplyBtn = rootView.findViewById(id);
      if (itemPromoOfferApplyBtn == null) {
        break missingId;
      }

      id = R.id.item_promo_offer_description_tv;
      TextView itemPromoOfferDescriptionTv = rootView.findViewById(id);
      if (itemPromoOfferDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_promo_offer_discount_img;
      ImageView itemPromoOfferDiscountImg = rootView.findViewById(id);
      if (itemPromoOfferDiscountImg == null) {
        break missingId;
      }

      id = R.id.item_promo_offer_discount_sum_tv;
      TextView itemPromoOfferDiscountSumTv = rootView.findViewById(id);
      if (itemPromoOfferDiscountSumTv == null) {
        break missingId;
      }

      id = R.id.item_promo_offer_discount_title_tv;
      TextView itemPromoOfferDiscountTitleTv = rootView.findViewById(id);
      if (itemPromoOfferDiscountTitleTv == null) {
        break missingId;
      }

      id = R.id.item_promo_offer_progress_bar;
      ProgressBar itemPromoOfferProgressBar = rootView.findViewById(id);
      if (itemPromoOfferProgressBar == null) {
        break missingId;
      }

      id = R.id.item_promo_offer_progress_text_tv;
      TextView itemPromoOfferProgressTextTv = rootView.findViewById(id);
      if (itemPromoOfferProgressTextTv == null) {
        break missingId;
      }

      id = R.id.item_promo_offer_recommendations_rv;
      RecyclerView itemPromoOfferRecommendationsRv = rootView.findViewById(id);
      if (itemPromoOfferRecommendationsRv == null) {
        break missingId;
      }

      id = R.id.item_promo_offer_recommendations_title_tv;
      TextView itemPromoOfferRecommendationsTitleTv = rootView.findViewById(id);
      if (itemPromoOfferRecommendationsTitleTv == null) {
        break missingId;
      }

      id = R.id.item_promo_offer_title_tv;
      TextView itemPromoOfferTitleTv = rootView.findViewById(id);
      if (itemPromoOfferTitleTv == null) {
        break missingId;
      }

      id = R.id.time_icon;
      ImageView timeIcon = rootView.findViewById(id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The root is cast again for the first argument, which is why rootView and container end up
      // as the same object.
      return new ItemPromoOfferBinding((ConstraintLayout) rootView, container, dateTill,
          itemPromoOfferApplyBtn, itemPromoOfferDescriptionTv, itemPromoOfferDiscountImg,
          itemPromoOfferDiscountSumTv, itemPromoOfferDiscountTitleTv, itemPromoOfferProgressBar,
          itemPromoOfferProgressTextTv, itemPromoOfferRecommendationsRv,
          itemPromoOfferRecommendationsTitleTv, itemPromoOfferTitleTv, timeIcon, type);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, so the message points
    // at the view in the layout rather than at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
