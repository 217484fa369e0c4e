/*
 * Reads and deletes rows of the orders table through StorIOSQLite, and checks a user-activity
 * record for an outlet. Most list reads build a SQL string, by hand or with SelectSqlQueryBuilder,
 * and pass it to queryOrders, which maps rows with OrderStorIOSQLiteGetResolver and emits one
 * list. The Observables emit a single value and do not follow later table changes. getOrderSync
 * and deleteOrdersByRelationshipIds block the caller's thread. putOrders and hasTodayOrder use the
 * DataSource singleton's StorIOSQLite rather than the one given to the constructor.
 */
package biz.selmedex.sfa.data.datastore.order;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.OrderStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.OrderStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.UserActivityModel;
import biz.selmedex.sfa.data.models.models.UserActivityModelStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResults;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OrderDataStoreImpl extends BaseDataStoreStorIo implements OrderDataStore {
    /**
     * The StorIOSQLite is handed to BaseDataStoreStorIo, and most queries here read it back
     * through getStorIOSQLite().
     */
    @Inject
    public OrderDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @NonNull
    public final Observable<List<Order>> queryOrders(final String query) {
        return getStorIOSQLite()
                .get()
                .listOfObjects(Order.class)
                .withQuery(RawQuery.builder()
                        .query(query)
                        .build())
                .withGetResolver(new OrderStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Inserts or updates the orders with OrderStorIOSQLitePutResolver through the DataSource
     * singleton's StorIOSQLite, not the injected one. The single PutResults reports the outcome
     * for each order.
     */
    public Observable<PutResults<Order>> putOrders(List<Order> orders) {
        return DataSource.getInstance().getStorIOSQLite()
                .put()
                .objects(orders)
                .withPutResolver(new OrderStorIOSQLitePutResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<DeleteResult> deleteOrder(String id) {
        // The id is passed as a bind argument, not spliced into the SQL text.
        return deleteByQuery(DeleteQuery.builder()
                .table("orders")
                .where("id = ?")
                .whereArgs(id)
                .build());
    }

    @Override
    public void deleteOrderSync(String id) {
        DeleteQuery deleteQuery = DeleteQuery.builder()
                .table("orders")
                .where("id = ?")
                .whereArgs(id)
                .build();
        deleteByQuerySync(getStorIOSQLite(), deleteQuery);
    }


    @Override
    public void deleteOrdersByRelationshipIds(List<String> relationshipsIds) {
        // getWhereInQuery builds the condition on relationshipId. The statement runs blocking on
        // the caller's thread and returns nothing, so any failure arrives as an exception from
        // executeAsBlocking.
        String query = "DELETE FROM orders WHERE " + SelectSqlQueryBuilder.getWhereInQuery("relationshipId", relationshipsIds);
        getStorIOSQLite()
                .executeSQL()
                .withQuery(RawQuery.builder().query(query).build())
                .prepare().executeAsBlocking();
    }

    @Override
    public Observable<Optional<Order>> getOrder(String id) {
        // Emits an Optional that is empty when no row has this id.
        return getStorIOSQLite()
                .get()
                .object(Order.class)
                .withQuery(Query.builder()
                        .table("orders")
                        .where("id=?")
                        .whereArgs(id)
                        .build())
                .withGetResolver(new OrderStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    public Order getOrderSync(String id) {
        // Runs on the caller's thread and returns null when no order has this id, whereas getOrder
        // wraps the result in an Optional.
        return getStorIOSQLite()
                .get()
                .object(Order.class)
                .withQuery(Query.builder()
                        .table("orders")
                        .where("id=?")
                        .whereArgs(id)
                        .build())
                .withGetResolver(new OrderStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Get all orders that was created between passed dates and which statuses are not CANCELED or DRAFT.
     *
     * @param startDate timestamp.
     * @param endDate   timestamp.
     * @return query that return list of orders.
     */
    @Override
    public Observable<List<Order>> getOrdersBetweenDatesExceptCanceledAndDraft(long startDate, long endDate) {
        // Both bounds are inclusive: with a range of 1000 to 2000, an order stamped 2000 is kept.
        // Status '1' is the value hasTodayDraftOrderWithTradeOutletIdExcept counts. "is not 1"
        // also keeps rows whose isExchange is NULL, which != would drop.
        final String query = "SELECT * FROM orders"
                + " WHERE createdTimestamp >= '" + startDate + "'"
                + " AND createdTimestamp <= '" + endDate + "'"
                + " AND statusId != '76ab1078-fdbe-4d78-a9e7-bfd78498c395'"
                + " AND statusId != '1'"
                + " AND isExchange is not 1";
        return queryOrders(query);
    }

    @Override
    public Observable<List<Order>> getOrdersByTradeOutletIds(List<String> outletIds) {
        // There is no date limit: every order whose tradeOutletId is in the list is returned.
        final String query = new SelectSqlQueryBuilder("orders")
                .whereAnd(SelectSqlQueryBuilder.getWhereInQuery("tradeOutletId", outletIds))
                .buildQuery();
        return queryOrders(query);
    }

    @Override
    public Observable<List<Order>> getOrdersByTradeOutletIdsAndDate(List<String> outletIds, long startOfDay, long endOfDate) {
        // BETWEEN includes both ends, so with startOfDay 1000 and endOfDate 2000 an order at 2000
        // is returned. Here the timestamps go in unquoted, unlike the other date filters in this
        // class.
        final String query = new SelectSqlQueryBuilder("orders")
                .whereAnd(SelectSqlQueryBuilder.getWhereInQuery("tradeOutletId", outletIds))
                .whereAnd("createdTimestamp BETWEEN " + startOfDay + " AND " + endOfDate)
                .buildQuery();
        return queryOrders(query);
    }

    @Override
    public Observable<Boolean> hasTodayDraftOrderWithTradeOutletIdExcept(String id, String tradeOutletId) {
        // The day start comes from the current date at call time, not from any date stored on the
        // outlet.
        long startOfDay = DateUtils.getStartOfDayCurrentDate().getTime();
        // The strict > leaves out an order stamped exactly at startOfDay. The NOT IN clause means
        // the order with the given id is never counted.
        final String query = new SelectSqlQueryBuilder("orders")
                .column("COUNT(id)")
                .whereAnd("createdTimestamp > '" + startOfDay + "'")
                .whereAnd("statusId = '1'")
                .whereAnd("tradeOutletId = '" + tradeOutletId + "'")
                .whereAnd("id NOT IN ('" + id + "')")
                .buildQuery();
        // getIntegerByQuery runs before Observable.just, so the count is read on the calling
        // thread when the method is invoked, not at subscription. A count of 2 maps to true and 0
        // to false.
        return Observable.just(getIntegerByQuery(query))
                .map(integer -> integer > 0);
    }


    public Observable<Boolean> hasTodayOrder(String tradeOutletId) {
        // getCurrentTradeOutlet() is read at call time and must not be null, because
        // Observable.just rejects null. Only its date string is used; the outlet id comes from the
        // parameter.
        return Observable.just(DataSource.getInstance().getCurrentTradeOutlet())
                .flatMap(tradeOutletModel -> DataSource.getInstance()
                        .getStorIOSQLite()
                        .get()
                        .object(UserActivityModel.class)
                        .withQuery(QueryHelper.getUserActivityOfTradeOutlet(tradeOutletId, tradeOutletModel.getDateInStringFormat()))
                        .withGetResolver(new UserActivityModelStorIOSQLiteGetResolver())
                        .prepare()
                        .asRxSingle()
                        .toObservable()
                        .map(userActivityModel -> {
                            // If no activity record exists for that outlet and date, the result is
                            // false.
                            if (userActivityModel.isPresent()) {
                                UserActivityModel model = userActivityModel.get();
                                // The result is true only when the record has an order and its
                                // last order is not a draft. For example, haveOrder true with
                                // lastOrderDraft true gives false.
                                return !model.isLastOrderDraft() && model.isHaveOrder();
                            } else {
                                return false;
                            }
                        }));
    }

}
