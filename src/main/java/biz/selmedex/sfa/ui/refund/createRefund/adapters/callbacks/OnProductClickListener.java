/*
 * Callbacks for taps on a row's price, per price type, or on its image.
 */
package biz.selmedex.sfa.ui.refund.createRefund.adapters.callbacks;

public interface OnProductClickListener {

    void onProductPriceClicked(int position, int priceType);

    void onProductImageClicked(int position);
}
