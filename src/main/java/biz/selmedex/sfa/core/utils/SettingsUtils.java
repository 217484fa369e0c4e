/*
 * Stores the Settings object as JSON in one preference string. getSettings falls back to
 * UserPreferences when nothing has been stored, or after clearSettings writes an empty string.
 */
package biz.selmedex.sfa.core.utils;

import android.content.Context;
import android.text.TextUtils;

import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.di.GsonProvider;

public class SettingsUtils {

    /**
     * A static field, so a single value is shared across the process.
     */
    public static boolean isNeedToUpdate = false;

    public static void clearSettings(Context context) {
        PreferenceUtil.putString(context, "SETTINGS_KEY", "");
    }

    public static void saveSettings(Context context, Settings settings) {
        String payload = GsonProvider.getInstance().toJson(settings);
        PreferenceUtil.putString(context, "SETTINGS_KEY", payload);
    }

    public static Settings getSettings(Context context) {
        String payload = PreferenceUtil.getString(context, "SETTINGS_KEY", "");
        // Empty and missing values look the same here: both go to the fallback.
        if (TextUtils.isEmpty(payload)) {
            return UserPreferences.getSettings(context);
        } else {
            return GsonProvider.getInstance().fromJson(payload, Settings.class);
        }
    }
}
