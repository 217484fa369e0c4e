/*
 * Maps a Route to the SQL writes StorIO needs: content values for all fourteen columns, an update
 * keyed on id, and a bare insert into the route table. StorIO's default put resolver uses the
 * update when a row with the same id exists and the insert otherwise. Putting a Route twice
 * therefore replaces its row instead of adding a second one.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class RouteStorIOSQLitePutResolver extends DefaultPutResolver<Route> {

  @NonNull
  @Override
  public InsertQuery mapToInsertQuery(@NonNull Route object) {
    // Names only the table; the column values come from mapToContentValues.
    return InsertQuery.builder()
        .table(RouteTable.NAME)
        .build();
  }

  @NonNull
  @Override
  public UpdateQuery mapToUpdateQuery(@NonNull Route object) {
    return UpdateQuery.builder()
        .table(RouteTable.NAME)
        .where(RouteTable.ID_COLUMN + " = ?")
        .whereArgs(object.id)
        .build();
  }

  @NonNull
  @Override
  public ContentValues mapToContentValues(@NonNull Route object) {
    // The capacity of 14 matches the number of columns put below.
    ContentValues contentValues = new ContentValues(14);

    contentValues.put(RouteTable.ID_COLUMN, object.id);
    contentValues.put(RouteTable.VENDOR_ID_COLUMN, object.vendorId);
    contentValues.put(RouteTable.TYPE_ID_COLUMN, object.typeId);
    contentValues.put(RouteTable.SALES_DEPARTMENT_ID_COLUMN, object.salesDepartmentId);
    contentValues.put(RouteTable.NAME_COLUMN, object.name);
    contentValues.put(RouteTable.DATE_FROM_TIMESTAMP_COLUMN, object.dateFromTimestamp);
    contentValues.put(RouteTable.RESPONSIBLE_ID_COLUMN, object.responsibleId);
    contentValues.put(RouteTable.BRAND_IDS_JSON_COLUMN, object.brandIdsJson);
    contentValues.put(RouteTable.GROUP_IDS_JSON_COLUMN, object.groupIdsJson);
    contentValues.put(RouteTable.WAREHOUSE_IDS_JSON_COLUMN, object.warehouseIdsJson);
    contentValues.put(RouteTable.WAREHOUSES_JSON_COLUMN, object.warehousesJson);
    contentValues.put(RouteTable.REFUND_PRICE_POLICY_JSON_COLUMN, object.refundPricePolicyJson);
    contentValues.put(RouteTable.ORDER_PRICE_POLICY_JSON_COLUMN, object.orderPricePolicyJson);
    // A boolean is written to SQLite as 1 or 0, which the get resolver reads back by comparing
    // with 1.
    contentValues.put(RouteTable.IGNORE_OTHER_DISCOUNTS_COLUMN, object.ignoreOtherDiscounts);
    return contentValues;
  }
}
