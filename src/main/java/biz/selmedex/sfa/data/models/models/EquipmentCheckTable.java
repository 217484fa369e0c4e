/*
 * Keeps the equipmentCheck table and column names in one place for the EquipmentCheck resolvers
 * and builds the table. The constants are listed alphabetically, while createTable uses the put
 * resolver's order. The order has no effect on reads, because the resolvers look columns up by
 * name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

/**
 * Имена таблицы equipmentCheck и её столбцов, создание таблицы
 */
public final class EquipmentCheckTable {

    public static final String NAME = "equipmentCheck";

    public static final String COMMENT_COLUMN = "comment";
    public static final String COUNT_COLUMN = "count";
    public static final String CREATED_TIMESTAMP_COLUMN = "createdTimestamp";
    public static final String DATE_FROM_UTC_COLUMN = "dateFromUtc";
    public static final String EQUIPMENT_ID_COLUMN = "equipmentId";
    public static final String ID_COLUMN = "id";
    public static final String IS_PHOTO_SYNCED_COLUMN = "isPhotoSynced";
    public static final String IS_SYNCED_COLUMN = "isSynced";
    public static final String NAME_COLUMN = "name";
    public static final String PHOTO_IDS_JSON_COLUMN = "photoIdsJson";
    public static final String PLAN_COLUMN = "plan";
    public static final String RELATIONSHIP_ID_COLUMN = "relationshipId";
    public static final String SERIAL_NUMBER_COLUMN = "serialNumber";
    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";
    public static final String VENDOR_ID_COLUMN = "vendorId";

    public static void createTable(SQLiteDatabase db) {
        // id is the TEXT primary key, so each check has at most one row; isSynced and
        // isPhotoSynced hold 1 or 0, createdTimestamp a 64-bit INTEGER, and photoIdsJson the photo
        // id list as JSON text.
        db.execSQL("CREATE TABLE " + NAME + " (" + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + TRADE_OUTLET_ID_COLUMN + " TEXT,\n"
                + EQUIPMENT_ID_COLUMN + " TEXT,\n"
                + NAME_COLUMN + " TEXT,\n"
                + PHOTO_IDS_JSON_COLUMN + " TEXT,\n"
                + COUNT_COLUMN + " INTEGER,\n"
                + IS_SYNCED_COLUMN + " INTEGER,\n"
                + IS_PHOTO_SYNCED_COLUMN + " INTEGER,\n"
                + CREATED_TIMESTAMP_COLUMN + " INTEGER,\n"
                + RELATIONSHIP_ID_COLUMN + " TEXT,\n"
                + PLAN_COLUMN + " INTEGER,\n"
                + DATE_FROM_UTC_COLUMN + " TEXT,\n"
                + VENDOR_ID_COLUMN + " TEXT,\n"
                + SERIAL_NUMBER_COLUMN + " TEXT,\n"
                + COMMENT_COLUMN + " TEXT"
                + ");");
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }

    private EquipmentCheckTable() {}
}
