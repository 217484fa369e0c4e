/*
 * Reads only the id and discountsJson columns of the current row into a new Relationship for
 * StorIOSQLite get queries. Its other fields are not set here.
 */
package biz.selmedex.sfa.data.database.resolvers.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.models.models.Relationship;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class RelationshipDiscountGetResolver extends DefaultGetResolver<Relationship> {

    @NonNull
    @Override
    public Relationship mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        Relationship relationship = new Relationship();
        relationship.setId(cursor.getString(cursor.getColumnIndex("id")));
        // The discounts stay a raw JSON string, and this resolver does not parse them.
        relationship.setDiscountsJson(cursor.getString(cursor.getColumnIndex("discountsJson")));
        return relationship;
    }
}
