/*
 * Ends the signed-in session in one of two ways. logout wipes everything: queued work, the image
 * download service, account storage, every known preference file, the DataSource, the local
 * database and the app's notifications. logoutOnRefreshTokenError only clears the login flag,
 * cancels work and removes account storage. It keeps preferences and the database, then relaunches
 * the app's launch activity in a fresh task.
 */
package biz.selmedex.sfa.core.utils

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.datastore.AccountDataStore
import biz.selmedex.sfa.synchronization.services.DownloadImagesService

object LogoutUtils {

    fun logout(context: Context) {
        // Background work and the download service are stopped before any stored data is removed.
        // DataSource is released before the database file is deleted.
        WorkManager.getInstance(context).cancelAllWork()
        stopDownloadService(context)
        removeAccountStorage(context)
        clearAllPreferences(context)
        DataSource.getInstance().release()
        context.deleteDatabase("selmedex.db")
        cancelNotifications(context)
    }

    fun logoutOnRefreshTokenError(context: Context) {
        // The login flag is written false both before and after cancelling work and removing the
        // account. The result is the same either way.
        clearLoginState(context)
        WorkManager.getInstance(context).cancelAllWork()
        removeAccountStorage(context)
        clearLoginState(context)

        val packageManager = context.packageManager
        // The !! throws if the package has no launch intent. NEW_TASK is required when starting
        // from a non-activity context, and CLEAR_TASK drops the existing back stack.
        val mainIntent = packageManager.getLaunchIntentForPackage(context.packageName)!!
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(mainIntent)
    }

    fun clearAllPreferences(context: Context) {
        clearLoginState(context)
        // Each clear uses apply, so the disk write happens asynchronously after this returns.
        context.getSharedPreferences("unsynced_prefs", Context.MODE_PRIVATE).edit().clear().apply()
        context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().clear().apply()
        context.getSharedPreferences("sync_prefs", Context.MODE_PRIVATE).edit().clear().apply()
        context.getSharedPreferences("perms_prefs", Context.MODE_PRIVATE).edit().clear().apply()
        clearTradeOutletsInfo(context)
        context.getSharedPreferences("key_version", Context.MODE_PRIVATE).edit().clear().apply()
        context.getSharedPreferences("key_license", Context.MODE_PRIVATE).edit().clear().apply()
        UserPreferences.clear(context)
        SettingsUtils.clearSettings(context)
    }

    fun clearLoginState(context: Context) {
        // Only the is_logged key is changed. Other keys in login_state stay as they are.
        context.getSharedPreferences("login_state", Context.MODE_PRIVATE).edit().putBoolean("is_logged", false).apply()
    }

    fun removeAccountStorage(activity: Context) {
        // The accounts are the app's own (its authenticator's type), which an app removes without
        // any permission.
        AccountDataStore.removeStorage(activity)
    }

    /**
     * The index file holds a set of ids, and each id names its own preference file. Each of those
     * files is cleared before the index itself, since the ids would otherwise be lost. An absent
     * set falls back to empty, so nothing is cleared.
     */
    private fun clearTradeOutletsInfo(context: Context) {
        val sharedPref = context.getSharedPreferences("prefs_trade_outlet_ids", Context.MODE_PRIVATE)
        val ids = sharedPref.getStringSet("key_prefs_trade_outlet_ids", mutableSetOf())
        ids!!.forEach { key ->
            context.getSharedPreferences(key.toString(), Context.MODE_PRIVATE).edit().clear().apply()
        }
        sharedPref.edit().clear().apply()
    }

    fun cancelNotifications(context: Context) {
        // cancelAll removes only notifications posted by this app.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    fun stopDownloadService(context: Context) {
        val intent = DownloadImagesService.getIntent(context)
        context.stopService(intent)
    }
}
