/*
 * Supplies StorIO's put for UnsyncedPhoto. DefaultPutResolver first updates the row whose url
 * matches, and if none changes it inserts one. Putting the same url twice therefore replaces the
 * stored version rather than adding a row.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class UnsyncedPhotoStorIOSQLitePutResolver extends DefaultPutResolver<UnsyncedPhoto> {

  @NonNull
  @Override
  public InsertQuery mapToInsertQuery(@NonNull UnsyncedPhoto no) {
    return InsertQuery.builder()
        .table(UnsyncedPhotoTable.NAME)
        .build();
  }

  @NonNull
  @Override
  public UpdateQuery mapToUpdateQuery(@NonNull UnsyncedPhoto no) {
    // Matching on the url primary key limits the update to at most one row.
    return UpdateQuery.builder()
        .table(UnsyncedPhotoTable.NAME)
        .where(UnsyncedPhotoTable.URL_COLUMN + " = ?")
        .whereArgs(no.url)
        .build();
  }

  @NonNull
  @Override
  public ContentValues mapToContentValues(@NonNull UnsyncedPhoto no) {
    // The capacity of 2 matches the two columns written below.
    ContentValues contentValues = new ContentValues(2);

    contentValues.put(UnsyncedPhotoTable.URL_COLUMN, no.url);
    contentValues.put(UnsyncedPhotoTable.VERSION_COLUMN, no.version);

    return contentValues;
  }
}
