/*
 * Gives StorIO the insert query, update query and column values for saving a Language into the
 * language table. StorIO's default put checks for a row matching the update's where clause,
 * updating it when found and inserting otherwise.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class LanguageStorIOSQLitePutResolver extends DefaultPutResolver<Language> {

  @NonNull
  @Override
  public InsertQuery mapToInsertQuery(@NonNull Language object) {
    return InsertQuery.builder()
        .table(LanguageTable.NAME)
        .build();
  }

  @NonNull
  @Override
  public UpdateQuery mapToUpdateQuery(@NonNull Language object) {
    return UpdateQuery.builder()
        .table(LanguageTable.NAME)
        .where(LanguageTable.ID_COLUMN + " = ?")
        .whereArgs(object.id)
        .build();
  }

  @NonNull
  @Override
  public ContentValues mapToContentValues(@NonNull Language object) {
    // Capacity 3 matches the three columns put below; position and _id are never stored.
    ContentValues contentValues = new ContentValues(3);
    contentValues.put(LanguageTable.ID_COLUMN, object.id);
    contentValues.put(LanguageTable.COUNTRY_COLUMN, object.country);
    contentValues.put(LanguageTable.NAME_COLUMN, object.name);
    return contentValues;
  }
}
