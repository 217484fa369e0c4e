/*
 * Appends log text to files in an app-private "selmedex_logs" directory, choosing a login file or
 * a sync file by whether a last sync date has been stored. log writes only while the static
 * enabled flag is on and runs on the caller's thread, which lets it serve as an OkHttp logging
 * sink through LOGGER. logSyncInfo always writes to the sync file, stamps each entry with a UTC
 * time, tag and text, and does the file work on an IO scheduler through RxJava. Turning logging on
 * with setEnabled writes a header into the current file.
 */
package biz.selmedex.sfa.core.log;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.rxutils.RxTransformers;

import io.reactivex.Flowable;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

import okhttp3.logging.HttpLoggingInterceptor;

public class FileLogger {

    public static final String TAG = "FileLogger";

    /**
     * Static and shared by all callers, and read on each log call, so changing it takes effect on
     * the next message.
     */
    public static boolean enabled = false;

    /**
     * The method reference lets an HttpLoggingInterceptor send each HTTP log line through log, so
     * those lines obey the enabled flag too.
     */
    public static final HttpLoggingInterceptor.Logger LOGGER = FileLogger::log;

    //login file until the first sync, sync file afterwards
    @NonNull
    public static File getLogFile() {
        if (hasNeverSynced()) {
            return getLoginLogFile();
        } else {
            return getSyncLogFile();
        }
    }

    @NonNull
    public static File getLogDirectory() {
        return new File(App.getInstance().getFilesDir().getAbsolutePath(), "selmedex_logs");
    }

    public static boolean hasNeverSynced() {
        // A stored last sync date of 0 counts as never synced, which keeps getLogFile on the login
        // file.
        return UserPreferences.getLastSyncDate(App.getInstance()) == 0;
    }

    @NonNull
    public static File getLoginLogFile() {
        return new File(getLogDirectory(), "selmedex_login_logs.txt");
    }

    @NonNull
    public static File getSyncLogFile() {
        return new File(getLogDirectory(), "selmedex_sync_logs.txt");
    }

    public static void log(String msg) {
        if (!enabled) {
            return;
        }

        File directory = getLogDirectory();

        // mkdirs also creates missing parent folders; its result is ignored, and if it fails the
        // writer below throws an IOException that is caught.
        if (!directory.exists()) {
            directory.mkdirs();
        }

        // Opened in append mode and closed by try-with-resources after each message, so entries
        // build up across calls and app runs.
        try (FileWriter fileWriter = new FileWriter(getLogFile(), true)) {
            fileWriter.append("\n").append(msg).append("\n");
        } catch (IOException e) {
            // Write errors are reported here and swallowed, so the caller never sees them.
            LogUtils.INSTANCE.logError(TAG, e);
        }
    }

    public static void logSyncInfo(String tag, String log) {
        // Echoed to the regular log at once, before the asynchronous file write.
        LogUtils.INSTANCE.log(tag, log);

        // Does not check enabled, so sync entries are written even while log drops messages.
        Flowable.fromCallable(() -> {
            File directory = getLogDirectory();
            if (!directory.exists()) {
                directory.mkdirs();
            }

            try (FileWriter fileWriter = new FileWriter(getSyncLogFile(), true)) {
                fileWriter.append("\n")
                        .append("Date(UTC): ").append(DateUtils.fromTimestampToIso8601InUTC(new Date().getTime())).append("\n")
                        .append(" TAG: ").append(tag).append("\n")
                        .append(" Log: ").append(log).append("\n");
            } catch (IOException e) {
                LogUtils.INSTANCE.logError(TAG, e);
            }
            // The value only gives the Flowable an item to emit; the subscriber ignores it.
            return 0;
        })
                .compose(RxTransformers.applyIOSchedulersFl())
                .subscribe(
                        integer -> {

                        },
                        e -> {
                            LogUtils.INSTANCE.logError(TAG, e);
                        }
                );
    }


    public static void setEnabled(boolean enabled) {
        FileLogger.enabled = enabled;
        if (enabled) {
            // Written through log after the flag is set, so the header lands in whichever file
            // getLogFile picks at that moment.
            log("3.1.5");
            log("Current date in UTC: " + DateUtils.fromTimestampToIso8601InUTC(new Date().getTime()));
        }
    }
}
