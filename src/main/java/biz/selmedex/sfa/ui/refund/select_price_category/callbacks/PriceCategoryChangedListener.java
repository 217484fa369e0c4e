/*
 * Notifies the caller when a tapped row changes the selected price, which may be null.
 */
package biz.selmedex.sfa.ui.refund.select_price_category.callbacks;

import biz.selmedex.sfa.data.models.models.ProductPrice;

public interface PriceCategoryChangedListener {
    void onPriceCategoryChanged(ProductPrice productPrice);
}
