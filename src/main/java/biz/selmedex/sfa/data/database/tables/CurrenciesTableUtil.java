/*
 * Provides the SQL to create and drop the currencies table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы currencies
 */

public class CurrenciesTableUtil {

    @NonNull
    public static String create() {
        // isoCode is text, and the name column is declared INTEGER.
        return TableUtils.createTableDeprecated("currencies", "isoCode TEXT" +
                ", name INTEGER");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("currencies");
    }
}
