/*
 * Reads and deletes rows of the refunds table through StorIO. Read queries are built as SQL text,
 * with SelectSqlQueryBuilder or by hand, and all but the single-id lookup pass through
 * executeRefundsQuery, which maps rows with RefundStorIOSQLiteGetResolver. Deletes come in three
 * forms: an Observable over a bound id, a blocking delete through the base class helper, and a
 * blocking raw DELETE for lists of relationship ids. The date filters compare createdTimestamp
 * with long values written straight into the SQL.
 */
package biz.selmedex.sfa.data.datastore.refund;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.data.models.models.RefundStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

public class RefundDataStoreImpl extends BaseDataStoreStorIo implements RefundDataStore  {

    public RefundDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    /**
     * Shared runner for the refund list queries. The Single becomes an Observable that emits one
     * list and completes.
     */
    @NonNull
    public final Observable<List<Refund>> executeRefundsQuery(final String query) {
        return getStorIOSQLite().get()
                .listOfObjects(Refund.class)
                .withQuery(RawQuery.builder()
                        .query(query)
                        .build())
                .withGetResolver(new RefundStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Yields a select on refunds limited to the given tradeOutletId values.
     */
    public final String buildRefundsByTradeOutletIdsQuery(final List<String> tradeOutletId) {
        SelectSqlQueryBuilder queryBuilder = new SelectSqlQueryBuilder("refunds");

        queryBuilder.whereAnd(SelectSqlQueryBuilder
                .getWhereInQuery("tradeOutletId", tradeOutletId));

       return queryBuilder.buildQuery();
    }

    @Override
    public Observable<DeleteResult> delete(String id) {
        // Deletes the same row as deleteRefund but goes through the base class deleteByQuery; the
        // id is bound as an argument, not pasted into the SQL.
        return deleteByQuery(DeleteQuery.builder()
                .table("refunds")
                .where("id = ?")
                .whereArgs(id)
                .build());
    }

    @Override
    public void deleteByRelationshipIds(List<String> relationshipIds) {
        // The id list is written into the SQL text by getWhereInQuery, because a raw statement is
        // run here rather than a DeleteQuery with arguments.
        String query =  "DELETE FROM refunds" +
                " WHERE " + SelectSqlQueryBuilder
                .getWhereInQuery("relationshipId", relationshipIds);

        // Blocks the calling thread and returns no deleted count. The RawQuery names no affected
        // tables, so StorIO has no table to report as changed.
        getStorIOSQLite()
                .executeSQL()
                .withQuery(RawQuery.builder().query(query).build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Изтрива refund-a
     * @param refundId - id на refund
     */
    @Override
    public Observable<DeleteResult> deleteRefund(final String refundId) {
        // Emits one DeleteResult when subscribed.
        return getStorIOSQLite().delete()
                .byQuery(DeleteQuery.builder()
                        .table("refunds")
                        .where("id = ?")
                        .whereArgs(refundId)
                        .build())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Изтрива refund-а блокиращо
     * @param refundId
     */
    @Override
    public void deleteSync(final String refundId) {
        // Runs on the calling thread through the static base class helper.
        final DeleteQuery deleteQuery = DeleteQuery.builder().table("refunds").where("id = ?").whereArgs(refundId).build();
        BaseDataStoreStorIo.deleteByQuerySync(getStorIOSQLite(), deleteQuery);
    }

    @Override
    public List<Refund> getRefundSync(final String refundId) {
        // Returns a list that is empty when no row has this id. No get resolver is set, so StorIO
        // uses the one registered for Refund rather than the one executeRefundsQuery uses.
        return getStorIOSQLite().get()
                .listOfObjects(Refund.class) // Makes get() Operation knew about object type and helps to avoid spelling mistakes
                .withQuery(RawQuery.builder() // You can simply use query here, but later it will be difficult to create unit tests for Data Layer
                        .query("SELECT * FROM refunds WHERE id = ?")
                        .args(refundId)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    @Override
    public Observable<List<Refund>> getRefundsByRelationshipIdsBetweenDatesQuery(
            List<String> relationshipIds,
            long dateFrom,
            long dateTo) {

        SelectSqlQueryBuilder queryBuilder = new SelectSqlQueryBuilder("refunds");

        // Both conditions are added with whereAnd, and both date bounds are inclusive: with
        // dateFrom 100 and dateTo 200, rows created at 100 and at 200 both match.
        queryBuilder
                .whereAnd(SelectSqlQueryBuilder
                        .getWhereInQuery("relationshipId", relationshipIds))
                .whereAnd("createdTimestamp >= " + dateFrom + " AND " +
                "createdTimestamp <= " + dateTo);

        return executeRefundsQuery(queryBuilder.buildQuery());
    }

    @Override
    public Observable<List<Refund>> getRefundsByRelationshipIdsOrBetweenDatesQuery(
            List<String> relationshipIds,
            long dateFrom,
            long dateTo) {

        SelectSqlQueryBuilder queryBuilder = new SelectSqlQueryBuilder("refunds");

        // Both conditions are added with whereOr. In SQL, AND binds tighter than OR, so the date
        // pair stays one range even without parentheses: a row matches if its relationshipId is in
        // the list, or if it was created within the range.
        queryBuilder
                .whereOr(SelectSqlQueryBuilder
                        .getWhereInQuery("relationshipId", relationshipIds))
                .whereOr("createdTimestamp >= " + dateFrom + " AND " +
                        "createdTimestamp <= " + dateTo);

        return executeRefundsQuery(queryBuilder.buildQuery());
    }

    @Override
    public Observable<List<Refund>> getRefundsByTradeOutletIds(List<String> tradeOutletId) {
        // Runs the query from buildRefundsByTradeOutletIdsQuery, so both methods use the same
        // filter.
        return executeRefundsQuery(buildRefundsByTradeOutletIdsQuery(tradeOutletId));
    }

    /**
     * BETWEEN includes both ends, like the >= and <= form above. The outlet filter and the date
     * range are joined with whereAnd.
     */
    @Override
    public Observable<List<Refund>> getRefundsByTradeOutletIdsAndDate(List<String> tradeOutletIds, long dateFrom, long dateTo) {
        SelectSqlQueryBuilder queryBuilder = new SelectSqlQueryBuilder("refunds");

        // If dateFrom is greater than dateTo, BETWEEN matches no row and the list comes back
        // empty.
        queryBuilder
                .whereAnd(SelectSqlQueryBuilder
                        .getWhereInQuery("tradeOutletId", tradeOutletIds))
                .whereAnd("createdTimestamp" +
                        " BETWEEN " + dateFrom + " AND " + dateTo);
        return executeRefundsQuery(queryBuilder.buildQuery());
    }

}
