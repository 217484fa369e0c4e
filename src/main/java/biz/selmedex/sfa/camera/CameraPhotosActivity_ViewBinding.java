/*
 * Binds CameraPhotosActivity's three annotated view fields by id and wires the done button's click
 * to onDoneClick, while unbind reverses this. Lookups are required, so a layout missing any of the
 * ids fails at bind time with a message naming the field. The done button view is kept in its own
 * field so its listener can be cleared on unbind.
 */
package biz.selmedex.sfa.camera;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CameraPhotosActivity_ViewBinding implements Unbinder {
  public CameraPhotosActivity target;

  public View fabDoneView;

  @UiThread
  public CameraPhotosActivity_ViewBinding(CameraPhotosActivity target) {
    // Without a given root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraPhotosActivity_ViewBinding(final CameraPhotosActivity target, View source) {
    this.target = target;

    View view;
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab_done, "field 'fabDone' and method 'onDoneClick'");
    target.fabDone = Utils.castView(view, R.id.fab_done, "field 'fabDone'", FloatingActionButton.class);
    fabDoneView = view;
    // The debouncing listener filters rapid repeated clicks, on top of the setClickable guard in
    // onDoneClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDoneClick();
      }
    });
    target.flExpandedImageContainer = Utils.findRequiredViewAsType(source, R.id.fl_expanded_image_container, "field 'flExpandedImageContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraPhotosActivity target = this.target;
    // A second unbind throws, since the first clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhotos = null;
    target.fabDone = null;
    target.flExpandedImageContainer = null;

    fabDoneView.setOnClickListener(null);
    fabDoneView = null;
  }
}
