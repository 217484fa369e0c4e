/*
 * Receives Firebase Cloud Messaging messages and acts only while the login_state preference says
 * the user is logged in. The string data map is rebuilt as JSON and read into a Data model. A
 * message with a notification title and body is shown at once; one without a notification part has
 * its event passed to DocumentsUpdateService, which syncs the document. onNewToken re-subscribes
 * to notifications for logged-in users.
 */
package biz.selmedex.sfa.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.models.models.notification.Data;
import biz.selmedex.sfa.di.GsonProvider;
import biz.selmedex.sfa.network.RequestsHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
        }
        if (isLoggedIn()) {
            // FCM data values are all strings, so they are converted to a JsonObject before Gson
            // maps them onto the nested models.
            final Data ntf = GsonProvider.getInstance().fromJson(toJsonObject(remoteMessage.getData()), Data.class);
            try {
                // Gson leaves a missing notification field null, so getTitle throws. The catch
                // treats this as a data-only event and forwards it.
                showMessageNotification(ntf.getNotification().getTitle(), ntf.getNotification().getBody());
            } catch (NullPointerException e) {
                forwardToDocumentsService(ntf);
            }
        }
    }

    private static JsonObject toJsonObject(Map<String, String> data) {
        JsonObject obj = new JsonObject();
        for (Map.Entry<String, String> e : data.entrySet()) {
            JsonElement el = null;
            try {
                el = new JsonParser().parse(e.getValue());
            } catch (JsonParseException ignored) {
            }
            // Only values that parse as JSON objects or arrays are nested. For example,
            // "{\"entityId\":\"a\"}" becomes an object, while "5", plain text or unparsable text
            // stay string properties.
            if (el != null && (el.isJsonObject() || el.isJsonArray())) {
                obj.add(e.getKey(), el);
            } else {
                obj.addProperty(e.getKey(), e.getValue());
            }
        }
        return obj;
    }

    public final boolean isLoggedIn() {
        // Defaults to false when the flag has never been written.
        SharedPreferences sp = getSharedPreferences("login_state", MODE_PRIVATE);
        return sp.getBoolean("is_logged", false);
    }

    @Override
    public void onNewToken(String s) {
        // This reads the same preference as isLoggedIn, so a new token is only registered while a
        // user is logged in.
        if (getSharedPreferences(
                "login_state", MODE_PRIVATE)
                .getBoolean("is_logged", false)) {
            RequestsHelper.subscribeOnNotifications(this, getApplication());
        }
    }

    public final void showMessageNotification(String title, String content) {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        final Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_neiron_notification)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                        .setSound(alarmSound)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setPriority(NotificationCompat.PRIORITY_MAX);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId("biz.selmedex.sfa.alt.channel");
        }

        // Random ids in 0 to 9998 let several messages stay visible, although two that draw the
        // same id replace each other.
        int mNotificationId = (int) (Math.random() * 9999);
        if (mNotificationManager != null)
            mNotificationManager.notify(mNotificationId, mBuilder.build());
    }

    public final void forwardToDocumentsService(Data ntf) {
        // The event travels under the notification_data key, which
        // DocumentsUpdateService.onHandleWork reads.
        final Intent intent = new Intent(getApplicationContext(), DocumentsUpdateService.class);
        intent.putExtra("notification_data", ntf.getEvent());
        DocumentsUpdateService.enqueueWork(this, intent);
    }

}
