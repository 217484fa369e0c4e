/*
 * Builds a TradeOutlet from the row the Cursor currently points at, for StorIO get operations. It
 * copies all fourteen columns declared in TradeOutletTable straight into the model's public
 * fields. It reads only that row and never moves the cursor, so the caller (StorIO) steps through
 * the result set.
 */
package biz.selmedex.sfa.data.models.models;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class TradeOutletStorIOSQLiteGetResolver extends DefaultGetResolver<TradeOutlet> {

  @NonNull
  @Override
  @SuppressLint("Range")
  public TradeOutlet mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
      TradeOutlet tradeOutlet = new TradeOutlet();

      tradeOutlet.id = cursor.getString(cursor.getColumnIndex(TradeOutletTable.ID_COLUMN));
      tradeOutlet.vendorId = cursor.getString(cursor.getColumnIndex(TradeOutletTable.VENDOR_ID_COLUMN));
      tradeOutlet.name = cursor.getString(cursor.getColumnIndex(TradeOutletTable.NAME_COLUMN));
      tradeOutlet.blockReason = cursor.getString(cursor.getColumnIndex(TradeOutletTable.BLOCK_REASON_COLUMN));
      // SQLite has no boolean type, so the flag is an INTEGER. Only exactly 1 becomes true; 0,
      // NULL (read as 0) or any other number becomes false.
      tradeOutlet.isBlocked = cursor.getInt(cursor.getColumnIndex(TradeOutletTable.IS_BLOCKED_COLUMN)) == 1;
      // The JSON columns are copied as raw strings. No parsing happens here, so malformed JSON
      // only surfaces wherever these fields are decoded later.
      tradeOutlet.productSetIdsJson = cursor.getString(cursor.getColumnIndex(TradeOutletTable.PRODUCT_SET_IDS_JSON_COLUMN));
      tradeOutlet.locationJson = cursor.getString(cursor.getColumnIndex(TradeOutletTable.LOCATION_JSON_COLUMN));
      tradeOutlet.categoryId = cursor.getString(cursor.getColumnIndex(TradeOutletTable.CATEGORY_ID_COLUMN));
      tradeOutlet.formatId = cursor.getString(cursor.getColumnIndex(TradeOutletTable.FORMAT_ID_COLUMN));
      tradeOutlet.routeId = cursor.getString(cursor.getColumnIndex(TradeOutletTable.ROUTE_ID_COLUMN));
      tradeOutlet.relationshipIdsJson = cursor.getString(cursor.getColumnIndex(TradeOutletTable.RELATIONSHIP_IDS_JSON_COLUMN));
      tradeOutlet.workingHoursJson = cursor.getString(cursor.getColumnIndex(TradeOutletTable.WORKING_HOURS_JSON_COLUMN));
      tradeOutlet.receivingHoursJson = cursor.getString(cursor.getColumnIndex(TradeOutletTable.RECEIVING_HOURS_JSON_COLUMN));
      tradeOutlet.propertiesJson = cursor.getString(cursor.getColumnIndex(TradeOutletTable.PROPERTIES_JSON_COLUMN));

      return tradeOutlet;
  }
}
