/*
 * Binds camera_ui_container, a ConstraintLayout holding capture and switch ImageButtons, a
 * CircleLayout, an image preview RecyclerView and a done TextView, to typed fields. inflate passes
 * its root to bind, which resolves five views by id and reuses the root itself as
 * cameraUiContainer. The first id that is not found aborts bind with a NullPointerException naming
 * it.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.circleMenu.CircleLayout;

public final class CameraUiContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cameraCaptureButton;

  @NonNull
  public final ImageButton cameraSwitchButton;

  /**
   * Same object as rootView; bind takes it from the root and not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout cameraUiContainer;

  /**
   * Typed as the app's CircleLayout class; if the view under circle_layout is some other type, the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CircleLayout circleLayout;

  @NonNull
  public final RecyclerView rvImagePreviews;

  @NonNull
  public final TextView tvDone;

  public CameraUiContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cameraCaptureButton, @NonNull ImageButton cameraSwitchButton,
      @NonNull ConstraintLayout cameraUiContainer, @NonNull CircleLayout circleLayout,
      @NonNull RecyclerView rvImagePreviews, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraSwitchButton = cameraSwitchButton;
    this.cameraUiContainer = cameraUiContainer;
    this.circleLayout = circleLayout;
    this.rvImagePreviews = rvImagePreviews;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true; inflation is always unattached so that
    // the root is returned.
    View root = inflater.inflate(R.layout.camera_ui_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraUiContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run capture button, switch button, circle layout, previews, then done; if both the
    // preview list and the done text are missing, only rv_image_previews is reported.
    missingId: {
      id = R.id.camera_capture_button;
      ImageButton cameraCaptureButton = rootView.findViewById(id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.camera_switch_button;
      ImageButton cameraSwitchButton = rootView.findViewById(id);
      if (cameraSwitchButton == null) {
        break missingId;
      }

      // Cannot fail by id, but a root that is not a ConstraintLayout throws a ClassCastException
      // here, before circle_layout is checked.
      ConstraintLayout cameraUiContainer = (ConstraintLayout) rootView;

      id = R.id.circle_layout;
      CircleLayout circleLayout = rootView.findViewById(id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.rv_image_previews;
      RecyclerView rvImagePreviews = rootView.findViewById(id);
      if (rvImagePreviews == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      return new CameraUiContainerBinding((ConstraintLayout) rootView, cameraCaptureButton,
          cameraSwitchButton, cameraUiContainer, circleLayout, rvImagePreviews, tvDone);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
