/*
 * Preference keys for the saved warehouse and price category selection.
 */
package biz.selmedex.sfa.ui.catalog;

public interface CatalogConstants {
    String SELECTED_WAREHOUSE = "SELECTED_WAREHOUSE";
    String SELECTED_PRICE_CATEGORIES = "SELECTED_PRICE_CATEGORIES";
}
