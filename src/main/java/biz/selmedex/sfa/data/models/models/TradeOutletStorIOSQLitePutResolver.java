/*
 * Turns a TradeOutlet into the queries and column values that StorIO's put uses against the
 * tradeOutlets table. DefaultPutResolver first runs the update built here, matching on id, with
 * the values from mapToContentValues. If no row is updated, it runs the insert, which carries the
 * same values. A put therefore acts as an upsert keyed by the outlet id.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class TradeOutletStorIOSQLitePutResolver extends DefaultPutResolver<TradeOutlet> {

  @NonNull
  @Override
  public InsertQuery mapToInsertQuery(@NonNull TradeOutlet tradeOutlet) {
      return InsertQuery.builder()
              .table(TradeOutletTable.NAME)
              .build();
  }

  @NonNull
  @Override
  public UpdateQuery mapToUpdateQuery(@NonNull TradeOutlet tradeOutlet) {
      return UpdateQuery.builder()
              .table(TradeOutletTable.NAME)
              .where(TradeOutletTable.ID_COLUMN + " = ?")
              .whereArgs(tradeOutlet.id)
              .build();
  }

  @NonNull
  @Override
  public ContentValues mapToContentValues(@NonNull TradeOutlet tradeOutlet) {
      // The initial capacity of 14 equals the number of put calls below. Adding a column means
      // another put here and a matching read in the get resolver.
      ContentValues contentValues = new ContentValues(14);

      contentValues.put(TradeOutletTable.ID_COLUMN, tradeOutlet.id);
      contentValues.put(TradeOutletTable.VENDOR_ID_COLUMN, tradeOutlet.vendorId);
      contentValues.put(TradeOutletTable.NAME_COLUMN, tradeOutlet.name);
      contentValues.put(TradeOutletTable.BLOCK_REASON_COLUMN, tradeOutlet.blockReason);
      // The Boolean is stored by SQLite as 1 or 0, which is exactly what the get resolver's == 1
      // check expects.
      contentValues.put(TradeOutletTable.IS_BLOCKED_COLUMN, tradeOutlet.isBlocked);
      contentValues.put(TradeOutletTable.PRODUCT_SET_IDS_JSON_COLUMN, tradeOutlet.productSetIdsJson);
      contentValues.put(TradeOutletTable.LOCATION_JSON_COLUMN, tradeOutlet.locationJson);
      contentValues.put(TradeOutletTable.CATEGORY_ID_COLUMN, tradeOutlet.categoryId);
      contentValues.put(TradeOutletTable.FORMAT_ID_COLUMN, tradeOutlet.formatId);
      contentValues.put(TradeOutletTable.ROUTE_ID_COLUMN, tradeOutlet.routeId);
      contentValues.put(TradeOutletTable.RELATIONSHIP_IDS_JSON_COLUMN, tradeOutlet.relationshipIdsJson);
      contentValues.put(TradeOutletTable.WORKING_HOURS_JSON_COLUMN, tradeOutlet.workingHoursJson);
      contentValues.put(TradeOutletTable.RECEIVING_HOURS_JSON_COLUMN, tradeOutlet.receivingHoursJson);
      contentValues.put(TradeOutletTable.PROPERTIES_JSON_COLUMN, tradeOutlet.propertiesJson);


      return contentValues;
  }

}
