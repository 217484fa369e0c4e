/*
 * Tells StorIO how to write a TradeNetwork. The four column fields become content values, and the
 * default put first runs an update matched on id, inserting into tradeNetworks only when no row
 * was changed.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class TradeNetworkStorIOSQLitePutResolver extends DefaultPutResolver<TradeNetwork> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull TradeNetwork object) {
        return InsertQuery.builder()
            .table(TradeNetworkTable.NAME)
            .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull TradeNetwork object) {
        return UpdateQuery.builder()
            .table(TradeNetworkTable.NAME)
            .where(TradeNetworkTable.ID_COLUMN + " = ?")
            .whereArgs(object.id)
            .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull TradeNetwork object) {
        // propertiesJson is stored as it stands, so convertInnerModelsToJSON must run first or
        // changes to the properties list are not saved.
        ContentValues contentValues = new ContentValues(4);

        // id is part of the values, so an insert sets the primary key from the object and an
        // update rewrites it with the same value.
        contentValues.put(TradeNetworkTable.ID_COLUMN, object.id);
        contentValues.put(TradeNetworkTable.VENDOR_ID_COLUMN, object.vendorId);
        contentValues.put(TradeNetworkTable.NAME_COLUMN, object.name);
        contentValues.put(TradeNetworkTable.PROPERTIES_JSON_COLUMN, object.propertiesJson);

        return contentValues;
    }
}
