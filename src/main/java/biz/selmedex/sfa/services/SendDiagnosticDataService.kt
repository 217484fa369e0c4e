/*
 * Foreground service that uploads the order log file and then the app database to the server,
 * showing database upload progress in a notification. onStartCommand puts the service in the
 * foreground and calls startUpload. startUpload builds a Flowable whose integer percentages come
 * from the ProgressRequestBody listener and drive notification updates. Errors end in showError
 * and completion in showCompletion. Both of these clear isSending and leave the notification
 * visible after stopForeground. One lazily built NotificationCompat.Builder is shared and mutated
 * by every path.
 */
package biz.selmedex.sfa.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.log.OrderLogger
import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.data.api.Communicator
import biz.selmedex.sfa.data.api.ProgressRequestBody
import biz.selmedex.sfa.network.AccessTokenInterceptor
import biz.selmedex.sfa.rxutils.RxTransformers

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.disposables.CompositeDisposable

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

class SendDiagnosticDataService : Service() {
    companion object {
        /**
         * The same ID is used for startForeground and for every later notify call, so each update
         * replaces the foreground notification.
         */
        private const val NOTIFICATION_ID = 1235

        @JvmStatic
        fun getIntent(context: Context?) = Intent(context, SendDiagnosticDataService::class.java)
    }

    /**
     * Set in startUpload and cleared only by showError and showCompletion, so a start command
     * during an upload only shows a toast.
     */
    var isSending = false
    val disposables = CompositeDisposable()
    val notificationBuilderLazy = lazy {
        NotificationCompat.Builder(applicationContext, "biz.selmedex.sfa.alt.channel")
                .setOngoing(true)
                .setContentTitle(getString(R.string.sending_diagnostic_data))
                .setSmallIcon(R.drawable.ic_neiron_notification)
                .setSound(null)
                .setVibrate(null)
                .setProgress(100, 0, false)
    }

    /**
     * Can be null, which is why every call site uses ?.
     */
    val notificationManagerLazy = lazy { ContextCompat.getSystemService(this, NotificationManager::class.java) }

    /**
     * The wrapped body reports bytes written. A value is emitted only when the whole percentage
     * rises: for example, 512 of 2048 bytes gives 25, which is emitted if lastProgress is below
     * 25. This limits an upload to about 100 onNext calls.
     */
    fun createProgressRequestBody(file: File, emitter: FlowableEmitter<Int>): RequestBody =
            ProgressRequestBody(
                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    object : ProgressRequestBody.Listener {
                        // State belongs to this listener instance, so each new request body starts
                        // again from 0.
                        var lastProgress = 0

                        override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                            val progress = (bytesWritten.toDouble() / contentLength * 100).toInt()
                            if (progress > lastProgress) {
                                lastProgress = progress
                                emitter.onNext(progress)
                            }
                        }
                    })

    fun startUpload() {
        if (isSending) {
            Toast.makeText(this, R.string.diagnostic_data_is_sending, Toast.LENGTH_SHORT).show()
            return
        }

        isSending = true

        val appServer = Communicator.getAppServerWithCustomInterceptor(AccessTokenInterceptor(this))

        // The source makes blocking network calls. The order log is uploaded first, without
        // progress, and its result is ignored. If that upload throws, Flowable.create turns the
        // exception into onError and the database upload is skipped. LATEST keeps only the newest
        // percentage if the subscriber falls behind.
        disposables.add(Flowable.create<Int>({ emitter ->

            if (OrderLogger.orderLogFile.exists()) {
                val body = OrderLogger.orderLogFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val result = appServer.uploadOrderLogs(body).blockingFirst()
            }

            val databasePath = getDatabasePath("selmedex.db")
            when {
                // This is true only when the path is non-null and the file is missing. showError
                // is posted to the main looper because it shows a Toast. The early return emits no
                // terminal event, so showCompletion is not called.
                databasePath?.exists() == false -> {
                    Handler(Looper.getMainLooper()).post { showError(getString(R.string.error_database_not_found)) }
                    return@create
                }
                else -> try {
                    // blockingGet waits for the response while progress is emitted from the
                    // request body's writes. tryOnError does not throw if the subscription was
                    // already cancelled.
                    val result: ResponseBody = appServer.uploadDatabase(
                            MultipartBody.Part.createFormData("upload", databasePath.name, createProgressRequestBody(databasePath, emitter))
                    ).blockingGet()
                    emitter.onComplete()
                } catch (e: Exception) {
                    emitter.tryOnError(e)
                }
            }
        }, BackpressureStrategy.LATEST)
        .compose(RxTransformers.applyIOSchedulersFl())
        .subscribe({ progress ->
            getNotificationBuilder().setProgress(100, progress, false)
                    .setOngoing(true)
            getNotificationManager()?.notify(NOTIFICATION_ID, getNotificationBuilder().build())
            LogUtils.log("SendDiagnosticDataService", progress.toString())

        }, { error ->
            LogUtils.logError("SendDiagnosticDataService", error)
            // Falls back to a generic string when the exception has no localized message.
            showError(error.localizedMessage ?: getString(R.string.error))
        }, {
            showCompletion()
        }))
    }

    /**
     * Clearing the flag allows a retry. The retry action's PendingIntent restarts this service,
     * which reaches startUpload again through onStartCommand. setOngoing(false) together with
     * stopForeground(false) leaves a dismissable notification in place.
     */
    fun showError(errorText: String) {
        isSending = false

        getNotificationBuilder().setContentText(errorText)
        getNotificationBuilder().addAction(R.drawable.ic_back, getString(R.string.retry),
                PendingIntent.getService(this, 0, SendDiagnosticDataService.getIntent(this),
                        PendingIntent.FLAG_IMMUTABLE))

        getNotificationBuilder().setProgress(0, 0, false)
        getNotificationBuilder().setOngoing(false)

        getNotificationBuilder().setSmallIcon(R.drawable.ic_neiron_notification)

        getNotificationManager()?.notify(SendDiagnosticDataService.NOTIFICATION_ID, getNotificationBuilder().build())

        Toast.makeText(this, errorText, Toast.LENGTH_SHORT).show()
        @Suppress("DEPRECATION")
        stopForeground(false)
    }

    /**
     * Same teardown as showError, but with a success text and no retry action.
     */
    fun showCompletion() {
        isSending = false

        getNotificationBuilder().setContentText(getString(R.string.db_was_sent))

        getNotificationBuilder().setProgress(0, 0, false)
        getNotificationBuilder().setOngoing(false)

        getNotificationBuilder().setSmallIcon(R.drawable.ic_neiron_notification)

        getNotificationManager()?.notify(SendDiagnosticDataService.NOTIFICATION_ID, getNotificationBuilder().build())
        @Suppress("DEPRECATION")
        stopForeground(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels an upload still in flight. clear, unlike dispose, leaves the container usable.
        disposables.clear()

        LogUtils.log("SendDiagnosticDataService", "onDestroy")
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * startForeground runs on every start command, before startUpload, so the service is in the
     * foreground while the upload runs. START_NOT_STICKY stops the system from recreating the
     * service after it is killed.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        LogUtils.log("SendDiagnosticDataService", "onStartCommand()")

        startForeground(NOTIFICATION_ID, getNotificationBuilder().build())

        startUpload()

        return START_NOT_STICKY
    }

    /**
     * The first call builds the notification. The builder needs applicationContext, so it must not
     * be called before the service is attached.
     */
    fun getNotificationBuilder() = notificationBuilderLazy.value

    fun getNotificationManager() = notificationManagerLazy.value
}
