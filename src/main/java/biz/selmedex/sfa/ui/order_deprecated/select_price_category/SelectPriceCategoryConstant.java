/*
 * String keys for the deprecated price-category selection flow, covering relationship and settings
 * ids, selected category, price policy, form type, exchange rates, product, starting price and the
 * currency-conversion flag; as interface fields they are implicitly public, static and final.
 */
package biz.selmedex.sfa.ui.order_deprecated.select_price_category;

public interface SelectPriceCategoryConstant {
    public final static String KEY_RELATIONSHIP_SETTINGS_ID = "key_relationship_settings_id";
    public final static String KEY_RELATIONSHIP_ID = "key_relationship_id";
    public final static String KEY_SELECTED_PRICE_CATEGORY_ID = "key_selected_price_category_id";
    public final static String PRICE_POLICY = "key_price_policy";
    public final static String KEY_FORM_TYPE = "key_form_type";
    public final static String KEY_EXCHANGE_RATES = "key_exchange_rages";
    public final static String KEY_PRODUCT = "key_product_id";
    public final static String STARTED_PRICE_CATEGORY = "key_started_price";
    public final static String KEY_HAS_CONVERT_TO_CURRENCY = "key_has_to_convert_currency";
}
