/*
 * Reports an amount edit in a currency row: the row's adapter position and the parsed value, 0
 * when empty.
 */
package biz.selmedex.sfa.ui.tradeOutlet.payment.adapters.callbacks;

public interface PayValueChangeListener {
    void onValueChanged(int position, double newValue);
}
