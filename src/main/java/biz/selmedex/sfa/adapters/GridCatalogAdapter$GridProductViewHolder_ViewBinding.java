/*
 * Extends the product-row binding with the grid layout's three price-title views. The constructor
 * lets the parent bind the shared views first and then adds the titles, and unbind clears the
 * titles before handing off to the parent's unbind.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class GridCatalogAdapter$GridProductViewHolder_ViewBinding extends CatalogAdapter$ProductViewHolder_ViewBinding {
  /**
   * Shadows the parent's target field, so each class keeps its own bound state.
   */
  public GridCatalogAdapter.GridProductViewHolder target;

  @UiThread
  public GridCatalogAdapter$GridProductViewHolder_ViewBinding(
      GridCatalogAdapter.GridProductViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.tvPriceTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_price_1_title, "field 'tvPriceTitle1'", TextView.class);
    target.tvPriceTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_price_2_title, "field 'tvPriceTitle2'", TextView.class);
    target.tvPriceTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_price_3_title, "field 'tvPriceTitle3'", TextView.class);
  }

  @Override
  public void unbind() {
    GridCatalogAdapter.GridProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriceTitle1 = null;
    target.tvPriceTitle2 = null;
    target.tvPriceTitle3 = null;

    // Runs last, so the parent's own repeat-unbind check covers the shared fields.
    super.unbind();
  }
}
