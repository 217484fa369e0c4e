/*
 * Rebuilds a Packaging from the current cursor row by looking up each of the seven columns by its
 * literal name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PackagingStorIOSQLiteGetResolver extends DefaultGetResolver<Packaging> {

    @NonNull
    @Override
    public Packaging mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        Packaging packaging = new Packaging();

        // These column names must match the annotations in Packaging, because both sides use
        // literals.
        packaging.id = cursor.getString(cursor.getColumnIndex("id"));
        packaging.vendorId = cursor.getString(cursor.getColumnIndex("vendorId"));
        packaging.name = cursor.getString(cursor.getColumnIndex("name"));
        packaging.shortName = cursor.getString(cursor.getColumnIndex("shortName"));
        packaging.minOrder = cursor.getDouble(cursor.getColumnIndex("minOrder"));
        packaging.multiplicity = cursor.getDouble(cursor.getColumnIndex("multiplicity"));
        // The flag is stored as an integer, and only the value 1 yields true, so 0 or any other
        // number gives false.
        packaging.weighted = cursor.getInt(cursor.getColumnIndex("weighted")) == 1;

        return packaging;
    }
}
