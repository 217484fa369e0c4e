/*
 * Declares a single synchronous accessor for the current UserInfo.
 */
package biz.selmedex.sfa.data.datastore.settings.userInfo;

import biz.selmedex.sfa.data.models.models.UserInfo;

public interface UserInfoDataStore {

    UserInfo getUserInfo();
}
