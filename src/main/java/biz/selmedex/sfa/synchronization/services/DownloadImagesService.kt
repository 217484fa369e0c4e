/*
 * Runs as a foreground service that downloads every pending photo URL into Glide's cache and
 * removes each pending record as it goes, with a notification showing its progress. The service
 * starts its work in onCreate, and later start requests go through startSync. The database query
 * runs on the io scheduler and its result feeds processPhotos, which loops over the photos. The
 * loop pauses when the network drops, stops early once onDestroy has set the destroyed flag, and
 * stops the service when it finishes. The `syncing` flag stops a second query from starting while
 * a run is active. It is cleared only when a run pauses.
 */
package biz.selmedex.sfa.synchronization.services

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.LogUtils.logError
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.datastore.unsynced_image.UnsyncedPhotoDataStoreImpl
import biz.selmedex.sfa.data.models.models.UnsyncedPhoto

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.pushtorefresh.storio3.sqlite.StorIOSQLite

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File

class DownloadImagesService : Service() {

    companion object {

        const val TAG = "DownloadImagesService"

        private const val CHANNEL_PHOTO_DOWNLOAD = "biz.selmedex.sfa.alt.channel.photos"

        private const val NOTIFICATION_DOWNLOAD_IMAGES_ID = 123

        /**
         * Uses its own id so the result survives onDestroy, which cancels only the progress id.
         */
        private const val NOTIFICATION_DOWNLOAD_IMAGES_COMPLETE_ID = 124

        @JvmStatic
        fun getIntent(context: Context): Intent {
            return Intent(context, DownloadImagesService::class.java)
        }

        /**
         * Only a NullPointerException from build() is caught and logged. Callers get null and skip
         * notify through `?.let`.
         */
        private fun buildNotificationSafely(builder: NotificationCompat.Builder) : Notification? {
            try {
                return builder.build()
            } catch (err: NullPointerException) {
                logError(TAG, err)
                return null
            }

        }

    }

    /**
     * Set just before the query subscription starts and cleared only on a network pause, so a
     * paused run can restart.
     */
    private var syncing: Boolean = false

    /**
     * Disposing the subscription does not interrupt a loop that is already running. processPhotos
     * checks this flag between photos instead.
     */
    private var destroyed = false

    private val disposables = CompositeDisposable()

    /**
     * Lazy, so nothing touches the context until first use, after the service has been created.
     */
    private val notificationManagerLazy =
        lazy { NotificationManagerCompat.from(this) }
    private val connectivityManagerLazy =
        lazy { ContextCompat.getSystemService(this, ConnectivityManager::class.java) }
    private val notificationBuilderLazy =
        lazy {
        NotificationCompat.Builder(this, CHANNEL_PHOTO_DOWNLOAD)
            .setSmallIcon(R.drawable.ic_neiron_notification)
            .setContentTitle(getString(R.string.download_images_content_title))
            .setSound(null)
            .setVibrate(null)
    }

    private val connectivityManager: ConnectivityManager?
        get() = connectivityManagerLazy.value

    private val notificationBuilder: NotificationCompat.Builder
        get() = notificationBuilderLazy.value

    private val notificationManager: NotificationManagerCompat
        get() = notificationManagerLazy.value

    /**
     * Clears the text and progress on the shared builder. The builder is mutated in place, so each
     * later notify shows whatever setters ran last.
     */
    private val notification: Notification?
        get() =
            buildNotificationSafely(
                notificationBuilder
                    .setContentText(null)
                    .setProgress(0, 0, false)
            )

