/*
 * Binds the item_catalog_product_grid layout to typed fields. The inflate methods turn the layout
 * resource into a view tree and pass its root to bind. bind looks up each required child by id and
 * hands every reference to the constructor, so callers reach the image, title, article, box count
 * and three price rows without repeating findViewById. The lookups run in a fixed order and stop
 * at the first absent id, which is then reported by resource name. The root itself is reused as
 * rlItemContainer instead of being searched for.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

/**
 * bind only builds an instance after every lookup has succeeded. The public constructor assigns
 * whatever views it is given, without checking them.
 */
public final class ItemCatalogProductGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llNameContainer;

  @NonNull
  public final LinearLayout llPrice1;

  @NonNull
  public final LinearLayout llPrice2;

  @NonNull
  public final LinearLayout llPrice3;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * finding a child. Calls through either field reach one LinearLayout.
   */
  @NonNull
  public final LinearLayout rlItemContainer;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvInBoxCount;

  @NonNull
  public final TextView tvInBoxCountTitle;

  @NonNull
  public final TextView tvIso1;

  @NonNull
  public final TextView tvIso2;

  @NonNull
  public final TextView tvIso3;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice1Title;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice2Title;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPrice3Title;

  @NonNull
  public final TextView tvTitle;

  public ItemCatalogProductGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llNameContainer, @NonNull LinearLayout llPrice1,
      @NonNull LinearLayout llPrice2, @NonNull LinearLayout llPrice3,
      @NonNull LinearLayout rlItemContainer, @NonNull TextView tvArticle,
      @NonNull TextView tvInBoxCount, @NonNull TextView tvInBoxCountTitle, @NonNull TextView tvIso1,
      @NonNull TextView tvIso2, @NonNull TextView tvIso3, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice1Title, @NonNull TextView tvPrice2,
      @NonNull TextView tvPrice2Title, @NonNull TextView tvPrice3,
      @NonNull TextView tvPrice3Title, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llNameContainer = llNameContainer;
    this.llPrice1 = llPrice1;
    this.llPrice2 = llPrice2;
    this.llPrice3 = llPrice3;
    this.rlItemContainer = rlItemContainer;
    this.tvArticle = tvArticle;
    this.tvInBoxCount = tvInBoxCount;
    this.tvInBoxCountTitle = tvInBoxCountTitle;
    this.tvIso1 = tvIso1;
    this.tvIso2 = tvIso2;
    this.tvIso3 = tvIso3;
    this.tvPrice1 = tvPrice1;
    this.tvPrice1Title = tvPrice1Title;
    this.tvPrice2 = tvPrice2;
    this.tvPrice2Title = tvPrice2Title;
    this.tvPrice3 = tvPrice3;
    this.tvPrice3Title = tvPrice3Title;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout given to the constructor. ViewBinding callers use it as the view to
   * display or attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams from a container, and the view stays
   * unattached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemCatalogProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that fit that container. Passing false
    // keeps the inflater from adding the view, so the returned view is always the layout's own
    // root and not the parent. Attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.item_catalog_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since it is cast twice. Each child found must match its
   * expected widget class, or the cast throws ClassCastException.
   */
  @NonNull
  public static ItemCatalogProductGridBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next one. A break skips the constructor and
    // lands on the error code after the block, with id still holding the id that failed.
    missingId: {
      id = R.id.iv_image;
      // findViewById searches rootView and all its descendants, so a child nested at any depth
      // satisfies the check. If an id appears more than once, only one of those views is bound.
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_name_container;
      LinearLayout llNameContainer = (LinearLayout) rootView.findViewById(id);
      if (llNameContainer == null) {
        break missingId;
      }

      id = R.id.ll_price_1;
      LinearLayout llPrice1 = (LinearLayout) rootView.findViewById(id);
      if (llPrice1 == null) {
        break missingId;
      }

      id = R.id.ll_price_2;
      LinearLayout llPrice2 = (LinearLayout) rootView.findViewById(id);
      if (llPrice2 == null) {
        break missingId;
      }

      id = R.id.ll_price_3;
      LinearLayout llPrice3 = (LinearLayout) rootView.findViewById(id);
      if (llPrice3 == null) {
        break missingId;
      }

      // No lookup happens here: the root fills this slot, so the value cannot be null and needs no
      // check.
      LinearLayout rlItemContainer = (LinearLayout) rootView;

      id = R.id.tv_article;
      TextView tvArticle = (TextView) rootView.findViewById(id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tv_in_box_count;
      TextView tvInBoxCount = (TextView) rootView.findViewById(id);
      if (tvInBoxCount == null) {
        break missingId;
      }

      id = R.id.tv_in_box_count_title;
      TextView tvInBoxCountTitle = (TextView) rootView.findViewById(id);
      if (tvInBoxCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_iso_1;
      TextView tvIso1 = (TextView) rootView.findViewById(id);
      if (tvIso1 == null) {
        break missingId;
      }

      id = R.id.tv_iso_2;
      TextView tvIso2 = (TextView) rootView.findViewById(id);
      if (tvIso2 == null) {
        break missingId;
      }

      id = R.id.tv_iso_3;
      TextView tvIso3 = (TextView) rootView.findViewById(id);
      if (tvIso3 == null) {
        break missingId;
      }

      id = R.id.tv_price_1;
      TextView tvPrice1 = (TextView) rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price_1_title;
      TextView tvPrice1Title = (TextView) rootView.findViewById(id);
      if (tvPrice1Title == null) {
        break missingId;
      }

      id = R.id.tv_price_2;
      TextView tvPrice2 = (TextView) rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price_2_title;
      TextView tvPrice2Title = (TextView) rootView.findViewById(id);
      if (tvPrice2Title == null) {
        break missingId;
      }

      id = R.id.tv_price_3;
      TextView tvPrice3 = (TextView) rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_price_3_title;
      TextView tvPrice3Title = (TextView) rootView.findViewById(id);
      if (tvPrice3Title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups above found their view.
      return new ItemCatalogProductGridBinding((LinearLayout) rootView, ivImage, llNameContainer,
          llPrice1, llPrice2, llPrice3, rlItemContainer, tvArticle, tvInBoxCount, tvInBoxCountTitle,
          tvIso1, tvIso2, tvIso3, tvPrice1, tvPrice1Title, tvPrice2, tvPrice2Title, tvPrice3,
          tvPrice3Title, tvTitle);
    }
    // For example, if tv_iso_2 is absent, the block breaks with id set to R.id.tv_iso_2 and the
    // later lookups never run, so only that first missing view is named. getResourceName turns the
    // int into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
