/*
 * Each call builds an app-server client with a new AccessTokenInterceptor, so every request
 * carries the stored bearer token and can refresh it. Token registration is fire and forget: the
 * FCM token is fetched asynchronously and posted in the background, with failures only logged. The
 * record getters return the server's Observable untouched, which leaves threading and error
 * handling to the caller.
 */
package biz.selmedex.sfa.network;

import android.app.Application;
import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.data.api.AppServerSpecs;
import biz.selmedex.sfa.data.api.Communicator;
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.Payment;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Server calls of the push messages: registering the device's FCM token for the logged-in user, and
 * fetching the single record a message names.
 */
public class RequestsHelper {

    private static final String TAG = "RequestsHelper";

    public static void subscribeOnNotifications(Context context, Application application) {
        // sendToken runs from the success listener, so nothing is sent when FCM fails to give a
        // token.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(token -> sendToken(application, token))
                .addOnFailureListener(e -> LogUtils.INSTANCE.logError(TAG, e));
    }

    private static void sendToken(Application application, String token) {
        // LinkedHashMap keeps the keys in insertion order, token then platform.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("token", token);
        body.put("platform", "android");
        // The subscription is not kept, so the request cannot be cancelled; the error consumer
        // logs failures instead of letting RxJava report an unhandled error.
        appServer(application)
                .subscribeOnNotifications(body)
                .subscribeOn(Schedulers.io())
                .subscribe(v -> {
                }, throwable -> LogUtils.INSTANCE.logError(TAG, throwable));
    }

    /**
     * No scheduler is applied here; the caller chooses where the request runs.
     */
    public static Observable<Order> getOrder(Application application, String id) {
        return appServer(application).getOrder(id);
    }

    public static Observable<Invoice> getInvoice(Application application, String id) {
        return appServer(application).getInvoice(id);
    }

    public static Observable<Payment> getPayment(Application application, String id) {
        return appServer(application).getPayment(id);
    }

    public static Observable<Refund> getRefund(Application application, String id) {
        return appServer(application).getRefund(id);
    }

    public static Observable<Task> getTask(Application application, String id) {
        return appServer(application).getTask(id);
    }

    public static Observable<List<TaskComment>> getTaskComments(Application application, String taskId) {
        return appServer(application).getTaskComments(taskId);
    }

    public static Observable<TradeOutlet> getTradeOutlet(Application application, String id) {
        return appServer(application).getTradeOutlet(id);
    }

    /**
     * Every call creates a new interceptor, and refreshes still coordinate through its static
     * lock.
     */
    private static AppServerSpecs appServer(Application application) {
        return Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(application));
    }
}
