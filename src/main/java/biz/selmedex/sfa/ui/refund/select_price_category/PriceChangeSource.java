/*
 * Names the three inputs that can drive the dialog's final price.
 */
package biz.selmedex.sfa.ui.refund.select_price_category;

public enum PriceChangeSource {
    CUSTOM_PRICE,
    DISCOUNT,
    MARKUP
}
