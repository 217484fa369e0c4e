/*
 * Shared intent keys and numeric mode codes used by the invoice screens.
 */
package biz.selmedex.sfa.ui.invoice;

public interface ConstantsInvoice {
    String KEY_MODE = "KEY_MODE";
    String KEY_TRADE_OUTLET_IDS_LIST = "KEY_TRADE_OUTLET_IDS_LIST";

    int KEY_ALL = 0;
    int KEY_SINGLE = 1;

    int THREE_DAY_LEFT = 3;


}
