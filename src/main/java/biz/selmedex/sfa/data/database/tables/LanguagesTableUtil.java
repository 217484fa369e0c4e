/*
 * Returns the create and drop schema strings for a three-column table named "language". The name
 * is singular, unlike the class name, so any query must use the TABLE value as written.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class LanguagesTableUtil {
    private static final String TABLE = "language";

    interface Columns {
        String ID = "id";
        String NAME = "name";
        String COUNTRY = "country";
    }

    @NonNull
    public static String create() {
        // id, name and country are all TEXT, with no key constraint.
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " +
                Columns.NAME + " TEXT, " +
                Columns.COUNTRY + " TEXT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