    /**
     * Sync starts here; later startService calls reach onStartCommand, which resumes a paused
     * sync and is ignored while one is running.
     */
    override fun onCreate() {
        super.onCreate()

        startSync()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startSync()
        // If the system kills the service, START_STICKY makes it recreate the service and call
        // onStartCommand again, which restarts startSync.
        return Service.START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()

        destroyed = true

        notificationManager.cancel(NOTIFICATION_DOWNLOAD_IMAGES_ID)

        // Clears the query subscription, but not the blocking Glide call that may be under way.
        disposables.clear()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * On API 29 and above, only Wi-Fi, Ethernet or cellular transports count as available. A
     * missing manager or missing capabilities gives false.
     */
    private fun isNetworkAvailable(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val connectivityManager = connectivityManager

            var result = false
            connectivityManager?.let {
                val networkCapabilities = it.getNetworkCapabilities(it.activeNetwork)
                if (networkCapabilities != null) {
                    result = when {
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        else -> false
                    }
                }
            }

            return result
        } else {
            // Below API 29, a network that is still connecting also counts as available.
            connectivityManager?.let { connectivityManager ->
                connectivityManager.activeNetworkInfo?.let {
                    if (it.isConnectedOrConnecting) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun processPhotos(unsyncedPhotos: List<UnsyncedPhoto>, storIOSQLite: StorIOSQLite) {
        val total = unsyncedPhotos.size

        val unsyncedPhotoDataStore = UnsyncedPhotoDataStoreImpl(storIOSQLite)

        var errors = 0
        // Each photo is checked for shutdown and network loss before its download, so a pause
        // happens between photos and never halfway through one.
        for ((index: Int, unsyncedPhoto) in unsyncedPhotos.withIndex()) {
            if (destroyed) {
                notificationManager.cancel(NOTIFICATION_DOWNLOAD_IMAGES_ID)
                return
            }

            // Leaves the remaining records in the database for the next startSync, after clearing
            // `syncing` so that call is allowed to run.
            if (!isNetworkAvailable()) {
                syncing = false
                showPausedNotification()
                return
            }

            // The index is zero-based. With 5 photos the bar and text show 0/5 through 4/5, and
            // never 5/5.
            updateProgressNotification(index, total)

            val downloaded = downloadImage(unsyncedPhoto) != null
            if (!downloaded) errors++

            val deleteResult = unsyncedPhotoDataStore.delete(unsyncedPhoto)
            // The record is deleted whether or not its download succeeded, so a failed photo is
            // only counted and is not retried by this loop.
            if (deleteResult.numberOfRowsDeleted() < 0) errors++
        }

        // For example, 5 photos with one failed download report 4 of 5.
        showCompletedNotification(total - errors, total)

        stopSelf()
    }

    private fun downloadImage(unsyncedPhoto: UnsyncedPhoto): File? {
        try {
            // Blocks the calling thread until the file is ready, at a 1000×1000 target size. Any
            // failure is logged and turned into a null result.
            return Glide
                .with(this)
                .downloadOnly()
                .load(unsyncedPhoto.url)
                .submit(1000, 1000)
                .get()
        } catch (err: GlideException) {
            err.logRootCauses(TAG)
            logError(TAG, err)
        } catch (err: Exception) {
            logError(TAG, err)
        }
        return null
    }

    private fun updateProgressNotification(current: Int, total: Int) {
        notificationBuilder
            .setContentText(
                getString(
                    R.string.download_images_content_text_in_progress,
                    current,
                    total
                )
            )
            .setProgress(total, current, false)

        buildNotificationSafely(notificationBuilder)?.let {
            notificationManager.notify(NOTIFICATION_DOWNLOAD_IMAGES_ID, it)
        }
    }

    private fun showPausedNotification() {
        notificationBuilder
            .setContentText(
                getString(
                    R.string.download_images_content_text_paused
                )
            )
            .setProgress(0, 0, false)

        buildNotificationSafely(notificationBuilder)?.let {
            notificationManager.notify(NOTIFICATION_DOWNLOAD_IMAGES_ID, it)
        }
    }

    private fun showCompletedNotification(success: Int, total: Int) {
        notificationBuilder
            .setContentText(
                getString(
                    R.string.download_images_content_text_completed,
                    success,
                    total
                )
            )
            .setProgress(0, 0, false)

        buildNotificationSafely(notificationBuilder)?.let {
            notificationManager.notify(NOTIFICATION_DOWNLOAD_IMAGES_COMPLETE_ID, it)
        }
    }

    private fun startSync() {
        if (syncing) return

        // If the notification cannot be built, the service neither posts it nor calls
        // startForeground, but the sync still runs.
        notification?.let {
            notificationManager.notify(NOTIFICATION_DOWNLOAD_IMAGES_ID, it)

            // The check is strictly above TIRAMISU, so API 33 itself takes the overload without a
            // service type.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU)
                startForeground(
                    NOTIFICATION_DOWNLOAD_IMAGES_ID,
                    it,
                    FOREGROUND_SERVICE_TYPE_DATA_SYNC
                )
            else
                startForeground(
                    NOTIFICATION_DOWNLOAD_IMAGES_ID,
                    it
                )
        }

        // Without a database there is nothing to process, so the service stops at once.
        val storIOSQLite = DataSource.getInstance().storIOSQLite ?: run {
            stopSelf()
            return
        }

        val unsyncedPhotoDataStore = UnsyncedPhotoDataStoreImpl(storIOSQLite)

        // Removes the previous run's result notification before a new run starts.
        notificationManager.cancel(NOTIFICATION_DOWNLOAD_IMAGES_COMPLETE_ID)

        syncing = true

        // An empty or null result stops the service without showing a completion notification. A
        // query error is logged and also stops it.
        disposables.add(unsyncedPhotoDataStore.unsyncedPhotos
            .subscribeOn(Schedulers.io())
            .subscribe(
                { unsyncedPhotos ->
                    if (unsyncedPhotos == null || unsyncedPhotos.isEmpty()) {
                        stopSelf()
                    } else {
                        processPhotos(unsyncedPhotos, storIOSQLite)
                    }
                },
                { err ->
                    logError(TAG, err)
                    stopSelf()
                }
            )
        )
    }

}
