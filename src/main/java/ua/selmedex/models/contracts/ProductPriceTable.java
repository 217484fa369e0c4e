/*
 * Names the productPrices table and its columns, both bare and as "productPrices.<column>".
 */
package ua.selmedex.models.contracts;

public interface ProductPriceTable {
    String NAME = "productPrices";

    interface Column{
        String CURRENCY_ISO = "currencyIso";
        String DESCRIPTION = "description";
        String ID = "id";
        String PRICE = "price";
        /**
         * The bare name priceCategoryId also appears in OrderTable and
         * OrderRelationshipSettingsTable, so a join with either of those needs
         * FullColumn.PRICE_CATEGORY_ID, which is "productPrices.priceCategoryId".
         */
        String PRICE_CATEGORY_ID = "priceCategoryId";
        String PRODUCT_ID = "productId";
    }

    interface FullColumn{
        String CURRENCY_ISO = NAME+"."+Column.CURRENCY_ISO;
        String DESCRIPTION = NAME+"."+Column.DESCRIPTION;
        String ID = NAME+"."+Column.ID;
        String PRICE = NAME+"."+Column.PRICE;
        String PRICE_CATEGORY_ID = NAME+"."+Column.PRICE_CATEGORY_ID;
        String PRODUCT_ID = NAME+"."+Column.PRODUCT_ID;
    }
}
