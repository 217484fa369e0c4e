/*
 * Builds a GridCalendarModel from one row of the route and trade outlet join.
 * GridCalendarJoinGetResolver reads the route columns into an Item that seeds the model.
 * populateTradeOutlet then adds the outlet name and location JSON from the same cursor position.
 */
package biz.selmedex.sfa.data.database;

import android.database.Cursor;
import android.util.Log;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.models.models.GridCalendarModel;
import biz.selmedex.sfa.data.models.models.Item;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class GridCalendarModelGetResolver extends DefaultGetResolver<GridCalendarModel> {

    public final void populateTradeOutlet(@NonNull Cursor cursor, GridCalendarModel gridCalendarModel) {
        try {
            String name = cursor.getString(cursor.getColumnIndexOrThrow("tradeOutlets.name"));
            String locationJson = cursor.getString(cursor.getColumnIndexOrThrow("tradeOutlets.locationJson"));
            gridCalendarModel.setTradeOutletName(name);
            gridCalendarModel.setLocationJson(locationJson);
            // Called only after setLocationJson, so it works on the JSON just read from this row.
            gridCalendarModel.getLocationObjectFromJson();
        } catch (IllegalStateException exception) {
            Log.e("Cursor failed", "some column in tradeOutlet is empty");
        }
    }

    @NonNull
    @Override
    public GridCalendarModel mapFromCursor(@NonNull StorIOSQLite db, @NonNull Cursor cursor) {

        // A new join resolver for each row reads the routs_details columns at the cursor's current
        // position.
        Item item = new GridCalendarJoinGetResolver().mapFromCursor(db, cursor);
        GridCalendarModel gridCalendarModel = new GridCalendarModel(item);
        populateTradeOutlet(cursor, gridCalendarModel);
        return gridCalendarModel;
    }
}
