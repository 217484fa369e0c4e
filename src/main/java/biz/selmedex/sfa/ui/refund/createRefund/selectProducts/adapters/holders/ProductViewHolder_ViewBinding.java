/*
 * Looks up the nine product-row views by id and stores them on a ProductViewHolder. unbind nulls
 * the same nine fields and drops the holder reference, so a second call throws. Only view fields
 * are touched here. The holder's listeners and formType are left as they are.
 */
package biz.selmedex.sfa.ui.refund.createRefund.selectProducts.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CounterViewEdit;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductViewHolder_ViewBinding implements Unbinder {
  public ProductViewHolder target;

  @UiThread
  public ProductViewHolder_ViewBinding(ProductViewHolder target, View source) {
    this.target = target;

    // Each lookup passes the field name as a label, which the ButterKnife helper puts into its
    // error if the id is absent or the view is of another class.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_product_item_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_product_item_name, "field 'tvName'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_product_item_history, "field 'tvHistory'", TextView.class);
    target.tvArticle = Utils.findRequiredViewAsType(source, R.id.tv_product_item_article, "field 'tvArticle'", TextView.class);
    target.tvProductPackaging = Utils.findRequiredViewAsType(source, R.id.tv_product_packaging, "field 'tvProductPackaging'", TextView.class);
    target.tvFirstF = Utils.findRequiredViewAsType(source, R.id.tv_product_item_first_f_value, "field 'tvFirstF'", TextView.class);
    target.cvFirstCount = Utils.findRequiredViewAsType(source, R.id.cv_product_item_first_count, "field 'cvFirstCount'", CounterViewEdit.class);
    target.tvFirstPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_item_first_price, "field 'tvFirstPrice'", TextView.class);
    target.llSecondContainer = Utils.findRequiredViewAsType(source, R.id.ll_product_item_second_container, "field 'llSecondContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductViewHolder target = this.target;
    // Copying target to a local and then nulling the field makes any later unbind fail with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the references are cleared. Listeners already set on these views by the holder are not
    // removed here.
    target.ivIcon = null;
    target.tvName = null;
    target.tvHistory = null;
    target.tvArticle = null;
    target.tvProductPackaging = null;
    target.tvFirstF = null;
    target.cvFirstCount = null;
    target.tvFirstPrice = null;
    target.llSecondContainer = null;
  }
}
