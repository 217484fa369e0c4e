/*
 * Pushes every locally stored, not-yet-synced record to the app server and rewrites the local
 * SQLite rows from each server reply. sync() collects unsynced rows through
 * UnsyncedModelsGetHelper and sorts them by class into one FullSynchronizationModel.
 * sendDataToServer2 then passes that same model through a fixed chain of per-category send
 * methods, ending with route items. Each send method starts one request per item, hands its input
 * straight to the next stage, and reacts to the outcome in subscribe callbacks. On success, the
 * callbacks rename local ids to server ids, set sync flags, write history rows, clear the error
 * counter and notify the listener or a local broadcast. On failure, they bump a per-entity error
 * counter, and any item that has reached five errors is skipped on later runs.
 */
package biz.selmedex.sfa.synchronization.services;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.Constants;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.ImageUtils;
import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.api.AppServerSpecs;
import biz.selmedex.sfa.data.api.Communicator;
import biz.selmedex.sfa.data.api.errors.NetworkFullError;
import biz.selmedex.sfa.data.api.errors.ResponseError;
import biz.selmedex.sfa.data.api.models.requests.CreateTaskRequest;
import biz.selmedex.sfa.data.api.models.requests.UpdateRequest;
import biz.selmedex.sfa.data.database.entity.RouteItemLocal;
import biz.selmedex.sfa.data.database.entity.TradeOutletLocal;
import biz.selmedex.sfa.data.datastore.order.OrderDataStoreImpl;
import biz.selmedex.sfa.data.datastore.payment.PaymentDataStoreImpl;
import biz.selmedex.sfa.data.datastore.refund.RefundDataStoreImpl;
import biz.selmedex.sfa.data.datastore.sum.SumDataStoreImpl;
import biz.selmedex.sfa.data.datastore.sync_error_count.SyncErrorCountDataStore;
import biz.selmedex.sfa.data.datastore.sync_error_count.SyncErrorCountDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.Country;
import biz.selmedex.sfa.data.models.models.EquipmentCheck;
import biz.selmedex.sfa.data.models.models.GeoCoordinate;
import biz.selmedex.sfa.data.models.models.History;
import biz.selmedex.sfa.data.models.models.HistoryStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Item;
import biz.selmedex.sfa.data.models.models.ItemStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Location;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.Payment;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.Province;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.data.models.models.SyncErrorCount;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletStock;
import biz.selmedex.sfa.data.models.models.TradeOutletStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.UpdateResponse;
import biz.selmedex.sfa.data.models.models.survey.Answer;
import biz.selmedex.sfa.data.models.models.survey.SurveyAnswer;
import biz.selmedex.sfa.data.models.models.survey.SurveyAnswerStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;
import biz.selmedex.sfa.data.publishers.ContactPublisher;
import biz.selmedex.sfa.di.GsonProvider;
import biz.selmedex.sfa.fragments.invoices.InvoicesState;
import biz.selmedex.sfa.network.AccessTokenInterceptor;
import biz.selmedex.sfa.network.DefaultErrorHandler;
import biz.selmedex.sfa.rxutils.ResourceAlreadyExistsException;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.synchronization.models.CanceledInvoiceSync;
import biz.selmedex.sfa.synchronization.models.CanceledOrderSync;
import biz.selmedex.sfa.synchronization.models.CheckInSync;
import biz.selmedex.sfa.synchronization.models.ContactSync;
import biz.selmedex.sfa.synchronization.models.FullSynchronizationModel;
import biz.selmedex.sfa.synchronization.models.GeoRequestSync;
import biz.selmedex.sfa.synchronization.models.OrderSync;
import biz.selmedex.sfa.synchronization.models.PaymentSync;
import biz.selmedex.sfa.synchronization.models.PhotoSync;
import biz.selmedex.sfa.synchronization.models.RefundSync;
import biz.selmedex.sfa.synchronization.models.StoreCheckSync;
import biz.selmedex.sfa.synchronization.models.SyncModel;
import biz.selmedex.sfa.synchronization.models.SynchronizationModel;
import biz.selmedex.sfa.synchronization.utils.SynchronizationModelsMapper;
import biz.selmedex.sfa.synchronization.utils.UnsyncedItemCounterUpdater;
import biz.selmedex.sfa.synchronization.utils.UnsyncedModelsGetHelper;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * Every send and callback method below uses the context, listener and error handler held here.
 * recordSyncError, handleResourceExists and the photo callbacks call the listener without a null
 * check. Only notifyEntityUpdated tolerates a null listener.
 */
public class SendAllDataHelper {

    /**
     * Log tag that the LogUtils calls pass, and the key under which the sync messages of this
     * class are written.
     */
    public static final String TAG = "SendAllDataHelper";

    public final Context context;
    /**
     * Injected in the constructor and read only by markContactSynced, which publishes the contact
     * re-read after its id is replaced.
     */
    @Inject
    public ContactPublisher mContactPublisher;

    /**
     * Receives per-entity events: updated, failed, already existing on the server, photo updated
     * and photo upload in progress.
     */
    public final IUpdatedItemListener listener;
    /**
     * One handler is shared by every request through RxTransformers.applyErrorHandling.
     * sendCheckIns, sendOrders, sendPayments and sendRefunds each replace its onSendDataError
     * callback once per item, so each iteration overwrites the callback the previous one set.
     */
    public final DefaultErrorHandler errorHandler;

    /**
     * Set by sync() on every call. When true, sendDataToServer2 logs the model it starts with, and
     * sendPayments sleeps and updates the rows locally instead of calling the server.
     */
    public boolean testMode = false;

    /**
     * The DefaultErrorHandler is built from the same context as the helper, so its messages and
     * requests share that context with the rest of the class.
     */
    public SendAllDataHelper(Context context, IUpdatedItemListener listener) {
        // Injection runs first so mContactPublisher is set before any response handler can use it.
        App.getAppComponent().inject(this);
        this.context = context;
        this.listener = listener;
        this.errorHandler = new DefaultErrorHandler(context, true);
    }

    /**
     * Runs in doOnNext, before onRouteItemSynced. It stores the posted item as an Item row under
     * the id the server returned, then deletes every pending routeItemsLocal row with the same
     * vendor id, so the item is not posted again on the next run.
     */
    private void finishRouteItemSend(String routeId, RouteItemLocal item, UpdateResponse response) {
        saveRouteItemToServer(routeId, response.getId(), item);
        deleteRouteItemsByVendor(item.getVendorId());
    }

    /**
     * Completion action of the sendDataToServer2 chain. It recounts unsynced rows once every send
     * method has been dispatched, which does not mean every response has arrived.
     */
    private void refreshUnsyncedCount() {
        updateUnsyncedCount(context);
    }

    /**
     * Subscriber step after finishRouteItemSend has already moved the row. The error counter and
     * the listener are keyed on the local route item id.
     */
    private void onRouteItemSynced(RouteItemLocal model, UpdateResponse response) {
        clearSyncError(model.getId());
        notifyEntityUpdated(model.getId());
    }

    /**
     * Map step of the first-time equipment-check path. It stores the server id in the equipmentId
     * column, marks the row synced and returns that server id. The returned id then becomes the
     * equipmentCheckId that uploadEquipmentPhotos sends each photo against.
     */
    private String onEquipmentCheckResponse(EquipmentCheck syncModel, UpdateResponse response) {
        markEquipmentCheckSyncedWithId(response, syncModel.getId());
        notifyEntityUpdated(syncModel.getId());
        return response.getId();
    }

    /**
     * Combiner of the zip in collectUnsyncedModels. It appends the nine selected lists to the
     * shared models list in a fixed order, check-ins first and task comments last, and returns
     * that same list instance. Later stages keep appending to it.
     */
    public static ArrayList saveAllModels(SynchronizationModelsMapper mapper, ArrayList models, List checkIns,
                                         List contactSyncs, List photos,
                                         List orders,
                                         List payments,
                                         List storeChecks,
                                         List surveyAnswers,
                                         List tasks,
                                         List taskComments) {
        mapper.saveCheckIn(models, checkIns);
        mapper.saveContacts(models, contactSyncs);
        mapper.savePhotos(models, photos);
        mapper.saveOrders(models, orders);
        mapper.savePayments(models, payments);
        mapper.saveStoreChecks(models, storeChecks);
        mapper.saveSurveyAnswers(models, surveyAnswers);
        mapper.saveTasks(models, tasks);
        mapper.saveTaskComments(models, taskComments);
        return models;
    }

    /**
     * The counter passed on is the model's current value, and recordSyncError stores that value
     * plus one.
     */
    private void onRouteItemError(RouteItemLocal model, Throwable throwable) {
        recordSyncError(Constants.ROUTE_ITEM, model.getId(), model.getSyncErrorCount(), throwable);
    }

    /**
     * Wraps the grouped model in Observable.just so that sync() can switch to it with flatMap.
     */
    private ObservableSource<FullSynchronizationModel> buildFullModel(ArrayList models) {
        FullSynchronizationModel result = new FullSynchronizationModel();
        distributeSyncModels(result, models);
        return Observable.just(result);
    }

    /**
     * Fire-and-forget upload of one photo, base64-encoded from its file path. Failures are only
     * printed here, and no local flag is changed by this subscription.
     */
    private void sendEquipmentPhoto(AppServerSpecs appServer, String equipmentCheckId, Photo photo) {
        appServer.sendEquipmentChecksPhoto(equipmentCheckId, ImageUtils.getBase64Photo(photo.getPath()))
                .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                .subscribe(v -> {
                }, Throwable::printStackTrace);
    }

    /**
     * The row is marked synced under the store check's own id, because the stock upload response
     * carries no new id that the code uses.
     */
    private void onStoreCheckSent(StoreCheckSync syncModel, UpdateResponse response) {
        clearSyncError(syncModel.getId());
        markStoreCheckSynced(syncModel.getId());
        notifyEntityUpdated(syncModel.getId());
    }

    /**
     * selectPhotos emits lists. flatMap(Observable::just) re-wraps each list and fromIterable
     * flattens it into single photos. For example, one list of three photos gives three upload
     * calls and three downstream emissions. Each photo is emitted right after its upload is
     * started, not after that upload answers.
     */
    private ObservableSource<Photo> uploadEquipmentPhotos(UnsyncedModelsGetHelper unsyncedModelsGetHelper, List<String> photoIds, AppServerSpecs appServerSpecs, String equipmentCheckId) {
        return unsyncedModelsGetHelper
                .selectPhotos(photoIds)
                .flatMap(Observable::just)
                .flatMap(Observable::fromIterable)
                .doOnNext(photo -> sendEquipmentPhoto(appServerSpecs, equipmentCheckId, photo));
    }

    /**
     * Store checks are recorded with the STORE_CHECK type. That type has no case in
     * handleResourceExists, so a conflict here only notifies the listener.
     */
    private void onStoreCheckError(StoreCheckSync syncModel, Throwable throwable) {
        recordSyncError(Constants.STORE_CHECK, syncModel.getId(), syncModel.getSyncErrorCount(), throwable);
    }

    /**
     * Runs once per photo emitted by uploadEquipmentPhotos, so a check with three photos clears
     * its counter and sets isPhotoSynced three times. The flag is set when the photo is handed to
     * the upload, not when the upload succeeds.
     */
    private void onEquipmentPhotoSent(EquipmentCheck model, Photo photo) {
        clearSyncError(model.getId());
        markEquipmentPhotoSynced(model.getId());
    }

    /**
     * doOnNext step: the local answer row is deleted as soon as the server responds, before
     * onSurveyAnswerSent clears its error count and notifies.
     */
    private void onSurveyAnswerResponse(SurveyAnswer model, UpdateResponse response) {
        deleteSurveyAnswer(model);
    }

    /**
     * Failures of the check request and of the photo selection both reach this handler, because
     * both sit in the same chain.
     */
    private void onEquipmentCheckError(EquipmentCheck model, Throwable throwable) {
        recordSyncError(Constants.EQUIPMENT_CHECK, model.getId(), model.getSyncErrorCount(), throwable);
    }

    /**
     * The error count and the listener are keyed on the id of the answer object, which is still
     * set even though the row is already deleted.
     */
    private void onSurveyAnswerSent(SurveyAnswer model, UpdateResponse response) {
        clearSyncError(model.getId());
        notifyEntityUpdated(model.getId());
    }

