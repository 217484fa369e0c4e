/*
 * Row of the user_data table: a user name used as the key, plus a flag recording whether all data
 * has been loaded for that user. The dedicated resolvers read and write both fields.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = UserDataTable.NAME)
public class UserData {

    /**
     * Marked as the key. The update and delete resolvers both filter on this column.
     */
    @StorIOSQLiteColumn(name = UserDataTable.USER_NAME_COLUMN, key = true)
    public String userName;

    @StorIOSQLiteColumn(name = UserDataTable.ALL_DATA_LOADED_COLUMN)
    public boolean allDataLoaded;

    public String getUserName() {
        return userName;
    }

    public boolean isAllDataLoaded() {
        return allDataLoaded;
    }

    public void setAllDataLoaded(boolean allDataLoaded) {
        this.allDataLoaded = allDataLoaded;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
