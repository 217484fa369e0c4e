/*
 * Sends logs to Logcat under one fixed tag and mirrors messages and exceptions to Firebase
 * Crashlytics. The caller's tag goes into the message text. The init block runs once, on first use
 * of the object, setting device and build keys. It also sets a user id only if AccountManager
 * already has user info at that moment, so a later sign-in needs setUserId called again.
 */
package biz.selmedex.sfa.core.utils

import android.os.Build
import android.util.Log
import biz.selmedex.sfa.manager.AccountManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

object LogUtils {

    private const val TAG: String = "fieldsales"

    init {
        setCrashlyticsKeys()
        setUserId()
    }

    fun setCrashlyticsKeys() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Manufacturer and product are joined with no separator.
        crashlytics.setCustomKey("DEVICE_NAME", Build.MANUFACTURER + Build.PRODUCT)
        crashlytics.setCustomKey("VERSION", Build.VERSION.RELEASE)
        crashlytics.setCustomKey("SDK_VERSION", Build.VERSION.SDK_INT)
        // App version, build type and flavor are fixed literals here, not read from the build.
        crashlytics.setCustomKey("APP_VERSION", "3.1.5")
        crashlytics.setCustomKey("BUILD_TYPE", "release")
        crashlytics.setCustomKey("FLAVOR", "production")
    }

    fun setUserId() {
        val userInfo = AccountManager.userInfo
        userInfo?.let {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // The four fields are space-separated, and String.format prints any null field as
            // "null".
            val userIdString = String.format("%s %s %s %s",
                    userInfo.email,
                    userInfo.familyName,
                    userInfo.givenName,
                    userInfo.middleName)
            crashlytics.setUserId(userIdString)
        }
    }

    /**
     * The same text goes to Logcat at info level and to Crashlytics as a breadcrumb.
     */
    fun log(tag: String, message: String) {
        Log.i(TAG, "$tag: $message")
        FirebaseCrashlytics.getInstance().log("$tag: $message")
    }

    /**
     * The throwable is recorded as a non-fatal exception and its message added as a breadcrumb.
     * The message shows as "null" when the throwable has none.
     */
    fun logError(tag: String, throwable: Throwable) {
        Log.e(TAG, "$tag: ${throwable.message}")
        throwable.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(throwable)
        FirebaseCrashlytics.getInstance().log("$tag: ${throwable.message}")
    }

    /**
     * Unlike logError, the method name reaches only Logcat, and no Crashlytics breadcrumb is
     * written.
     */
    fun log(tag: String, method: String, throwable: Throwable) {
        Log.i(TAG, "$tag: $method")
        throwable.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
