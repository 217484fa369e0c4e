/*
 * Gives StorIO the insert query, update query and column values it uses to save an Item into
 * routs_details. StorIO's default put looks for a row matching the update's where clause, updates
 * it when found and inserts otherwise, using mapToContentValues for both paths.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class ItemStorIOSQLitePutResolver extends DefaultPutResolver<Item> {

  @NonNull
  @Override
  public InsertQuery mapToInsertQuery(@NonNull Item object) {
    // Only the table is set here; every column value comes from mapToContentValues.
    return InsertQuery.builder()
        .table(ItemTable.NAME)
        .build();
  }

  @NonNull
  @Override
  public UpdateQuery mapToUpdateQuery(@NonNull Item object) {
    // Matching the full composite key means saving an Item whose (id, routeId) pair already exists
    // updates that row instead of adding another.
    return UpdateQuery.builder()
        .table(ItemTable.NAME)
        .where(ItemTable.ID_COLUMN + " = ? AND " + ItemTable.ROUTE_ID_COLUMN + " = ?")
        .whereArgs(object.id, object.routeId)
        .build();
  }

  @NonNull
  @Override
  public ContentValues mapToContentValues(@NonNull Item object) {
    // Initial capacity 6 matches the six columns put below.
    ContentValues contentValues = new ContentValues(6);
    contentValues.put(ItemTable.ID_COLUMN, object.id);
    contentValues.put(ItemTable.ROUTE_ID_COLUMN, object.routeId);
    contentValues.put(ItemTable.TRADE_OUTLET_ID_COLUMN, object.tradeOutletId);
    contentValues.put(ItemTable.WEEK_NUMBER_COLUMN, object.weekNumber);
    contentValues.put(ItemTable.DAY_OF_WEEK_COLUMN, object.dayOfWeek);
    contentValues.put(ItemTable.POSITION_IN_DAY_COLUMN, object.positionInDay);
    return contentValues;
  }
}
