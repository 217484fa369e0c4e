/*
 * Reads UserInfo from UserPreferences using the context held by the base class. Nothing is cached,
 * so each getUserInfo call reads preferences again.
 */
package biz.selmedex.sfa.data.datastore.settings.userInfo;

import android.content.Context;

import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.data.datastore.BaseDataStoreContext;
import biz.selmedex.sfa.data.models.models.UserInfo;

public class UserInfoDataStoreImpl extends BaseDataStoreContext implements UserInfoDataStore {

    public UserInfoDataStoreImpl(Context context) {
        super(context);
    }

    @Override
    public UserInfo getUserInfo() {
        return UserPreferences.getUserInfo(getContext());
    }
}
