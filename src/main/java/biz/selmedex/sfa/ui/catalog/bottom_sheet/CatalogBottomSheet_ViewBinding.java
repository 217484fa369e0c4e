/*
 * Connects CatalogBottomSheet's annotated view fields to the views in an inflated layout and
 * clears them again. The constructor looks up each id in the source view and assigns it; unbind
 * drops the references and marks the binding as used.
 */
package biz.selmedex.sfa.ui.catalog.bottom_sheet;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatalogBottomSheet_ViewBinding implements Unbinder {
  public CatalogBottomSheet target;

  @UiThread
  public CatalogBottomSheet_ViewBinding(CatalogBottomSheet target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type, so the layout must contain all five views.
    target.rvPriceCategories = Utils.findRequiredViewAsType(source, R.id.rv_price_categories, "field 'rvPriceCategories'", RecyclerView.class);
    target.rvWarehouses = Utils.findRequiredViewAsType(source, R.id.rv_warehouses, "field 'rvWarehouses'", RecyclerView.class);
    target.fromBoxingSwitch = Utils.findRequiredViewAsType(source, R.id.from_boxing, "field 'fromBoxingSwitch'", Switch.class);
    target.fromStocksSwitch = Utils.findRequiredViewAsType(source, R.id.from_stocks, "field 'fromStocksSwitch'", Switch.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'root'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogBottomSheet target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPriceCategories = null;
    target.rvWarehouses = null;
    target.fromBoxingSwitch = null;
    target.fromStocksSwitch = null;
    target.root = null;
  }
}
