/*
 * Holds the table name "promotions" and its column names as constants, bare in Column and
 * table-qualified in FullColumn.
 */
package ua.selmedex.models.contracts;

public interface PromotionTable {

    String NAME = "promotions";

    interface Column {
        String ID = "id";
        String NAME = "name";
        String DESCRIPTION = "description";
        String HIDDEN = "hidden";
        String HIGHLIGHT = "highlight";
        String ORDER_INDEX = "orderIndex";
        String DATE_FROM_TIMESTAMP = "dateFromTimestamp";
        String DATE_TILL_TIMESTAMP = "dateTillTimestamp";
        /**
         * vendorId is also a bare column name in RefundReasonTable.
         */
        String VENDOR_ID = "vendorId";
    }

    /**
     * Entries use PromotionTable.NAME, not a bare NAME, because FullColumn declares its own NAME
     * field, which a bare reference would pick up; FullColumn.NAME is "promotions.name" and
     * FullColumn.VENDOR_ID is "promotions.vendorId".
     */
    interface FullColumn {
        String ID = PromotionTable.NAME + "." + Column.ID;
        String NAME = PromotionTable.NAME + "." + Column.NAME;
        String DESCRIPTION = PromotionTable.NAME + "." + Column.DESCRIPTION;
        String HIDDEN = PromotionTable.NAME + "." + Column.HIDDEN;
        String HIGHLIGHT = PromotionTable.NAME + "." + Column.HIGHLIGHT;
        String ORDER_INDEX = PromotionTable.NAME + "." + Column.ORDER_INDEX;
        String DATE_FROM_TIMESTAMP = PromotionTable.NAME + "." + Column.DATE_FROM_TIMESTAMP;
        String DATE_TILL_TIMESTAMP = PromotionTable.NAME + "." + Column.DATE_TILL_TIMESTAMP;
        String VENDOR_ID = PromotionTable.NAME + "." + Column.VENDOR_ID;
    }

}
