/*
 * Binds the fragment_photo_gallery layout, whose root is a LinearLayout, to three typed child
 * views. Both inflate overloads end in bind, which looks the children up by id in declaration
 * order. bind throws a NullPointerException naming the first absent id, so a returned binding
 * never holds a null view.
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
import biz.selmedex.sfa.core.views.ViewPagerFixed;

public final class FragmentPhotoGalleryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentPhotoGalleryBackBtn;

  @NonNull
  public final TextView fragmentPhotoGalleryPhotoCount;

  @NonNull
  public final ViewPagerFixed viewpager;

  public FragmentPhotoGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentPhotoGalleryBackBtn,
      @NonNull TextView fragmentPhotoGalleryPhotoCount, @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.fragmentPhotoGalleryBackBtn = fragmentPhotoGalleryBackBtn;
    this.fragmentPhotoGalleryPhotoCount = fragmentPhotoGalleryPhotoCount;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens afterwards so bind still
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw below, with id still set to the id that
    // failed.
    missingId: {
      id = R.id.fragment_photo_gallery_back_btn;
      ImageView fragmentPhotoGalleryBackBtn = rootView.findViewById(id);
      if (fragmentPhotoGalleryBackBtn == null) {
        break missingId;
      }

      id = R.id.fragment_photo_gallery_photo_count;
      TextView fragmentPhotoGalleryPhotoCount = rootView.findViewById(id);
      if (fragmentPhotoGalleryPhotoCount == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerFixed viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException.
      return new FragmentPhotoGalleryBinding((LinearLayout) rootView, fragmentPhotoGalleryBackBtn,
          fragmentPhotoGalleryPhotoCount, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
