/*
 * Maps the current cursor row to a new Relationship that carries only name, id and currencyIso,
 * for StorIOSQLite get queries. The query must select all three columns under exactly these names.
 */
package biz.selmedex.sfa.data.database.resolvers.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.models.models.Relationship;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class RelationshipPayGetResolver extends DefaultGetResolver<Relationship> {
    @NonNull
    @Override
    public Relationship mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        Relationship relationship = new Relationship();
        relationship.setName(cursor.getString(cursor.getColumnIndex("name")));
        relationship.setId(cursor.getString(cursor.getColumnIndex("id")));
        // The currency code is copied as stored text and is not checked.
        relationship.setCurrencyIso(cursor.getString(cursor.getColumnIndex("currencyIso")));
        return relationship;
    }
}
