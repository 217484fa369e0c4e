/*
 * Binds the three views of the fragment_trade_outlet_info_photos layout to typed final fields.
 * Both inflate overloads end in bind, which finds each child by ID in a fixed order. bind returns
 * a binding only when all three are present, and otherwise throws a NullPointerException naming
 * the first absent ID.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class FragmentTradeOutletInfoPhotosBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CardView mainContent;

  @NonNull
  public final RecyclerView recyclerPhotos;

  @NonNull
  public final TextView titlePhoto;

  public FragmentTradeOutletInfoPhotosBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView mainContent, @NonNull RecyclerView recyclerPhotos,
      @NonNull TextView titlePhoto) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.recyclerPhotos = recyclerPhotos;
    this.titlePhoto = titlePhoto;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeOutletInfoPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeOutletInfoPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so parent only supplies layout params, then attaches by hand. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trade_outlet_info_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeOutletInfoPhotosBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the failed ID. If main_content
    // exists but recycler_photos does not, id ends as R.id.recycler_photos and title_photo is
    // never searched.
    missingId: {
      id = R.id.main_content;
      CardView mainContent = (CardView) rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.recycler_photos;
      RecyclerView recyclerPhotos = (RecyclerView) rootView.findViewById(id);
      if (recyclerPhotos == null) {
        break missingId;
      }

      id = R.id.title_photo;
      TextView titlePhoto = (TextView) rootView.findViewById(id);
      if (titlePhoto == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after the three children are found; a root of
      // another type throws ClassCastException here.
      return new FragmentTradeOutletInfoPhotosBinding((NestedScrollView) rootView, mainContent,
          recyclerPhotos, titlePhoto);
    }
    // The numeric ID is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
