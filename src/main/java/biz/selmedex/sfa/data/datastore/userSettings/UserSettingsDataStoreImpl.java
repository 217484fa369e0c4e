/*
 * Supplies the route by reading user settings through the static AccountDataStore accessor and
 * returning their route. When no settings are stored, the result is null instead of an error.
 */
package biz.selmedex.sfa.data.datastore.userSettings;

import android.content.Context;

import biz.selmedex.sfa.data.datastore.AccountDataStore;
import biz.selmedex.sfa.data.models.models.Route;
import biz.selmedex.sfa.models.UserSettings;

public class UserSettingsDataStoreImpl implements UserSettingsDataStore {

    public Context context;
    public UserSettingsDataStoreImpl(Context context) {
        super();
        this.context = context;
    }

    @Override
    public Route getRoute() {
        UserSettings userSettings = AccountDataStore.getUserSettings();
        // Callers must handle a null route, because missing settings are not treated as a failure.
        return userSettings != null ? userSettings.getRoute() : null;
    }

}
