/*
 * Holds the language table and column names shared by the Language resolvers, and the SQL that
 * creates the table.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

/**
 * Contains information about Language Table
 */
public final class LanguageTable {
  public static final String NAME = "language";

  public static final String ID_COLUMN = "id";
  public static final String COUNTRY_COLUMN = "country";
  public static final String NAME_COLUMN = "name";

  private LanguageTable() {
  }

  /**
   * Creates the language table
   *
   * @param db - db for creating
   */
  public static void createTable(SQLiteDatabase db) {
    // id is the sole primary key; country and name are plain nullable text columns.
    db.execSQL("CREATE TABLE " + NAME + " (" +
        ID_COLUMN + " TEXT PRIMARY KEY," + "\n" +
        COUNTRY_COLUMN + " TEXT," + "\n" +
        NAME_COLUMN + " TEXT);");
  }

  /**
   * The body is empty, so an upgrade leaves this table unchanged for any version passed.
   */
  public static void updateTable(SQLiteDatabase db, int version) {
  }
}
