/*
 * Maps one row of the routs_details join into an Item, reading day of week, trade outlet id, week
 * number and position in day by table-qualified column names.
 */
package biz.selmedex.sfa.data.database;

import android.database.Cursor;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.models.models.Item;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class GridCalendarJoinGetResolver extends DefaultGetResolver<Item> {

    @NonNull
    @Override
    public Item mapFromCursor(@NonNull StorIOSQLite db, @NonNull Cursor cursor) {
        Item item = new Item();
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so the
        // query must select all four of these columns.
        item.setDayOfWeek(cursor.getInt(
                cursor.getColumnIndexOrThrow("routs_details.dayOfWeek")));
        item.setTradeOutletId(cursor.getString(
                cursor.getColumnIndexOrThrow("routs_details.tradeOutletId")));
        item.setWeekNumber(cursor.getInt(
                cursor.getColumnIndexOrThrow("routs_details.weekNumber")));
        item.setPositionInDay(cursor.getInt(
                cursor.getColumnIndexOrThrow("routs_details.positionInDay")));
        return item;
    }
}
