/*
 * Applies server-side document changes, announced by push events, to the local StorIO SQLite
 * database and optionally shows a notification. onHandleWork stores the incoming Event in
 * currentEvent, and handleEntity uses the entity name and action to pick one of two paths. A fetch
 * downloads the document and rewrites it with its child rows; a delete removes the document and
 * its children. The save methods stamp parent ids on child rows, write everything with blocking
 * puts and append History rows. The history builders and the notification code all read
 * currentEvent, so it must be set before any of them run.
 */
package biz.selmedex.sfa.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.MainActivity;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.allData.SaverImpl;
import biz.selmedex.sfa.data.models.models.CheckIn;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.DebtInvoice;
import biz.selmedex.sfa.data.models.models.Document;
import biz.selmedex.sfa.data.models.models.History;
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.InvoicePosition;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.OrderPosition;
import biz.selmedex.sfa.data.models.models.Payment;
import biz.selmedex.sfa.data.models.models.PaymentStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.data.models.models.RefundPosition;
import biz.selmedex.sfa.data.models.models.RefundSum;
import biz.selmedex.sfa.data.models.models.Sum;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletIndicators;
import biz.selmedex.sfa.data.models.models.notification.Event;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;
import biz.selmedex.sfa.network.RequestsHelper;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase;

