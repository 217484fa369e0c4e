/*
 * Reads the id, country and name columns of the current cursor row into a fresh Language.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

/**
 * Language's Get Operation Resolver.
 * StorIO uses this class to retrieve instances of {@link Language} from db.
 */
public class LanguageStorIOSQLiteGetResolver extends DefaultGetResolver<Language> {

  @SuppressWarnings("ConstantConditions")
  @NonNull
  @Override
  public Language mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
    // position and _id have no columns in this table, so they keep their default 0 on every loaded
    // Language.
    Language item = new Language();
    // getColumnIndex returns -1 for a missing column, so the query must select all three columns.
    item.id = cursor.getString(cursor.getColumnIndex(LanguageTable.ID_COLUMN));
    item.country = cursor.getString(cursor.getColumnIndex(LanguageTable.COUNTRY_COLUMN));
    item.name = cursor.getString(cursor.getColumnIndex(LanguageTable.NAME_COLUMN));
    return item;
  }
}
