/*
 * Binds the general-count and expiration-date text views after the base product views, and on
 * unbind clears them before passing control to the base binding.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class StoreExtraFieldViewHolder_ViewBinding extends BaseStoreCheckViewHolder_ViewBinding {
  public StoreExtraFieldViewHolder target;

  @UiThread
  public StoreExtraFieldViewHolder_ViewBinding(StoreExtraFieldViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.generalCount = Utils.findRequiredViewAsType(source, R.id.tv_general_count, "field 'generalCount'", TextView.class);
    // Both lookups throw if the row layout lacks the id or has a non-TextView under it, so every
    // layout used with these holders needs both views.
    target.expirationDate = Utils.findRequiredViewAsType(source, R.id.expiration_date, "field 'expirationDate'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreExtraFieldViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generalCount = null;
    target.expirationDate = null;

    super.unbind();
  }
}