import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class DocumentsUpdateService extends JobIntentService {

    /**
     * Event of the intent being handled. Each onHandleWork call overwrites it, so code called
     * outside onHandleWork sees the last event, or null before the first one.
     */
    public Event currentEvent;

    /**
     * Order matters here: the task row is written, then every stored comment of that task is
     * deleted, then the fetched comments are inserted, so the comment set is replaced rather than
     * merged. Saving the comments before the delete would wipe them.
     */
    private Task persistTask(Task task, List<TaskComment> comments) {
        saveTask(task);
        // delete comments for task
        removeRows("task_comments", "taskId", Collections.singletonList(task.getId()));
        saveTaskComments(comments);
        return task;
    }

    public static void enqueueWork(Context context, Intent work) {
        // JobIntentService needs the same job id, 69 here, for every enqueue of this class, and it
        // hands intents to onHandleWork one at a time.
        enqueueWork(context, DocumentsUpdateService.class, 69, work);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        // The extra is put by MyFirebaseMessagingService.forwardToDocumentsService under the same
        // key.
        final Event ntfData = intent.getParcelableExtra("notification_data");
        currentEvent = ntfData;
        handleEntity(ntfData.getEntityName(), ntfData.getEntityId(), ntfData.getAction());
    }

    private void removeOrder(String entityId, Order response) {
        // Runs just before saveOrder rewrites the same order. Passing false keeps the delete
        // silent, so the only notification comes from the save.
        deleteOrder(entityId, false);
    }

    private void removePayment(String entityId, Payment response) {
        deletePayment(entityId, false);
    }

    /**
     * The request code is the notification id. Distinct codes give distinct PendingIntents, so
     * each notification keeps its own history_intent extra instead of reusing an earlier one.
     */
    public final PendingIntent createContentIntent(int id) {
        final Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("history_intent", currentEvent);
        return PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public final void handleEntity(String entityName, String entityId, int action) {
        // Action 0 means fetch and save; any other action value deletes. For example, ("Order", 0)
        // fetches the order and ("Order", 3) deletes it. TradeOutlet only reacts to 0, and unknown
        // names are just logged.
        switch (entityName) {
            case "TradeOutlet":
                if (action == 0) {
                    fetchTradeOutlet(entityId);
                }
                break;
            case "Order":
                if (action == 0) {
                    fetchOrder(entityId);
                } else {
                    deleteOrder(entityId, true);
                }
                break;
            case "Invoice":
                if (action == 0) fetchInvoice(entityId);
                else deleteInvoice(entityId);
                break;
            case "Payment":
                if (action == 0) fetchPayment(entityId);
                else deletePayment(entityId, true);
                break;
            case "Refund":
                if (action == 0) {
                    fetchRefund(entityId);
                } else {
                    deleteRefund(entityId, true);
                }
                break;
            case "Task":
                if (action == 0) {
                    fetchTask(entityId);
                } else {
                    deleteTask(entityId);
                }
                break;
            default:
                Log.e("", "Wrong entity was received via notification");
        }
    }

    public final History createOrderHistory(Order response) {
        // The entity id and name come from currentEvent, not from the order; the status and its
        // description come from the response. Each call gets a fresh random id and the current
        // time.
        return new History(
                UUID.randomUUID().toString(),
                currentEvent.getEntityId(),
                currentEvent.getEntityName(),
                System.currentTimeMillis(),
                response.getStatusId(),
                response.getStatusDescription()
        );
    }

    public final void fetchRefund(String entityId) {
        Log.e("TAG", "putRefund: entId=" + entityId);

        // The operators run in order: removeRefund first clears the old refund, its positions, its
        // sums and the debtsInvoice rows silently, then saveRefund writes the new version.
        // blockingSubscribe holds the worker until the request ends, and an error only prints its
        // stack trace, leaving the local data unchanged.
        RequestsHelper.getRefund(getApplication(), entityId)
                .doOnNext(refundResp -> removeRefund(entityId, refundResp))
                .doOnNext(refundResp -> saveRefund(refundResp))
                .compose(RxTransformers.applyDocsUpdateSchedulers())
                .blockingSubscribe(refundResp -> {
                }, Throwable::printStackTrace);
    }

    private void removeRefund(String entityId, Refund response) {
        deleteRefund(entityId, false);
    }

    public final void fetchInvoice(String entityId) {
        // There is no separate removal step here because saveInvoice itself clears the invoice's
        // positions, sums and debts before writing.
        RequestsHelper.getInvoice(getApplication(), entityId)
                .doOnNext(invoiceResponse -> saveInvoice(invoiceResponse))
                .compose(RxTransformers.applyDocsUpdateSchedulers())
                .blockingSubscribe(invoiceResponse -> {
                }, Throwable::printStackTrace);
    }

    public final void fetchTradeOutlet(String entityId) {
        // Errors go to LogUtils instead of printStackTrace; on failure nothing is stored and no
        // check-in is created.
        RequestsHelper.getTradeOutlet(getApplication(), entityId)
                .doOnNext(tradeOutletContainer -> saveTradeOutlet(tradeOutletContainer))
                .compose(RxTransformers.applyDocsUpdateSchedulers())
                .blockingSubscribe(tradeOutletContainer -> {
                }, throwable -> LogUtils.INSTANCE.logError("DocumentsUpdateService", throwable));
    }

    public final void fetchPayment(String entityId) {
        // Same pattern as fetchRefund: a silent delete of the payment row, then savePayment
        // inserts the fresh one and may notify.
        RequestsHelper.getPayment(getApplication(), entityId)
                .doOnNext(paymentResponse -> removePayment(entityId, paymentResponse))
                .doOnNext(paymentResponse -> savePayment(paymentResponse))
                .compose(RxTransformers.applyDocsUpdateSchedulers())
                .blockingSubscribe(paymentResponse -> {
                }, Throwable::printStackTrace);
    }

    public final void fetchTask(String entityId) {
        // zip waits until both the task and its comments have arrived, then the zipper saves them
        // together. If either request fails, nothing is saved.
        Observable.zip(
                        RequestsHelper.getTask(getApplication(), entityId),
                        RequestsHelper.getTaskComments(getApplication(), entityId),
                        new TaskWithCommentsZipper(this))
                .blockingSubscribe(taskResp -> {
                }, Throwable::printStackTrace);
    }

    public final void fetchOrder(String entityId) {
        Log.e("TAG", "putOrder: entId=" + entityId);
        // Same pattern as fetchRefund: a silent deleteOrder, including the order's sums and
        // positions, runs before saveOrder.
        RequestsHelper.getOrder(getApplication(), entityId)
                .doOnNext(orderResp -> removeOrder(entityId, orderResp))
                .doOnNext(orderResp -> saveOrder(orderResp))
                .compose(RxTransformers.applyDocsUpdateSchedulers())
                .blockingSubscribe(orderResp -> {
                }, Throwable::printStackTrace);
    }

    public final History createPaymentHistory(Payment payment) {
        return new History(
                UUID.randomUUID().toString(),
                currentEvent.getEntityId(),
                currentEvent.getEntityName(),
                System.currentTimeMillis(),
                payment.getStatusId(),
                payment.getStatusDescription()
        );
    }

    public final History createInvoiceHistory(Invoice response) {
        return new History(
                UUID.randomUUID().toString(),
                currentEvent.getEntityId(),
                currentEvent.getEntityName(),
                System.currentTimeMillis(),
                response.getStatusId(),
                response.getStatusDescription()
        );
    }

    public final void putObjects(List<?> objects) {
        // A null or empty list returns before the database is touched.
        if (objects == null || objects.size() == 0) return;
        DataSource.getInstance().getStorIOSQLite().put().objects(objects).prepare().executeAsBlocking();
    }

    public final void savePayment(Payment response) {
        // Statuses are stored lowercased, so later comparisons are made against lowercase text.
        response.setStatusId(response.getStatusId().toLowerCase());
        response.setSync(true);
        // Unlike refunds and tasks, payments add a history row on every save, even when the status
        // has not changed.
        saveHistory(createPaymentHistory(response));
        // put payment, insert or update
        DataSource.getInstance().getStorIOSQLite().put()
                .object(response)
                .withPutResolver(new PaymentStorIOSQLitePutResolver() {
                    // This resolver drops isCreatedInApp from the written values. The column is
                    // therefore left out of the insert or update and keeps whatever value is
                    // already stored.
                    @NonNull
                    @Override
                    public ContentValues mapToContentValues(@NonNull Payment payment) {
                        final ContentValues pvs = super.mapToContentValues(payment);
                        pvs.remove("isCreatedInApp");
                        return pvs;
                    }
                })
                .prepare()
                .executeAsBlocking();
        notifyIfVisible(currentEvent);
    }

    public final void deleteTask(String entityId) {
        // Only the tasks row is deleted; the notification then follows whenever the event is
        // visible.
        DataSource.getInstance().getStorIOSQLite()
                .delete()
                .byQuery(DeleteQuery.builder()
                        .table("tasks")
                        .where("id = ?")
                        .whereArgs(entityId)
                        .build())
                .prepare()
                .executeAsBlocking();

        Log.d("dus", "Task has been deleted. id=" + entityId);

        notifyIfVisible(currentEvent);
    }

    public final void saveRefund(Refund refundResp) {
        // The status is lowercased before the history comparison below, so it matches the
        // lowercase status values that earlier saves stored.
        refundResp.setSync(true);
        refundResp.setStatusId(refundResp.getStatusId().toLowerCase());
        Log.e("TAG", "putRefund: orderResp=" + refundResp.toString());

        // delete sums and positions
        removeRows(
                "refundSums",
                "refundId",
                Collections.singletonList(refundResp.getId()));
        removeRows(
                "refundPositions",
                "refundId",
                Collections.singletonList(refundResp.getId()));

        // set parent id to inner entities
        for (RefundPosition position : refundResp.getPositions()) {
            // The fetched child rows may lack the parent id, so it is copied from the refund
            // before they are written.
            position.setRefundId(refundResp.getId());
        }
        for (RefundSum sum : refundResp.getSumList()) {
            sum.setRefundId(refundResp.getId());
        }

        // The refund row is written with notification on; its children follow silently.
        putObject(refundResp, true);
        putObjects(refundResp.getPositions());
        putObjects(refundResp.getSumList());

        // The history is copied into an ArrayList so the in-place sort works on a local list.
        List<History> histories = new ArrayList<>(SaverImpl.findHistoriesByEntityId(refundResp.getId()));
        if (histories.isEmpty()) {
            saveHistory(createRefundHistory(refundResp));
        } else {
            // Histories are sorted newest first, so the first element is the newest. For example,
            // timestamps 100, 300, 200 sort to 300, 200, 100, and the status at 300 is compared. A
            // new entry is added only when the status differs from that one.
            Collections.sort(histories,
                    (History lhs, History rhs) -> Long.compare(rhs.getTimestamp(), lhs.getTimestamp()));
            String prevState = histories.get(0).getStatusId();

            if (!(refundResp.getStatusId().equals(prevState))) {
                saveHistory(createRefundHistory(refundResp));
            }
        }
    }

    public final History createRefundHistory(Refund refund) {
        // Same fields as the order history; the status comes from the refund.
        return new History(
                UUID.randomUUID().toString(),
                currentEvent.getEntityId(),
                currentEvent.getEntityName(),
                System.currentTimeMillis(),
                refund.getStatusId(),
                refund.getStatusDescription()
        );
    }

    public final History createTaskHistory(Task task) {
        // Tasks have no status description, so an empty string is stored.
        return new History(
                UUID.randomUUID().toString(),
                currentEvent.getEntityId(),
                currentEvent.getEntityName(),
                System.currentTimeMillis(),
                task.getStatusId(),
                ""
        );
    }

    public final void saveTaskComment(TaskComment task) {
        // Comments are saved without a notification; the task save supplies the single
        // notification.
        task.setSynced(true);
        Log.e("TAG", "putTaskComment: taskCommentResp=" + task.toString());
        putObject(task, false);
    }

    public final void saveHistory(History history) {
        // Each history row has a new UUID, so every put adds a row.
        DataSource.getInstance().getStorIOSQLite().put().object(history).prepare().executeAsBlocking();
    }

    public final void saveOrder(Order order) {
        order.setSync(true);
        order.setStatusId(order.getStatusId().toLowerCase());
        // Old sums and positions are deleted by orderId before the re-insert, so the stored
        // children match exactly what the server sent.
        deleteSumsWhere("orderId", order.getId());
        deleteRowsWhere("orderPositions", "orderId", order.getId());

        // Called before the put, so the order row is written after this conversion.
        order.convertInnerModelsToJSON();

        // put order, insert or update
        putObject(order, true);

        // Parent ids are stamped after the order is written but before the children are, so every
        // child row carries this order's id.
        for (OrderPosition position : order.getPositions()) {
            position.setOrderId(order.getId());
        }
        for (Sum sum : order.getSumList()) {
            sum.setOrderId(order.getId());
        }

        putObjects(order.getPositions());
        putObjects(order.getSumList());

        // An order history row is added on every save, with no check against the previous status.
        saveHistory(createOrderHistory(order));
    }

    public final void checkInOutlet(TradeOutlet tradeOutlet) {
        // Every saved outlet also records a check-in and sets today's checkIn indicator.
        putObject(createCheckIn(tradeOutlet), false);

        TradeOutletIndicators indicators = new TradeOutletIndicators();
        indicators.setCheckIn(true);
        // Unlike the fetch chains, this result is not awaited with blockingSubscribe; errors are
        // only logged.
        new UpdateTradeOutletIndicatorsUseCase()
                .update(indicators, tradeOutlet.getId(), DateUtils.getTodayInStringFormat())
                .subscribe(res -> {
                        }, error -> LogUtils.INSTANCE.logError("DocumentsUpdateService", error)
                );
    }

    public final CheckIn createCheckIn(TradeOutlet tradeOutlet) {
        // Each check-in gets a new random id and the current time, and is marked as synced.
        CheckIn checkIn = new CheckIn();
        checkIn.setId(UUID.randomUUID().toString());
        checkIn.setSync(true);
        checkIn.setTradeOutletId(tradeOutlet.getId());
        checkIn.setDateInUnixFormat(System.currentTimeMillis());
        checkIn.setDateInStringFormat(DateUtils.getDateInStringFormat().toString());
        // With no location, latitude, longitude and address stay unset. The same null check guards
        // the address further down.
        if (tradeOutlet.getLocation() != null) {
            checkIn.setLatitude(
                    tradeOutlet.getLocation().getGeoCoordinate().getLatitude()
            );
            checkIn.setLongitude(
                    tradeOutlet.getLocation().getGeoCoordinate().getLongitude()
            );
        }
        checkIn.setTradeOutletName(tradeOutlet.getName());
        if (tradeOutlet.getLocation() != null) {
            checkIn.setTradeOutletAddress(tradeOutlet.getLocation().getAddressLine());
        }

        return checkIn;
    }

    public final void saveInvoice(Invoice response) {
        // Positions, sums and debts all hang off invoiceId. They are deleted, stamped with the
        // invoice id and re-inserted, so the stored set matches the server's.
        response.convertInnerModelsToJSON();
        response.setStatusId(response.getStatusId().toLowerCase());
        deleteRowsWhere("invoicePositions", "invoiceId", response.getId());
        deleteSumsWhere("invoiceId", response.getId());
        deleteDebtsForInvoice(response.getId());
        // set invoice id to sums and positions
        for (Sum s : response.getSumList()) s.setInvoiceId(response.getId());
        for (InvoicePosition p : response.getPositions()) p.setInvoiceId(response.getId());
        for (DebtInvoice d : response.getDebts()) d.setInvoiceId(response.getId());

        // save invoice, positions and sums
        putObject(response, true);
        putObjects(response.getSumList());
        putObjects(response.getPositions());
        putObjects(response.getDebts());

        // A history row is appended on every invoice save, without comparing it to the previous
        // status.
        saveHistory(createInvoiceHistory(response));
    }

    public final void saveTradeOutlet(TradeOutlet response) {
        // Documents and contacts are gathered into new lists after each one receives the outlet
        // id. Contacts are also marked with sync value 1.
        final List<Document> docs = new ArrayList<>();
        final List<Contact> contacts = new ArrayList<>();
        response.convertInnerModelsToJSON();
        for (Document doc : response.getDocuments()) {
            doc.setTradeOutletId(response.getId());
            docs.add(doc);
        }
        for (Contact contact : response.getContacts()) {
            contact.setTradeOutletId(response.getId());
            contact.setSync(1);
            contacts.add(contact);
        }

        // put outlet, insert or update
        DataSource.getInstance().getStorIOSQLite().put().object(response).prepare().executeAsBlocking();

        putObjects(docs);
        putObjects(contacts);

        checkInOutlet(response);

        notifyIfVisible(currentEvent);
    }

    public final void deleteRowsWhere(String table, String column, String value) {
        // The column name is joined into the where clause, and only the value is bound as an
        // argument.
        DataSource.getInstance().getStorIOSQLite()
                .delete()
                .byQuery(DeleteQuery.builder()
                        .table(table)
                        .where(column + " = ?")
                        .whereArgs(value)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    public final void saveTaskComments(List<TaskComment> list) {
        // Each comment is converted before the put, and saveTaskComment then marks it synced.
        for (TaskComment taskComment : list) {
            taskComment.convertInnerModelsToJSON();
            saveTaskComment(taskComment);
        }
    }

    public void removeRows(String table, String column, List<String> ids) {
        // With a null or empty id list nothing is deleted. Otherwise the clause suffix comes from
        // SaverImpl.getStatementList for the number of ids, and the ids are bound as arguments.
        if (ids == null || ids.size() == 0) return;
        DataSource.getInstance().getStorIOSQLite()
                .delete()
                .byQuery(DeleteQuery.builder()
                        .table(table)
                        .where(column + SaverImpl.getStatementList(ids.size()))
                        .whereArgs(ids.toArray())
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    public final void deleteDebtsForInvoice(String entityId) {
        // Removes every debtsInvoice row whose invoiceId equals the given id.
        DataSource.getInstance().getStorIOSQLite()
                .delete()
                .byQuery(DeleteQuery.builder()
                        .table("debtsInvoice")
                        .where("invoiceId = ?")
                        .whereArgs(entityId)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    public final void deleteSumsWhere(String column, String entityId) {
        // All sums share one table, so the column argument chooses the owner, such as orderId or
        // invoiceId.
        DataSource.getInstance().getStorIOSQLite()
                .delete()
                .byQuery(DeleteQuery.builder()
                        .table("sums")
                        .where(column + " = ?")
                        .whereArgs(entityId)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    public final void deleteOrder(String entityId, boolean showNotification) {
        // The order row goes first, then its sums and positions. The flag is false when the delete
        // comes right before a re-save.
        DataSource.getInstance().getStorIOSQLite()
                .delete()
                .byQuery(DeleteQuery.builder()
                        .table("orders")
                        .where("id = ?")
                        .whereArgs(entityId)
                        .build())
                .prepare()
                .executeAsBlocking();
        deleteSumsWhere("orderId", entityId);
        deleteRowsWhere("orderPositions", "orderId", entityId);

        if (showNotification) notifyIfVisible(currentEvent);
    }

    public final void deleteInvoice(String entityId) {
        // The invoice row and its positions, sums and debts are removed, then a notification is
        // sent whenever the event is visible.
        DataSource.getInstance().getStorIOSQLite()
                .delete()
                .byQuery(DeleteQuery.builder()
                        .table("invoices")
                        .where("id = ?")
                        .whereArgs(entityId)
                        .build())
                .prepare()
                .executeAsBlocking();
        deleteRowsWhere("invoicePositions", "invoiceId", entityId);
        deleteSumsWhere("invoiceId", entityId);
        deleteDebtsForInvoice(entityId);

        Log.d("dus", "InvoiceAdapterModel has been deleted. id=" + entityId);

        notifyIfVisible(currentEvent);
    }

    public final void deletePayment(String entityId, boolean showNotification) {
        // Only the payments row is removed; payments have no child tables here.
        DataSource.getInstance().getStorIOSQLite()
                .delete()
                .byQuery(DeleteQuery.builder()
                        .table("payments")
                        .where("id = ?")
                        .whereArgs(entityId)
                        .build())
                .prepare()
                .executeAsBlocking();

        Log.d("dus", "PaymentAdapterModel has been deleted. id=" + entityId);

        if (showNotification) notifyIfVisible(currentEvent);
    }

    public final void deleteRefund(String entityId, boolean showNotification) {
        // Deletes the refund row, then its positions and sums. It also deletes debtsInvoice rows
        // whose invoiceId equals this refund id.
        DataSource.getInstance().getStorIOSQLite()
                .delete()
                .byQuery(DeleteQuery.builder()
                        .table("refunds")
                        .where("id = ?")
                        .whereArgs(entityId)
                        .build())
                .prepare()
                .executeAsBlocking();
        deleteRowsWhere("refundPositions", "refundId", entityId);
        deleteRowsWhere("refundSums", "refundId", entityId);
        deleteDebtsForInvoice(entityId);

        Log.d("dus", "RefundAdapterModel has been deleted. id=" + entityId);
        if (showNotification) notifyIfVisible(currentEvent);
    }

    public final void putObject(Object object, boolean showNotification) {
        // StorIO's put inserts or updates according to the object's own resolver. The flag only
        // controls whether notifyIfVisible follows.
        DataSource.getInstance().getStorIOSQLite()
                .put()
                .object(object)
                .prepare()
                .executeAsBlocking();

        if (showNotification) {
            notifyIfVisible(currentEvent);
        }
    }

    public Task saveTaskWithComments(Task task, List<TaskComment> comments) {
        // The task is returned so the zip in fetchTask has a value to emit.
        persistTask(task, comments);
        return task;
    }

    public final void saveTask(Task task) {
        Log.e("TAG", "putTask: taskResp=" + task.toString());

        task.setSynced(true);
        // Lowercased before the history check, just as for refunds.
        task.setStatusId(task.getStatusId().toLowerCase());
        task.convertInnerModelsToJSON();

        // The task notifies as soon as its row is written; the comments saved later in persistTask
        // do not notify.
        putObject(task, true);

        // Same rule as for refunds: after the newest-first sort, the first element is the newest
        // entry, and history is added only when the status differs from it.
        List<History> histories = new ArrayList<>(SaverImpl.findHistoriesByEntityId(task.getId()));
        if (histories.isEmpty()) {
            // A task with no stored history always receives its first entry.
            saveHistory(createTaskHistory(task));
        } else {
            Collections.sort(histories,
                    (History lhs, History rhs) -> Long.compare(rhs.getTimestamp(), lhs.getTimestamp()));
            String prevState = histories.get(0).getStatusId();

            if (!(task.getStatusId().equals(prevState))) {
                saveHistory(createTaskHistory(task));
            }
        }
    }

    public final void notifyIfVisible(Event e) {
        // Work is always saved; the visible flag only decides whether the user sees a
        // notification.
        if (e.isVisible()) {
            showNotification(e.getTitle(), e.getBody());
        }
    }

    public final void showNotification(String title, String content) {
        // Math.random() is in [0, 1), so the id falls in 0 to 9998. Two notifications that draw
        // the same id replace each other.
        int id = (int) (Math.random() * 9999);
        final Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_neiron_notification)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                        .setContentIntent(createContentIntent(id))
                        .setSound(alarmSound)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setPriority(NotificationCompat.PRIORITY_MAX);
        // Notification channels exist from Android O onward, so older versions skip the channel
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId("biz.selmedex.sfa.alt.channel");
        }

        final NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // When no NotificationManager is available, the notification is silently skipped.
        if (mNotificationManager == null) return;
        mNotificationManager.notify(id, mBuilder.build());
    }
}
