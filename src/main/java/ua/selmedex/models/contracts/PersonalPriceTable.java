/*
 * Names the personalPrices table and its columns, both bare and prefixed as
 * "personalPrices.<column>".
 */
package ua.selmedex.models.contracts;

public interface PersonalPriceTable {
    String NAME = "personalPrices";

    interface Column{
        String BRAND_ID = "brandId";
        String CURRENCY_ISO = "currencyIso";
        String DISCOUNT = "discount";
        String GROUP_ID = "groupId";
        String ID = "id";
        String PRICE = "price";
        String TRADE_OUTLET_ID = "tradeOutletId";
    }

    interface FullColumn{
        /**
         * NAME resolves to the table name because FullColumn does not redeclare it; for example,
         * BRAND_ID is "personalPrices.brandId".
         */
        String BRAND_ID = NAME+"."+Column.BRAND_ID;
        String CURRENCY_ISO = NAME+"."+Column.CURRENCY_ISO;
        String DISCOUNT = NAME+"."+Column.DISCOUNT;
        String GROUP_ID = NAME+"."+Column.GROUP_ID;
        String ID = NAME+"."+Column.ID;
        String PRICE = NAME+"."+Column.PRICE;
        String TRADE_OUTLET_ID = NAME+"."+Column.TRADE_OUTLET_ID;
    }
}
