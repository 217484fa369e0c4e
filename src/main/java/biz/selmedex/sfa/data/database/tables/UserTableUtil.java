/*
 * Builds the create and drop SQL for the user table from one TABLE constant and a Columns
 * interface of column name constants, so both methods always agree on the table name.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class UserTableUtil {

    /**
     * Shared by create() and drop(); changing it renames the table in both statements.
     */
    public static final String TABLE = "user";

    /**
     * Interface fields are implicitly public static final, so these names act as constants that
     * code can use instead of string literals.
     */
    public interface Columns {

        String ID = "id";
        String LOGIN = "login";
        String NAME = "name";
        String VENDOR_ID = "vendorId";
        String DATE_FROM_TIMESTAMP = "dateFromTimestamp";
        String RESPONSIBLE_ID = "responsibleId";
        String PHONE_NUMBER = "salesDepartmentId";
        String WAREHOUSE_IDS_JSON = "warehouseIdsJson";
    }

    @NonNull
    public static String create() {
        // The column list is assembled from the Columns constants, each followed by its type and a
        // ", " separator except the last.
        return TableUtils.createTableDeprecated(TABLE,
                Columns.ID + " TEXT, " +
                        Columns.NAME + " TEXT, " +
                        Columns.VENDOR_ID + " TEXT, " +
                        Columns.DATE_FROM_TIMESTAMP + " BIGINT, " +
                        Columns.RESPONSIBLE_ID + " TEXT, " +
                        Columns.WAREHOUSE_IDS_JSON + " TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable(TABLE);
    }
}
