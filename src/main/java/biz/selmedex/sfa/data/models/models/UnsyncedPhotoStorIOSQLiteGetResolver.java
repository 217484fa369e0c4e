/*
 * Rebuilds an UnsyncedPhoto from the cursor's current row by reading the url and version columns
 * by name.
 */
package biz.selmedex.sfa.data.models.models;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class UnsyncedPhotoStorIOSQLiteGetResolver extends DefaultGetResolver<UnsyncedPhoto> {
    @NonNull
    @Override
    @SuppressLint("Range")
    public UnsyncedPhoto mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        UnsyncedPhoto Photo = new UnsyncedPhoto();
        Photo.url = cursor.getString(cursor.getColumnIndex(UnsyncedPhotoTable.URL_COLUMN));
        // A NULL version reads back as 0.
        Photo.version = cursor.getLong(cursor.getColumnIndex(UnsyncedPhotoTable.VERSION_COLUMN));
        return Photo;
    }
}
