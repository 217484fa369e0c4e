/*
 * Turns one cursor row of routs_details into a new Item, copying three text columns and three
 * integer columns by column name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class ItemStorIOSQLiteGetResolver extends DefaultGetResolver<Item> {

  @NonNull
  @Override
  public Item mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
    Item item = new Item();
    // getColumnIndex returns -1 for a column missing from the cursor, so the query feeding this
    // resolver must select all six columns read here.
    item.id = cursor.getString(cursor.getColumnIndex(ItemTable.ID_COLUMN));
    item.routeId = cursor.getString(cursor.getColumnIndex(ItemTable.ROUTE_ID_COLUMN));
    item.tradeOutletId = cursor.getString(cursor.getColumnIndex(ItemTable.TRADE_OUTLET_ID_COLUMN));
    // For a NULL value, Android's SQLite cursors return 0 from getInt, so an unset week, day or
    // position reads back as 0.
    item.weekNumber = cursor.getInt(cursor.getColumnIndex(ItemTable.WEEK_NUMBER_COLUMN));
    item.dayOfWeek = cursor.getInt(cursor.getColumnIndex(ItemTable.DAY_OF_WEEK_COLUMN));
    item.positionInDay = cursor.getInt(cursor.getColumnIndex(ItemTable.POSITION_IN_DAY_COLUMN));
    return item;
  }
}
