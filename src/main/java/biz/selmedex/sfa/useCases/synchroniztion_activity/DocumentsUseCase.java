/*
 * Deletes locally stored documents by id, with one method per kind of document, and each method
 * returns an Observable of the delete result. The constructor builds each data store on the given
 * StorIOSQLite, except the task store, which takes no arguments. Most methods pass the id straight
 * to the matching store. Task removal also deletes that task's comments. The two local-table
 * methods build their own delete query and run it on the database held by the DataSource
 * singleton, not on the handle given to the constructor.
 */
package biz.selmedex.sfa.useCases.synchroniztion_activity;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStore;
import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStoreImpl;
import biz.selmedex.sfa.data.datastore.contact.ContactDataStore;
import biz.selmedex.sfa.data.datastore.contact.ContactDataStoreImpl;
import biz.selmedex.sfa.data.datastore.equipment_check.EquipmentCheckDataStore;
import biz.selmedex.sfa.data.datastore.equipment_check.EquipmentCheckDataStoreImpl;
import biz.selmedex.sfa.data.datastore.geo_request.GeoRequestDataStore;
import biz.selmedex.sfa.data.datastore.geo_request.GeoRequestDataStoreImpl;
import biz.selmedex.sfa.data.datastore.invoices.InvoiceDataStore;
import biz.selmedex.sfa.data.datastore.invoices.InvoiceDataStoreImpl;
import biz.selmedex.sfa.data.datastore.order.OrderDataStore;
import biz.selmedex.sfa.data.datastore.order.OrderDataStoreImpl;
import biz.selmedex.sfa.data.datastore.payment.PaymentDataStore;
import biz.selmedex.sfa.data.datastore.payment.PaymentDataStoreImpl;
import biz.selmedex.sfa.data.datastore.refund.RefundDataStore;
import biz.selmedex.sfa.data.datastore.refund.RefundDataStoreImpl;
import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStore;
import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStoreImpl;
import biz.selmedex.sfa.data.datastore.survey.SurveyDataStoreImpl;
import biz.selmedex.sfa.data.datastore.survey.SurveysDataStore;
import biz.selmedex.sfa.data.datastore.sync_error_count.SyncErrorCountDataStore;
import biz.selmedex.sfa.data.datastore.sync_error_count.SyncErrorCountDataStoreImpl;
import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStore;
import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStoreImpl;
import biz.selmedex.sfa.data.datastore.task_comment.TaskCommentDataStore;
import biz.selmedex.sfa.data.datastore.task_comment.TaskCommentDataStoreImpl;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

import io.reactivex.Observable;

public class DocumentsUseCase {

    /**
     * The stores are public and not final, so callers can read or replace any of them after
     * construction.
     */
    public OrderDataStore orderDataStore;
    public PaymentDataStore paymentDataStore;
    public CheckInDataStore checkInDataStore;
    public ContactDataStore contactDataStore;
    public StoreCheckDataStore storeCheckDataStore;
    public SurveysDataStore surveysDataStore;
    public TaskDataStore taskDataStore;
    public EquipmentCheckDataStore equipmentCheckDataStore;
    public RefundDataStore refundDataStore;
    public GeoRequestDataStore geoRequestDataStore;
    public SyncErrorCountDataStore syncErrorCountDataStore;
    public InvoiceDataStore invoiceDataStore;
    public TaskCommentDataStore taskCommentDataStore;


    /**
     * Every store here shares the passed StorIOSQLite handle, except TaskDataStoreImpl, which
     * receives none.
     */
    public DocumentsUseCase(StorIOSQLite storIOSQLite) {
        this.orderDataStore = new OrderDataStoreImpl(storIOSQLite);
        this.paymentDataStore = new PaymentDataStoreImpl(storIOSQLite);
        this.checkInDataStore = new CheckInDataStoreImpl(storIOSQLite);
        this.contactDataStore = new ContactDataStoreImpl(storIOSQLite);
        this.storeCheckDataStore = new StoreCheckDataStoreImpl(storIOSQLite);
        this.surveysDataStore = new SurveyDataStoreImpl(storIOSQLite);
        this.taskDataStore = new TaskDataStoreImpl();
        this.equipmentCheckDataStore = new EquipmentCheckDataStoreImpl(storIOSQLite);
        this.refundDataStore = new RefundDataStoreImpl(storIOSQLite);
        this.geoRequestDataStore = new GeoRequestDataStoreImpl(storIOSQLite);
        this.syncErrorCountDataStore = new SyncErrorCountDataStoreImpl(storIOSQLite);
        this.invoiceDataStore = new InvoiceDataStoreImpl(storIOSQLite);
        this.taskCommentDataStore = new TaskCommentDataStoreImpl(storIOSQLite);
    }

