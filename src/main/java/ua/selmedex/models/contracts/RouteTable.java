/*
 * Names the table spelled "route" (singular, unlike most tables here) and its columns. Column
 * gives bare names and FullColumn gives "route."-prefixed names. All values are compile-time
 * constants inlined into callers, and each string is used exactly as written.
 */
package ua.selmedex.models.contracts;

public interface RouteTable {
    String NAME = "route";

    interface Column {
        String BRAND_IDS_JSON = "brandIdsJson";
        String DATE_FROM_TIMESTAMP = "dateFromTimestamp";
        String GROUP_IDS_JSON = "groupIdsJson";
        String ID = "id";
        String IGNORE_OTHER_DISCOUNTS = "ignoreOtherDiscounts";
        /**
         * Hides the outer table NAME inside Column, so a bare NAME there means "name".
         */
        String NAME = "name";
        String ORDER_PRICE_POLICY_JSON = "orderPricePolicyJson";
        String REFUND_PRICE_POLICY_JSON = "refundPricePolicyJson";
        String RESPONSIBLE_ID = "responsibleId";
        String SALES_DEPARTMENT_ID = "salesDepartmentId";
        String TYPE_ID = "typeId";
        String VENDOR_ID = "vendorId";
        String WAREHOUSES_JSON = "warehousesJson";
        String WAREHOUSE_IDS_JSON = "warehouseIdsJson";
    }

    /**
     * Prefixed with RouteTable.NAME because this interface declares its own NAME, and a bare NAME
     * would refer to that field.
     */
    interface FullColumn {
        String BRAND_IDS_JSON = RouteTable.NAME + "." + Column.BRAND_IDS_JSON;
        String DATE_FROM_TIMESTAMP = RouteTable.NAME + "." + Column.DATE_FROM_TIMESTAMP;
        String GROUP_IDS_JSON = RouteTable.NAME + "." + Column.GROUP_IDS_JSON;
        String ID = RouteTable.NAME + "." + Column.ID;
        String IGNORE_OTHER_DISCOUNTS = RouteTable.NAME + "." + Column.IGNORE_OTHER_DISCOUNTS;
        /**
         * Evaluates to "route.name".
         */
        String NAME = RouteTable.NAME + "." + Column.NAME;
        String ORDER_PRICE_POLICY_JSON = RouteTable.NAME + "." + Column.ORDER_PRICE_POLICY_JSON;
        String REFUND_PRICE_POLICY_JSON = RouteTable.NAME + "." + Column.REFUND_PRICE_POLICY_JSON;
        String RESPONSIBLE_ID = RouteTable.NAME + "." + Column.RESPONSIBLE_ID;
        String SALES_DEPARTMENT_ID = RouteTable.NAME + "." + Column.SALES_DEPARTMENT_ID;
        String TYPE_ID = RouteTable.NAME + "." + Column.TYPE_ID;
        String VENDOR_ID = RouteTable.NAME + "." + Column.VENDOR_ID;
        /**
         * WAREHOUSES_JSON and WAREHOUSE_IDS_JSON are separate columns: "route.warehousesJson" and
         * "route.warehouseIdsJson". Swapping them would address the wrong column.
         */
        String WAREHOUSES_JSON = RouteTable.NAME + "." + Column.WAREHOUSES_JSON;
        String WAREHOUSE_IDS_JSON = RouteTable.NAME + "." + Column.WAREHOUSE_IDS_JSON;
    }
}
