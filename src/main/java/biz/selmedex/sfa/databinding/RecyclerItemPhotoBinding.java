/*
 * Gives typed access to the views of the photo card layout: the card itself, a delete icon inside
 * its own card container, a square image and a title. inflate builds the card from the layout and
 * hands it to bind, and bind can also be called on a card inflated elsewhere. bind looks up the
 * four child views in a fixed order and stops at the first one missing, so every binding it
 * returns has all its fields set.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.SquareImageView;

public final class RecyclerItemPhotoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself and not from an
   * id lookup.
   */
  @NonNull
  public final CardView cardViewItem;

  @NonNull
  public final ImageView deletePhoto;

  @NonNull
  public final CardView deletePhotoContainer;

  @NonNull
  public final SquareImageView photo;

  @NonNull
  public final TextView tvTitle;

  public RecyclerItemPhotoBinding(@NonNull CardView rootView, @NonNull CardView cardViewItem,
      @NonNull ImageView deletePhoto, @NonNull CardView deletePhotoContainer,
      @NonNull SquareImageView photo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.deletePhoto = deletePhoto;
    this.deletePhotoContainer = deletePhotoContainer;
    this.photo = photo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters, and addView then
    // attaches the card only on request. A null parent with attachToParent set to true fails at
    // addView.
    View root = inflater.inflate(R.layout.recycler_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPhotoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root doubles as cardViewItem, so it gets no id lookup and no missing-view check. A
      // root that is not a CardView throws ClassCastException here.
      CardView cardViewItem = (CardView) rootView;

      id = R.id.delete_photo;
      ImageView deletePhoto = rootView.findViewById(id);
      if (deletePhoto == null) {
        break missingId;
      }

      id = R.id.delete_photo_container;
      CardView deletePhotoContainer = rootView.findViewById(id);
      if (deletePhotoContainer == null) {
        break missingId;
      }

      id = R.id.photo;
      // The typed lookup depends on the layout declaring the custom SquareImageView under this id;
      // a plain view with the same id would fail the assignment at run time.
      SquareImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecyclerItemPhotoBinding((CardView) rootView, cardViewItem, deletePhoto,
          deletePhotoContainer, photo, tvTitle);
    }
    // Only a break reaches this line, and id then names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
