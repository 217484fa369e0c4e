/*
 * Bundles the Language put, get and delete resolvers into the single mapping StorIO registers for
 * Language.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class LanguageSQLiteTypeMapping extends SQLiteTypeMapping<Language> {
  public LanguageSQLiteTypeMapping() {
    super(new LanguageStorIOSQLitePutResolver(),
        new LanguageStorIOSQLiteGetResolver(),
        new LanguageStorIOSQLiteDeleteResolver());
  }
}
