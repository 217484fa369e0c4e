/*
 * Decides when to prompt for or require synchronization. It uses the last sync time, the last time
 * the user skipped, and how fast the connection is. Skip times live in default shared preferences,
 * and the sync date comes from UserPreferences.
 */
package biz.selmedex.sfa.core.utils;

import android.content.Context;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

public class SyncUtils {

    public static long getLastSkippedTime(Context context) {
        // Returns 0 when no skip has been stored, so the 30-minute skip check passes.
        return PreferenceManager.getDefaultSharedPreferences(context).getLong("last_skipped_time", 0L);
    }

    public static boolean isFastConnection(Context context) {
        if (Utils.isWifiConnected(context)) {
            return true;
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing TelephonyManager gives 0, which matches no listed case and so counts as
            // slow.
            int networkType = telephonyManager != null ? telephonyManager.getNetworkType() : 0;
            switch (networkType) {
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_LTE:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD :
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Both conditions must hold: last sync more than 24 hours ago and last skip more than 30
     * minutes ago. A sync 25 hours ago with a skip 10 minutes ago returns false.
     */
    public static boolean isSyncOverdue(Context context) {
        boolean synced = (System.currentTimeMillis() - UserPreferences.getLastSyncDate(context)) > (24 * 60 * 60 * 1000);

        boolean skipped = (System.currentTimeMillis() - getLastSkippedTime(context)) > (30 * 60 * 1000);
        return synced && skipped;
    }

    public static void updateSkippedTime(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putLong("last_skipped_time", System.currentTimeMillis())
                .apply();
    }

    /**
     * The cheap time check runs first, and the network checks run only if it passes.
     */
    public static boolean shouldShowSyncDialog(Context context) {
        return isSyncOverdue(context) && Utils.isNetworkConnected(context) && isFastConnection(context);
    }

    /**
     * Uses a 48-hour threshold (172,800,000 ms, within int range) and ignores skips.
     */
    public static boolean isSyncRequired(Context context) {
        boolean synced = (System.currentTimeMillis() - UserPreferences.getLastSyncDate(context)) > (48 * 60 * 60 * 1000);

        return synced;
    }

    /**
     * Recording a skip now holds back the sync dialog for the next 30 minutes.
     */
    public static void reInit(Context context){
        SyncUtils.updateSkippedTime(context);
    }
}
