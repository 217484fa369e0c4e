/*
 * Holds the app Settings. It loads them lazily from SettingsUtils on first read and keeps them in
 * memory. setSettings writes to UserPreferences and then replaces the in-memory copy, so later
 * reads in this instance see the new value without reloading.
 */
package biz.selmedex.sfa.data.datastore.settings;

import android.content.Context;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.core.utils.SettingsUtils;
import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.data.datastore.BaseDataStoreContext;
import biz.selmedex.sfa.data.models.models.Settings;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SettingsDataStore extends BaseDataStoreContext {

    private Settings settings;

    @Inject
    public SettingsDataStore() {
        super(App.getInstance());
    }

    public SettingsDataStore(Context context) {
        super(context);
    }

    public Settings getSettings() {
        // Caches only a non-null result; if SettingsUtils returns null, the load runs again on the
        // next call.
        return settings != null ? settings : (settings = SettingsUtils.getSettings(getContext()));
    }

    public Observable<Settings> getSettingsObservable() {
        // Observable.just takes the value when this method is called, so a later setSettings does
        // not reach an Observable that was already built.
        return Observable.just(getSettings());
    }

    public void setSettings(Settings settings) {
        // Preferences are written first; the cache then holds the same object the caller passed.
        UserPreferences.setSettings(getContext(), settings);
        this.settings = settings;
    }
}
