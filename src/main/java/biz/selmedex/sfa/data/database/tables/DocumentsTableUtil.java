/*
 * Provides the SQL to create and drop the documents table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы Documents
 */

public class DocumentsTableUtil {

    @NonNull
    public static String create() {
        // A document's validity runs from dateFrom to dateTill, both BIGINT. documentDate is kept
        // separately as text. active is an integer flag. sum is DOUBLEPRECISION, and downloadUrl
        // holds the file location as text.
        return TableUtils.createTableDeprecated("documents",
                "id TEXT" +
                        ", name TEXT" +
                        ", vendorId TEXT" +
                        ", tradeOutletId TEXT" +
                        ", number TEXT" +
                        ", active INTEGER" +
                        ", typeId TEXT" +
                        ", documentDate TEXT" +
                        ", dateFrom BIGINT" +
                        ", dateTill BIGINT" +
                        ", sum DOUBLEPRECISION" +
                        ", downloadUrl TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("documents");
    }
}
