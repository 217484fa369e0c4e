/*
 * Maps each cursor row to a CustomerWithName that holds only the name column, so the query behind
 * the cursor must select a column labelled exactly name for getColumnIndex to find.
 */
package biz.selmedex.sfa.data.database.resolvers;

import android.database.Cursor;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.fragments.info.models.CustomerWithName;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class CustomerWithNameGetResolver extends DefaultGetResolver<CustomerWithName> {
    @NonNull
    @Override
    public CustomerWithName mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        return new CustomerWithName(cursor.getString(cursor.getColumnIndex("name")));
    }
}
