package biz.selmedex.sfa.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.UserInfo;
import biz.selmedex.sfa.di.GsonProvider;
import biz.selmedex.sfa.models.OrderIndexedProperty;

/**
 * The signed-in user's data and settings, kept in preferences of their own; the user info alone is kept
 * in the {@link Constants#USER_INFO_PREFS} preferences, the file AccountManager reads it from. Objects are
 * stored as Gson JSON.
 */
public final class UserPreferences {

    private static final String PREFS = "user_preferences";
    private static final Type STRING_LIST = new TypeToken<List<String>>() {
    }.getType();
    private static final Type INDEXED_PROPERTY_LIST = new TypeToken<List<OrderIndexedProperty>>() {
    }.getType();

    private UserPreferences() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static SharedPreferences userInfoPrefs(Context context) {
        return context.getSharedPreferences(Constants.USER_INFO_PREFS, Context.MODE_PRIVATE);
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void saveInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /** Start time of the last full download in ms; 0 before the first one. */
    public static long getLastSyncDate(Context context) {
        return prefs(context).getLong(Constants.LAST_SYNC_DATE, 0);
    }

    public static void saveLastSyncDate(Context context, long date) {
        prefs(context).edit().putLong(Constants.LAST_SYNC_DATE, date).apply();
    }

    public static UserInfo getUserInfo(Context context) {
        return fromJson(userInfoPrefs(context), Constants.USER_INFO_JSON, UserInfo.class);
    }

    public static void saveUserInfo(Context context, UserInfo userInfo) {
        toJson(userInfoPrefs(context), Constants.USER_INFO_JSON, userInfo);
    }

    public static Settings getSettings(Context context) {
        return fromJson(prefs(context), Constants.SETTINGS_KEY, Settings.class);
    }

    public static void setSettings(Context context, Settings settings) {
        toJson(prefs(context), Constants.SETTINGS_KEY, settings);
    }

    public static List<String> getOrderPropertyIds(Context context) {
        return getList(context, Constants.ORDER_PROPERTY_IDS_KEY, STRING_LIST);
    }

    public static void setOrderPropertyIds(Context context, List<String> ids) {
        toJson(prefs(context), Constants.ORDER_PROPERTY_IDS_KEY, ids);
    }

    public static List<String> getPaymentPropertyIds(Context context) {
        return getList(context, Constants.PAYMENT_PROPERTY_IDS_KEY, STRING_LIST);
    }

    public static void setPaymentPropertyIds(Context context, List<String> ids) {
        toJson(prefs(context), Constants.PAYMENT_PROPERTY_IDS_KEY, ids);
    }

    public static List<String> getRefundPropertyIds(Context context) {
        return getList(context, Constants.REFUND_PROPERTY_IDS_KEY, STRING_LIST);
    }

    public static void setRefundPropertyIds(Context context, List<String> ids) {
        toJson(prefs(context), Constants.REFUND_PROPERTY_IDS_KEY, ids);
    }

    public static List<OrderIndexedProperty> getIndexedOrderProperties(Context context) {
        return getList(context, Constants.ORDER_PROPERTY_INDEXED_IDS_KEY, INDEXED_PROPERTY_LIST);
    }

    public static void setIndexedOrderProperties(Context context, List<OrderIndexedProperty> properties) {
        toJson(prefs(context), Constants.ORDER_PROPERTY_INDEXED_IDS_KEY, properties);
    }

    private static <T> T fromJson(SharedPreferences prefs, String key, Class<T> type) {
        return GsonProvider.getInstance().fromJson(prefs.getString(key, null), type);
    }

    /** The stored list, or an empty one when none is stored. */
    private static <T> List<T> getList(Context context, String key, Type type) {
        List<T> list = GsonProvider.getInstance().fromJson(prefs(context).getString(key, null), type);
        return list == null ? new ArrayList<>() : list;
    }

    private static void toJson(SharedPreferences prefs, String key, Object value) {
        prefs.edit().putString(key, GsonProvider.getInstance().toJson(value)).apply();
    }
}
