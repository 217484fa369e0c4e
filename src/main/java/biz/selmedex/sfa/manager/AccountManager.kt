/*
 * Reads and writes small flags and values in several SharedPreferences files of the application
 * context: update-notes and update-cancel versions in "UPDATE_APP", a JSON user record, a license
 * flag and a login flag. Every getter reads the stored value again on each access. The two
 * Flowable properties wrap that single read in a one-item stream.
 */
package biz.selmedex.sfa.manager

import android.content.Context
import biz.selmedex.sfa.App
import biz.selmedex.sfa.data.models.models.UserInfo
import biz.selmedex.sfa.di.GsonProvider
import biz.selmedex.sfa.rxutils.RxTransformers
import io.reactivex.Flowable

object AccountManager {
    /**
     * Stores the same constant that isNeedToShowUpdateNotes compares against, so after this call
     * that property emits false.
     */
    fun markUpdateNotesShown() {
        App.getInstance().applicationContext.getSharedPreferences(
            "UPDATE_APP",
            Context.MODE_PRIVATE
        ).edit().putInt(
            "UPDATE_NOTES_SHOWN_FOR_VERSION",
            21030106
        ).apply()
    }

    /**
     * Emits -1 when setUpdateCancelledForVersion has never saved a version.
     */
    val updateCancelledForVersion: Flowable<Int>
        get() = Flowable.just(
            App.getInstance().applicationContext.getSharedPreferences(
                "UPDATE_APP",
                Context.MODE_PRIVATE
            ).getInt(
                "UPDATE_CANCELLED_FOR_VERSION", -1
            )
        )

    val userInfo: UserInfo?
        get() {
            // Any failure while reading or parsing, such as malformed JSON, yields null instead of
            // propagating to the caller.
            return try {
                val infoJson = App.getInstance().applicationContext.getSharedPreferences(
                    "user_info",
                    Context.MODE_PRIVATE
                ).getString("user_info_json", null)
                GsonProvider.getInstance().fromJson(infoJson, UserInfo::class.java)
            } catch (e: Exception) {
                null
            }
        }

    fun hasLicense(): Boolean {
        val preferences = App.getInstance().applicationContext.getSharedPreferences(
            "key_license",
            Context.MODE_PRIVATE
        )
        // The preference records the absence of a license, so a missing key means the user is
        // treated as licensed.
        return !preferences.getBoolean("key_has_no_license", false)
    }

    fun isLoggedIn(): Boolean {
        return App.getInstance()
            .applicationContext
            .getSharedPreferences("login_state", Context.MODE_PRIVATE)
            .getBoolean("is_logged", false)
    }

    /**
     * The preference is read once, when the property is accessed. A stored value other than the
     * constant, including the -1 default, emits true and immediately records the notes as shown,
     * so a later access emits false. The read and map run before the IO schedulers are applied,
     * but the doOnNext write runs on the subscribing scheduler.
     */
    val isNeedToShowUpdateNotes: Flowable<Boolean>
        get() = Flowable.just(
            App.getInstance().applicationContext.getSharedPreferences(
                "UPDATE_APP",
                Context.MODE_PRIVATE
            ).getInt("UPDATE_NOTES_SHOWN_FOR_VERSION", -1)
        )
            .map { shownForVersion: Int -> shownForVersion != 21030106 }
            .doOnNext { mustShowUpdateNotes: Boolean -> if (mustShowUpdateNotes) markUpdateNotesShown() }
            .compose(RxTransformers.applyIOSchedulersFl())

    fun setUpdateCancelledForVersion(version: Int) {
        App.getInstance().applicationContext.getSharedPreferences(
            "UPDATE_APP",
            Context.MODE_PRIVATE
        ).edit().putInt(
            "UPDATE_CANCELLED_FOR_VERSION",
            version
        ).apply()
    }
}
