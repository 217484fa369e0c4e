/*
 * Holds the table and column names shared by the Item resolvers, plus the SQL that creates the
 * table with id and routeId as a composite primary key.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class ItemTable {
  /**
   * Every Item query and the CREATE statement read this constant, so changing it moves all of them
   * to a different table at once.
   */
  public static final String NAME = "routs_details";

  public static final String ID_COLUMN = "id";
  public static final String ROUTE_ID_COLUMN = "routeId";
  public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";
  public static final String WEEK_NUMBER_COLUMN = "weekNumber";
  public static final String DAY_OF_WEEK_COLUMN = "dayOfWeek";
  public static final String POSITION_IN_DAY_COLUMN = "positionInDay";


  private ItemTable() {
  }

  /**
   * Creates the route details table
   *
   * @param db - db for creating
   */
  public static void createTable(SQLiteDatabase db) {
    // Only the composite primary key constrains rows; no column is marked NOT NULL or given a
    // default.
    db.execSQL("CREATE TABLE " + NAME + " (" +
        ID_COLUMN + " TEXT," + "\n" +
        ROUTE_ID_COLUMN + " TEXT," + "\n" +
        TRADE_OUTLET_ID_COLUMN + " TEXT," + "\n" +
        WEEK_NUMBER_COLUMN + " INTEGER," + "\n" +
        DAY_OF_WEEK_COLUMN + " INTEGER," + "\n" +
        POSITION_IN_DAY_COLUMN + " INTEGER," + "\n" +

        "PRIMARY KEY(" + ID_COLUMN + ", " + ROUTE_ID_COLUMN + "));");
  }

  /**
   * The body is empty, so an upgrade leaves this table unchanged for any version passed.
   */
  public static void updateTable(SQLiteDatabase db, int version) {
  }
}
