/*
 * Callback through which a product row reports its adapter position, new count and form type.
 */
package biz.selmedex.sfa.ui.refund.createRefund.selectProducts.adapters.callbacks;

public interface CounterChangeListener {

    void onCounterChangeListener(int position, double count, int formType);

}
