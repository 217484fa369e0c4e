/*
 * Most methods here read local records that have not yet been sent, either rows whose sync or
 * isSynced column is '0' or rows still being cancelled, from the shared StorIO SQLite instance,
 * and turn them into sync payload models. A typical select builds a query, adds a subquery that
 * drops entities with five or more recorded sync errors when filterErrors is set, maps rows to
 * Sync objects and copies each entity's stored error count onto it. Orders and refunds are built
 * in stages: the header query stores its ids in orderIds or refundIds, and the later sum and
 * position queries read those fields, so those queries must run after it on the same instance.
 * Contacts are gathered by three chained queries into one list.
 */
package biz.selmedex.sfa.synchronization.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.core.utils.ModelIdsProvider;
import biz.selmedex.sfa.core.utils.StringUtils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.database.entity.RouteItemLocal;
import biz.selmedex.sfa.data.database.entity.RouteItemLocalStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.database.entity.TradeOutletLocal;
import biz.selmedex.sfa.data.database.entity.TradeOutletLocalStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.database.resolvers.checkIn.CheckInStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.datastore.sync_error_count.SyncErrorCountDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.EquipmentCheck;
import biz.selmedex.sfa.data.models.models.EquipmentCheckStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.InvoiceStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.OrderPosition;
import biz.selmedex.sfa.data.models.models.OrderPositionStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.OrderStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Payment;
import biz.selmedex.sfa.data.models.models.PaymentStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.PhotoStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.data.models.models.RefundPosition;
import biz.selmedex.sfa.data.models.models.RefundPositionStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.RefundSum;
import biz.selmedex.sfa.data.models.models.RefundSumStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.StoreCheck;
import biz.selmedex.sfa.data.models.models.StoreCheckStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Sum;
import biz.selmedex.sfa.data.models.models.SumStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.SyncErrorCount;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.UserInfo;
import biz.selmedex.sfa.data.models.models.survey.SurveyAnswer;
import biz.selmedex.sfa.data.models.models.survey.SurveyAnswerStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;
import biz.selmedex.sfa.data.models.models.task.TaskCommentStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.task.TaskStorIOSQLiteGetResolver;
import biz.selmedex.sfa.manager.AccountManager;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.synchronization.models.CanceledInvoiceSync;
import biz.selmedex.sfa.synchronization.models.CanceledOrderSync;
import biz.selmedex.sfa.synchronization.models.CheckInSync;
import biz.selmedex.sfa.synchronization.models.ContactSync;
import biz.selmedex.sfa.synchronization.models.GeoRequestSync;
import biz.selmedex.sfa.synchronization.models.OrderPositionSync;
import biz.selmedex.sfa.synchronization.models.OrderSumSync;
import biz.selmedex.sfa.synchronization.models.OrderSync;
import biz.selmedex.sfa.synchronization.models.PaymentSync;
import biz.selmedex.sfa.synchronization.models.RefundPositionSync;
import biz.selmedex.sfa.synchronization.models.RefundSumSync;
import biz.selmedex.sfa.synchronization.models.RefundSync;
import biz.selmedex.sfa.synchronization.models.StoreCheckSync;
import biz.selmedex.sfa.synchronization.models.SyncModel;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Each instance carries one filtering mode and the mutable id fields filled by the order and
 * refund pipelines, so a single helper should not run overlapping selectOrders or selectRefunds
 * streams if their results are needed together.
 */
public class UnsyncedModelsGetHelper {

    /**
     * When true, queries built through excludeErroredEntities, and the hand-written clause in
     * selectCheckIns, gain a NOT IN subquery on SyncErrorCount. Methods that run fixed queries,
     * such as selectRefunds, selectCanceledOrders or selectEquipmentChecks, do not read this flag.
     */
    public final boolean filterErrors;
    /**
     * Taken from the DataSource singleton once, when the helper is constructed. Every query here
     * and every SyncErrorCountDataStoreImpl created by this class uses this same instance.
     */
    public final StorIOSQLite storIO = DataSource.getInstance().getStorIOSQLite();
    /**
     * Replaced with a new list by collectOrderIds each time selectOrders emits. loadOrderSums and
     * loadOrderPositions build their WHERE clause from whatever list is stored here, so calling
     * them before selectOrders has emitted uses null or the ids of an earlier selection.
     */
    public List<String> orderIds;
    /**
     * Filled by collectRefundIds during selectRefunds and read by loadRefundSums and
     * loadRefundPositions, with the same ordering requirement as orderIds.
     */
    public List<String> refundIds;

    /**
     * The flag stays fixed for the helper's lifetime, so querying both with and without error
     * filtering needs two instances.
     */
    public UnsyncedModelsGetHelper(boolean filterErrors) {
        this.filterErrors = filterErrors;
    }

    /**
     * Emits one list of camera photos with sync = '0', without those that have five or more errors
     * when filtering is on. No get resolver is passed, so StorIO uses the mapping registered for
     * Photo, and unlike most selects no error counts are attached.
     */
    public Observable<List<Photo>> selectImages() {
        SelectSqlQueryBuilder sqlBuilder = new SelectSqlQueryBuilder("camera_photos")
                .column("camera_photos.*")
                .whereAnd("camera_photos.sync = '0'");
        if (filterErrors) {
            excludeErroredEntities(sqlBuilder, "camera_photos.id");
        }
        //@formatter:off
        return storIO
                .get()
                .listOfObjects(Photo.class)
                .withQuery(RawQuery.builder().query(sqlBuilder.buildQuery()).build())
                .prepare()
                .asRxSingle()
                .toObservable();

    }

