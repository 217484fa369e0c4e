/*
 * The column constants are the one source of names for the EntityProperty resolvers, so renaming
 * one here changes both the schema createTable builds and the names the resolvers read and write.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

/**
 * Имена таблицы entityProperties и её столбцов, создание таблицы
 */
public final class EntityPropertyTable {

    public static final String NAME = "entityProperties";

    public static final String ID_COLUMN = "id";
    public static final String NAME_COLUMN = "name";
    public static final String ENTITY_TYPE_COLUMN = "entityType";
    public static final String ENTITY_DATA_TYPE_COLUMN = "entityDataType";
    public static final String VALUE_LOOKUP_COLUMN = "valueLookup";
    public static final String REQUIRED_COLUMN = "required";

    /**
     * id is the TEXT primary key, so each property has at most one row; required holds the 1 or 0
     * written for the boolean, and valueLookup may be NULL.
     */
    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + NAME + " (" + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + NAME_COLUMN + " TEXT,\n"
                + ENTITY_TYPE_COLUMN + " INTEGER,\n"
                + ENTITY_DATA_TYPE_COLUMN + " INTEGER,\n"
                + VALUE_LOOKUP_COLUMN + " INTEGER,\n"
                + REQUIRED_COLUMN + " INTEGER"
                + ");");
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }

    private EntityPropertyTable() {
    }
}
