/*
 * Contract for reading the current route from stored user settings.
 */
package biz.selmedex.sfa.data.datastore.userSettings;

import biz.selmedex.sfa.data.models.models.Route;

public interface UserSettingsDataStore {

    Route getRoute();

}
