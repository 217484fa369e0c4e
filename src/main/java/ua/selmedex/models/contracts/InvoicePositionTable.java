/*
 * Names the invoicePositions table and its eleven columns, bare in Column and prefixed with
 * "invoicePositions." in FullColumn. The quantity, price and sum columns each have a paired delta
 * column.
 */
package ua.selmedex.models.contracts;

public interface InvoicePositionTable {
    String NAME = "invoicePositions";

    interface FullColumn {
        /**
         * The bare NAME here is InvoicePositionTable.NAME because FullColumn declares none, so
         * this reads "invoicePositions.id".
         */
        String ID = NAME + "." + Column.ID;
        String INVOICE_ID = NAME + "." + Column.INVOICE_ID;
        String PRODUCT_ID = NAME + "." + Column.PRODUCT_ID;
        String PACKAGING_ID = NAME + "." + Column.PACKAGING_ID;
        String QUANTITY = NAME + "." + Column.QUANTITY;
        String PRICE = NAME + "." + Column.PRICE;
        String SUM = NAME + "." + Column.SUM;
        /**
         * The delta columns follow the same pattern, for example "invoicePositions.quantityDelta".
         */
        String QUANTITY_DELTA = NAME + "." + Column.QUANTITY_DELTA;
        String PRICE_DELTA = NAME + "." + Column.PRICE_DELTA;
        String SUM_DELTA = NAME + "." + Column.SUM_DELTA;
        String CURRENCY_ISO = NAME + "." + Column.CURRENCY_ISO;
    }

    interface Column {
        String ID = "id";
        String INVOICE_ID = "invoiceId";
        String PRODUCT_ID = "productId";
        String PACKAGING_ID = "packagingId";
        String QUANTITY = "quantity";
        String PRICE = "price";
        String SUM = "sum";
        String QUANTITY_DELTA = "quantityDelta";
        String PRICE_DELTA = "priceDelta";
        String SUM_DELTA = "sumDelta";
        String CURRENCY_ISO = "currencyIso";
    }
}
