/*
 * Turns the current cursor row into a RelationshipWithDeferment built from the single integer
 * column deferment. That is the only column the query needs to select.
 */
package biz.selmedex.sfa.data.database.resolvers.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.fragments.info.models.RelationshipWithDeferment;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class RelationshipWithDefermentGetResolver extends DefaultGetResolver<RelationshipWithDeferment> {
    @NonNull
    @Override
    public RelationshipWithDeferment mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // The value goes to the constructor exactly as getInt reads it, with no range check.
        return new RelationshipWithDeferment(cursor.getInt(cursor.getColumnIndex("deferment")));
    }
}