    /**
     * A null id list makes the stream complete without emitting anything, so subscribers get no
     * list at all rather than an empty one. A non-null list becomes a WHERE clause on id through
     * QueryHelper.buildWhereString and is read whatever the photos' sync state.
     */
    public Observable<List<Photo>> selectPhotos(List<String> photoIds) {
        if (photoIds == null) {
            return Observable.empty();
        }
        //@formatter:off
        return storIO
                .get()
                .listOfObjects(Photo.class)
                .withQuery(Query.builder()
                        .table("camera_photos")
                        .where(QueryHelper.buildWhereString("id", photoIds))
                        .build())
                .withGetResolver(new PhotoStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Reads unsynced check-ins joined with check_in_type so that each row also carries the type's
     * name. The LEFT JOIN keeps check-ins whose type id has no match and leaves the name column
     * null for them. Error counts are copied onto the results afterwards.
     */
    @NonNull
    public Observable<List<CheckInSync>> selectCheckIns() {
        StringBuilder builder = new StringBuilder();
        // The base query is a literal string, so the error clause is appended by hand and starts
        // with " AND" to follow the existing WHERE check_ins.sync = '0'. Its threshold of 5 is the
        // same one used in excludeErroredEntities.
        if (filterErrors) {
            builder.append(" AND check_ins.id NOT IN ( SELECT SyncErrorCount.entityId FROM SyncErrorCount WHERE SyncErrorCount.count >= 5)");
        }

        //@formatter:off
        return storIO
                .get()
                .listOfObjects(CheckInSync.class)
                .withQuery(RawQuery.builder()
                        .query(
                                "SELECT check_ins.id,check_ins.routeId,check_ins.checkInType,check_ins.latitude,check_ins.longitude,check_ins.dateInUnixFormat,check_ins.tradeOutletName,check_ins.tradeOutletAddress,check_ins.tradeOutletId,check_in_type.name,check_ins.vendorId,check_ins.accuracy FROM check_ins LEFT JOIN check_in_type ON check_ins.checkInType = check_in_type.id WHERE check_ins.sync = '0'"
                                        + builder.toString()
                        )
                        .build())
                .withGetResolver(new CheckInStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .doOnNext(syncModels -> attachSyncErrorCounts(syncModels));
        //@formatter:on
    }

    /**
     * Returns every row of routeItemsLocal, because the query has no sync condition, minus heavily
     * failing entities when filtering. The error filter compares routeItemsLocal.vendorId with
     * SyncErrorCount.entityId, while attachSyncErrorCounts later matches counts on each model's
     * getId.
     */
    public Observable<List<RouteItemLocal>> selectRouteItemsLocal() {
        SelectSqlQueryBuilder sqlBuilder = new SelectSqlQueryBuilder("routeItemsLocal")
                .column("routeItemsLocal.*");

        if (filterErrors) {
            excludeErroredEntities(sqlBuilder, "routeItemsLocal.vendorId");
        }

        //@formatter:off
        return storIO
                .get()
                .listOfObjects(RouteItemLocal.class)
                .withQuery(RawQuery.builder().query(sqlBuilder.buildQuery()).build())
                .withGetResolver(new RouteItemLocalStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .doOnNext(syncModels -> attachSyncErrorCounts(syncModels));
        //@formatter:on
    }

    /**
     * Runs the same query as selectRouteItemsLocal with executeAsBlocking, so both the select and
     * the follow-up error-count lookup happen on the caller's thread and the list is returned
     * directly.
     */
    public List<RouteItemLocal> selectRouteItemsLocalBlocking() {
        SelectSqlQueryBuilder sqlBuilder = new SelectSqlQueryBuilder("routeItemsLocal")
                .column("routeItemsLocal.*");

        if (filterErrors) {
            excludeErroredEntities(sqlBuilder, "routeItemsLocal.vendorId");
        }

        //@formatter:off
        List<RouteItemLocal> result = storIO
                .get()
                .listOfObjects(RouteItemLocal.class)
                .withQuery(RawQuery.builder().query(sqlBuilder.buildQuery()).build())
                .withGetResolver(new RouteItemLocalStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking();
        // Counts are written into the list in place before it is returned, as the doOnNext does in
        // the reactive variant. This is a second database read.
        attachSyncErrorCounts(result);
        return result;
        //@formatter:on
    }

    /**
     * Reads all rows of tradeOutletsLocal with no sync condition. As with local route items, the
     * error filter matches on the vendorId column, and error counts are attached to each emitted
     * list.
     */
    public Observable<List<TradeOutletLocal>> selectTradeOutletsLocal() {
        SelectSqlQueryBuilder sqlBuilder = new SelectSqlQueryBuilder("tradeOutletsLocal")
                .column("tradeOutletsLocal.*");

        if (filterErrors) {
            excludeErroredEntities(sqlBuilder, "tradeOutletsLocal.vendorId");
        }

        //@formatter:off
        return storIO
                .get()
                .listOfObjects(TradeOutletLocal.class)
                .withQuery(RawQuery.builder().query(sqlBuilder.buildQuery()).build())
                .withGetResolver(new TradeOutletLocalStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .doOnNext(syncModels -> attachSyncErrorCounts(syncModels));
        //@formatter:on
    }

    /**
     * Reads trade outlets by id with no sync or error filter. It is the only query in this class
     * composed with RxTransformers.applySchedulers, so the threads it uses are set by that
     * transformer and not left to the caller.
     */
    public Observable<List<TradeOutlet>> selectTradeOutlets(List<String> ids) {
        //@formatter:off
        return storIO
                .get()
                .listOfObjects(TradeOutlet.class)
                .withQuery(buildTradeOutletsQuery(ids))
                .prepare()
                .asRxSingle()
                .toObservable()
        .compose(RxTransformers.applySchedulers());
        //@formatter:on
    }

    /**
     * Builds a raw SELECT over tradeOutlets whose WHERE clause comes from
     * StringUtils.buildSelection over the ids, and passes the same ids as query arguments. The ids
     * list must not be null, because its size and toArray are read directly. It is static, so it
     * can be used without a helper instance.
     */
    @NonNull
    public static RawQuery buildTradeOutletsQuery(List<String> ids) {
        String selection = StringUtils.buildSelection(ids.toArray(new String[ids.size()]), "id");
        String query = "SELECT * FROM tradeOutlets WHERE " + selection;
        RawQuery.CompleteBuilder rawQueryBuilder = RawQuery.builder()
                .query(query)
                .args(ids.toArray(new Object[ids.size()]));
        return rawQueryBuilder.build();
    }

    /**
     * Queries unsynced orders whose statusId is not '1', records their ids, converts them to
     * OrderSync, attaches error counts, then loads sums and then positions with two more queries.
     * collectOrderIds must run before both flatMaps because those queries read orderIds and not
     * the list they receive. doOnError only prints the stack trace, and the error still reaches
     * the subscriber.
     */
    @NonNull
    public Observable<List<OrderSync>> selectOrders() {
        SelectSqlQueryBuilder sqlBuilder = new SelectSqlQueryBuilder("orders")
                .column("orders.*")
                .whereAnd("orders.sync = '0'")
                .whereAnd("orders.statusId != '1'");
        if (filterErrors) {
            excludeErroredEntities(sqlBuilder, "orders.id");
        }
        //@formatter:off
        return storIO
                .get()
                .listOfObjects(Order.class)
                .withQuery(RawQuery.builder().query(sqlBuilder.buildQuery()).build())
                .prepare()
                .asRxSingle()
                .toObservable()
                .doOnNext(this::collectOrderIds)
                .doOnError(Throwable::printStackTrace)
                .map(this::toOrderSyncs)
                .doOnNext(this::attachSyncErrorCounts)
                .flatMap(this::loadOrderSums)
                .flatMap(this::loadOrderPositions);
        //@formatter:on
    }

    /**
     * Selects orders with isCancelingInProgress = '1' whatever their sync state and the
     * filterErrors flag. Each becomes a CanceledOrderSync carrying only id, number, trade outlet
     * and creation time, with error counts attached afterwards.
     */
    public Observable<List<CanceledOrderSync>> selectCanceledOrders() {
        //@formatter:off
        return storIO
                .get()
                .listOfObjects(Order.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM orders WHERE isCancelingInProgress = '1'")
                        .build())
                .withGetResolver(new OrderStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(this::toCanceledOrderSyncs)
                .doOnNext(this::attachSyncErrorCounts);
        //@formatter:on
    }

    /**
     * Mirrors selectCanceledOrders for invoices: rows with isCancelingInProgress = '1' become
     * CanceledInvoiceSync objects with id, number, trade outlet and creation time, and then get
     * their error counts.
     */
    public Observable<List<CanceledInvoiceSync>> selectCanceledInvoices() {
        //@formatter:off
        return storIO
                .get()
                .listOfObjects(Invoice.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM invoices WHERE isCancelingInProgress = '1'")
                        .build())
                .withGetResolver(new InvoiceStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(this::toCanceledInvoiceSyncs)
                .doOnNext(this::attachSyncErrorCounts);
        //@formatter:on
    }

    /**
     * Selects refunds with sync bound to 0 as a query argument and does not consult filterErrors.
     * collectRefundIds fills refundIds before loadRefundSums and loadRefundPositions query with
     * it. Error counts are attached inside loadRefundPositions and again at the end, so the same
     * lookup runs twice on the same list.
     */
    @NonNull
    public Observable<List<RefundSync>> selectRefunds() {
        //@formatter:off
        return storIO
                .get()
                .listOfObjects(Refund.class)
                .withQuery(Query.builder()
                        .table("refunds")
                        .where("sync = ?")
                        .whereArgs(0)
                        .build())
                .prepare()
                .asRxSingle()
                .toObservable()
                .doOnNext(this::collectRefundIds)
                .doOnError(Throwable::printStackTrace)
                .map(this::toRefundSyncs)
                .flatMap(this::loadRefundSums)
                .flatMap(this::loadRefundPositions)
                .doOnNext(this::attachSyncErrorCounts);

        //@formatter:on
    }

    /**
     * Three queries run in a chain: unsynced contacts with other statuses, then those with statusId 2, then those
     * with statusId 3. Each later step appends to the same list, and error filtering applies to
     * every step.
     */
    public Observable<List<ContactSync>> selectAllContacts() {
        // The first query keeps rows whose statusId is NULL or any value other than 2 and 3. The
        // explicit IS NULL test is needed because in SQL, NULL NOT IN (2, 3) is not true, so rows
        // without a status would otherwise be dropped.
        SelectSqlQueryBuilder sqlBuilder = new SelectSqlQueryBuilder("contacts")
                .column("contacts.*")
                .whereAnd("contacts.sync = '0'")
                .whereAnd("(contacts.statusId IS NULL OR contacts.statusId NOT IN (2, 3))");
        if (filterErrors) {
            excludeErroredEntities(sqlBuilder, "contacts.id");
        }

        //@formatter:off
        return storIO
                .get()
                .listOfObjects(Contact.class)
                .withQuery(RawQuery.builder().query(sqlBuilder.buildQuery()).build())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(this::toContactSyncs)
                .flatMap(this::selectUpdatedContacts)
                .doOnNext(this::attachSyncErrorCounts);
        //@formatter:on
    }

    /**
     * Second step of the contact chain. Rows with statusId 2 are added onto previousContacts by
     * joinLists, which changes and returns that same list, and the combined list is then passed to
     * selectDeletedContacts. When called directly, the caller's list is changed in place.
     */
    public Observable<List<ContactSync>> selectUpdatedContacts(List<ContactSync> previousContacts) {
        SelectSqlQueryBuilder sqlBuilder = new SelectSqlQueryBuilder("contacts")
                .column("contacts.*")
                .whereAnd("contacts.sync = '0'")
                .whereAnd("contacts.statusId = 2");
        if (filterErrors) {
            excludeErroredEntities(sqlBuilder, "contacts.id");
        }

        //@formatter:off
        return storIO
                .get()
                .listOfObjects(Contact.class)
                .withQuery(RawQuery.builder().query(sqlBuilder.buildQuery()).build())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(this::toContactSyncs)
                .map(updatedModels -> joinLists(previousContacts, updatedModels))
                .flatMap(updated -> selectDeletedContacts(updated))
                .doOnNext(this::attachSyncErrorCounts);
        //@formatter:on
    }

    /**
     * Final step of the chain: rows with statusId 3 are appended in place through appendAll. Each
     * step has its own doOnNext, so when started from selectAllContacts the full combined list
     * gets attachSyncErrorCounts three times, here, then in selectUpdatedContacts, then in
     * selectAllContacts, and each call runs a new lookup.
     */
    public Observable<List<ContactSync>> selectDeletedContacts(List<ContactSync> previousContacts) {
        SelectSqlQueryBuilder sqlBuilder = new SelectSqlQueryBuilder("contacts")
                .column("contacts.*")
                .whereAnd("contacts.sync = '0'")
                .whereAnd("contacts.statusId = 3");
        if (filterErrors) {
            excludeErroredEntities(sqlBuilder, "contacts.id");
        }

        //@formatter:off
        return storIO
                .get()
                .listOfObjects(Contact.class)
                .withQuery(RawQuery.builder().query(sqlBuilder.buildQuery()).build())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(this::toContactSyncs)
                .map(updatedModels -> appendAll(previousContacts, updatedModels))
                .doOnNext(this::attachSyncErrorCounts);
        //@formatter:on
    }

    /**
     * Reads unsynced payments with their explicit resolver, optionally drops those with five or
     * more errors, converts them with toPaymentSyncs and then attaches error counts.
     */
    public Observable<List<PaymentSync>> selectPayments() {
        SelectSqlQueryBuilder sqlBuilder = new SelectSqlQueryBuilder("payments")
                .column("payments.*")
                .whereAnd("payments.sync = '0'");
        if (filterErrors) {
            excludeErroredEntities(sqlBuilder, "payments.id");
        }

        //@formatter:off
        return storIO
                .get()
                .listOfObjects(Payment.class)
                .withQuery(RawQuery.builder().query(sqlBuilder.buildQuery()).build())
                .withGetResolver(new PaymentStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(this::toPaymentSyncs)
                .doOnNext(this::attachSyncErrorCounts);
        //@formatter:on
    }

    /**
     * Reads geoRequestSync rows with sync bound to 0 straight into GeoRequestSync, with no
     * conversion step and no error filter. Error counts can be attached directly because the type
     * is accepted as a SyncModel.
     */
    public Observable<List<GeoRequestSync>> selectGeoRequestsSync() {
        //@formatter:off
        return storIO
                .get()
                .listOfObjects(GeoRequestSync.class)
                .withQuery(Query.builder()
                        .table("geoRequestSync")
                        .where("sync = ?")
                        .whereArgs(0)
                        .build())
                .prepare()
                .asRxSingle()
                .toObservable()
                .doOnNext(this::attachSyncErrorCounts);
        //@formatter:on
    }

    /**
     * Selects equipment checks with isSynced = '0', with no error filter and no error counts. Each
     * check's stored JSON is expanded before the list is emitted.
     */
    public Observable<List<EquipmentCheck>> selectEquipmentChecks() {
        //@formatter:off
        return storIO
                .get()
                .listOfObjects(EquipmentCheck.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM equipmentCheck WHERE isSynced = '0'")
                        .build())
                .withGetResolver(new EquipmentCheckStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .doOnNext(list -> {
                    // Each check is changed in place, so subscribers receive the same list object
                    // with the inner models already filled in.
                    for (EquipmentCheck equipmentCheck : list) {
                        equipmentCheck.convertJsonsToInnerModels();
                    }
                });
        //@formatter:on
    }

    /**
     * Reads unsynced store checks, optionally filtered by error count, maps them to StoreCheckSync
     * and attaches error counts.
     */
    public Observable<List<StoreCheckSync>> selectStoreChecks() {
        SelectSqlQueryBuilder sqlBuilder = new SelectSqlQueryBuilder("storeChecks")
                .column("storeChecks.*")
                .whereAnd("storeChecks.sync = '0'");
        if (filterErrors) {
            excludeErroredEntities(sqlBuilder, "storeChecks.id");
        }
        //@formatter:off
        return storIO
                .get()
                .listOfObjects(StoreCheck.class)
                .withQuery(RawQuery.builder().query(sqlBuilder.buildQuery()).build())
                .withGetResolver(new StoreCheckStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(this::toStoreCheckSyncs)
                .doOnNext(this::attachSyncErrorCounts);
        //@formatter:on
    }

    /**
     * Survey answers are filtered by isSynced and, optionally, by error count, but they are
     * emitted as stored models with no conversion and no attached counts.
     */
    public Observable<List<SurveyAnswer>> selectSurveyAnswers() {
        SelectSqlQueryBuilder sqlBuilder = new SelectSqlQueryBuilder("survey_answers")
                .column("survey_answers.*")
                .whereAnd("survey_answers.isSynced = '0'");
        if (filterErrors) {
            excludeErroredEntities(sqlBuilder, "survey_answers.id");
        }
        //@formatter:off
        return storIO
                .get()
                .listOfObjects(SurveyAnswer.class)
                .withQuery(RawQuery.builder().query(sqlBuilder.buildQuery()).build())
                .withGetResolver(new SurveyAnswerStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
        //@formatter:on
    }

    /**
     * Unsynced task comments are filtered like the other entities, and their JSON is expanded
     * through prepareTaskComments before emission. No error counts are attached.
     */
    public Observable<List<TaskComment>> selectTaskComments() {
        //@formatter:off
        SelectSqlQueryBuilder sqlBuilder = new SelectSqlQueryBuilder("task_comments")
                .column("task_comments.*")
                .whereAnd("task_comments.isSynced = '0'");
        if (filterErrors) {
            excludeErroredEntities(sqlBuilder, "task_comments.id");
        }
        return storIO
                .get()
                .listOfObjects(TaskComment.class)
                .withQuery(RawQuery.builder().query(sqlBuilder.buildQuery()).build())
                .withGetResolver(new TaskCommentStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(UnsyncedModelsGetHelper::prepareTaskComments);
        //@formatter:on
    }

    /**
     * Looks up one task by id whatever its sync state. The object query yields an Optional, and
     * map(Optional::get) makes a missing row end the stream with an error instead of emitting. The
     * found task then has its JSON expanded.
     */
    public Observable<Task> selectTask(String taskId) {
        return storIO
                .get()
                .object(Task.class)
                .withQuery(Query.builder()
                        .table("tasks")
                        .where("id = ?")
                        .whereArgs(taskId)
                        .build())
                .withGetResolver(new TaskStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(Optional::get)
                .map(UnsyncedModelsGetHelper::prepareTask);

    }

    /**
     * Reads unsynced tasks, optionally filtered by error count, expands each one's JSON through
     * prepareTasks and then attaches error counts.
     */
    public Observable<List<Task>> selectTasks() {
        SelectSqlQueryBuilder sqlBuilder = new SelectSqlQueryBuilder("tasks")
                .column("tasks.*")
                .whereAnd("tasks.isSynced = '0'");
        if (filterErrors) {
            excludeErroredEntities(sqlBuilder, "tasks.id");
        }
        //@formatter:off
        return storIO
                .get()
                .listOfObjects(Task.class)
                .withQuery(RawQuery.builder().query(sqlBuilder.buildQuery()).build())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(UnsyncedModelsGetHelper::prepareTasks)
                .doOnNext(this::attachSyncErrorCounts);
        //@formatter:on
    }

    /**
     * Changes the task in place and returns it, so it can be used as a method reference inside
     * map.
     */
    public static Task prepareTask(Task task) {
        task.convertJsonsToInnerModels();
        return task;
    }

    /**
     * Expands every comment in place and returns the same list, which is empty when no comments
     * were found.
     */
    public static List<TaskComment> prepareTaskComments(List<TaskComment> comments) {
        for (TaskComment comment : comments) {
            comment.convertJsonsToInnerModels();
        }
        return comments;
    }

    /**
     * Expands every task in place and returns the same list object for use in map.
     */
    public static List<Task> prepareTasks(List<Task> tasks) {
        for (Task task : tasks) {
            task.convertJsonsToInnerModels();
        }
        return tasks;
    }

    // Skips entities whose sync has failed five or more times
    public final void excludeErroredEntities(SelectSqlQueryBuilder sqlBuilder, String sourceId) {
        // An entity with a count of 4 is still selected, and one with a count of 5 is left out.
        // The caller chooses which column is compared with SyncErrorCount.entityId, which is
        // vendorId for local route items and local trade outlets. The builder is changed in place.
        sqlBuilder.whereAnd(sourceId + " NOT IN ( SELECT SyncErrorCount.entityId FROM SyncErrorCount WHERE SyncErrorCount.count >= 5)");
    }

    /**
     * Creates a new SyncErrorCountDataStoreImpl on the shared storIO and returns all stored counts
     * directly on the caller's thread.
     */
    public List<SyncErrorCount> selectSyncErrorCount() {
        SyncErrorCountDataStoreImpl syncErrorCountDataStore = new SyncErrorCountDataStoreImpl(storIO);
        return syncErrorCountDataStore.getAllErrorCounts();
    }


    /**
     * Copies the five fields that StoreCheckSync carries. The store check JSON is passed through
     * as a string and not parsed.
     */
    public final List<StoreCheckSync> toStoreCheckSyncs(List<StoreCheck> checks) {
        List<StoreCheckSync> syncs = new ArrayList<>();
        for (StoreCheck check : checks) {
            StoreCheckSync sync = new StoreCheckSync();
            sync.setId(check.getId());
            sync.setAddress(check.getAddress());
            sync.setTradeOutletId(check.getTradeOutletId());
            sync.setCreatedTimestamp(check.getCreatedTimestamp());
            sync.setStoreCheckJson(check.getStoreCheckJson());
            syncs.add(sync);
        }

        return syncs;
    }

    /**
     * Builds lightweight cancellation payloads: only id, number, trade outlet and creation time
     * are taken from each order.
     */
    public final List<CanceledOrderSync> toCanceledOrderSyncs(List<Order> orders) {
        List<CanceledOrderSync> syncs = new ArrayList<>();
        for (Order order : orders) {
            CanceledOrderSync sync = new CanceledOrderSync();
            sync.setId(order.getId());
            sync.setNumber(order.getNumber());
            sync.setTradeOutletId(order.getTradeOutletId());
            sync.setCreatedTimestamp(order.getCreatedTimestamp());
            syncs.add(sync);
        }

        return syncs;
    }

    /**
     * Same field set as toCanceledOrderSyncs, taken from invoices.
     */
    public final List<CanceledInvoiceSync> toCanceledInvoiceSyncs(List<Invoice> invoices) {
        List<CanceledInvoiceSync> syncs = new ArrayList<>();
        for (Invoice invoice : invoices) {
            CanceledInvoiceSync sync = new CanceledInvoiceSync();
            sync.setId(invoice.getId());
            sync.setNumber(invoice.getNumber());
            sync.setTradeOutletId(invoice.getTradeOutletId());
            sync.setCreatedTimestamp(invoice.getCreatedTimestamp());
            syncs.add(sync);
        }

        return syncs;
    }


    /**
     * Copies the refund header fields and parses the stored properties JSON into an object. Sums
     * and positions are left unset here and added later by loadRefundSums and loadRefundPositions.
     */
    public final List<RefundSync> toRefundSyncs(List<Refund> refunds) {
        List<RefundSync> syncs = new ArrayList<>();
        for (Refund refund : refunds) {
            RefundSync refundSync = new RefundSync();
            refundSync.setId(refund.getId());
            refundSync.setNumber(refund.getNumber());
            refundSync.setStatusId(refund.getStatusId());
            refundSync.setCustomerId(refund.getCustomerId());
            refundSync.setRelationshipId(refund.getRelationshipId());
            refundSync.setTradeOutletId(refund.getTradeOutletId());
            refundSync.setWarehouseId(refund.getWarehouseId());
            refundSync.setPaymentTypeId(refund.getPaymentTypeId());
            refundSync.setPaymentForm(refund.getPaymentForm());
            refundSync.setNotes(refund.getNotes());
            refundSync.setVendorId(refund.getVendorId());
            refundSync.setCreatedTimestamp(refund.getCreatedTimestamp());
            refundSync.setCreatedTimestamp(refund.getCreatedTimestamp());
            refundSync.setIsExchange(refund.isExchange());
            refundSync.setRefundReasonId(refund.getRefundReasonId());
            // getPropertiesObjectFromJson turns the stored JSON into the object form the sync
            // model expects.
            refundSync.setProperties(refund.getPropertiesObjectFromJson());

            syncs.add(refundSync);
        }
        return syncs;
    }

    /**
     * Converts each contact field by field, keeping the statusId so the server payload still
     * distinguishes the three query groups of selectAllContacts.
     */
    public final List<ContactSync> toContactSyncs(List<Contact> updatedContacts) {
        List<ContactSync> syncs = new ArrayList<>();
        for (Contact contact : updatedContacts) {

            ContactSync sync = new ContactSync();
            sync.setId(contact.getId());
            sync.setTradeOutletId(contact.getTradeOutletId());
            sync.setVendorId(contact.getVendorId());
            sync.setFirstName(contact.getFirstName());
            sync.setLastName(contact.getLastName());
            sync.setMiddleName(contact.getMiddleName());
            sync.setEmail(contact.getEmail());
            sync.setMobile1(contact.getMobile1());
            sync.setMobile2(contact.getMobile2());
            sync.setBirthday(contact.getBirthday());
            sync.setPostId(contact.getPostId());
            // The image is always set to null here, whatever the stored contact holds.
            sync.setImage(null);
            sync.setStatusId(contact.getStatusId());

            syncs.add(sync);
        }
        return syncs;
    }

    /**
     * Copies the payment fields. The ISO currency codes are stored into the CurrencyId and
     * DebtCurrencyId fields, and properties are parsed from JSON.
     */
    public final List<PaymentSync> toPaymentSyncs(List<Payment> payments) {
        List<PaymentSync> syncs = new ArrayList<>();
        for (Payment payment : payments) {
            PaymentSync sync = new PaymentSync();
            sync.setId(payment.getId());
            sync.setCreatedTimestamp(payment.getCreatedTimestamp());
            sync.setAddress(payment.getAddress());
            sync.setStatusId(payment.getStatusId());
            sync.setCustomerId(payment.getCustomerId());
            sync.setRelationshipId(payment.getRelationshipId());
            sync.setInvoiceId(payment.getInvoiceId());
            sync.setPaymentForm(payment.getPaymentForm());
            sync.setCurrencyId(payment.getCurrencyIso());
            sync.setDebtCurrencyId(payment.getDebtCurrencyIso());
            sync.setSum(payment.getSum());
            sync.setNotes(payment.getNotes());
            sync.setVendorId(payment.getVendorId());
            sync.setProperties(payment.getPropertiesObjectFromJson());

            // TextUtils.isEmpty treats both null and "" as empty, so in either case imagePath is
            // not copied and the sync's field keeps its default value.
            if (!TextUtils.isEmpty(payment.getImagePath())) {
                sync.setImagePath(payment.getImagePath());
            }
            syncs.add(sync);
        }
        return syncs;
    }

    /**
     * Converts orders one by one, expanding each order's JSON before its fields are read and
     * taking the user id from the current account.
     */
    public final List<OrderSync> toOrderSyncs(List<Order> orders) {
        List<OrderSync> syncs = new ArrayList<>();
        for (Order order : orders) {
            OrderSync sync = new OrderSync();
            // The conversion changes the stored Order object itself before getProperties and the
            // other getters are read.
            order.convertJsonsToInnerModels();
            sync.setId(order.getId());
            sync.setNumber(order.getNumber());
            sync.setStatusId(order.getStatusId());
            sync.setCustomerId(order.getCustomerId());
            // User info is read again for every order. When it is null, userId is left unset and
            // the order is still converted.
            UserInfo user = AccountManager.INSTANCE.getUserInfo();
            if (user != null) {
                sync.setUserId(user.getSub());
            }
            sync.setRelationshipId(order.getRelationshipId());
            sync.setTradeOutletId(order.getTradeOutletId());
            sync.setWarehouseId(order.getWarehouseId());
            sync.setPaymentTypeId(order.getPaymentTypeId());
            sync.setPaymentForm(order.getPaymentForm());
            sync.setDeliveryTypeId(order.getDeliveryTypeId());
            // The delivery timestamp is turned into a local date-time string by
            // formatDeliveryDate, for example 0 on a device set to UTC becomes
            // 1970-01-01T00:00:00.
            String deliveryDate = formatDeliveryDate(order.getDeliveryDateTimestamp());
            sync.setDeliveryDate(deliveryDate);
            sync.setDeliveryTimeTill(order.getDeliveryTimeTill());
            sync.setDeliveryTimeFrom(order.getDeliveryTimeFrom());
            sync.setCreatedTimestamp(order.getCreatedTimestamp());
            sync.setNotes(order.getNotes());
            sync.setProperties(order.getProperties());
            sync.setVendorId(order.getVendorId());
            sync.setMobileId(order.getMobileId());
            sync.setWasEdited(order.wasEdited());
            sync.setExchange(order.isExchange());

            syncs.add(sync);
        }
        return syncs;
    }

    /**
     * Unlike toOrderSumSync, the refund currency is copied as it is, so a null ISO code stays
     * null.
     */
    public final RefundSumSync toRefundSumSync(RefundSum refundSum) {
        RefundSumSync sync = new RefundSumSync();
        sync.setSum(refundSum.getSum());
        sync.setCurrencyId(refundSum.getCurrencyIso());
        return sync;
    }

    /**
     * Copies one refund position into its sync form and is called once for each matching row by
     * attachRefundPositions.
     */
    public final RefundPositionSync toRefundPositionSync(RefundPosition position) {
        RefundPositionSync positionSync = new RefundPositionSync();

        positionSync.setCurrencyId(position.getCurrencyIso());
        positionSync.setId(position.getId());
        positionSync.setProductId(position.getProductId());
        positionSync.setPriceCategoryId(position.getPriceCategoryId());
        positionSync.setPrice(position.getPrice());
        positionSync.setQuantity(position.getQuantity());
        positionSync.setProductCategory(position.getProductCategory());
        positionSync.setProductName(position.getProductName());
        positionSync.setSum(position.getSum());
        positionSync.setComment(position.getComment());
        positionSync.setComment(position.getComment());
        positionSync.setPackagingId(position.getPackagingId());
        return positionSync;
    }

    /**
     * Copies the amount and normalises the currency.
     */
    public final OrderSumSync toOrderSumSync(Sum sum) {
        OrderSumSync sync = new OrderSumSync();
        sync.setSum(sum.getSum());
        // A null ISO code and an empty one both become "", so the currencyId sent is never null.
        String currency =  TextUtils.isEmpty(sum.getCurrencyIso()) ? "" : sum.getCurrencyIso();

        sync.setCurrencyId(currency);
        return sync;
    }

    /**
     * Copies one order position, including gift flag, promo offer, discount and original price,
     * and is called once for each matching row by attachOrderPositions.
     */
    public final OrderPositionSync toOrderPositionSync(OrderPosition position) {
        OrderPositionSync positionSync = new OrderPositionSync();

        positionSync.setCurrencyId(position.getCurrencyIso());
        positionSync.setGift(position.isGift());
        positionSync.setPromoOfferId(position.getPromoOfferId());
        positionSync.setId(position.getId());
        positionSync.setProductId(position.getProductId());
        positionSync.setDiscountPercent(position.getDiscountPercent());
        positionSync.setPriceCategoryId(position.getPriceCategoryId());
        positionSync.setPrice(position.getPrice());
        positionSync.setOriginalPrice(position.getOriginalPrice());
        positionSync.setQuantity(position.getQuantity());
        positionSync.setProductCategory(position.getProductCategory());
        positionSync.setProductName(position.getProductName());
        positionSync.setSum(position.getSum());
        positionSync.setPackagingId(position.getPackagingId());
        return positionSync;
    }

    /**
     * SimpleDateFormat.format accepts the boxed long as milliseconds since the epoch and renders
     * it in the default time zone with no zone suffix. The default locale decides how the digits
     * are written.
     */
    public final String formatDeliveryDate(long deliveryDateTimestamp) {
        // A new formatter is made on each call because SimpleDateFormat keeps mutable internal
        // state and must not be shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        return sdf.format(deliveryDateTimestamp);
    }

    /**
     * Replaces the list instead of appending to it, so each emission starts a new set of ids, in
     * the order of the query result. An empty result leaves an empty list.
     */
    private void collectOrderIds(List<Order> orders) {
        orderIds = new ArrayList<>();
        for (Order order : orders) {
            orderIds.add(order.getId());
        }
    }

    /**
     * Replaces refundIds with the ids of the refunds just read, keeping their query order.
     */
    private void collectRefundIds(List<Refund> refunds) {
        refundIds = new ArrayList<>();
        for (Refund refund : refunds) {
            refundIds.add(refund.getId());
        }
    }

    /**
     * Filters orderPositions with QueryHelper.getQuery over the orderIds field, not over the syncs
     * passed in, and then attaches each row to the order it belongs to. The two match only when
     * this runs inside the selectOrders chain after collectOrderIds.
     */
    public final Observable<List<OrderSync>> loadOrderPositions(List<OrderSync> syncs) {
        //@formatter:off
        return storIO
                .get()
                .listOfObjects(OrderPosition.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM orderPositions" + QueryHelper.getQuery("orderId", orderIds))
                        .build())
                .withGetResolver(new OrderPositionStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(p -> mergeOrderPositions(syncs, p))
                .doOnError(Throwable::printStackTrace);
        //@formatter:on
    }

    /**
     * Like loadOrderPositions, but it reads refundPositions through refundIds and also attaches
     * error counts to the merged list.
     */
    public final Observable<List<RefundSync>> loadRefundPositions(List<RefundSync> syncs) {
        //@formatter:off
        return storIO
                .get()
                .listOfObjects(RefundPosition.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM refundPositions" + QueryHelper.getQuery("refundId", refundIds))
                        .build())
                .withGetResolver(new RefundPositionStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(p -> mergeRefundPositions(syncs, p))
                .doOnError(Throwable::printStackTrace)
                .doOnNext(this::attachSyncErrorCounts);
        //@formatter:on
    }

    /**
     * Loads sums for the ids in orderIds and merges them into the given syncs. Every order ends up
     * with a sums list, even an empty one.
     */
    public final Observable<List<OrderSync>> loadOrderSums(List<OrderSync> syncs) {
        //@formatter:off
        return storIO
                .get()
                .listOfObjects(Sum.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM sums" + QueryHelper.getQuery("orderId", orderIds))
                        .build())
                .withGetResolver(new SumStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(p -> mergeOrderSums(syncs, p))
                .doOnError(Throwable::printStackTrace);
        //@formatter:on
    }

    /**
     * Loads refund sums for the ids in refundIds and merges them in. Refunds with no matching row
     * keep a null sums field.
     */
    public final Observable<List<RefundSync>> loadRefundSums(List<RefundSync> syncs) {
        //@formatter:off
        return storIO
                .get()
                .listOfObjects(RefundSum.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM refundSums" + QueryHelper.getQuery("refundId", refundIds))
                        .build())
                .withGetResolver(new RefundSumStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(p -> mergeRefundSums(syncs, p))
                .doOnError(Throwable::printStackTrace);
        //@formatter:on
    }

    /**
     * Adapts attachOrderPositions for use in map by returning the same list it was given, now
     * changed.
     */
    public List<OrderSync> mergeOrderPositions(List<OrderSync> syncs, List<OrderPosition> positions) {
        attachOrderPositions(syncs, positions);
        return syncs;
    }

    /**
     * Returns the given refund list after positions have been attached in place.
     */
    public List<RefundSync> mergeRefundPositions(List<RefundSync> syncs, List<RefundPosition> positions) {
        attachRefundPositions(syncs, positions);
        return syncs;
    }

    /**
     * Returns the given order list after sums have been attached in place.
     */
    public List<OrderSync> mergeOrderSums(List<OrderSync> syncs, List<Sum> sums) {
        attachOrderSums(syncs, sums);
        return syncs;
    }

    /**
     * Returns the given refund list after sums have been attached in place.
     */
    public List<RefundSync> mergeRefundSums(List<RefundSync> syncs, List<RefundSum> sums) {
        attachRefundSums(syncs, sums);
        return syncs;
    }

    /**
     * Appends second onto first and returns first itself, not a copy. For example, [a] and [b, c]
     * leave first as [a, b, c]. first must be modifiable, as the ArrayList from toContactSyncs is.
     */
    public static <T> List<T> appendAll(List<T> first, List<T> second) {
        first.addAll(second);
        return first;
    }

    /**
     * Behaves exactly like appendAll: first is changed in place and returned.
     */
    public static <T> List<T> joinLists(List<T> first, List<T> second) {
        first.addAll(second);
        return first;
    }

    /**
     * Compares every order with every position, so the cost is orders times positions. For
     * example, orders A and B with two positions for A give A two positions, while B keeps its
     * existing positions value, which may be null. Each sync id must be non-null because equals is
     * called on it.
     */
    private List attachOrderPositions(List<OrderSync> syncs, List<OrderPosition> positions) {
        for (OrderSync sync : syncs) {
            for (OrderPosition position : positions) {
                if (sync.getId().equals(position.getOrderId())) {
                    // The list is created lazily on the first match only.
                    if (sync.getPositions() == null) {
                        sync.setPositions(new ArrayList<>());
                    }
                    sync.getPositions().add(toOrderPositionSync(position));
                }
            }
        }
        return syncs;
    }

    /**
     * Same nested matching as attachOrderPositions, on refundId. A refund with no matching
     * position keeps its existing positions value.
     */
    private List attachRefundPositions(List<RefundSync> syncs, List<RefundPosition> positions) {
        for (RefundSync refundSync : syncs) {
            for (RefundPosition position : positions) {
                if (refundSync.getId().equals(position.getRefundId())) {
                    if (refundSync.getPositions() == null) {
                        refundSync.setPositions(new ArrayList<>());
                    }
                    refundSync.getPositions().add(toRefundPositionSync(position));
                }
            }
        }
        return syncs;
    }

    /**
     * Unlike the other attach methods, this gives every order a sums list before matching. For
     * orders A and B with one sum for A, A gets one entry and B gets an empty list.
     */
    private List attachOrderSums(List<OrderSync> syncs, List<Sum> sums) {
        for (OrderSync sync : syncs) {
            // An existing list is reused, so calling this twice on the same syncs would add each
            // sum twice.
            if (sync.getSums() == null) {
                sync.setSums(new ArrayList<>());
            }

            for (Sum sum : sums) {
                if (sync.getId().equals(sum.getOrderId())) {
                    sync.getSums().add(toOrderSumSync(sum));
                }
            }
        }
        return syncs;
    }

    /**
     * A refund's sums list is created only when a matching row exists, so refunds without sums
     * keep their existing value.
     */
    private List attachRefundSums(List<RefundSync> syncs, List<RefundSum> sums) {
        for (RefundSync refundSync : syncs) {
            for (RefundSum sum : sums) {
                if (refundSync.getId().equals(sum.getRefundId())) {
                    if (refundSync.getSums() == null) {
                        refundSync.setSums(new ArrayList<>());
                    }
                    refundSync.getSums().add(toRefundSumSync(sum));
                }
            }
        }
        return syncs;
    }

    /**
     * Collects the models' ids, fetches matching SyncErrorCount rows in one call and copies each
     * count onto its model by id. It runs synchronously wherever it is called, including inside
     * doOnNext.
     */
    public final void attachSyncErrorCounts(List<? extends SyncModel> syncModels) {
        Map<String, SyncErrorCount> errorsMap = mapErrorCountsByEntityId(new SyncErrorCountDataStoreImpl(storIO)
                .getSyncErrorCountListByEntityId(ModelIdsProvider.getIds(syncModels)));
        for (SyncModel model : syncModels) {
            // Models with no stored error row keep whatever count they already had, because
            // nothing is reset here.
            if (errorsMap.containsKey(model.getId())) {
                model.setSyncErrorCount(errorsMap.get(model.getId()).getCount());
            }
        }
    }

    /**
     * Indexes error rows by entity id for constant-time lookup. If two rows share an entity id,
     * the later one in the list replaces the earlier one, so for counts 2 then 6 for the same id,
     * 6 is used.
     */
    public final Map<String, SyncErrorCount> mapErrorCountsByEntityId(List<SyncErrorCount> errors) {
        Map<String, SyncErrorCount> errorsMap = new HashMap<>();

        for (SyncErrorCount error : errors) {
            errorsMap.put(error.getEntityId(), error);
        }
        return errorsMap;
    }
}
