package biz.selmedex.sfa.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import android.preference.PreferenceManager;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import biz.selmedex.sfa.di.GsonProvider;

/**
 * Values in the app's default shared preferences; string lists are stored as Gson JSON.
 */
public final class PreferenceUtil {

    private PreferenceUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** The stored list, or an empty one when none is stored. */
    public static List<String> getStringList(Context context, String key) {
        List<String> list = GsonProvider.getInstance().fromJson(getString(context, key),
                new TypeToken<List<String>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void putStringList(Context context, String key, List<String> list) {
        putString(context, key, GsonProvider.getInstance().toJson(list));
    }
}
