/*
 * Preference values declared in that XML are persisted by the framework to the default
 * SharedPreferences.
 */
package biz.selmedex.sfa.ui.preferences;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import biz.selmedex.sfa.R;

/**
 * Framework preference screen on R.xml.preferences, placed by PreferencesActivity through the
 * framework fragment manager.
 */
public class PreferencesFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
