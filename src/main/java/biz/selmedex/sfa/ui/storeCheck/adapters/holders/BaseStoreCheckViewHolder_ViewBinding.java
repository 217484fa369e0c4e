/*
 * Attaches a BaseStoreCheckViewHolder's four product views to their layout ids and detaches them
 * on unbind. Subclass bindings call this constructor first and this unbind last, so the base
 * fields are bound before their own fields and cleared after them.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseStoreCheckViewHolder_ViewBinding implements Unbinder {
  public BaseStoreCheckViewHolder target;

  @UiThread
  public BaseStoreCheckViewHolder_ViewBinding(BaseStoreCheckViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, so the layout must contain all four views.
    target.ivProductIcon = Utils.findRequiredViewAsType(source, R.id.iv_product_item_icon, "field 'ivProductIcon'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_item_name, "field 'tvProductName'", TextView.class);
    target.tvProductHistory = Utils.findRequiredViewAsType(source, R.id.tv_product_item_history, "field 'tvProductHistory'", TextView.class);
    target.tvProductArticle = Utils.findRequiredViewAsType(source, R.id.tv_product_item_article, "field 'tvProductArticle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseStoreCheckViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    this.target = null;

    target.ivProductIcon = null;
    target.tvProductName = null;
    target.tvProductHistory = null;
    target.tvProductArticle = null;
  }
}
