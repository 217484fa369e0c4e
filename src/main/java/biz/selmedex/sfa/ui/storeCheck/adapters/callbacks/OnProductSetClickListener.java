/*
 * Callback for a click on a product set, receiving the clicked set.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters.callbacks;

import biz.selmedex.sfa.data.models.models.ProductSet;

public interface OnProductSetClickListener {
    void onProductSetClick(ProductSet productSet);
}
