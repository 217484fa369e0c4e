/*
 * Builds the delete for one UnsyncedPhoto by matching its url against the url column, which is the
 * table's primary key. A delete therefore removes at most one row.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class UnsyncedPhotoStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<UnsyncedPhoto> {
  @NonNull
  @Override
  public DeleteQuery mapToDeleteQuery(@NonNull UnsyncedPhoto object) {
    return DeleteQuery.builder()
        .table(UnsyncedPhotoTable.NAME)
        .where(UnsyncedPhotoTable.URL_COLUMN + " = ?")
        .whereArgs(object.url)
        .build();
  }
}
