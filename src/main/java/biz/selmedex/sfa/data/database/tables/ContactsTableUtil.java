/*
 * Provides the SQL to create and drop the contacts table. Creation goes through
 * TableUtils.createTable, unlike the createTableDeprecated call that most other table files here
 * use.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class ContactsTableUtil {
    @NonNull
    public static String create() {
        // sync defaults to 1 when an insert leaves it out. The birthday is stored twice, as a
        // BIGINT timestamp and as text. The trade outlet's name and address are copied into each
        // contact row. The missing space before statusId does not matter to SQL.
        return TableUtils.createTable(
                "contacts",
                "id TEXT" +
                        ", tradeOutletId TEXT" +
                        ", tradeOutletAddress TEXT" +
                        ", tradeOutletName TEXT" +
                        ", vendorId TEXT" +
                        ", firstName TEXT" +
                        ", lastName TEXT" +
                        ", middleName TEXT" +
                        ", email TEXT" +
                        ", mobile1 TEXT" +
                        ", mobile2 TEXT" +
                        ", postId TEXT" +
                        ", postName TEXT" +
                        ", birthdayTimestamp BIGINT" +
                        ", birthday TEXT" +
                        ", sync INTEGER DEFAULT 1" +
                        ",statusId TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("contacts");
    }
}
