/*
 * Names the user_data table and its userName and allDataLoaded columns, bare and qualified as
 * "user_data.userName".
 */
package ua.selmedex.models.contracts;

public interface UserDataTable {

    String NAME = "user_data";

    interface Column {
        String USER_NAME = "userName";
        String ALL_DATA_LOADED = "allDataLoaded";
    }

    interface FullColumn {
        String USER_NAME = NAME + "." + Column.USER_NAME;
        String ALL_DATA_LOADED = NAME + "." + Column.ALL_DATA_LOADED;
    }
}