    /**
     * Like most remove methods, this only forwards to one store, so that store decides what a
     * missing id or a failure emits.
     */
    public Observable<DeleteResult> removeRefund(String id) {
        return refundDataStore.delete(id);
    }

    public Observable<DeleteResult> removeSurvey(String id) {
        return surveysDataStore.delete(id);
    }

    /**
     * The order store exposes deleteOrder instead of delete, but the result type is the same.
     */
    public Observable<DeleteResult> removeOrder(String id) {
        return orderDataStore.deleteOrder(id);
    }

    public Observable<DeleteResult> removePayment(String id) {
        return paymentDataStore.delete(id);
    }

    public Observable<DeleteResult> removeCheckIn(String id) {
        return checkInDataStore.delete(id);
    }

    public Observable<DeleteResult> removeContact(String id) {
        return contactDataStore.delete(id);
    }

    public Observable<DeleteResult> removeStoreCheck(String id) {
        return storeCheckDataStore.delete(id);
    }

    public Observable<DeleteResult> removeEquipment(String id) {
        return equipmentCheckDataStore.delete(id);
    }

    public Observable<DeleteResult> removeInvoice(String id) {
        return invoiceDataStore.delete(id);
    }

    /**
     * zip pairs the task deletion with the deletion of comments that share this task id, and emits
     * only the task's DeleteResult, dropping the comment result. A value comes out only once both
     * sources have emitted. An error from either source ends the stream, and if either completes
     * without emitting, nothing is emitted.
     */
    public Observable<DeleteResult> removeTask(String id) {
        return Observable.zip(
                taskDataStore.delete(id),
                taskCommentDataStore.deleteByTaskId(id),
                (deleteResult, deleteResult2) -> deleteResult
        );
    }

    /**
     * Removes every row in tradeOutletsLocal whose vendorId equals id, so several rows can go in
     * one call. The id is bound as a query argument, not written into the SQL.
     */
    public Observable<DeleteResult> removeTradeOutletLocal(String id) {
        DeleteQuery tradeOutletsLocalDeleteQuery = DeleteQuery.builder()
                .table("tradeOutletsLocal")
                .where("vendorId = ?")
                .whereArgs(id)
                .build();
        // asRxSingle yields a single DeleteResult, and toObservable turns it into an Observable to
        // match the other remove methods.
        Observable<DeleteResult> tradeOutletsLocalDeleteResult = DataSource
                .getInstance()
                .getStorIOSQLite()
                .delete()
                .byQuery(tradeOutletsLocalDeleteQuery)
                .prepare()
                .asRxSingle()
                .toObservable();
        return tradeOutletsLocalDeleteResult;
    }

    /**
     * Works like removeTradeOutletLocal but on routeItemsLocal: deletes all rows with this
     * vendorId, through the singleton's database.
     */
    public Observable<DeleteResult> removeRouteItemLocal(String id) {
        DeleteQuery routeItemsLocalDeleteQuery = DeleteQuery.builder()
                .table("routeItemsLocal")
                .where("vendorId = ?")
                .whereArgs(id)
                .build();
        Observable<DeleteResult> tradeOutletsLocalDeleteResult = DataSource
                .getInstance()
                .getStorIOSQLite()
                .delete()
                .byQuery(routeItemsLocalDeleteQuery)
                .prepare()
                .asRxSingle()
                .toObservable();
        return tradeOutletsLocalDeleteResult;
    }

}
