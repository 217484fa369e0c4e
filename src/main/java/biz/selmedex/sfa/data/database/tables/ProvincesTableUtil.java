/*
 * Builds the create and drop strings for provinces with createTable and declares id as PRIMARY
 * KEY, so ids are unique. The name literal appears in both methods and must match.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTable;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class ProvincesTableUtil {

    @NonNull
    public static String create() {
        return createTable(
                "provinces",
                "id TEXT PRIMARY KEY, " +
                        "name TEXT"
        );
    }

    @NonNull
    public static String drop() {
        return dropTable("provinces");
    }

}
