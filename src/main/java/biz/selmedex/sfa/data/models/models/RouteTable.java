/*
 * Defines the route table's name and column names, which the put, get and delete resolvers share,
 * along with the SQL that creates the table. createTable must run before any of those resolvers
 * touch the table. Each JSON column keeps its data as raw TEXT, and the resolvers copy those
 * strings without parsing them.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class RouteTable {

  public static final String NAME = "route";
  public static final String ID_COLUMN = "id";
  public static final String VENDOR_ID_COLUMN = "vendorId";
  public static final String TYPE_ID_COLUMN = "typeId";
  public static final String SALES_DEPARTMENT_ID_COLUMN = "salesDepartmentId";
  public static final String NAME_COLUMN = "name";
  public static final String DATE_FROM_TIMESTAMP_COLUMN = "dateFromTimestamp";
  public static final String RESPONSIBLE_ID_COLUMN = "responsibleId";
  public static final String BRAND_IDS_JSON_COLUMN = "brandIdsJson";
  public static final String GROUP_IDS_JSON_COLUMN = "groupIdsJson";
  public static final String WAREHOUSE_IDS_JSON_COLUMN = "warehouseIdsJson";
  public static final String WAREHOUSES_JSON_COLUMN = "warehousesJson";
  public static final String REFUND_PRICE_POLICY_JSON_COLUMN = "refundPricePolicyJson";
  public static final String ORDER_PRICE_POLICY_JSON_COLUMN = "orderPricePolicyJson";
  public static final String IGNORE_OTHER_DISCOUNTS_COLUMN = "ignoreOtherDiscounts";


  /**
   * Private, so the class serves only as a holder of constants and static helpers.
   */
  private RouteTable() {
  }

  public static void createTable(SQLiteDatabase database) {
    // A plain CREATE TABLE, so calling it when the table already exists makes execSQL throw
    // SQLException. The TEXT primary key on id rejects an insert of a second row with the same id,
    // which is why writes go through the put resolver's update-by-id.
    database.execSQL("CREATE TABLE " + RouteTable.NAME + " (" +
            RouteTable.ID_COLUMN + " TEXT PRIMARY KEY,\n" +
            RouteTable.VENDOR_ID_COLUMN + " TEXT,\n" +
            RouteTable.TYPE_ID_COLUMN + " TEXT,\n" +
            RouteTable.SALES_DEPARTMENT_ID_COLUMN + " TEXT,\n" +
            RouteTable.NAME_COLUMN + " TEXT,\n" +
            RouteTable.DATE_FROM_TIMESTAMP_COLUMN + " INTEGER,\n" +
            RouteTable.RESPONSIBLE_ID_COLUMN + " TEXT,\n" +
            RouteTable.BRAND_IDS_JSON_COLUMN + " TEXT,\n" +
            RouteTable.GROUP_IDS_JSON_COLUMN + " TEXT,\n" +
            RouteTable.WAREHOUSE_IDS_JSON_COLUMN + " TEXT,\n" +
            RouteTable.WAREHOUSES_JSON_COLUMN + " TEXT,\n" +
            RouteTable.REFUND_PRICE_POLICY_JSON_COLUMN + " TEXT,\n" +
            RouteTable.ORDER_PRICE_POLICY_JSON_COLUMN + " TEXT,\n" +
            RouteTable.IGNORE_OTHER_DISCOUNTS_COLUMN + " INTEGER" +
            ");");
  }


  public static void updateTable(SQLiteDatabase database, int oldVersion) {

  }
}
