package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

/**
 * Таблица остатков в БД
 */
public final class StockTable {

    /**
     * Название таблицы
     */
    public static final String NAME = "stocks";
    /**
     * Идентификатор
     */
    public static final String ID_COLUMN = "id";
    /**
     * Идентификатор склада
     */
    public static final String WAREHOUSE_ID_COLUMN = "warehouseId";
    /**
     * Идентификатор товара
     */
    public static final String PRODUCT_ID_COLUMN = "productId";
    /**
     * Количество
     */
    public static final String AMOUNT_COLUMN = "amount";

    /**
     * Holds only constants and static helpers, so it is never instantiated.
     */
    private StockTable() {
    }

    /**
     * Создание таблицы с данными
     *
     * @param db - база данных
     */
    public static void createTable(SQLiteDatabase db) {
        // The id is the TEXT primary key, so two stocks with the same id cannot coexist; puts
        // replace by id through the update path. The amount column is REAL to match getDouble and
        // put(Double).
        String builder = "CREATE TABLE " + NAME + " (" +
                ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                WAREHOUSE_ID_COLUMN + " TEXT,\n" +
                PRODUCT_ID_COLUMN + " TEXT,\n" +
                AMOUNT_COLUMN + " REAL);";
        db.execSQL(builder);
    }

    /**
     * Обновление таблицы остатков
     *
     * @param db         - база данных
     * @param oldVersion - версия таблицы
     */
    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
