/*
 * Callback that reports a new quantity and price type for a row position.
 */
package biz.selmedex.sfa.ui.refund.createRefund.adapters.callbacks;

public interface CounterChangeListener {
    void onCounterChangeListener(int position, double quantity,int priceType);
}
