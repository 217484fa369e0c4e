/*
 * Binds the full-screen image layout: a RelativeLayout root holding a back button, a zoomable
 * PhotoView and a ConstraintLayout. bind resolves the three children by ID in that order and
 * builds the binding once all exist. If one is absent, it throws a NullPointerException naming the
 * first one missing.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentImageViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * A PhotoView, the zoomable ImageView subclass from the PhotoView library. The view with this ID
   * must be of that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PhotoView imageContainer;

  @NonNull
  public final ConstraintLayout searchContainer;

  public FragmentImageViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull PhotoView imageContainer, @NonNull ConstraintLayout searchContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageContainer = imageContainer;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means bind always receives the new view itself and never
    // the parent.
    View root = inflater.inflate(R.layout.fragment_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both btn_back and
      // image_container are absent, only btn_back is reported.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.image_container;
      PhotoView imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.search_container;
      ConstraintLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though all lookups succeeded.
      return new FragmentImageViewBinding((RelativeLayout) rootView, btnBack, imageContainer,
          searchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
