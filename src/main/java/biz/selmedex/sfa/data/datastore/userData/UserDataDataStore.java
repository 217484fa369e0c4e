/*
 * Declares a blocking lookup of user data by user name and a blocking save.
 */
package biz.selmedex.sfa.data.datastore.userData;

import biz.selmedex.sfa.data.models.models.UserData;

public interface UserDataDataStore {
    UserData getUserData(String userName);

    void putSync(UserData userData);
}
