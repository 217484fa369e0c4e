/*
 * Applies a server list of deleted ids to the local SQLite database. delete and
 * deletePaginationData both wrap the response in an Observable whose doOnNext runs
 * deleteAllEntities, which calls one delete method per entity kind in a fixed order. Most of these
 * end in deleteByIds, which loads the ids into a temporary table and deletes the matching rows in
 * one transaction. Related rows such as order sums and positions are removed before their parents.
 * Trade outlets, brands and relationships need extra lookups: outlet order and invoice ids, the
 * first route's brand list, and a relationship use case.
 */
package biz.selmedex.sfa.data.datastore.allData;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.selmedex.sfa.core.log.FileLogger;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.invoices.InvoiceDataStoreImpl;
import biz.selmedex.sfa.data.datastore.order.OrderDataStoreImpl;
import biz.selmedex.sfa.data.datastore.payment.PaymentDataStoreImpl;
import biz.selmedex.sfa.data.datastore.refund.RefundDataStoreImpl;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl;
import biz.selmedex.sfa.data.datastore.route.RouteDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Item;
import biz.selmedex.sfa.data.models.models.Route;
import biz.selmedex.sfa.data.models.models.synchronization.DeletedDataResponse;
import biz.selmedex.sfa.useCases.synchroniztion_activity.DeleteRelationshipUseCase;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;
import com.pushtorefresh.storio3.sqlite.queries.Query;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DeleteDataImpl implements DeleteData {

    /**
     * Представляет собой SQL-запрос.
     * SQLiteStatement используется при выполнении финального запроса для базы данных,
     * скомпилировав его в бинарной код для SQLite.
     */
    public SQLiteStatement insertStatement;

    /**
     * Opened once in the constructor and reused by every deleteByIds call; the other lookups go
     * through the StorIOSQLite of the DataSource singleton instead.
     */
    public final SQLiteDatabase database;

    public DeleteDataImpl(SQLiteOpenHelper sqLiteOpenHelper) {
        database = sqLiteOpenHelper.getWritableDatabase();
    }

    /**
     * Runs the deletions on the computation scheduler once subscribed; nothing is deleted before
     * that.
     */
    @Override
    public Observable<DeletedDataResponse> delete(DeletedDataResponse deletedData) {

        return createDeleteObservable(deletedData)
                .subscribeOn(Schedulers.computation());
    }

    /**
     * Does the same work without subscribeOn, so it runs on whichever thread subscribes.
     */
    @Override
    public Observable<DeletedDataResponse> deletePaginationData(DeletedDataResponse deletedData) {

        return createDeleteObservable(deletedData);
    }


    /**
     * Emits the given response once, after all deletions for it have run. An exception thrown by
     * any delete is passed on as onError instead of the item.
     */
    public final Observable<DeletedDataResponse> createDeleteObservable(DeletedDataResponse deletedData) {
        return Observable.just(deletedData)
                .doOnNext(data -> deleteAllEntities(deletedData, data));
    }

    /**
     * Both parameters are the same object. Route items go first because they can delete whole
     * trade outlets; the logged time is in milliseconds.
     */
    private void deleteAllEntities(DeletedDataResponse deletedData, DeletedDataResponse data) {
        FileLogger.log("DELETED DATA RESPONSE: " + data.toString());
        Date deleteStartTime = new Date();
        deleteRouteItems(deletedData);
        deleteResponseTradeOutlets(deletedData);
        deleteProducts(deletedData);
        deletePromoOffers(deletedData);
        deleteCheckInTypes(deletedData);
        deleteProductPrices(deletedData);
        deleteIndicatorUnits(deletedData);
        deleteReports(deletedData);
        deleteTasks(deletedData);
        deleteOrders(deletedData);
        deleteRefunds(deletedData);
        deleteGroups(deletedData);
        deleteRelationships(deletedData);
        deletePersonalPrices(deletedData);
        deleteBrands(deletedData);
        deleteEquipments(deletedData);
        FileLogger.log("DeletedData time: " + (new Date().getTime() - deleteStartTime.getTime()));
    }

    /**
     * Create empty temporary table.
     */
    public final void recreateTempTable() {
        // Dropping first clears any ids left from the previous call. This runs inside the
        // transaction of deleteByIds, so the drop and the create roll back with it.
        database.execSQL("DROP TABLE IF EXISTS tempTable");
        database.execSQL("CREATE TABLE IF NOT EXISTS tempTable ("
                + "id text primary key)");
    }

    /**
     * Null or empty ids return before any transaction starts. Each call is its own transaction, so
     * a failure in one call leaves the deletions of earlier calls committed.
     */
    public final void deleteByIds(String tableName, String tableIdColumn, List<String> ids) {

        if (!CollectionsUtils.notNullAndNotEmpty(ids)) {
            return;
        }

        try {
            FileLogger.log("DELETING: from table " + tableName + " " + ids.size() + " entities.");

            database.beginTransaction();

            recreateTempTable();

            // Recompiled on each call, then reused for every id by clearing and rebinding. id is
            // the primary key, so a duplicate id in the list makes execute throw, and the finally
            // block rolls everything back.
            insertStatement = database.compileStatement("INSERT INTO tempTable VALUES (?);");
            for (String id : ids) {
                insertStatement.clearBindings();
                insertStatement.bindString(1, id);
                insertStatement.execute();
            }

            // One statement removes every row whose tableIdColumn matches an id in tempTable.
            // tableName and tableIdColumn go into the SQL text as given; only the ids are bound.
            database.execSQL("DELETE FROM " + tableName
                    + " WHERE EXISTS (SELECT * FROM tempTable WHERE tempTable." + "id"
                    + " = " + tableName + "." + tableIdColumn + ")");

            // Without this mark endTransaction rolls back, which is what happens when any step
            // above throws.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void deleteResponseTradeOutlets(DeletedDataResponse deletedData) {
        deleteTradeOutlets(deletedData.getTradeOutlets());
    }

    /**
     * Deletes children before parents. The order and invoice ids are read while their rows still
     * exist, then their sums and positions are deleted, then the orders and invoices themselves.
     * Example: for outlet T with orders o1 and o2, the sums and orderPositions of o1 and o2 go
     * first, then both orders.
     */
    public final void deleteTradeOutlets(List<String> tradeOutlets) {
        deleteByIds("tradeOutlets", "id", tradeOutlets);
        deleteByIds("routs_details", "tradeOutletId", tradeOutlets);

        List<String> orderIds = queryIdsByColumn("orders", "tradeOutletId", tradeOutlets, null);
        deleteByIds("sums", "orderId", orderIds);
        deleteByIds("orderPositions", "orderId", orderIds);
        deleteByIds("orders", "tradeOutletId", tradeOutlets);

        List<String> invoiceIds = queryIdsByColumn("invoices", "tradeOutletId", tradeOutlets, null);
        deleteByIds("sums", "invoiceId", invoiceIds);
        deleteByIds("invoicePositions", "invoiceId", invoiceIds);
        deleteByIds("invoices", "tradeOutletId", tradeOutlets);
    }

    /**
     * Reads one routs_details row by id through StorIO; callers treat a null result as no such
     * row.
     */
    public final Item findRouteItem(String routeItemId) {
        return DataSource.getInstance().getStorIOSQLite()
                .get()
                .object(Item.class)
                .withQuery(Query.builder()
                        .table("routs_details")
                        .where("id = ?")
                        .whereArgs(routeItemId).build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Builds columnName IN (?, ?, ...) with one placeholder per id, so for 3 ids the clause is
     * columnName IN (?, ?, ?). A null count becomes a limit of Integer.MAX_VALUE. Null or empty
     * ids return an empty list without running a query.
     */
    public final List<String> queryIdsByColumn(String tableName, String columnName, List<String> ids, @Nullable Integer count) {

        List<String> resultIds = new ArrayList<>();

        if (ids == null || ids.size() == 0) {
            return resultIds;
        }

        StringBuilder whereString = new StringBuilder(" IN (");
        StringBuilder sb = new StringBuilder("?");
        for (int i = 1; i < ids.size(); i++) {
            sb.append(", ?");
        }
        whereString.append(sb);
        whereString.append(")");

        resultIds = DataSource.getInstance().getStorIOSQLite()
                .get()
                .listOfObjects(String.class)
                .withQuery(Query.builder()
                        .table(tableName)
                        .columns("id")
                        .where(columnName + whereString)
                        .whereArgs(ids.toArray())
                        .limit(count == null ? Integer.MAX_VALUE : count)
                        .build())
                .withGetResolver(new DefaultGetResolver<String>() {
                    // Maps each row to its id column; the query selects only that column.
                    @NonNull
                    @Override
                    public String mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
                        return cursor.getString(cursor.getColumnIndex("id"));
                    }
                })
                .prepare()
                .executeAsBlocking();

        return resultIds;
    }

    public final void deleteIndicatorUnits(DeletedDataResponse deletedData) {
        deleteByIds("indicatorUnits", "id", deletedData.getIndicatorUnitValues());
    }

    public final void deleteProducts(DeletedDataResponse deletedData) {
        deleteByIds("products", "id", deletedData.getProducts());
    }

    public final void deleteGroups(DeletedDataResponse deletedData) {
        deleteByIds("groups", "id", deletedData.getGroups());
    }

    public final void deleteEquipments(DeletedDataResponse deletedData) {

        if (CollectionsUtils.notNullAndNotEmpty(deletedData.getEquipments())) {
            deleteByIds("equipment", "id", deletedData.getEquipments());
        }
    }

    public final void deletePersonalPrices(DeletedDataResponse deletedData) {
        deleteByIds("personalPrices", "id", deletedData.getPersonalPrices());
    }

    /**
     * Besides the brands and their price categories, this strips the deleted ids from the first
     * stored route's brand list and saves the route back. With no route, only the table rows are
     * deleted.
     */
    public final void deleteBrands(DeletedDataResponse deletedData) {

        if (!CollectionsUtils.notNullAndNotEmpty(deletedData.getBrands())) {
            return;
        }

        deleteByIds("brands", "id", deletedData.getBrands());
        deleteByIds("brandPriceCategories", "brandId", deletedData.getBrands());

        RouteDataStoreImpl routeDataStore = new RouteDataStoreImpl(DataSource.getInstance().getStorIOSQLite());

        List<Route> routes = routeDataStore.getRoutesSync();
        if (!CollectionsUtils.notNullAndNotEmpty(routes)) return;

        Route route = routes.get(0);
        // The route's brand ids are read from its JSON form and written back to it, so one
        // conversion comes before the edit and the other comes after it, before saveObject.
        route.convertJsonsToInnerModels();
        deleteBrandsFromRoute(route, deletedData.getBrands());
        route.convertInnerModelsToJSON();
        routeDataStore.saveObject(route);
    }

    /**
     * Goes through a HashSet, so duplicates in the route's list collapse and the remaining ids
     * lose their original order.
     */
    private void deleteBrandsFromRoute(Route route, List<String> brands) {
        List<String> oldBrandsIds = route.getBrandIds();

        Set<String> updatedBrandIdSet = new HashSet<>(oldBrandsIds);
        for (String brandId : brands) {
            updatedBrandIdSet.remove(brandId);
        }
        List<String> updatedBrandIdList = new ArrayList<>(updatedBrandIdSet);
        route.setBrandIds(updatedBrandIdList);
    }

    public final void deleteProductPrices(DeletedDataResponse deletedData) {
        deleteByIds("productPrices", "id", deletedData.getProductPrices());
    }

    public final void deletePromoOffers(DeletedDataResponse deletedData) {
        deleteByIds("promoOffer", "id", deletedData.getPromoOffers());
        // The same promo offer ids are removed from both promo tables.
        deleteByIds("promo_offers2", "id", deletedData.getPromoOffers());
    }

    /**
     * An outlet is deleted along with a route item only when that item is the outlet's last one. A
     * limit of 2 is enough to tell one row from more: for outlet T with items r1 and r2, deleting
     * r1 returns two rows and T stays; with r1 alone it returns [r1] and T's data is deleted.
     */
    public final void deleteRouteItems(DeletedDataResponse deletedData) {

        for (String routeItemId : deletedData.getRouteItems()) {

            Item routeItem = findRouteItem(routeItemId);
            // Ids with no stored row are skipped here but still passed to the final delete, where
            // they match nothing.
            if (routeItem == null) continue;

            List<String> routeItems = queryIdsByColumn("routs_details", "tradeOutletId",
                    Collections.singletonList(routeItem.getTradeOutletId()), 2);
            if (routeItems.size() == 1 && routeItemId.equals(routeItems.get(0))) {
                deleteTradeOutlets(Collections.singletonList(routeItem.getTradeOutletId()));
            }
        }


        // The route items themselves are deleted only after every outlet check, so each check
        // still sees the row being removed.
        deleteByIds("routs_details", "id", deletedData.getRouteItems());
    }

    public final void deleteCheckInTypes(DeletedDataResponse deletedData) {
        deleteByIds("check_in_type", "id", deletedData.getCheckInTypes());
    }

    public final void deleteReports(DeletedDataResponse deletedData) {
        deleteByIds("reports", "id", deletedData.getReports());
    }

    /**
     * Sums and positions go first, then the orders, the same order as in deleteTradeOutlets.
     */
    public final void deleteOrders(DeletedDataResponse deletedData) {
        deleteByIds("sums", "orderId", deletedData.getOrders());
        deleteByIds("orderPositions", "orderId", deletedData.getOrders());
        deleteByIds("orders", "id", deletedData.getOrders());
    }

    /**
     * Uses the same child-first order for refunds.
     */
    public final void deleteRefunds(DeletedDataResponse deletedData) {
        deleteByIds("refundSums", "refundId", deletedData.getRefunds());
        deleteByIds("refundPositions", "refundId", deletedData.getRefunds());
        deleteByIds("refunds", "id", deletedData.getRefunds());
    }

    /**
     * Here the tasks go before their comments, and each delete is a separate transaction.
     */
    public final void deleteTasks(DeletedDataResponse deletedData) {
        deleteByIds("tasks", "id", deletedData.getTasks());
        deleteByIds("task_comments", "taskId", deletedData.getTasks());
    }

    /**
     * The use case gets data stores built on the StorIOSQLite of the DataSource singleton and
     * receives the relationship ids as given.
     */
    public final void deleteRelationships(DeletedDataResponse deletedData) {
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        DeleteRelationshipUseCase deleteRelationshipUseCase = new DeleteRelationshipUseCase(
                new OrderDataStoreImpl(storIOSQLite),
                new InvoiceDataStoreImpl(storIOSQLite),
                new PaymentDataStoreImpl(storIOSQLite),
                new RefundDataStoreImpl(storIOSQLite),
                new RelationshipDataStoreImpl(storIOSQLite)
        );

        deleteRelationshipUseCase.delete(deletedData.getRelationships());
    }
}
