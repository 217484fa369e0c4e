/*
 * Runs a check-in visit as an Android service. On creation it builds its dependency graph and
 * hands itself to the presenter, which starts distance tracking; it also caches the notification
 * text. A START command puts the service in the foreground with a check-in notification. A FINISH
 * command posts a checkout notification if an outlet is still checked in, tears down the presenter
 * and stops the service. When the presenter reports that the user has left the outlet, onCheckout
 * posts an automatic-finish notification and stops the service.
 */
package biz.selmedex.sfa.services.checkin

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import biz.selmedex.sfa.App
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.models.models.TradeOutlet
import biz.selmedex.sfa.di.components.checkin.CheckinServiceComponent
import biz.selmedex.sfa.di.components.checkin.DaggerCheckinServiceComponent
import biz.selmedex.sfa.di.modules.checkin.CheckinServiceModule
import javax.inject.Inject

class CheckinService : Service(), CheckinServiceView {
    companion object {
        const val TAG = "CheckinService"
        const val INTENT_START = "INTENT_START"
        const val INTENT_FINISH = "INTENT_FINISH"
        const val INTENT_TYPE = "TYPE"
        const val INTENT_TRADE_OUTLET = "TRADE_OUTLET"
    }

    /**
     * Overwritten whenever a start command carries a trade outlet extra; a command without that
     * extra keeps the previous value.
     */
    var tradeOutlet: TradeOutlet? = null
    /**
     * Set once in onCreate, which the platform runs before any onStartCommand, so later
     * notifications reuse the text from service creation even if the check-in changes.
     */
    lateinit var notificationContent: String

    @Inject
    lateinit var presenter: CheckinServiceMvpPresenter

    /**
     * Built on first access to component; the module is given this service instance.
     */
    private val componentLazy: Lazy<CheckinServiceComponent> =
        lazy {
            DaggerCheckinServiceComponent.builder()
                .appComponent(App.getAppComponent())
                .checkinServiceModule(CheckinServiceModule(this))
                .build()
        }

    val component: CheckinServiceComponent
        get() = componentLazy.value

    /**
     * Создаем уведомление
     */
    fun createNotification(
        channelId: String,
        channelName: String,
        title: String,
        content: String
    ): Notification {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O onward; creating a channel whose id
        // already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        return NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_neiron_notification)
            .setContentTitle(title)
            .setAutoCancel(true)
            .setContentText(content)
            .build()
    }

    fun buildContentText(): String {
        // Combines the checked-in outlet's name with the current outlet's address; a null part
        // appears as the text null in the template.
        return "${DataSource.getInstance()?.checkinedTradeOutlet?.name}, ${DataSource.getInstance()?.currentTradeOutlet?.location?.addressLine}"
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Останавливаем автоматом сервис
     */
    override fun onCheckout() {
        Log.d(CheckinService::class.java.name, "Show Notification")
        // Resets the unsynced document counter to zero before announcing the automatic finish.
        UnsyncedItemsHandler(this).changeDocsCount(0)
        NotificationManagerCompat.from(this)
            .notify(
                3214,
                createNotification(
                    "FINISH_CHECK_IN",
                    "FINISH_CHECK_IN_NAME",
                    getString(R.string.notification_check_out),
                    getString(R.string.visit_finish_automaticaly, notificationContent)
                )
            )
        stopSelf()
    }

    override fun onCreate() {
        super.onCreate()

        Log.d(CheckinService::class.java.name, "on\u0421reate")

        // Injection must come before the presenter call below, because presenter is lateinit and
        // reading it earlier would throw.
        component.inject(this)

        // Starts location tracking through the interactor; its callback may later call onCheckout.
        presenter.onViewReady(this)

        notificationContent = buildContentText()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.onDestroy()
        Log.d(CheckinService::class.java.name, "onDestroy")
    }

    //Вешаем уведомления и слушаем сигнал для обновления данных в трейд аутлете с выезда, для отслеживания выхода из точки
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        intent?.getParcelableExtra<TradeOutlet>(INTENT_TRADE_OUTLET)?.let {
            tradeOutlet = it
        }
        when (intent?.getStringExtra(INTENT_TYPE)) {
            INTENT_START -> {
                val notification = createNotification(
                    "START_CHECK_IN",
                    "START_CHECK_IN_NAME",
                    getString(R.string.notification_check_in),
                    notificationContent
                )
                // API 34 and above use the overload that declares the data-sync foreground type;
                // older versions use the untyped call.
                if (Build.VERSION.SDK_INT > 33) {
                    startForeground(
                        1231,
                        notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                    )
                } else {
                    startForeground(1231, notification)
                }
            }

            INTENT_FINISH -> {
                // The finish notification is shown only while an outlet is still checked in; after
                // an automatic checkout the interactor has already cleared it, so no second
                // notification appears.
                if (DataSource.getInstance().checkinedTradeOutlet != null) {
                    NotificationManagerCompat.from(this)
                        .notify(
                            3214,
                            createNotification(
                                "FINISH_CHECK_IN",
                                "FINISH_CHECK_IN_NAME",
                                getString(R.string.notification_check_out),
                                notificationContent
                            )
                        )
                }
                // Stops location tracking and disposes subscriptions before the service stops
                // itself.
                presenter.onDestroy()
                stopSelf()
            }
        }
        // Not sticky: if the process is killed, the system does not recreate the service, so
        // tracking stays off until a new start command arrives.
        return START_NOT_STICKY

    }
}
