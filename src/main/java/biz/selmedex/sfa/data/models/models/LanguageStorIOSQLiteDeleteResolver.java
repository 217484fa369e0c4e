/*
 * Builds the query StorIO runs to delete one Language row, matched only on id.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class LanguageStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Language> {

  @NonNull
  @Override
  public DeleteQuery mapToDeleteQuery(@NonNull Language object) {
    return DeleteQuery.builder()
        .table(LanguageTable.NAME)
        .where(LanguageTable.ID_COLUMN + " = ?")
        .whereArgs(object.id)
        .build();
  }
}
