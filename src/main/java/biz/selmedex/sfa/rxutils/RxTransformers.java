/*
 * Reusable RxJava transformers that choose threads for a stream and map network errors onto app
 * behaviour. The scheduler variants subscribe on a background scheduler (a new thread, the IO
 * pool, the computation pool or one single thread), and all but the docs-update variant deliver on
 * the Android main thread. The Fl and Mb suffixes give the same pairing for Flowable and Maybe.
 * applyErrorHandling reads the conflict body through getExistingResourceId and tells listeners in
 * the same process through LocalBroadcastManager.
 */
package biz.selmedex.sfa.rxutils;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import biz.selmedex.sfa.network.DefaultErrorHandler;
import biz.selmedex.sfa.synchronization.utils.SyncConstants;
import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

public final class RxTransformers {

    /** HTTP status of a "resource already exists" answer. */
    public static final int HTTP_CONFLICT = 409;

    private RxTransformers() {
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // A fresh thread is created for each subscription, unlike the pooled IO and computation
        // schedulers below.
        return upstream -> upstream.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applyIOSchedulers() {
        // The IO pool suits blocking network or database calls; observers then run on the main
        // thread, so they may touch views.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> FlowableTransformer<T, T> applyIOSchedulersFl() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> MaybeTransformer<T, T> applyIOSchedulersMb() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applyComputationSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> FlowableTransformer<T, T> applyComputationSchedulersFl() {
        return upstream -> upstream.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Document updates from push notifications are fetched and saved one after another on a single
     * background thread.
     */
    public static <T> ObservableTransformer<T, T> applyDocsUpdateSchedulers() {
        // Subscription and delivery both stay on Schedulers.single(), so downstream code never
        // runs on the main thread and must not touch views.
        return upstream -> upstream.subscribeOn(Schedulers.single())
                .observeOn(Schedulers.single());
    }

    /**
     * A 409 answer becomes a {@link ResourceAlreadyExistsException} carrying the existing
     * resource's id (the "id" of the answer's body) and is announced with
     * ACTION_RESOURCE_ALREADY_EXISTS; any other error goes to the error handler. Items pass
     * untouched (Observable&lt;Void&gt; calls emit null) and on the caller's threads.
     */
    public static <T> ObservableTransformer<T, T> applyErrorHandling(DefaultErrorHandler errorHandler, Context context) {
        // onErrorResumeNext swaps one error for another here, so the stream still fails and
        // subscribers must handle onError.
        return upstream -> upstream.onErrorResumeNext((Throwable throwable) -> {
                    // Only a Retrofit HttpException with status 409 takes the conflict path;
                    // timeouts and IO errors fall through to the error handler.
                    if (throwable instanceof HttpException && ((HttpException) throwable).code() == HTTP_CONFLICT) {
                        String resourceId = getExistingResourceId((HttpException) throwable);
                        Intent intent = new Intent(SyncConstants.ACTION_RESOURCE_ALREADY_EXISTS);
                        intent.putExtra(SyncConstants.ITEM_ID, resourceId);
                        // The broadcast goes out before the error is emitted, so receivers learn
                        // of the conflict even if the subscriber ignores errors; resourceId may be
                        // null.
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        return Observable.error(new ResourceAlreadyExistsException(resourceId, throwable));
                    }
                    errorHandler.processNetError(throwable, false);
                    return Observable.error(throwable);
                });
    }

    /** The id in a 409 body {"error":{..},"id":"..."}; the body is peeked so it stays readable. */
    private static String getExistingResourceId(HttpException exception) {
        try {
            // Any failure lands in the catch and yields null: no response, no error body, text
            // that isn't JSON, or a body that isn't an object. Example: {"id":"42"} gives "42",
            // and {"id":null} gives null.
            JsonElement id = JsonParser.parseString(exception.response().errorBody().source().peek().readUtf8())
                    .getAsJsonObject().get("id");
            return id == null || id.isJsonNull() ? null : id.getAsString();
        } catch (Exception e) {
            return null;
        }
    }
}
