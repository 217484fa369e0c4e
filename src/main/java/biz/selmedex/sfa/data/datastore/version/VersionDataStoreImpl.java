/*
 * Stores a Version's three string fields in the shared preferences file named key_version and
 * rebuilds a Version from them on read. setVersion and getVersion share the file name and key
 * names, so they must be changed together. Before anything is saved, getVersion returns a Version
 * whose fields are all empty strings.
 */
package biz.selmedex.sfa.data.datastore.version;

import android.content.Context;
import android.content.SharedPreferences;

import biz.selmedex.sfa.data.datastore.BaseDataStoreContext;
import biz.selmedex.sfa.data.models.models.Version;

public class VersionDataStoreImpl extends BaseDataStoreContext implements IVersionDataStore {

    public VersionDataStoreImpl(Context context) {
        super(context);
    }

    @Override
    public void setVersion(Version ver) {
        // Mode 0 is Context.MODE_PRIVATE.
        final SharedPreferences pref = getContext().getSharedPreferences("key_version", 0);
        // Each field is written by its own editor and apply, which persists asynchronously. A null
        // ver throws NullPointerException here, before any field is written.
        pref.edit().putString("key_version_value", ver.getVersion()).apply();
        pref.edit().putString("key_version_release_date", ver.getReleaseDate()).apply();
        pref.edit().putString("key_version_release_notes", ver.getReleaseNotes()).apply();
    }

    @Override
    public Version getVersion() {
        Version ver = new Version();
        final SharedPreferences pref = getContext().getSharedPreferences("key_version", 0);
        ver.setVersion(pref.getString("key_version_value", ""));
        ver.setReleaseDate(pref.getString("key_version_release_date", ""));
        ver.setReleaseNotes(pref.getString("key_version_release_notes", ""));
        return ver;
    }

}
