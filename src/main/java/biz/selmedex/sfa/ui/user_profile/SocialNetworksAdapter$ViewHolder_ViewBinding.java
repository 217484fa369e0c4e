/*
 * Fills the name text and icon image of a SocialNetworksAdapter.ViewHolder from a row view, and
 * drops those references on unbind.
 */
package biz.selmedex.sfa.ui.user_profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SocialNetworksAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SocialNetworksAdapter.ViewHolder target;

  @UiThread
  public SocialNetworksAdapter$ViewHolder_ViewBinding(SocialNetworksAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both views are found by id in source and must exist with the given types. The quoted string
    // names the field if a lookup fails.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialNetworksAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.imageView = null;
  }
}
