/*
 * Wires the product row's views onto a ProductViewHolder and later releases them. The constructor
 * looks up ten typed views and three plain container views in the row by id; ButterKnife's
 * findRequired calls throw when an id is missing, so every id must exist in the layout passed in.
 * unbind nulls the same thirteen fields and can succeed only once per binding.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatalogAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind reads it to detect a repeated call.
   */
  public CatalogAdapter.ProductViewHolder target;

  @UiThread
  public CatalogAdapter$ProductViewHolder_ViewBinding(CatalogAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvArticle = Utils.findRequiredViewAsType(source, R.id.tv_article, "field 'tvArticle'", TextView.class);
    target.tvInBoxCount = Utils.findRequiredViewAsType(source, R.id.tv_in_box_count, "field 'tvInBoxCount'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price_1, "field 'tvPrice1'", TextView.class);
    target.tvIso1 = Utils.findRequiredViewAsType(source, R.id.tv_iso_1, "field 'tvIso1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
    target.tvIso2 = Utils.findRequiredViewAsType(source, R.id.tv_iso_2, "field 'tvIso2'", TextView.class);
    target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price_3, "field 'tvPrice3'", TextView.class);
    target.tvIso3 = Utils.findRequiredViewAsType(source, R.id.tv_iso_3, "field 'tvIso3'", TextView.class);
    // The price rows are kept as plain View because the adapter only toggles their visibility.
    target.llPrice1 = Utils.findRequiredView(source, R.id.ll_price_1, "field 'llPrice1'");
    target.llPrice2 = Utils.findRequiredView(source, R.id.ll_price_2, "field 'llPrice2'");
    target.llPrice3 = Utils.findRequiredView(source, R.id.ll_price_3, "field 'llPrice3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogAdapter.ProductViewHolder target = this.target;
    // A second call throws because the first one already nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvArticle = null;
    target.tvInBoxCount = null;
    target.tvPrice1 = null;
    target.tvIso1 = null;
    target.tvPrice2 = null;
    target.tvIso2 = null;
    target.tvPrice3 = null;
    target.tvIso3 = null;
    target.llPrice1 = null;
    target.llPrice2 = null;
    target.llPrice3 = null;
  }
}
