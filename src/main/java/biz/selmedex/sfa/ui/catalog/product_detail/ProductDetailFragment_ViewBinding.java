/*
 * Looks up the dialog's four views by id in the inflated layout and assigns them to the fragment's
 * fields, then nulls those fields on unbind. The fragment binds in onCreateView and unbinds in
 * onDestroyView, so the fields are usable only between those two calls.
 */
package biz.selmedex.sfa.ui.catalog.product_detail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductDetailFragment_ViewBinding implements Unbinder {
  public ProductDetailFragment target;

  @UiThread
  public ProductDetailFragment_ViewBinding(ProductDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has another view type,
    // so a layout change fails here at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.rvProperties = Utils.findRequiredViewAsType(source, R.id.rv_properties, "field 'rvProperties'", RecyclerView.class);
    target.rvWarehouses = Utils.findRequiredViewAsType(source, R.id.rv_warehouses, "field 'rvWarehouses'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ProductDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivImage = null;
    target.rvProperties = null;
    target.rvWarehouses = null;
  }
}
