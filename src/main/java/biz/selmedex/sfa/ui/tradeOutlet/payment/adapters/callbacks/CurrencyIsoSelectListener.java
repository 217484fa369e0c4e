/*
 * Reports a spinner pick in a currency row: the row's adapter position and the chosen index into
 * that row's available currencies.
 */
package biz.selmedex.sfa.ui.tradeOutlet.payment.adapters.callbacks;

public interface CurrencyIsoSelectListener {
    void onCurrencyIsoSelected(int position, int selectedIsoPosition);
}
