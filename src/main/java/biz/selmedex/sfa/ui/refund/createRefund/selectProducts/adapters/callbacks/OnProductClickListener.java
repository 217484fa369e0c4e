/*
 * Callback that reports the adapter position of a tapped product image.
 */
package biz.selmedex.sfa.ui.refund.createRefund.selectProducts.adapters.callbacks;

public interface OnProductClickListener {
    void onProductImageClicked(int position);
}
