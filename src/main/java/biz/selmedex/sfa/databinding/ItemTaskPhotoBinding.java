/*
 * Binds the one-view photo item from item_task_photo, whose root is itself the ImageView, so
 * rootView and ivTaskPhoto refer to the same object and no child lookup is done.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemTaskPhotoBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView ivTaskPhoto;

  public ItemTaskPhotoBinding(@NonNull ImageView rootView, @NonNull ImageView ivTaskPhoto) {
    this.rootView = rootView;
    this.ivTaskPhoto = ivTaskPhoto;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskPhotoBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only check is on the argument; null fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this cast; a root of another type throws ClassCastException here.
    ImageView ivTaskPhoto = (ImageView) rootView;

    return new ItemTaskPhotoBinding((ImageView) rootView, ivTaskPhoto);
  }
}
