/*
 * Supplies the create and drop SQL for the unsyncedPhoto table, holding a url TEXT and an INTEGER
 * version per row.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class UnsyncedPhotoTableUtil {

    @NonNull
    public static String create() {
        return TableUtils.createTableDeprecated("unsyncedPhoto",
                "url TEXT, " +
                        "version INTEGER");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("unsyncedPhoto");
    }
}
