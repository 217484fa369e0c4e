/*
 * Holds the Bundle keys that SelectPriceCategoryDialog.newInstance uses to store the dialog's
 * arguments and that initPresenter uses to read them back. The writer and the reader must use the
 * same key for each value.
 */
package biz.selmedex.sfa.ui.refund.select_price_category;

public interface SelectPriceCategoryConstant {
    String KEY_RELATIONSHIP_ID = "key_relationship_id";
    String KEY_SELECTED_PRICE_CATEGORY_ID = "key_selected_price_category_id";
    String KEY_PRODUCT = "key_product_id";
    String PRICE_POLICY = "key_price_policy";
    String STARTED_PRICE_CATEGORY = "key_started_price";
    String KEY_FORM_TYPE = "key_form_type";
    String KEY_HAS_CONVERT_TO_CURRENCY = "key_has_to_convert_currency";
    String KEY_EXCHANGE_RATES = "key_exchange_rages";
}
