/*
 * Builds SQLite DDL strings to create or drop a table from a table name and a comma-separated
 * column definition string, and logs each create statement it returns.
 */
package biz.selmedex.sfa.data.database.tables.utils;

import android.util.Log;

import androidx.annotation.NonNull;

public class TableUtils {
    @NonNull
    public static String createTable(String tableName, String fields) {
        Log.d("table", "CREATE TABLE IF NOT EXISTS " + tableName + " (" + fields + ");");
        return "CREATE TABLE IF NOT EXISTS " + tableName + " (" + fields + ");";
    }

    @Deprecated
    @NonNull
    public static String createTableDeprecated(String tableName, String fields) {
        Log.d("table", "CREATE TABLE IF NOT EXISTS " + tableName + " (_id integer primary key autoincrement, " + fields + ");");
        // The auto-incrementing _id primary key comes before the caller's fields, so those fields
        // must not define another _id column.
        return "CREATE TABLE " + tableName + " (_id integer primary key autoincrement, " + fields + ");";
    }

    /**
     * Without IF EXISTS, running this statement fails if the table is absent.
     */
    public static String dropTable(String tableName) {
        return "DROP TABLE " + tableName;
    }
}
