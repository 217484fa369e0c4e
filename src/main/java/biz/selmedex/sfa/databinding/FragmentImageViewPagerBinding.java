/*
 * Binds a layout whose only view is a PhotoView at its root, so binding needs no ID lookups. bind
 * checks the root for null, casts it, and stores the same object as both rootView and
 * imageContainer.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentImageViewPagerBinding implements ViewBinding {
  @NonNull
  public final PhotoView rootView;

  @NonNull
  public final PhotoView imageContainer;

  public FragmentImageViewPagerBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView imageContainer) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewPagerBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is reported here directly,
    // using the parameter's name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PhotoView fails this cast with ClassCastException.
    PhotoView imageContainer = (PhotoView) rootView;

    return new FragmentImageViewPagerBinding((PhotoView) rootView, imageContainer);
  }
}
