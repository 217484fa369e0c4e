/*
 * Binds the item_create_task_photo layout, a FrameLayout root holding a photo ImageView and a
 * remove ImageView. The inflate methods pass the inflated root to bind. bind finds both children
 * by id, stops at the first absent one and reports it by resource name.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemCreateTaskPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivCreateTaskPhoto;

  @NonNull
  public final ImageView ivCreateTaskPhotoRemove;

  public ItemCreateTaskPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCreateTaskPhoto, @NonNull ImageView ivCreateTaskPhotoRemove) {
    this.rootView = rootView;
    this.ivCreateTaskPhoto = ivCreateTaskPhoto;
    this.ivCreateTaskPhotoRemove = ivCreateTaskPhotoRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateTaskPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateTaskPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams, but attaching is left to the branch below, so bind
    // receives the FrameLayout root itself.
    View root = inflater.inflate(R.layout.item_create_task_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateTaskPhotoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_create_task_photo;
      ImageView ivCreateTaskPhoto = (ImageView) rootView.findViewById(id);
      if (ivCreateTaskPhoto == null) {
        break missingId;
      }

      // Both children are ImageViews, so the two ids must not be swapped in the layout. Either
      // view would pass these casts, but the fields would then point at the wrong views.
      id = R.id.iv_create_task_photo_remove;
      ImageView ivCreateTaskPhotoRemove = (ImageView) rootView.findViewById(id);
      if (ivCreateTaskPhotoRemove == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. Any other root type throws ClassCastException after both
      // lookups have already succeeded.
      return new ItemCreateTaskPhotoBinding((FrameLayout) rootView, ivCreateTaskPhoto,
          ivCreateTaskPhotoRemove);
    }
    // For example, if the photo view is missing, id stays at R.id.iv_create_task_photo and the
    // remove view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