    /**
     * Resend path for a check that is already synced. It addresses the photo with
     * getEquipmentId(), the server id an earlier run stored through
     * markEquipmentCheckSyncedWithId, while the first-time path uses the id from the fresh
     * response.
     */
    private void sendEquipmentCheckPhoto(AppServerSpecs appServerSpecs, EquipmentCheck model, Photo photo) {
        appServerSpecs.sendEquipmentChecksPhoto(model.getEquipmentId(), ImageUtils.getBase64Photo(photo.getPath()))
                .compose(RxTransformers.applyErrorHandling(errorHandler, context)).subscribe();
    }

    /**
     * Survey answers are recorded under the SURVEY type.
     */
    private void onSurveyAnswerError(SurveyAnswer model, Throwable throwable) {
        recordSyncError(Constants.SURVEY, model.getId(), model.getSyncErrorCount(), throwable);
    }

    /**
     * Cancelling keeps the invoice id, so the broadcast carries the same value as both the old and
     * the new entity id. That lets receivers that swap ids handle it like the other updates.
     */
    private void onCanceledInvoiceSent(CanceledInvoiceSync syncModel, Void v) {
        clearSyncError(syncModel.getId());
        updateCanceledInvoice(syncModel);
        notifyEntityUpdated(syncModel.getId());
        Intent intent = new Intent("action_update_item");
        intent.putExtra("key_old_entity_id", syncModel.getId());
        intent.putExtra("key_new_entity_id", syncModel.getId());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Runs once per photo on the resend path and, like onEquipmentPhotoSent, it sets isPhotoSynced
     * when the photo is handed over.
     */
    private void onEquipmentPhotoSynced(EquipmentCheck model, Photo photo) {
        clearSyncError(model.getId());
        markEquipmentPhotoSynced(model.getId());
    }

    /**
     * Order matters here. updateTaskCommentAfterSending still matches the row by the model's local
     * id, and only then is the object given the server id. sendCommentPhoto later reads that
     * server id when it addresses the photo upload.
     */
    private void onTaskCommentSent(TaskComment model, UpdateResponse updateResponse) {
        updateTaskCommentAfterSending(updateResponse, model);
        model.setId(updateResponse.getId());
    }

    /**
     * Canceled invoices are recorded under CANCELED_INVOICE. On a conflict, handleResourceExists
     * applies the cancelled status locally.
     */
    private void onCanceledInvoiceError(CanceledInvoiceSync model, Throwable throwable) {
        recordSyncError(Constants.CANCELED_INVOICE, model.getId(), model.getSyncErrorCount(), throwable);
    }

    /**
     * Only the resend-photo path uses this handler. The first-time path reports through
     * onEquipmentCheckError, although both record the same EQUIPMENT_CHECK type.
     */
    private void onEquipmentPhotoError(EquipmentCheck model, Throwable throwable) {
        recordSyncError(Constants.EQUIPMENT_CHECK, model.getId(), model.getSyncErrorCount(), throwable);
    }

    /**
     * Replaces the local photo id with the server id, both in camera_photos and inside the
     * comment's stored image id list.
     */
    private void onCommentPhotoSent(Photo photo, TaskComment model, UpdateResponse response) {
        updateCommentPhotos(response, photo, model);
    }

    /**
     * Like the invoice case, the order keeps its id, so the broadcast's old and new ids are equal.
     */
    private void onCanceledOrderSent(CanceledOrderSync syncModel, Void v) {
        clearSyncError(syncModel.getId());
        updateCanceledOrder(syncModel);
        notifyEntityUpdated(syncModel.getId());
        Intent intent = new Intent("action_update_item");
        intent.putExtra("key_old_entity_id", syncModel.getId());
        intent.putExtra("key_new_entity_id", syncModel.getId());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * doOnNext step: a sent geo request is deleted locally instead of flagged, so it cannot be
     * selected again.
     */
    private void onGeoRequestSent(GeoRequestSync model, Void v) {
        deleteGeoRequest(model.getId());
    }

    /**
     * model.getId() here is already the server comment id, because onTaskCommentSent replaced it
     * before photo upload began. Each photo is uploaded as a separate subscription, and its
     * failures are only printed.
     */
    private void sendCommentPhoto(AppServerSpecs appServerSpecs, TaskComment model, Photo photo) {
        appServerSpecs.leaveTaskCommentPhotos(model.getTaskId(), model.getId(), Utils.getImageRequest(photo))
                .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                .subscribe(response -> onCommentPhotoSent(photo, model, response), Throwable::printStackTrace);
    }

    /**
     * Canceled orders are recorded under CANCELED_ORDER. That type has no case in
     * handleResourceExists, so a conflict only notifies the listener.
     */
    private void onCanceledOrderError(CanceledOrderSync model, Throwable throwable) {
        recordSyncError(Constants.CANCELED_ORDER, model.getId(), model.getSyncErrorCount(), throwable);
    }

    /**
     * The geo request row is already gone by this point, so only the error counter and the
     * listener are touched.
     */
    private void onGeoRequestSynced(GeoRequestSync model, Void v) {
        clearSyncError(model.getId());
        notifyEntityUpdated(model.getId());
    }

    /**
     * Flattens the selected photo lists into single photos and starts an upload for each one. The
     * comment response is accepted but not read, because the id has already been moved onto the
     * model.
     */
    private ObservableSource<Photo> uploadCommentPhotos(UnsyncedModelsGetHelper unsyncedModelsGetHelper, List<String> photoIds, AppServerSpecs appServerSpecs, TaskComment model, UpdateResponse response) {
        return unsyncedModelsGetHelper
                .selectPhotos(photoIds)
                .flatMap(Observable::fromIterable)
                .doOnNext(photo -> sendCommentPhoto(appServerSpecs, model, photo));
    }

    /**
     * Registered as the error handler's send-data-error callback in sendCheckIns. It passes the
     * local id as both the old and new id, so the row only gets sync=1 and keeps its id.
     */
    private void onCheckInConflict(CheckInSync syncModel) {
        LogUtils.INSTANCE.log(TAG, "onConflict sendCheckIns");
        markCheckInSyncedWithId(syncModel.getId(), syncModel.getId());
        notifyEntityUpdated(syncModel.getId());
    }

    /**
     * Geo requests are recorded under GEO_REQUEST. On a conflict, handleResourceExists calls
     * markCheckInSynced with the geo request's id.
     */
    private void onGeoRequestError(GeoRequestSync model, Throwable throwable) {
        recordSyncError(Constants.GEO_REQUEST, model.getId(), model.getSyncErrorCount(), throwable);
    }

    /**
     * Posts the comment text and, in doOnNext, renames the local comment to the returned id. It
     * then switches to the comment's photos. The emitted items are photos, so a comment with no
     * photos completes without any onNext, and onTaskCommentPhotoSynced is not called for it.
     */
    private ObservableSource<Photo> leaveTaskComment(AppServerSpecs appServer, TaskComment syncModel, UnsyncedModelsGetHelper unsyncedModelsGetHelper, List<String> photoIds, Task task) {
        return appServer.leaveTaskComment(syncModel.getTaskId(), syncModel.getComment())
                .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                .doOnNext(updateResponse -> onTaskCommentSent(syncModel, updateResponse))
                .flatMap(updateResponse -> uploadCommentPhotos(unsyncedModelsGetHelper, photoIds, appServer, syncModel, updateResponse));
    }

    /**
     * doOnNext step: the check-in row is renamed to the server id and flagged. The model object
     * keeps its local id, so the next callback clears the counter stored under the local id.
     */
    private void onCheckInResponse(CheckInSync syncModel, UpdateResponse response) {
        markCheckInSyncedWithId(response.getId(), syncModel.getId());
    }

    /**
     * Runs once per comment photo emitted by leaveTaskComment. The model id is already the server
     * id at this point.
     */
    private void onTaskCommentPhotoSynced(TaskComment model, Photo photo) {
        clearSyncError(model.getId());
    }

    /**
     * Uses the model's unchanged local id, which matches the key recordSyncError used for earlier
     * failures.
     */
    private void onCheckInSent(CheckInSync model, UpdateResponse response) {
        clearSyncError(model.getId());
        notifyEntityUpdated(model.getId());
    }

    /**
     * The update endpoint returns no body, so a null response is passed on.
     * updateOrderAfterSending then reuses oldOrderId as the new id, which keeps the id and still
     * applies the synced flags and history.
     */
    private void onOrderUpdated(String oldOrderId, OrderSync syncModel, Void response) {
        clearSyncError(oldOrderId);
        updateOrderAfterSending(syncModel, oldOrderId, null);
    }

    /**
     * Task comments are recorded under TASK_COMMENT, which has no case in handleResourceExists.
     */
    private void onTaskCommentError(TaskComment model, Throwable throwable) {
        recordSyncError(Constants.TASK_COMMENT, model.getId(), model.getSyncErrorCount(), throwable);
    }

    /**
     * On a conflict, recordSyncError first runs handleResourceExists, which marks the check-in
     * synced under its existing id.
     */
    private void onCheckInError(CheckInSync model, Throwable throwable) {
        recordSyncError(Constants.CHECK_IN, model.getId(), model.getSyncErrorCount(), throwable);
    }

    /**
     * Conflicts go to handleOrderConflict, which either deduplicates or renames the order. Any
     * other error is counted under the pre-send id, because replaceOrderId may already have
     * changed the model's id.
     */
    private void onOrderUpdateError(OrderSync model, String oldOrderId, Throwable throwable) {
        if (throwable instanceof ResourceAlreadyExistsException) {
            handleOrderConflict(throwable, model);
        } else {
            recordSyncError(Constants.ORDER, oldOrderId, model.getSyncErrorCount(), throwable);
        }
    }

    /**
     * Order matters here. updateTaskAfterSending matches the rows by the old id, and the broadcast
     * needs both ids, so setId comes last. The returned model then carries the server id that
     * uploadTaskPhoto uses. It also raises the InvoicesState update flag.
     */
    private Task onTaskSent(Task model, UpdateResponse response) {
        clearSyncError(model.getId());
        updateTaskAfterSending(response, model);
        InvoicesState.getInstance().setHasToUpdate(true);
        notifyEntityUpdated(model.getId());
        Intent intent = new Intent("action_update_item");
        intent.putExtra("key_old_entity_id", model.getId());
        intent.putExtra("key_new_entity_id", response.getId());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        model.setId(response.getId());
        return model;
    }

    /**
     * The update call returns nothing, so an UpdateResponse wrapping the current id is built.
     * markContactSynced then sets sync=1 without renaming the row and republishes the contact.
     */
    private void onContactUpdated(ContactSync model, Void response) {
        markContactSynced(new UpdateResponse(model.getId()), model.getId());
    }

    /**
     * The old id is passed in separately because replaceOrderId overwrites the model's id during
     * the update.
     */
    private void onOrderSent(String oldOrderId, OrderSync syncModel, UpdateResponse response) {
        clearSyncError(oldOrderId);
        updateOrderAfterSending(syncModel, oldOrderId, response);
    }

    /**
     * Runs after onContactUpdated has flagged and republished the contact.
     */
    private void onContactUpdateSent(ContactSync model, Void v) {
        clearSyncError(model.getId());
        notifyEntityUpdated(model.getId());
    }

    /**
     * Same split as onOrderUpdateError, for the create request.
     */
    private void onOrderSendError(OrderSync model, String oldOrderId, Throwable throwable) {
        if (throwable instanceof ResourceAlreadyExistsException) {
            handleOrderConflict(throwable, model);
        } else {
            recordSyncError(Constants.ORDER, oldOrderId, model.getSyncErrorCount(), throwable);
        }
    }

    /**
     * Renames the photo row and rewrites the task's image id JSON, so the task lists the server
     * photo id.
     */
    private void onTaskPhotoSent(Photo photo, Task model, UpdateResponse response) {
        updateTaskPhotos(response, photo, model);
    }

    /**
     * Contact update failures share the CONTACT type. On a conflict, handleResourceExists marks
     * the contact synced by id.
     */
    private void onContactUpdateError(ContactSync model, Throwable throwable) {
        recordSyncError(Constants.CONTACT, model.getId(), model.getSyncErrorCount(), throwable);
    }

    /**
     * By now the model holds the server task id, because TaskUpdateFunction ran onTaskSent before
     * photo selection. This request is not wrapped in applyErrorHandling, so its errors reach
     * onTaskCreateError directly.
     */
    private ObservableSource<UpdateResponse> uploadTaskPhoto(AppServerSpecs appServer, Task syncModel, Photo photo) {
        return appServer.leaveTaskPhotos(syncModel.getId(), Utils.getImageRequest(photo))
                .doOnNext(response -> onTaskPhotoSent(photo, syncModel, response));
    }

    /**
     * The payment row and its history rows are renamed to the server id. Then the counter is
     * cleared under the model's local id, which the object still carries.
     */
    private void onPaymentSent(PaymentSync model, UpdateResponse response) {
        updatePaymentId(response.getId(), model.getId());
        clearSyncError(model.getId());
        notifyEntityUpdated(model.getId());
    }

    /**
     * doOnNext step: a contact deleted on the server is also removed locally, before
     * onContactDeleteSent clears its counter.
     */
    private void onContactDeleted(ContactSync model, Void t) {
        deleteContact2(model.getId());
    }

    /**
     * This is the subscriber of the photo-upload stage, so it runs once per uploaded photo
     * response. A new task without photos never reaches it.
     */
    private void onTaskCreated(Task model, UpdateResponse response) {
        clearSyncError(model.getId());
    }

    /**
     * A conflict that carries an existing id counts as success. The listener is notified and the
     * counter cleared. If a synced payment already exists under the model's own id, the local row
     * is deleted. Otherwise the row is renamed to the server's id. A conflict without an id is
     * logged and then counted like any other error.
     */
    private void onPaymentError(PaymentSync model, Throwable throwable) {
        if (throwable instanceof ResourceAlreadyExistsException) {
            String existingId = ((ResourceAlreadyExistsException) throwable).getResourceId();
            if (existingId != null) {
                notifyEntityUpdated(model.getId());
                clearSyncError(model.getId());
                if (hasPaymentSync(model.getId())) {
                    deletePaymentSync(model.getId());
                } else {
                    updatePaymentId(existingId, model.getId());
                }
                return;
            } else {
                LogUtils.INSTANCE.log(TAG, "sendPayments", throwable);
            }
        }
        recordSyncError(Constants.PAYMENT, model.getId(), model.getSyncErrorCount(), throwable);
    }

    /**
     * Runs after the local contact row has been deleted in doOnNext.
     */
    private void onContactDeleteSent(ContactSync model, Void response) {
        clearSyncError(model.getId());
        notifyEntityUpdated(model.getId());
    }

    /**
     * Covers failures of task creation, photo selection and photo upload, because they all sit in
     * one chain.
     */
    private void onTaskCreateError(Task model, Throwable throwable) {
        recordSyncError(Constants.TASK, model.getId(), model.getSyncErrorCount(), throwable);
    }

    /**
     * Failures of contact deletion share the CONTACT type with updates and creates.
     */
    private void onContactDeleteError(ContactSync model, Throwable throwable) {
        recordSyncError(Constants.CONTACT, model.getId(), model.getSyncErrorCount(), throwable);
    }

    /**
     * doOnNext step: it sets sync=true on the camera_photos row under its local id. The photo id
     * is not replaced.
     */
    private void onPhotoResponse(PhotoSync photoSync, UpdateResponse response) {
        markPhotoSynced(photoSync.getId());
    }

    /**
     * doOnNext step: it sets the task synced and applies a fixed status id.
     */
    private void onTaskPatchSent(Task model, Void response) {
        markTaskPatched(model);
    }

    /**
     * Renames the contact row to the server id, flags it and publishes the re-read contact.
     */
    private void onContactSent(ContactSync model, UpdateResponse response) {
        markContactSynced(response, model.getId());
    }

    /**
     * Photos report through onPhotoUpdated instead of onEntityUpdated. The in-progress flag is not
     * reset in this method.
     */
    private void onPhotoSent(PhotoSync model, UpdateResponse response) {
        clearSyncError(model.getId());
        listener.onPhotoUpdated(model.getId());
    }

    /**
     * Runs after markTaskPatched has updated the row.
     */
    private void onTaskPatched(Task model, Void response) {
        clearSyncError(model.getId());
        notifyEntityUpdated(model.getId());
    }

    /**
     * Runs after onContactSent has renamed the row. The counter is still cleared under the local
     * id.
     */
    private void onContactSynced(ContactSync model, UpdateResponse response) {
        clearSyncError(model.getId());
        notifyEntityUpdated(model.getId());
    }

    /**
     * The in-progress flag raised in sendPhotos is reset before the failure is counted, so the
     * photo can be offered for upload again.
     */
    private void onPhotoError(PhotoSync model, Throwable throwable) {
        listener.onPhotoUploadingInProgress(model.getId(), false);
        recordSyncError(Constants.PHOTO, model.getId(), model.getSyncErrorCount(), throwable);
    }

    /**
     * Patch failures share the TASK type with creation. On a conflict, handleResourceExists marks
     * the task synced.
     */
    private void onTaskPatchError(Task model, Throwable throwable) {
        recordSyncError(Constants.TASK, model.getId(), model.getSyncErrorCount(), throwable);
    }

    /**
     * Static so that it can run without a helper. It does nothing while the database is not open.
     */
    public static void updateUnsyncedCount(Context context) {
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        if (storIOSQLite == null) return;
        new UnsyncedItemCounterUpdater(storIOSQLite, context).update();
    }

    /**
     * Creation failures of contacts are recorded under the same CONTACT type as update and delete
     * failures.
     */
    private void onContactSendError(ContactSync model, Throwable throwable) {
        recordSyncError(Constants.CONTACT, model.getId(), model.getSyncErrorCount(), throwable);
    }

    /**
     * doOnNext step. It stores the outlet under the server id, points every routeItemsLocal row
     * whose tradeOutletVendorId matches at that server id, and then deletes the pending outlet
     * rows for the vendor. Route items posted later therefore carry the server outlet id.
     */
    private void onTradeOutletSent(TradeOutletLocal model, UpdateResponse response) {
        saveTradeOutletLocally(response.getId(), model);
        updateRouteItemsTradeOutletId(model.getVendorId(), response.getId());
        deleteTradeOutletsLocal(model.getVendorId());
    }

    /**
     * The listener and the broadcast use the id captured before sending, together with the server
     * id from the response. The refund rows are renamed by updateRefundAfterSending.
     */
    private void onRefundSent(RefundSync model, String oldOrderId, UpdateResponse response) {
        clearSyncError(model.getId());
        Log.e(SendAllDataHelper.class.getSimpleName(), response.toString());
        updateRefundAfterSending(model, response.getId());
        notifyEntityUpdated(oldOrderId);
        Intent intent = new Intent("action_update_item");
        intent.putExtra("key_old_entity_id", oldOrderId);
        intent.putExtra("key_new_entity_id", response.getId());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Reads pending route items synchronously, runs them through the mapper's wrapping and unwraps
     * each data object back into the grouped model's list. It then posts them. Because every
     * earlier stage returns its input, both model arguments passed from sendDataToServer2 are the
     * same object.
     */
    private FullSynchronizationModel mergeRouteItems(UnsyncedModelsGetHelper unsyncedModelsGetHelper,
                                                     FullSynchronizationModel result,
                                                     FullSynchronizationModel model) {
        List<RouteItemLocal> routeItems = unsyncedModelsGetHelper.selectRouteItemsLocalBlocking();
        ArrayList<SynchronizationModel<SyncModel>> syncModels = new ArrayList<>();
        SynchronizationModelsMapper.saveRouteItemsLocal(syncModels, routeItems);
        for (SynchronizationModel m : syncModels
        ) {
            result.getRouteItemsLocal().add((RouteItemLocal) m.getData());
        }

        return sendRouteItems(result);
    }

    /**
     * Runs after onTradeOutletSent has deleted the pending row. The counter is cleared under the
     * local outlet id.
     */
    private void onTradeOutletCreated(TradeOutletLocal model, UpdateResponse response) {
        clearSyncError(model.getId());
        notifyEntityUpdated(model.getId());
    }

    /**
     * A conflict with an existing id counts as success. If a synced refund already exists under
     * that server id, the local copy and its sums are deleted. Otherwise the local refund is
     * renamed to the server id. A conflict without an id is logged and counted.
     */
    private void onRefundError(RefundSync model, Throwable throwable) {
        if (throwable instanceof ResourceAlreadyExistsException) {
            String existingId = ((ResourceAlreadyExistsException) throwable).getResourceId();
            if (existingId != null) {
                notifyEntityUpdated(model.getId());
                clearSyncError(model.getId());
                if (hasRefundSync(existingId)) {
                    deleteRefundAndSum(model.getId());
                } else {
                    updateRefundAfterSending(model, existingId);
                }
                return;
            } else {
                LogUtils.INSTANCE.log(TAG, "send refund", throwable);
            }
        }
        recordSyncError(Constants.REFUND, model.getId(), model.getSyncErrorCount(), throwable);
    }

    /**
     * On a conflict, handleResourceExists receives the vendor id, which deletes pending outlets
     * and route items for that vendor. Then the counter stored under the local id is removed.
     * Other errors are counted under the local id.
     */
    private void onTradeOutletError(TradeOutletLocal model, Throwable throwable) {
        if (throwable instanceof ResourceAlreadyExistsException) {
            handleResourceExists(Constants.TRADE_OUTLET, model.getVendorId());
            StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
            if (storIOSQLite == null) return;
            new SyncErrorCountDataStoreImpl(storIOSQLite).deleteSyncErrorCount(model.getId());
        } else {
            recordSyncError(Constants.TRADE_OUTLET, model.getId(), model.getSyncErrorCount(), throwable);
        }
    }

    /**
     * Conflict path for equipment checks: it sets isSynced=1 only and leaves equipmentId
     * unchanged.
     */
    public final void markEquipmentCheckSynced(String equipmentCheckId) {
        ContentValues cv = new ContentValues();
        cv.put("isSynced", 1);
        DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery
                .builder()
                .table("equipmentCheck")
                .where("id = ?")
                .whereArgs(equipmentCheckId)
                .build(), cv);
    }

    /**
     * A null id skips the update. The flag stops the resend-photo branch of sendEquipmentChecks
     * from selecting this check again.
     */
    public final void markEquipmentPhotoSynced(String equipmentCheckId) {
        if (equipmentCheckId != null) {
            ContentValues cv = new ContentValues();
            cv.put("isPhotoSynced", true);
            DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery
                    .builder()
                    .table("equipmentCheck")
                    .where("id = ?")
                    .whereArgs(equipmentCheckId)
                    .build(), cv);
        }
    }

    /**
     * Sets sync=1 on a check_ins row without renaming it. handleResourceExists calls this both for
     * check-ins and, under GEO_REQUEST, with a geo request id.
     */
    public final void markCheckInSynced(String entityId) {
        ContentValues cv = new ContentValues();
        cv.put("sync", 1);
        DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery
                        .builder()
                        .table("check_ins")
                        .where("id = ?")
                        .whereArgs(entityId)
                        .build(),
                cv);
    }

