/*
 * Binds camera_activity_refactor, whose whole layout is one FrameLayout that serves as the
 * fragment container; bind needs no id lookups and only checks for null and casts.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

import java.util.Objects;

public final class CameraActivityRefactorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, because the container is the layout root.
   */
  @NonNull
  public final FrameLayout cameraActivityFragmentContainer;

  public CameraActivityRefactorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cameraActivityFragmentContainer) {
    this.rootView = rootView;
    this.cameraActivityFragmentContainer = cameraActivityFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraActivityRefactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraActivityRefactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.camera_activity_refactor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraActivityRefactorBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast is reached.
    Objects.requireNonNull(rootView, "rootView");

    // Throws a ClassCastException if the root is not a FrameLayout; this binding has no missing-id
    // path.
    FrameLayout cameraActivityFragmentContainer = (FrameLayout) rootView;

    return new CameraActivityRefactorBinding(cameraActivityFragmentContainer,
        cameraActivityFragmentContainer);
  }
}
