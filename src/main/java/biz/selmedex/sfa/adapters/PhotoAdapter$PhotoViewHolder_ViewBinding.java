/*
 * Binds a photo holder's image and title views and wires two click targets in its item view. The
 * delete container calls onDeletePhotoClick on the holder, and the card calls onShowPhotoClick.
 * The clicked views are kept in fields so that unbind can remove their listeners as well as null
 * the holder's fields. Both clicks go through DebouncingOnClickListener, so rapid repeat taps are
 * filtered before they reach the holder.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.SquareImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  public PhotoAdapter.PhotoViewHolder target;

  /**
   * Kept only so unbind can detach this view's click listener, because the holder has no field for
   * the delete container.
   */
  public View deletePhotoContainerView;

  /**
   * Kept for the same reason as the delete container: the card view exists here only for
   * unbinding.
   */
  public View cardViewItemView;

  @UiThread
  public PhotoAdapter$PhotoViewHolder_ViewBinding(final PhotoAdapter.PhotoViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", SquareImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_photo_container, "method 'onDeletePhotoClick'");
    deletePhotoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeletePhotoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_item, "method 'onShowPhotoClick'");
    cardViewItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowPhotoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAdapter.PhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.tvTitle = null;

    // The listeners are removed before the references are dropped, so a later click on a
    // still-visible view cannot call into the unbound holder.
    deletePhotoContainerView.setOnClickListener(null);
    deletePhotoContainerView = null;
    cardViewItemView.setOnClickListener(null);
    cardViewItemView = null;
  }
}
