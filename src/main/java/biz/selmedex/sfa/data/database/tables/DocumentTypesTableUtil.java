/*
 * Provides the SQL to create and drop the documentTypes table. The table name and column names are
 * constants, so other code can refer to them.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы documentTypes
 */

public class DocumentTypesTableUtil {

    /**
     * These are the column names that create uses, shared so that queries match the schema.
     */
    public interface Columns {
        String ID = "id";
        String NAME = "name";
    }
    public static final String TABLE = "documentTypes";

    @NonNull
    public static String create() {
        // The definition is built from Columns, so renaming a constant changes the SQL and any
        // query that uses it.
        return TableUtils.createTableDeprecated(TABLE,
                Columns.ID + " TEXT" +
                        ", " + Columns.NAME + " TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable(TABLE);
    }
}
