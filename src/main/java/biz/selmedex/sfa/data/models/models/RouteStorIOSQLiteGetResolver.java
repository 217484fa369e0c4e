/*
 * Turns one cursor row from the route table into a Route, copying each column into its matching
 * field; StorIO calls it once per row when a get query returns Route objects.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class RouteStorIOSQLiteGetResolver extends DefaultGetResolver<Route> {

  @NonNull
  @Override
  public Route mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
    // Each column is found by its name, so the query must select every RouteTable column, while
    // the order of columns in the cursor does not matter.
    Route route = new Route();
    route.id = cursor.getString(cursor.getColumnIndex(RouteTable.ID_COLUMN));
    route.vendorId = cursor.getString(cursor.getColumnIndex(RouteTable.VENDOR_ID_COLUMN));
    route.typeId = cursor.getString(cursor.getColumnIndex(RouteTable.TYPE_ID_COLUMN));
    route.salesDepartmentId = cursor.getString(cursor.getColumnIndex(RouteTable.SALES_DEPARTMENT_ID_COLUMN));
    route.name = cursor.getString(cursor.getColumnIndex(RouteTable.NAME_COLUMN));
    route.dateFromTimestamp = cursor.getLong(cursor.getColumnIndex(RouteTable.DATE_FROM_TIMESTAMP_COLUMN));
    route.responsibleId = cursor.getString(cursor.getColumnIndex(RouteTable.RESPONSIBLE_ID_COLUMN));
    route.brandIdsJson = cursor.getString(cursor.getColumnIndex(RouteTable.BRAND_IDS_JSON_COLUMN));
    route.groupIdsJson = cursor.getString(cursor.getColumnIndex(RouteTable.GROUP_IDS_JSON_COLUMN));
    route.warehouseIdsJson = cursor.getString(cursor.getColumnIndex(RouteTable.WAREHOUSE_IDS_JSON_COLUMN));
    route.warehousesJson = cursor.getString(cursor.getColumnIndex(RouteTable.WAREHOUSES_JSON_COLUMN));
    route.refundPricePolicyJson = cursor.getString(cursor.getColumnIndex(RouteTable.REFUND_PRICE_POLICY_JSON_COLUMN));
    route.orderPricePolicyJson = cursor.getString(cursor.getColumnIndex(RouteTable.ORDER_PRICE_POLICY_JSON_COLUMN));
    // The flag is stored as an integer and only 1 becomes true; 0 or any other number gives false,
    // which matches the 1 or 0 the put resolver writes.
    route.ignoreOtherDiscounts = cursor.getInt(cursor.getColumnIndex(RouteTable.IGNORE_OTHER_DISCOUNTS_COLUMN)) == 1;

    return route;
  }
}