    /**
     * Repoints every history row of an entity. For example, all rows with entityId "A" become "B"
     * when a payment or task is renamed from A to B.
     */
    public final void updateHistoriesEntityId(String oldId, String newId) {
        ContentValues cv = new ContentValues();
        cv.put("entityId", newId);
        DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery
                        .builder()
                        .table("histories")
                        .where("entityId = ?")
                        .whereArgs(oldId)
                        .build(),
                cv);
    }

    /**
     * Renames an order to its server id and marks it synced. It keeps one fixed status unchanged
     * and writes another fixed status for any other status, the same rule sendOrders applies
     * before sending. The orders row, sums and child rows are all matched by the old id, and only
     * then does the model get the new id.
     */
    public final void replaceOrderId(OrderSync syncModel, String newOrderId) {
        ContentValues cv = new ContentValues();
        cv.put("id", newOrderId);
        cv.put("sync", true);
        if (!syncModel.getStatusId().equals("ad1a7ec5-dd2a-44f2-b488-66c6e97b7956"))
            cv.put("statusId", "d95d7992-5ba6-4e24-9d62-b6ababb7e785");
        cv.put("orderRelationshipSettingsJson", "");
        cv.put("wasEdited", false);
        int ordersUpdateCount = DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery
                .builder()
                .table("orders")
                .where("id = ?")
                .whereArgs(syncModel.getId())
                .build(), cv);
        // Child rows must follow the parent's new id, or lookups by orderId would lose them.
        updateSumsOrderId(syncModel.getId(), newOrderId);
        updateOrderChildIds(syncModel.getId(), newOrderId);
        // Because the id changes here, the history delete in saveOrderHistory matches on the new
        // id.
        syncModel.setId(newOrderId);
        saveOrderHistory(syncModel, newOrderId);
        LogUtils.INSTANCE.log(TAG, "addItems order_content count" + ordersUpdateCount);
    }

    /**
     * Example: with oldOrderId "A" and response id "B", the rows are renamed from A to B, the
     * listener gets A, and the broadcast says A to B. With a null response, as on the update path,
     * both ids are A and only the flags and history change.
     */
    public final void updateOrderAfterSending(OrderSync syncModel, String oldOrderId, @Nullable UpdateResponse response) {
        String newOrderId = (response != null) ? response.getId() : oldOrderId;

        LogUtils.INSTANCE.log(TAG, "updateOrderAfterSending, newOrderId = " + newOrderId);

        replaceOrderId(syncModel, newOrderId);
        notifyEntityUpdated(oldOrderId);
        Intent intent = new Intent("action_update_item");
        intent.putExtra("key_old_entity_id", oldOrderId);
        intent.putExtra("key_new_entity_id", newOrderId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Moves the order's positions and margin rows from the old order id to the new one, so they
     * stay attached after the rename.
     */
    public final void updateOrderChildIds(String oldEntityId, String newEntityId) {
        ContentValues cv = new ContentValues();
        cv.put("orderId", newEntityId);
        DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery
                        .builder()
                        .table("orderPositions")
                        .where("orderId = ?")
                        .whereArgs(oldEntityId)
                        .build(),
                cv);
        ContentValues cvMargin = new ContentValues();
        cvMargin.put("orderId", newEntityId);
        DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery
                        .builder()
                        .table("order_margin")
                        .where("orderId = ?")
                        .whereArgs(oldEntityId)
                        .build(),
                cvMargin);
    }

    /**
     * Example: a payment failing with prevCount 4 is stored with count 5, and from the next run on
     * its send loop skips it. A conflict error first runs handleResourceExists for the type. The
     * message stored comes from describeError.
     */
    public final void recordSyncError(int type, String entityId, int prevCount, Throwable throwable) {
        String errorDescription = describeError(throwable);
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        SyncErrorCountDataStore syncErrorCountDataStore = new SyncErrorCountDataStoreImpl(storIOSQLite);
        if (storIOSQLite == null) return;
        // Conflicts still fall through to counting, so entities resolved by handleResourceExists
        // also get a counter row.
        if (throwable instanceof ResourceAlreadyExistsException) {
            handleResourceExists(type, entityId);
        }
        SyncErrorCount syncErrorCount = new SyncErrorCount();
        syncErrorCount.setEntityId(entityId);
        syncErrorCount.setErrors(errorDescription);
        syncErrorCount.setCount(prevCount + 1);
        syncErrorCountDataStore.putSyncErrorCount(syncErrorCount);
        listener.onEntitySendingFailed(entityId);
    }

    /**
     * Sums follow the order rename. The order id here is the pre-rename id.
     */
    public final void updateSumsOrderId(String oldEntityId, String newEntityId) {
        ContentValues cv = new ContentValues();
        cv.put("orderId", newEntityId);
        DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery
                        .builder()
                        .table("sums")
                        .where("orderId = ?")
                        .whereArgs(oldEntityId)
                        .build(),
                cv);
    }

    /**
     * Callers pass only conflicts, so the fall-through records an error only when the server gave
     * no existing id. If an order with that server id is already stored locally, the local
     * duplicate and its sums are removed. Otherwise the local order is renamed.
     */
    public final void handleOrderConflict(Throwable throwable, OrderSync model) {
        if (throwable instanceof ResourceAlreadyExistsException) {
            String existingId = ((ResourceAlreadyExistsException) throwable).getResourceId();
            if (existingId != null) {
                clearSyncError(model.getId());
                notifyEntityUpdated(model.getId());
                if (hasOrderSync(existingId)) {
                    deleteOrderAndSum(model.getId());
                } else {
                    replaceOrderId(model, existingId);
                }
                return;
            } else {
                LogUtils.INSTANCE.log(TAG, "send order", throwable);
            }
        }
        recordSyncError(Constants.ORDER, model.getId(), model.getSyncErrorCount(), throwable);
    }

    /**
     * Argument order is new then old. In test mode both are the same id, so the row only gets
     * sync=true and the histories keep their ids.
     */
    public final void updatePaymentId(String newId, String oldId) {
        ContentValues paymentsCV = new ContentValues();
        paymentsCV.put("id", newId);
        paymentsCV.put("sync", true);
        DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery
                        .builder()
                        .table("payments")
                        .where("id = ?")
                        .whereArgs(oldId)
                        .build(),
                paymentsCV);
        updateHistoriesEntityId(oldId, newId);
    }

    /**
     * Marks the entity as synced (or drops its local copy) when the server reports it already exists.
     * The error type is the code passed to {@link #recordSyncError}.
     */
    public final void handleResourceExists(int errorType, String entityId) {
        // Types with no case here, such as ORDER, PAYMENT, REFUND, PHOTO, SURVEY, STORE_CHECK,
        // TASK_COMMENT and CANCELED_ORDER, only reach the listener call after the switch.
        switch (errorType) {
            case Constants.CHECK_IN:
                markCheckInSyncedWithId(entityId, entityId);
                break;
            case Constants.CONTACT:
                markContactSyncedById(entityId);
                break;
            case Constants.TASK:
                markTaskSynced(entityId);
                break;
            case Constants.GEO_REQUEST:
                // The geo request id is applied to the check_ins table.
                markCheckInSynced(entityId);
                break;
            case Constants.EQUIPMENT_CHECK:
                markEquipmentCheckSynced(entityId);
                break;
            case Constants.CANCELED_INVOICE:
                cancelInvoiceLocally(entityId);
                break;
            case Constants.TRADE_OUTLET:
                // For trade outlets the id passed in is the vendor id, so this removes the pending
                // outlet and every route item that references it by vendor.
                deleteTradeOutletsLocal(entityId);
                deleteRouteItemsByTradeOutletVendor(entityId);
                break;
            case Constants.ROUTE_ITEM:
                // The value is matched against the vendorId column of routeItemsLocal.
                deleteRouteItemsByVendor(entityId);
                break;
        }
        listener.onResourceAlreadyExists(entityId);
    }

    /**
     * Same rename as replaceOrderId, applied to refunds with a fixed status. The model keeps its
     * old id here, so the sums, the positions and the history delete all match the pre-rename id.
     */
    public final void updateRefundAfterSending(RefundSync model, String newId) {
        ContentValues ordersCV = new ContentValues();
        ordersCV.put("id", newId);
        ordersCV.put("sync", true);
        ordersCV.put("statusId", "ef7a9239-a41a-43d6-889b-d9410fdea71f");
        int ordersUpdateCount = DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery
                .builder()
                .table("refunds")
                .where("id = ?")
                .whereArgs(model.getId())
                .build(), ordersCV);
        updateRefundSumsId(model.getId(), newId);
        updateRefundPositionsId(model.getId(), newId);
        saveRefundHistory(model, newId);
        Log.e("addItems refund count", " " + ordersUpdateCount);
    }

    /**
     * Removes the entity's error counter, so an item skipped after five failures is sent again
     * once the row is gone. It does nothing while the database is closed.
     */
    public final void clearSyncError(String entityId) {
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        SyncErrorCountDataStore syncErrorCountDataStore = new SyncErrorCountDataStoreImpl(storIOSQLite);
        if (storIOSQLite == null) return;
        syncErrorCountDataStore.deleteSyncErrorCount(entityId);
    }

    /**
     * Moves the refund's position rows to the new refund id so they stay attached.
     */
    public final void updateRefundPositionsId(String oldId, String newId) {
        ContentValues positionsCV = new ContentValues();
        positionsCV.put("refundId", newId);
        DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery
                        .builder()
                        .table("refundPositions")
                        .where("refundId = ?")
                        .whereArgs(oldId)
                        .build(),
                positionsCV);
    }

    /**
     * Used when the server already holds this order under a known id. The local order and its sums
     * go through their data stores.
     */
    public final void deleteOrderAndSum(String orderId) {
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        OrderDataStoreImpl orderDataStore = new OrderDataStoreImpl(storIOSQLite);
        SumDataStoreImpl sumDataStore = new SumDataStoreImpl(storIOSQLite);
        orderDataStore.deleteOrderSync(orderId);
        sumDataStore.deleteOrderSumSync(orderId);
    }

    /**
     * Moves the refund sums to the new refund id.
     */
    public final void updateRefundSumsId(String oldId, String newId) {
        ContentValues cv = new ContentValues();
        cv.put("refundId", newId);
        DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery
                        .builder()
                        .table("refundSums")
                        .where("refundId = ?")
                        .whereArgs(oldId)
                        .build(),
                cv);
    }

    /**
     * Used by onPaymentError when the conflicting payment already exists locally.
     */
    public final void deletePaymentSync(String id) {
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        PaymentDataStoreImpl paymentDataStore = new PaymentDataStoreImpl(storIOSQLite);
        paymentDataStore.deleteSync(id);
    }

    /**
     * Every pending route item for the outlet vendor gets the server outlet id. In the example,
     * vendor "V" with server id "T" sets tradeOutletId=T on those rows.
     */
    public final void updateRouteItemsTradeOutletId(String vendorId, String id) {
        UpdateQuery updateQuery = UpdateQuery.builder()
                .table("routeItemsLocal")
                .where("tradeOutletVendorId = ?")
                .whereArgs(vendorId)
                .build();
        ContentValues cv = new ContentValues();
        cv.put("tradeOutletId", id);
        DataSource.getInstance().getStorIOSQLite().lowLevel().update(updateQuery, cv);
    }

    /**
     * Used by onRefundError when the server id is already present locally.
     */
    public final void deleteRefundAndSum(String refundId) {
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        RefundDataStoreImpl refundDataStore = new RefundDataStoreImpl(storIOSQLite);
        SumDataStoreImpl sumDataStore = new SumDataStoreImpl(storIOSQLite);

        refundDataStore.deleteSync(refundId);
        sumDataStore.deleteRefundSumSync(refundId);
    }

    /**
     * Conflict path for tasks: it sets isSynced only and keeps the id and status.
     */
    public final void markTaskSynced(String entityId) {
        ContentValues cv = new ContentValues();
        cv.put("isSynced", true);
        updateTaskValues(entityId, cv);
    }

    /**
     * Deletes the answer through its generated delete resolver, blocking until the delete is done.
     */
    public final void deleteSurveyAnswer(SurveyAnswer surveyAnswer) {
        DataSource.getInstance()
                .getStorIOSQLite()
                .delete()
                .object(surveyAnswer)
                .withDeleteResolver(new SurveyAnswerStorIOSQLiteDeleteResolver())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Single writer for task rows. When cv contains "id", the row is renamed, so the entityId
     * passed in must be the id the row had before.
     */
    public final void updateTaskValues(String entityId, ContentValues cv) {
        DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery.builder()
                .table("tasks")
                .where("id = ?")
                .whereArgs(entityId)
                .build(), cv);
    }

    /**
     * Each cancellation adds a new history row with a random id, the same fixed status that
     * updateCanceledInvoice writes, and the comment "Note".
     */
    public final void saveCanceledInvoiceHistory(CanceledInvoiceSync syncModel) {
        History history = new History();
        history.setId(UUID.randomUUID().toString());
        history.setEntityId(syncModel.getId());
        history.setStatusId("8a4240e7-e9f8-451a-85d4-8c436ff0b167");
        history.setTimestamp(System.currentTimeMillis());
        ArrayList<String> comments = new ArrayList<>();
        comments.add("Note");
        history.setComments(comments);
        DataSource.getInstance()
                .getStorIOSQLite()
                .put()
                .object(history)
                .withPutResolver(new HistoryStorIOSQLitePutResolver())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Same as the invoice history, using the order's fixed cancel status.
     */
    public final void saveCanceledOrderHistory(CanceledOrderSync syncModel) {
        History history = new History();
        history.setId(UUID.randomUUID().toString());
        history.setEntityId(syncModel.getId());
        history.setStatusId("76ab1078-fdbe-4d78-a9e7-bfd78498c395");
        history.setTimestamp(System.currentTimeMillis());
        ArrayList<String> comments = new ArrayList<>();
        comments.add("Note");
        history.setComments(comments);
        DataSource.getInstance()
                .getStorIOSQLite()
                .put()
                .object(history)
                .withPutResolver(new HistoryStorIOSQLitePutResolver())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Drops the order's history rows whose status is "2", then adds one history row for the new id
     * with the order status lowercased. An empty or null note becomes "Note".
     */
    public final void saveOrderHistory(OrderSync syncModel, String newEntityId) {
        DataSource.getInstance()
                .getStorIOSQLite()
                .delete()
                .byQuery(DeleteQuery
                        .builder()
                        .table("histories")
                        .where("entityId = ? AND statusId = ?")
                        .whereArgs(syncModel.getId(), "2")
                        .build())
                .prepare()
                .executeAsBlocking();
        History history = new History();
        history.setId(UUID.randomUUID().toString());
        history.setEntityId(newEntityId);
        history.setStatusId(syncModel.getStatusId().toLowerCase());
        history.setTimestamp(System.currentTimeMillis());
        String note;
        if (syncModel.getNotes() == null || syncModel.getNotes().length() == 0) {
            note = "Note";
        } else {
            note = syncModel.getNotes();
        }
        ArrayList<String> comments = new ArrayList<>();
        comments.add(note);
        history.setComments(comments);
        DataSource.getInstance()
                .getStorIOSQLite()
                .put()
                .object(history)
                .withPutResolver(new HistoryStorIOSQLitePutResolver())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Same as saveOrderHistory, but with the refund's fixed status. Here the delete matches the
     * refund's pre-rename id, because the model's id is not changed before this call.
     */
    public final void saveRefundHistory(RefundSync syncModel, String newEntityId) {
        DataSource.getInstance()
                .getStorIOSQLite()
                .delete()
                .byQuery(DeleteQuery
                        .builder()
                        .table("histories")
                        .where("entityId = ? AND statusId = ?")
                        .whereArgs(syncModel.getId(), "2")
                        .build())
                .prepare()
                .executeAsBlocking();
        History history = new History();
        history.setId(UUID.randomUUID().toString());
        history.setEntityId(newEntityId);
        history.setStatusId("ef7a9239-a41a-43d6-889b-d9410fdea71f");
        history.setTimestamp(System.currentTimeMillis());
        String note;
        if (syncModel.getNotes() == null || syncModel.getNotes().length() == 0) {
            note = "Note";
        } else {
            note = syncModel.getNotes();
        }
        ArrayList<String> comments = new ArrayList<>();
        comments.add(note);
        history.setComments(comments);
        DataSource.getInstance()
                .getStorIOSQLite()
                .put()
                .object(history)
                .withPutResolver(new HistoryStorIOSQLitePutResolver())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * The histories are renamed first, then the task row gets the server id, the synced flag and a
     * fixed status. Both updates match the model's old id, which onTaskSent keeps until
     * afterwards.
     */
    public final void updateTaskAfterSending(UpdateResponse response, Task model) {
        ContentValues cv = new ContentValues();
        cv.put("id", response.getId());
        cv.put("isSynced", true);
        cv.put("statusId", "f1ca3e2d-d2b7-4b1d-a7ab-fac254454700");
        updateHistoriesEntityId(model.getId(), response.getId());
        updateTaskValues(model.getId(), cv);
    }

    /**
     * Sets the same fixed status that the patch request sends in sendTasks.
     */
    public final void markTaskPatched(Task model) {
        ContentValues cv = new ContentValues();
        cv.put("isSynced", true);
        cv.put("statusId", "d46ca6fd-46a9-4361-a966-1d2af12fb7da");
        updateTaskValues(model.getId(), cv);
    }

    /**
     * Renames the comment row to the server id and marks it synced. The match uses the model's id
     * from before onTaskCommentSent changes it.
     */
    public final void updateTaskCommentAfterSending(UpdateResponse updateResponse, TaskComment model) {
        ContentValues cv = new ContentValues();
        cv.put("id", updateResponse.getId());
        cv.put("isSynced", true);
        DataSource.getInstance()
                .getStorIOSQLite()
                .lowLevel()
                .update(UpdateQuery
                        .builder()
                        .table("task_comments")
                        .where("id = ?")
                        .whereArgs(model.getId())
                        .build(), cv);
    }

    /**
     * Renames the photo row, then swaps the old photo id inside the comment's image list and
     * writes the re-serialized JSON. Example: with imageIds [p1, p2] and photo p2 answered with
     * s2, the stored JSON becomes [p1, s2]. A list without that id leaves the comment row
     * unchanged.
     */
    public final void updateCommentPhotos(UpdateResponse response, Photo model, TaskComment commentModel) {
        ContentValues cv = new ContentValues();
        cv.put("id", response.getId());
        cv.put("sync", true);
        DataSource.getInstance()
                .getStorIOSQLite()
                .lowLevel()
                .update(UpdateQuery
                        .builder()
                        .table("camera_photos")
                        .where("id = ?")
                        .whereArgs(model.getId())
                        .build(), cv);
        List<String> imageIds = commentModel.getImageIds();
        if (imageIds != null && !imageIds.isEmpty()) {
            for (int i = 0; i < imageIds.size(); i++) {
                if (imageIds.get(i).equals(model.getId())) {
                    imageIds.set(i, response.getId());
                    commentModel.convertInnerModelsToJSON();
                    cv = new ContentValues();
                    cv.put("imageIdsJson", commentModel.getImageIdsJson());
                    DataSource.getInstance()
                            .getStorIOSQLite()
                            .lowLevel()
                            .update(UpdateQuery
                                    .builder()
                                    .table("task_comments")
                                    .where("id = ?")
                                    .whereArgs(commentModel.getId())
                                    .build(), cv);
                }
            }
        }
    }

    /**
     * Same swap for tasks. Example: with imageIds [a, b], photo a answered with x, the tasks row
     * gets the JSON for [x, b]. The row is matched by the task's current id, which is already the
     * server id.
     */
    public final void updateTaskPhotos(UpdateResponse response, Photo model, Task taskModel) {
        ContentValues cv = new ContentValues();
        cv.put("id", response.getId());
        cv.put("sync", true);
        DataSource.getInstance()
                .getStorIOSQLite()
                .lowLevel()
                .update(UpdateQuery
                        .builder()
                        .table("camera_photos")
                        .where("id = ?")
                        .whereArgs(model.getId())
                        .build(), cv);
        List<String> imageIds = taskModel.getImageIds();
        if (imageIds != null && !imageIds.isEmpty()) {
            for (int i = 0; i < imageIds.size(); i++) {
                if (imageIds.get(i).equals(model.getId())) {
                    imageIds.set(i, response.getId());
                    taskModel.convertInnerModelsToJSON();
                    cv = new ContentValues();
                    cv.put("imageIdsJson", taskModel.getImageIdsJson());
                    DataSource.getInstance()
                            .getStorIOSQLite()
                            .lowLevel()
                            .update(UpdateQuery
                                    .builder()
                                    .table("tasks")
                                    .where("id = ?")
                                    .whereArgs(taskModel.getId())
                                    .build(), cv);
                }
            }
        }
    }

    /**
     * Rebuilds the nested Location from the outlet's flat fields and stores it as JSON on a
     * TradeOutlet row under the server id. Latitude and longitude are set only when present.
     * Relationship, working-hours, receiving-hours and property lists start as empty JSON arrays.
     */
    public final void saveTradeOutletLocally(String newId, TradeOutletLocal model) {
        Country country = new Country();
        country.setId(model.getCountryId());
        country.setName(model.getCountryName());
        Province province = new Province();
        province.setId(model.getProvinceId());
        province.setName(model.getProvinceName());
        Location location = new Location();
        location.setAddressLine(model.getAddress());
        location.setCountry(country);
        GeoCoordinate geoCoordinate = new GeoCoordinate();
        if (model.getLatitude() != null) geoCoordinate.setLatitude(model.getLatitude());
        if (model.getLongitude() != null) geoCoordinate.setLongitude(model.getLongitude());
        location.setGeoCoordinate(geoCoordinate);
        location.setProvince(province);
        String locationJson = GsonProvider.getInstance().toJson(location, Location.class);
        TradeOutlet outlet = new TradeOutlet(newId);
        outlet.setName(model.getName());
        outlet.setLocationJson(locationJson);
        outlet.setCategoryId(model.getCategoryId());
        outlet.setFormatId(model.getFormatId());
        outlet.setRelationshipIdsJson("[]");
        outlet.setWorkingHoursJson("[]");
        outlet.setReceivingHoursJson("[]");
        outlet.setPropertiesJson("[]");
        DataSource.getInstance().getStorIOSQLite()
                .put().object(outlet)
                .withPutResolver(new TradeOutletStorIOSQLitePutResolver())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Sends one JSON Patch operation per invoice that replaces /statusId with a fixed cancel
     * status. The outcome is handled in the callbacks, and the same model is returned unchanged.
     */
    @NonNull
    public final FullSynchronizationModel sendCanceledInvoices(FullSynchronizationModel result) {
        Log.e(SendAllDataHelper.class.getSimpleName(), "send canceledInvoices");
        for (CanceledInvoiceSync model : result.getCanceledInvoices()) {
            // Items with five or more recorded failures are skipped on every run until their
            // counter is cleared.
            if (model.getSyncErrorCount() >= 5) continue;
            UpdateRequest request = new UpdateRequest("replace", "/statusId", "8a4240e7-e9f8-451a-85d4-8c436ff0b167");
            // A new server client with the access-token interceptor is built for each item.
            AppServerSpecs appServer = Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(context));
            appServer
                    .patchInvoice(model.getId(), Collections.singletonList(request))
                    .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                    .subscribe(v -> onCanceledInvoiceSent(model, v),
                            throwable -> onCanceledInvoiceError(model, throwable));
        }
        return result;
    }

    /**
     * Sorts each wrapped record into its list by runtime class, testing the classes in a fixed
     * order. Data of any class not listed is skipped. Route items are added later by
     * mergeRouteItems.
     */
    public final void distributeSyncModels(FullSynchronizationModel result, ArrayList<SynchronizationModel<SyncModel>> models) {
        for (SynchronizationModel sync : models) {
            if (sync.getData() instanceof CheckInSync) {
                result.getCheckInModels().add((CheckInSync) sync.getData());
            } else if (sync.getData() instanceof OrderSync) {
                OrderSync orderSync = (OrderSync) sync.getData();
                result.getNewOrders().add(orderSync);
            } else if (sync.getData() instanceof PaymentSync) {
                result.getPayments().add((PaymentSync) sync.getData());
            } else if (sync.getData() instanceof ContactSync) {
                result.getNewContacts().add((ContactSync) sync.getData());
            } else if (sync.getData() instanceof PhotoSync) {
                result.getPhotos().add((PhotoSync) sync.getData());
            } else if (sync.getData() instanceof StoreCheckSync) {
                result.getStoreChecks().add((StoreCheckSync) sync.getData());
            } else if (sync.getData() instanceof SurveyAnswer) {
                result.getSurveyAnswers().add((SurveyAnswer) sync.getData());
            } else if (sync.getData() instanceof Task) {
                result.getTasks().add((Task) sync.getData());
            } else if (sync.getData() instanceof TaskComment) {
                result.getTaskComments().add((TaskComment) sync.getData());
            } else if (sync.getData() instanceof EquipmentCheck) {
                result.getEquipmentChecks().add((EquipmentCheck) sync.getData());
            } else if (sync.getData() instanceof CanceledInvoiceSync) {
                result.getCanceledInvoices().add((CanceledInvoiceSync) sync.getData());
            } else if (sync.getData() instanceof CanceledOrderSync) {
                result.getCanceledOrders().add((CanceledOrderSync) sync.getData());
            } else if (sync.getData() instanceof RefundSync) {
                result.getNewRefunds().add((RefundSync) sync.getData());
            } else if (sync.getData() instanceof GeoRequestSync) {
                result.getGeoRequestSyncs().add((GeoRequestSync) sync.getData());
            } else if (sync.getData() instanceof TradeOutletLocal) {
                result.getTradeOutletsLocal().add((TradeOutletLocal) sync.getData());
            }
        }
    }

    /**
     * Same pattern as the invoices, using patchOrder and the order's fixed cancel status.
     */
    @NonNull
    public final FullSynchronizationModel sendCanceledOrders(FullSynchronizationModel result) {
        Log.e(SendAllDataHelper.class.getSimpleName(), "send canceledOrders");
        for (CanceledOrderSync model : result.getCanceledOrders()) {
            if (model.getSyncErrorCount() >= 5) continue;
            UpdateRequest request = new UpdateRequest("replace", "/statusId", "76ab1078-fdbe-4d78-a9e7-bfd78498c395");
            AppServerSpecs appServer = Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(context));
            appServer
                    .patchOrder(model.getId(), Collections.singletonList(request))
                    .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                    .subscribe(v -> onCanceledOrderSent(model, v),
                            throwable -> onCanceledOrderError(model, throwable));
        }
        return result;
    }

    /**
     * The preference defaults to true, meaning Wi-Fi only. Uploads are allowed when that
     * preference is off or when Wi-Fi is connected. For example, with the preference on and mobile
     * data only, the result is false.
     */
    public final boolean isWifiUploadAllowed() {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
        boolean sendPhotoViaWifiOnly = p.getBoolean("pref_send_photos_via_wifi", true);
        return !sendPhotoViaWifiOnly || Utils.isWifiConnected(context);
    }

    /**
     * Builds the request body field by field. createdDate is derived from createdTimestamp as ISO
     * 8601 in UTC. The outcome is handled in the callbacks.
     */
    @NonNull
    public final FullSynchronizationModel sendCheckIns(FullSynchronizationModel result) {
        for (CheckInSync model : result.getCheckInModels()) {
            if (model.getSyncErrorCount() >= 5) continue;
            LogUtils.INSTANCE.log(TAG, "send checkin");
            // The conflict callback for this item replaces whatever an earlier item set, because
            // the handler is shared.
            errorHandler.setOnSendDataError(() -> onCheckInConflict(model));
            Map<String, Object> inMap = new LinkedHashMap<>();
            inMap.put("createdTimestamp", model.getCreatedTimestamp());
            inMap.put("createdDate", DateUtils.fromTimestampToIso8601InUTC(model.getCreatedTimestamp()));
            inMap.put("typeId", model.getTypeId());
            inMap.put("routeId", model.getRouteId());
            inMap.put("accuracy", model.getAccuracy());
            inMap.put("geoCoordinate", model.getGeoCoordinate());
            inMap.put("tradeOutletId", model.getTradeOutletId());
            inMap.put("vendorId", model.getVendorId());
            AppServerSpecs appServer = Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(context));
            appServer
                    .sendCheckIn(inMap)
                    .compose(RxTransformers.applyErrorHandling(errorHandler, context) )
                    .doOnNext(response -> onCheckInResponse(model, response))
                    .subscribe(response -> onCheckInSent(model, response),
                            throwable -> onCheckInError(model, throwable));

        }
        return result;
    }

    /**
     * Deletes the local contact row by id, blocking until the delete is done.
     */
    public final void deleteContact2(String id) {
        DataSource.getInstance()
                .getStorIOSQLite()
                .delete()
                .byQuery(DeleteQuery
                        .builder()
                        .table("contacts")
                        .where("id = ?")
                        .whereArgs(id)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * The contact's status picks the request. Status "2" sends an update, "3" a delete, and any
     * other value a create. All three reuse the same field map, which the delete call does not
     * send.
     */
    @NonNull
    public final FullSynchronizationModel sendContacts(FullSynchronizationModel result) {
        for (ContactSync model : result.getNewContacts()) {
            if (model.getSyncErrorCount() >= 5) continue;
            LogUtils.INSTANCE.log(TAG, "send contacts");
            Map<String, Object> inMap = new LinkedHashMap<>();
            inMap.put("vendorId", model.getVendorId());
            inMap.put("firstName", model.getFirstName());
            inMap.put("lastName", model.getLastName());
            inMap.put("middleName", model.getMiddleName());
            inMap.put("email", model.getEmail());
            inMap.put("mobile1", model.getMobile1());
            inMap.put("mobile2", model.getMobile2());
            inMap.put("birthday", model.getBirthday());
            inMap.put("postId", model.getPostId());
            inMap.put("image", model.getImage());
            if (model.getStatusId().equals("2")) {
                AppServerSpecs appServer = Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(context));
                appServer
                        .updateContact(model.getTradeOutletId(), model.getId(), inMap)
                        .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                        .doOnNext(v -> onContactUpdated(model, v))
                        .subscribe(v -> onContactUpdateSent(model, v),
                                throwable -> onContactUpdateError(model, throwable));
            } else if (model.getStatusId().equals("3")) {
                AppServerSpecs appServer = Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(context));
                appServer
                        .deleteContact(model.getTradeOutletId(), model.getId())
                        .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                        .doOnNext(v -> onContactDeleted(model, v))
                        .subscribe(v -> onContactDeleteSent(model, v)
                                , throwable -> onContactDeleteError(model, throwable));
            } else {
                AppServerSpecs appServer = Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(context));
                appServer
                        .sendContact(model.getTradeOutletId(), inMap)
                        .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                        .doOnNext(v -> onContactSent(model, v))
                        .subscribe(v -> onContactSynced(model, v),
                                throwable -> onContactSendError(model, throwable));
            }
        }
        return result;
    }

    /**
     * Deletes a geo request row once the server has accepted it, blocking until done.
     */
    public final void deleteGeoRequest(String id) {
        DataSource.getInstance()
                .getStorIOSQLite()
                .delete()
                .byQuery(DeleteQuery
                        .builder()
                        .table("geoRequestSync")
                        .where("id = ?")
                        .whereArgs(id)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Runs each category's send method in this fixed order on the same model. Each stage starts
     * requests and returns its input, so the order is the order of dispatch. Route items are
     * re-read and posted last. Errors thrown by a stage end the chain and are logged. Completion
     * refreshes the unsynced counter.
     */
    public final void sendDataToServer2(FullSynchronizationModel model) {
        // Created here only for mergeRouteItems, which reads route items with it.
        UnsyncedModelsGetHelper unsyncedModelsGetHelper = new UnsyncedModelsGetHelper(true);
        if (testMode) {
            LogUtils.INSTANCE.log(TAG, "sync test sendDataToServer() start, model=" + model);
        }
        Observable.just(model)
                .map(this::sendOrders)
                .map(this::sendCheckIns)
                .map(this::sendContacts)
                .map(this::sendPayments)
                .map(this::sendStoreChecks)
                .map(this::sendSurveyAnswers2)
                .map(this::sendTasks)
                .map(this::sendTaskComments)
                .map(this::sendEquipmentChecks)
                .map(this::sendCanceledInvoices)
                .map(this::sendCanceledOrders)
                .map(this::sendRefunds)
                .map(this::sendGeoRequests)
                .map(this::sendPhotos)
                .map(this::sendTradeOutlets)
                .map(result -> mergeRouteItems(unsyncedModelsGetHelper, model, result))
                .subscribe(sendDataResult -> {
                }, throwable -> LogUtils.INSTANCE.logError(TAG, throwable), this::refreshUnsyncedCount);
    }

    /**
     * Deletes every pending route item with this vendor id.
     */
    public final void deleteRouteItemsByVendor(String id) {
        DeleteQuery deleteQuery = DeleteQuery
                .builder()
                .table("routeItemsLocal")
                .where("vendorId = ?")
                .whereArgs(id)
                .build();
        DataSource.getInstance()
                .getStorIOSQLite()
                .delete()
                .byQuery(deleteQuery)
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Checks not yet synced are posted and then their photos are uploaded against the new server
     * id. Checks already synced whose photos are not synced get only the photo upload, against the
     * stored equipmentId. One client and one helper serve all checks.
     */
    @SuppressLint("CheckResult")
    @NonNull
    public final FullSynchronizationModel sendEquipmentChecks(FullSynchronizationModel result) {
        Log.e(SendAllDataHelper.class.getSimpleName(), "sendEquipmentCheck");
        UnsyncedModelsGetHelper unsyncedModelsGetHelper = new UnsyncedModelsGetHelper(true);
        AppServerSpecs appServerSpecs = Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(context));
        for (EquipmentCheck model : result.getEquipmentChecks()) {
            if (model.getSyncErrorCount() >= 5) continue;
            List<String> photoIds = model.getPhotoIds();
            if (!model.isSynced()) {
                appServerSpecs.sendEquipmentCheck(model)
                        .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                        .map(updateResponse -> onEquipmentCheckResponse(model, updateResponse))
                        .flatMap(equipmentCheckId -> uploadEquipmentPhotos(unsyncedModelsGetHelper, photoIds, appServerSpecs, equipmentCheckId))
                        .subscribe(photo -> onEquipmentPhotoSent(model, photo),
                                throwable -> onEquipmentCheckError(model, throwable));
            } else if (model.isSynced() && !model.isPhotoSynced() && photoIds != null && photoIds.size() > 0) {
                unsyncedModelsGetHelper
                        .selectPhotos(photoIds)
                        .flatMap(Observable::just)
                        .flatMap(Observable::fromIterable)
                        .doOnNext(photo -> sendEquipmentCheckPhoto(appServerSpecs, model, photo))
                        .subscribe(photo -> onEquipmentPhotoSynced(model, photo),
                                throwable -> onEquipmentPhotoError(model, throwable));
            }
        }
        return result;
    }

    /**
     * Deletes every pending route item whose outlet vendor id matches. This is used when an outlet
     * conflicts.
     */
    public final void deleteRouteItemsByTradeOutletVendor(String id) {
        DeleteQuery deleteQuery = DeleteQuery
                .builder()
                .table("routeItemsLocal")
                .where("tradeOutletVendorId = ?")
                .whereArgs(id)
                .build();
        DataSource.getInstance()
                .getStorIOSQLite()
                .delete()
                .byQuery(deleteQuery)
                .prepare()
                .executeAsBlocking();
    }

    /**
     * The log line runs before the skip test, so skipped requests are logged too.
     */
    @NonNull
    public final FullSynchronizationModel sendGeoRequests(FullSynchronizationModel result) {
        for (GeoRequestSync model : result.getGeoRequestSyncs()) {
            Log.e(SendAllDataHelper.class.getSimpleName(), "send geoRequest");
            if (model.getSyncErrorCount() >= 5) continue;
            AppServerSpecs appServer = Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(context));
            appServer
                    .sendGeoRequest(model)
                    .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                    .doOnNext(v -> onGeoRequestSent(model, v))
                    .subscribe(v -> onGeoRequestSynced(model, v),
                            throwable -> onGeoRequestError(model, throwable));
        }
        return result;
    }

    /**
     * Deletes pending outlet rows by vendor id, once the outlet is created or found to exist
     * already.
     */
    public final void deleteTradeOutletsLocal(String vendorId) {
        DeleteQuery deleteQuery = DeleteQuery
                .builder()
                .table("tradeOutletsLocal")
                .where("vendorId = ?")
                .whereArgs(vendorId)
                .build();
        DataSource.getInstance()
                .getStorIOSQLite()
                .delete()
                .byQuery(deleteQuery)
                .prepare()
                .executeAsBlocking();
    }

    /**
     * The local id is captured before the request, because replaceOrderId later overwrites the
     * model's id, and the callbacks still need the old one. The status rule is applied to the
     * model before it is sent. Edited orders use the update endpoint and the rest use the create
     * endpoint.
     */
    @NonNull
    public final FullSynchronizationModel sendOrders(FullSynchronizationModel result) {
        LogUtils.INSTANCE.log(TAG, "send ordersFromDevice");
        for (OrderSync model : result.getNewOrders()) {
            if (model.getSyncErrorCount() >= 5) continue;
            String oldEntityId = model.getId();
            if (!model.getStatusId().equals("ad1a7ec5-dd2a-44f2-b488-66c6e97b7956"))
                model.setStatusId("d95d7992-5ba6-4e24-9d62-b6ababb7e785");
            errorHandler.setOnSendDataError(() -> LogUtils.INSTANCE.log(TAG, "onConflict sendOrders"));

            if (model.wasEdited()) {
                AppServerSpecs appServer = Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(context));
                appServer
                        .updateOrder(model.getId(), model)
                        .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                        .subscribe(v -> onOrderUpdated(oldEntityId, model, v),
                                throwable -> onOrderUpdateError(model, oldEntityId, throwable));

            } else {
                AppServerSpecs appServer = Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(context));
                appServer
                        .sendOrder(model)
                        .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                        .subscribe(response -> onOrderSent(oldEntityId, model, response),
                                throwable -> onOrderSendError(model, oldEntityId, throwable));
            }
        }
        return result;
    }

    /**
     * Turns a failure into the stored error text. For an HTTP error, the body is parsed once,
     * since a ResponseBody can only be read once. A string error is returned as it is, and an
     * object error is re-parsed into "code: message". A parse failure gives the localized
     * fallback, and an error of any other shape ends as "Unknown error".
     */
    public final String describeError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
            try {
                String errorBodyString = errorBody.string();
                ResponseError responseError = GsonProvider.getInstance().fromJson(errorBodyString, ResponseError.class);
                Object error = responseError.getError();
                if (error instanceof String) {
                    return (String) error;
                } else if (error instanceof LinkedTreeMap) {
                    NetworkFullError fullError = GsonProvider.getInstance().fromJson(errorBodyString, NetworkFullError.class);
                    return "" + fullError.getError().getCode() + ": " + fullError.getError().getMessage();
                }
            } catch (Exception e) {
                return context.getString(R.string.unknown_response_format);
            }
        } else if (throwable instanceof ConnectException) {
            return "java.net.ConnectException";
        } else if (throwable instanceof SocketTimeoutException || throwable instanceof IOException) {
            return "SocketTimeoutException or java.io.IOException";
        }
        return "Unknown error";
    }

    /**
     * A payment with an image path gets the file inlined as base64 before sending. The image is
     * cleared again on completion, so the large string is not kept on the model. In test mode the
     * server call is replaced by a five-second sleep and local updates.
     */
    @NonNull
    public final FullSynchronizationModel sendPayments(FullSynchronizationModel result) {
        List<PaymentSync> payments = result.getPayments();
        Log.e(SendAllDataHelper.class.getSimpleName(), "send payment");
        for (PaymentSync paymentSync : payments) {
            if (paymentSync.getSyncErrorCount() >= 5) continue;
            if (!TextUtils.isEmpty(paymentSync.getImagePath())) {
                paymentSync.setImage(ImageUtils.getBase64Photo(paymentSync.getImagePath()));
            }
            errorHandler.setOnSendDataError(() -> LogUtils.INSTANCE.log(TAG, "onConflict sendPayments"));

            // Test mode blocks the calling thread for each payment, and any exception in the
            // simulated path is swallowed.
            if (testMode) {
                // Imitate long running network request
                try {
                    LogUtils utils = LogUtils.INSTANCE;
                    utils.log(TAG, "sync test send payment start");
                    Thread.sleep(5000);
                    updatePaymentId(paymentSync.getId(), paymentSync.getId());
                    clearSyncError(paymentSync.getId());
                    notifyEntityUpdated(paymentSync.getId());
                    utils.log(TAG, "sync test send payment end");
                } catch (Exception ignored) {
                }
            } else {
                AppServerSpecs appServer = Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(context));
                appServer
                        .sendPayment(paymentSync)
                        .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                        .subscribe(response -> onPaymentSent(paymentSync, response),
                                throwable -> onPaymentError(paymentSync, throwable),
                                () -> paymentSync.setImage(null));
            }
        }
        return result;
    }

    /**
     * Zips nine selections into one shared list, then chains six more selections. Each flatMap
     * switches to the next source and each doOnNext appends that source's rows, so the list is
     * filled in a fixed order. The final flatMap emits the filled list.
     */
    public final Observable<ArrayList<SynchronizationModel<SyncModel>>> collectUnsyncedModels() {
        final UnsyncedModelsGetHelper unsyncedModelsGetHelper = new UnsyncedModelsGetHelper(true);
        final SynchronizationModelsMapper mapper = new SynchronizationModelsMapper();
        final ArrayList<SynchronizationModel<SyncModel>> models = new ArrayList<>();

        return Observable.zip(unsyncedModelsGetHelper.selectCheckIns(),
                unsyncedModelsGetHelper.selectAllContacts(),
                unsyncedModelsGetHelper.selectImages(),
                unsyncedModelsGetHelper.selectOrders(),
                unsyncedModelsGetHelper.selectPayments(),
                unsyncedModelsGetHelper.selectStoreChecks(),
                unsyncedModelsGetHelper.selectSurveyAnswers(),
                unsyncedModelsGetHelper.selectTasks(),
                unsyncedModelsGetHelper.selectTaskComments(),
                (checkIns, contactSyncs, photos, orders, payments, storeChecks, surveyAnswers, tasks, taskComments) ->
                        saveAllModels(mapper, models, checkIns, contactSyncs, photos, orders, payments,
                                storeChecks, surveyAnswers, tasks, taskComments))
                .flatMap(ignored -> unsyncedModelsGetHelper.selectEquipmentChecks())
                .doOnNext(list -> {
                    // Unlike the other appends, the trade-outlet step calls the mapper's static
                    // method.
                    mapper.saveEquipmentChecks(models, list);
                })
                .flatMap(ignored -> unsyncedModelsGetHelper.selectCanceledInvoices())
                .doOnNext(list -> mapper.saveCanceledInvoices(models, list))
                .flatMap(ignored -> unsyncedModelsGetHelper.selectCanceledOrders())
                .doOnNext(list -> mapper.saveCanceledOrders(models, list))
                .flatMap(ignored -> unsyncedModelsGetHelper.selectRefunds())
                .doOnNext(list -> mapper.saveRefunds(models, list))
                .flatMap(ignored -> unsyncedModelsGetHelper.selectGeoRequestsSync())
                .doOnNext(list -> mapper.saveGeoRequests(models, list))
                .flatMap(ignored -> unsyncedModelsGetHelper.selectTradeOutletsLocal())
                .doOnNext(list -> SynchronizationModelsMapper.saveTradeOutletsLocal(models, list))
                .flatMap(ignored -> Observable.just(models));
    }

    /**
     * Nothing is sent unless isWifiUploadAllowed passes. Photos whose upload is already tracked as
     * in progress are skipped, and the others are flagged in progress through the listener before
     * sending. This loop has no error-count skip.
     */
    public final FullSynchronizationModel sendPhotos(FullSynchronizationModel result) {
        if (isWifiUploadAllowed()) {
            for (PhotoSync photoSync : result.getPhotos()) {
                if (PhotosSyncStatusHandler.getInstance().isPhotoSyncInProgress(photoSync.getId())) {
                    continue;
                }
                Log.e(SendAllDataHelper.class.getSimpleName(), "send Photos " + photoSync.getId());
                listener.onPhotoUploadingInProgress(photoSync.getId(), true);
                AppServerSpecs appServer = Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(context));
                appServer
                        .sendPhoto(photoSync.getTradeOutletId(), photoSync)
                        .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                        .doOnNext(response -> onPhotoResponse(photoSync, response))
                        .subscribe(response -> onPhotoSent(photoSync, response),
                                throwable -> onPhotoError(photoSync, throwable));
            }
        }
        return result;
    }

    /**
     * True when the order data store returns an order for this id.
     */
    public final boolean hasOrderSync(String orderId) {
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        OrderDataStoreImpl orderDataStore = new OrderDataStoreImpl(storIOSQLite);
        Order orderSync = orderDataStore.getOrderSync(orderId);
        return orderSync != null;
    }

    /**
     * The pre-send id is captured for the success callback, and a fixed refund status is set on
     * the model before it is sent.
     */
    @NonNull
    public final FullSynchronizationModel sendRefunds(FullSynchronizationModel result) {
        Log.e(SendAllDataHelper.class.getSimpleName(), "send refundsFromDevice");
        for (RefundSync model : result.getNewRefunds()) {
            if (model.getSyncErrorCount() >= 5) continue;
            String oldEntityId = model.getId();
            model.setStatusId("ef7a9239-a41a-43d6-889b-d9410fdea71f");
            errorHandler.setOnSendDataError(() -> Log.e(SendAllDataHelper.class.getSimpleName(), " onConflict sendRefunds"));
            AppServerSpecs appServer = Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(context));
            appServer
                    .sendRefund(model)
                    .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                    .subscribe(response -> onRefundSent(model, oldEntityId, response),
                            throwable -> onRefundError(model, throwable));

        }
        return result;
    }

    /**
     * True when the data store returns a non-empty list for this payment id.
     */
    public final boolean hasPaymentSync(String payId) {
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        PaymentDataStoreImpl paymentDataStore = new PaymentDataStoreImpl(storIOSQLite);
        List<Payment> paymentSync = paymentDataStore.getPaymentSync(payId);
        return CollectionsUtils.notNullAndNotEmpty(paymentSync);
    }

    /**
     * Reads the id of the first row in the route table and posts every pending route item to that
     * one route. Each item is sent with positionInDay 1, and items with five or more failures are
     * skipped.
     */
    @NonNull
    public final FullSynchronizationModel sendRouteItems(FullSynchronizationModel result) {
        List<RouteItemLocal> itemModels = result.getRouteItemsLocal();
        String routeId = DataSource.getInstance()
                .getStorIOSQLite()
                .get()
                .object(String.class)
                .withQuery(Query.builder()
                        .table("route")
                        .columns("id")
                        .limit(1)
                        .build())
                .withGetResolver(new DefaultGetResolver<String>() {
                    @NonNull
                    @Override
                    public String mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
                        // Reads the single "id" column the query asks for.
                        return cursor.getString(cursor.getColumnIndex("id"));
                    }
                })
                .prepare()
                .executeAsBlocking();

        for (RouteItemLocal routeItemLocal : itemModels) {
            if (routeItemLocal.getSyncErrorCount() >= 5) continue;
            Log.e(SendAllDataHelper.class.getSimpleName(), "send route items");
            Map<String, Object> inMap = new LinkedHashMap<>();
            inMap.put("vendorId", routeItemLocal.getVendorId());
            inMap.put("tradeOutletId", routeItemLocal.getTradeOutletId());
            inMap.put("weekNumber", routeItemLocal.getWeekNumber());
            inMap.put("dayOfWeek", routeItemLocal.getDayOfWeek());
            inMap.put("positionInDay", 1);
            AppServerSpecs appServer = Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(context));
            appServer
                    .postRouteItems(routeId, inMap)
                    .compose(RxTransformers.applyErrorHandling(errorHandler, context) )
                    .doOnNext(response -> finishRouteItemSend(routeId, routeItemLocal, response))
                    .subscribe(response -> onRouteItemSynced(routeItemLocal, response),
                            throwable -> onRouteItemError(routeItemLocal, throwable));
        }

        return result;
    }

    public final boolean hasRefundSync(String refundId) {
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        RefundDataStoreImpl refundDataStore = new RefundDataStoreImpl(storIOSQLite);
        List<Refund> refundSync = refundDataStore.getRefundSync(refundId);
        return CollectionsUtils.notNullAndNotEmpty(refundSync);
    }

    /**
     * Parses each store check's stock JSON into a list and posts it for the outlet. Unlike the
     * other loops, there is no error-count skip here, so each selected store check is sent on
     * every run.
     */
    @NonNull
    public final FullSynchronizationModel sendStoreChecks(FullSynchronizationModel result) {
        Log.e(SendAllDataHelper.class.getSimpleName(), "sendStoreChecks");
        for (StoreCheckSync storeCheckSync : result.getStoreChecks()) {
            List<TradeOutletStock> tradeOutletStocks = GsonProvider.getInstance()
                    .fromJson(storeCheckSync.getStoreCheckJson(),
                            new TypeToken<List<TradeOutletStock>>() {
                            }.getType());
            AppServerSpecs appServer = Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(context));
            appServer
                    .sendStocks(storeCheckSync.getTradeOutletId(), tradeOutletStocks)
                    .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                    .subscribe(response -> onStoreCheckSent(storeCheckSync, response),
                            throwable -> onStoreCheckError(storeCheckSync, throwable));
        }
        return result;
    }

    /**
     * Stores the posted route item as a local Item under the route id and the server id, with
     * position 1 to match what was sent.
     */
    public final void saveRouteItemToServer(String routeId, String entityId, RouteItemLocal itemLocal) {
        Item item = new Item();
        item.setRouteId(routeId);
        item.setId(entityId);
        item.setTradeOutletId(itemLocal.getTradeOutletId());
        item.setWeekNumber(itemLocal.getWeekNumber());
        item.setDayOfWeek(itemLocal.getDayOfWeek());
        item.setPositionInDay(1);

        DataSource.getInstance()
                .getStorIOSQLite()
                .put()
                .object(item)
                .withPutResolver(new ItemStorIOSQLitePutResolver())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * The answer list is deserialized from the stored JSON onto the model, so the request body
     * carries it. Items with five or more failures are skipped.
     */
    @NonNull
    public final FullSynchronizationModel sendSurveyAnswers2(FullSynchronizationModel result) {
        Log.e(SendAllDataHelper.class.getSimpleName(), "sendSurveyAnswers");
        for (SurveyAnswer surveyAnswerModel : result.getSurveyAnswers()) {
            if (surveyAnswerModel.getSyncErrorCount() >= 5) continue;
            List<Answer> answers = GsonProvider.getInstance().fromJson(surveyAnswerModel.getAnswersJson(), new TypeToken<List<Answer>>() {
            }.getType());
            surveyAnswerModel.setAnswers(answers);
            AppServerSpecs appServer = Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(context));
            appServer
                    .sendSurveyAnswers(surveyAnswerModel.getSurveyId(), surveyAnswerModel)
                    .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                    .doOnNext(response -> onSurveyAnswerResponse(surveyAnswerModel, response))
                    .subscribe(response -> onSurveyAnswerSent(surveyAnswerModel, response),
                            throwable -> onSurveyAnswerError(surveyAnswerModel, throwable));
        }
        return result;
    }

    /**
     * Loads each comment's parent task before posting, so a failed task lookup ends that comment's
     * chain in onTaskCommentError.
     */
    @NonNull
    public final FullSynchronizationModel sendTaskComments(FullSynchronizationModel result) {
        Log.e(SendAllDataHelper.class.getSimpleName(), "sendTaskComments");
        for (TaskComment model : result.getTaskComments()) {
            if (model.getSyncErrorCount() >= 5) continue;
            List<String> photoIds = model.getImageIds();
            AppServerSpecs appServer = Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(context));
            UnsyncedModelsGetHelper unsyncedModelsGetHelper = new UnsyncedModelsGetHelper(true);
            unsyncedModelsGetHelper
                    .selectTask(model.getTaskId())
                    .flatMap(task -> leaveTaskComment(appServer, model, unsyncedModelsGetHelper, photoIds, task))
                    .subscribe(photo -> onTaskCommentPhotoSynced(model, photo),
                            throwable -> onTaskCommentError(model, throwable));

        }
        return result;
    }

    /**
     * A task whose status equals one fixed id is created on the server. Any other task is patched
     * to a different fixed status.
     */
    @NonNull
    public final FullSynchronizationModel sendTasks(FullSynchronizationModel result) {
        Log.e(SendAllDataHelper.class.getSimpleName(), "sendTasks");
        for (Task model : result.getTasks()) {
            if (model.getSyncErrorCount() >= 5) continue;
            UnsyncedModelsGetHelper unsyncedModelsGetHelper = new UnsyncedModelsGetHelper(true);
            AppServerSpecs appServer = Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(context));
            if ("e50b0345-bb3f-401e-8748-ec0218cb1c32".equals(model.getStatusId())) {
                List<String> imageIds = model.getImageIds();
                // Creation chain: the create response renames the task through TaskUpdateFunction,
                // then the task's photos are selected, flattened, and each one uploaded. Each
                // upload response reaches onTaskCreated.
                appServer.createTask(new CreateTaskRequest(model))
                        .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                        .map(new TaskUpdateFunction(this, model))
                        .flatMap(task -> unsyncedModelsGetHelper.selectPhotos(imageIds))
                        .flatMap(Observable::fromIterable)
                        .flatMap(photo -> uploadTaskPhoto(appServer, model, photo))
                        .subscribe(response -> onTaskCreated(model, response),
                                throwable -> onTaskCreateError(model, throwable));
            } else {
                UpdateRequest request = new UpdateRequest("replace", "/statusId", "d46ca6fd-46a9-4361-a966-1d2af12fb7da");
                appServer
                        .patchTask(model.getId(), Collections.singletonList(request))
                        .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                        .doOnNext(v -> onTaskPatchSent(model, v))
                        .subscribe(v -> onTaskPatched(model, v),
                                throwable -> onTaskPatchError(model, throwable));
            }
        }
        return result;
    }

    /**
     * Builds a nested location map from the outlet's flat fields. The geoCoordinate map gets
     * latitude and longitude only when they are present, so it can be empty. The city is sent as
     * "settlement".
     */
    @NonNull
    public final FullSynchronizationModel sendTradeOutlets(FullSynchronizationModel result) {
        for (TradeOutletLocal tradeOutletLocal : result.getTradeOutletsLocal()) {
            if (tradeOutletLocal.getSyncErrorCount() >= 5) continue;
            Log.e(SendAllDataHelper.class.getSimpleName(), "send trade outlets");
            Map<String, Object> geoCoordinate = new HashMap<>();
            if (tradeOutletLocal.getLatitude() != null) {
                geoCoordinate.put("latitude", tradeOutletLocal.getLatitude());
            }
            if (tradeOutletLocal.getLongitude() != null) {
                geoCoordinate.put("longitude", tradeOutletLocal.getLongitude());
            }
            Map<String, Object> location = new HashMap<>();
            location.put("countryId", tradeOutletLocal.getCountryId());
            location.put("provinceId", tradeOutletLocal.getProvinceId());
            location.put("addressLine", tradeOutletLocal.getAddress());
            location.put("geoCoordinate", geoCoordinate);
            location.put("settlement", tradeOutletLocal.getCity());

            Map<String, Object> inMap = new LinkedHashMap<>();
            inMap.put("vendorId", tradeOutletLocal.getVendorId());
            inMap.put("name", tradeOutletLocal.getName());
            inMap.put("location", location);
            inMap.put("categoryId", tradeOutletLocal.getCategoryId());
            inMap.put("formatId", tradeOutletLocal.getFormatId());
            AppServerSpecs appServer = Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(context));
            appServer
                    .postTradeOutlets(inMap)
                    .compose(RxTransformers.applyErrorHandling(errorHandler, context))
                    .doOnNext(response -> onTradeOutletSent(tradeOutletLocal, response))
                    .subscribe(response -> onTradeOutletCreated(tradeOutletLocal, response),
                            throwable -> onTradeOutletError(tradeOutletLocal, throwable));

        }
        return result;
    }

    /**
     * Null-tolerant, unlike the direct listener calls elsewhere in the class.
     */
    public final void notifyEntityUpdated(String entityId) {
        if (listener != null) {
            listener.onEntityUpdated(entityId);
        }
    }

    /**
     * Applies the fixed cancel status, clears the in-progress flag, and adds a history row for the
     * invoice.
     */
    public final void updateCanceledInvoice(CanceledInvoiceSync syncModel) {
        ContentValues cv = new ContentValues();
        cv.put("isCancelingInProgress", false);
        cv.put("statusId", "8a4240e7-e9f8-451a-85d4-8c436ff0b167");
        int invoicesUpdateCount = DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery
                .builder()
                .table("invoices")
                .where("id = ?")
                .whereArgs(syncModel.getId())
                .build(), cv);
        saveCanceledInvoiceHistory(syncModel);
        Log.e("addItems invoice count", " " + invoicesUpdateCount);
    }

    /**
     * Same as the invoice version, on the orders table with the order's fixed cancel status.
     */
    public final void updateCanceledOrder(CanceledOrderSync syncModel) {
        ContentValues cv = new ContentValues();
        cv.put("isCancelingInProgress", false);
        cv.put("statusId", "76ab1078-fdbe-4d78-a9e7-bfd78498c395");
        int invoicesUpdateCount = DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery
                .builder()
                .table("orders")
                .where("id = ?")
                .whereArgs(syncModel.getId())
                .build(), cv);
        saveCanceledOrderHistory(syncModel);
        Log.e("addItems invoice count", " " + invoicesUpdateCount);
    }

    /**
     * Cold pipeline: nothing runs until a subscriber arrives. The filter drops the collected list
     * when the database is not open. Otherwise the list is grouped, and doOnNext dispatches every
     * send before the grouped model reaches the subscriber.
     */
    public Observable<FullSynchronizationModel> sync(boolean testMode) {
        this.testMode = testMode;
        return collectUnsyncedModels()
                .filter(syncModels -> DataSource.getInstance() != null && DataSource.getInstance().getStorIOSQLite() != null)
                .doOnNext(syncModels -> Log.e("dataSyncModels", "size=" + syncModels.size()))
                .flatMap(this::buildFullModel)
                .doOnNext(this::sendDataToServer2);
    }

    /**
     * Sets sync=true on a camera photo, keeping its local id.
     */
    public final void markPhotoSynced(String entityId) {
        ContentValues cv = new ContentValues();
        cv.put("sync", true);
        DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery
                        .builder()
                        .table("camera_photos")
                        .where("id = ?")
                        .whereArgs(entityId)
                        .build(),
                cv);
    }

    /**
     * Sets sync=true on the store check row.
     */
    public final void markStoreCheckSynced(String entityId) {
        ContentValues cv = new ContentValues();
        cv.put("sync", true);
        DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery
                        .builder()
                        .table("storeChecks")
                        .where("id = ?")
                        .whereArgs(entityId)
                        .build(),
                cv);
    }

    /**
     * Applies the same cancel status as updateCanceledInvoice, without writing a history row.
     */
    public final void cancelInvoiceLocally(String entityId) {
        ContentValues cv = new ContentValues();
        cv.put("isCancelingInProgress", false);
        cv.put("statusId", "8a4240e7-e9f8-451a-85d4-8c436ff0b167");
        DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery
                        .builder()
                        .table("invoices")
                        .where("id = ?")
                        .whereArgs(entityId)
                        .build(),
                cv);
    }

    /**
     * Renames the check-in and sets sync=1. Passing the same id twice only sets the flag.
     */
    public final void markCheckInSyncedWithId(String newId, String oldId) {
        ContentValues cv = new ContentValues();
        cv.put("id", newId);
        cv.put("sync", 1);
        DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery
                        .builder()
                        .table("check_ins")
                        .where("id = ?")
                        .whereArgs(oldId)
                        .build(),
                cv);
    }

    /**
     * A null response changes nothing. Otherwise the row is renamed and flagged, then re-read
     * under the new id and published, so subscribers see the stored contact.
     */
    public final void markContactSynced(UpdateResponse response, String oldEntityId) {
        if (response != null) {
            ContentValues cv = new ContentValues();
            cv.put("sync", 1);
            cv.put("id", response.getId());
            DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery
                            .builder()
                            .table("contacts")
                            .where("id = ?")
                            .whereArgs(oldEntityId)
                            .build(),
                    cv);
            Contact contact = DataSource.getInstance()
                    .getStorIOSQLite()
                    .get()
                    .object(Contact.class)
                    .withQuery(RawQuery.builder()
                            .query("SELECT * FROM contacts WHERE contacts.id = ?")
                            .args(response.getId())
                            .build())
                    .prepare()
                    .executeAsBlocking();
            mContactPublisher.publish(contact);
        }
    }

    /**
     * Conflict path for contacts: it sets sync=1 without renaming the row or publishing.
     */
    public final void markContactSyncedById(String entityId) {
        ContentValues cv = new ContentValues();
        cv.put("sync", 1);
        DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery
                        .builder()
                        .table("contacts")
                        .where("id = ?")
                        .whereArgs(entityId)
                        .build(),
                cv);
    }

    /**
     * The server id goes into equipmentId, not id, so the row keeps its local id. The photo resend
     * path later addresses the server through that column.
     */
    public final void markEquipmentCheckSyncedWithId(UpdateResponse response, String oldId) {
        if (response != null) {
            ContentValues cv = new ContentValues();
            cv.put("equipmentId", response.getId());
            cv.put("isSynced", 1);
            DataSource.getInstance().getStorIOSQLite().lowLevel().update(UpdateQuery
                            .builder()
                            .table("equipmentCheck")
                            .where("id = ?")
                            .whereArgs(oldId)
                            .build(),
                    cv);
        }
    }

    /**
     * Map step for task creation. It runs the success updates through the helper and passes the
     * task on, now carrying the server id.
     */
    private static class TaskUpdateFunction implements Function<UpdateResponse, Task> {

        private final SendAllDataHelper sendAllDataHelper;
        private final Task model;

        private TaskUpdateFunction(SendAllDataHelper sendAllDataHelper, Task model) {
            this.sendAllDataHelper = sendAllDataHelper;
            this.model = model;
        }

        @Override
        public Task apply(UpdateResponse response) throws Exception {
            sendAllDataHelper.onTaskResponse(model, response);
            return model;
        }
    }

    /**
     * Delegates to onTaskSent, which has already set the server id on the model, and returns that
     * same model.
     */
    public Task onTaskResponse(Task model, UpdateResponse response) {
        onTaskSent(model, response);
        return model;
    }

    /**
     * Callbacks for sync progress. Each id is the local entity id, except the vendor id passed on
     * trade-outlet conflicts.
     */
    public interface IUpdatedItemListener {

        void onPhotoUpdated(String id);

        void onEntityUpdated(String id);

        void onEntitySendingFailed(String id);

        void onPhotoUploadingInProgress(String photoId, boolean isUploading);

        void onResourceAlreadyExists(String id);
    }
}
