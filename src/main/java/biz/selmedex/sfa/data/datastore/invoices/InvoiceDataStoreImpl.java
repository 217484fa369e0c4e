/*
 * Queries and deletes invoice rows through StorIO. Most reads build a SELECT string, using
 * SelectSqlQueryBuilder for id lists and date bounds, and send it through queryInvoices, which
 * maps rows with InvoiceStorIOSQLiteGetResolver and emits one list. getDebts reads the
 * debtsInvoice table, and getInvoicesCreatedBeforeDateAndWithoutDebts filters invoices with a
 * subquery on that same table. Deleting by id is reactive and goes through the base class's
 * deleteByQuery; deleting by relationship ids blocks and runs raw SQL.
 */
package biz.selmedex.sfa.data.datastore.invoices;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.DebtInvoice;
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.InvoiceStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

public class InvoiceDataStoreImpl extends BaseDataStoreStorIo implements InvoiceDataStore {

    public InvoiceDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    /**
     * Shared runner for raw invoice SELECTs; it emits exactly one list per subscription and then
     * completes.
     */
    @NonNull
    public final Observable<List<Invoice>> queryInvoices(String query) {
        return getStorIOSQLite()
                .get()
                .listOfObjects(Invoice.class)
                .withQuery(RawQuery
                        .builder()
                        .query(query)
                        .build())
                .withGetResolver(new InvoiceStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Produces a SELECT over invoices whose only condition is the tradeOutletId list test from
     * SelectSqlQueryBuilder.getWhereInQuery.
     */
    public final String buildTradeOutletIdsQuery(List<String> tradeOutletIds) {
        return new SelectSqlQueryBuilder("invoices")
                .whereAnd(SelectSqlQueryBuilder.getWhereInQuery("tradeOutletId", tradeOutletIds))
                .buildQuery();
    }

    /**
     * Deletes only the row whose id matches, binding id as a query argument rather than placing it
     * in the SQL text.
     */
    @Override
    public Observable<DeleteResult> delete(String id) {
        return deleteByQuery(DeleteQuery.builder()
                .table("invoices")
                .where("id = ?")
                .whereArgs(id)
                .build());
    }

    /**
     * Runs the DELETE on the calling thread and reports nothing back, so callers cannot tell how
     * many invoices were removed.
     */
    @Override
    public void deleteByRelationshipIds(List<String> relationshipIds) {
        String query = "DELETE FROM invoices WHERE " + SelectSqlQueryBuilder.getWhereInQuery("relationshipId", relationshipIds);

        getStorIOSQLite()
                .executeSQL()
                .withQuery(RawQuery
                        .builder()
                        .query(query)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Matches debtsInvoice rows by invoiceId with QueryHelper.buildWhereString, a different helper
     * from the invoice queries. No get resolver is passed, so StorIO must already have a mapping
     * registered for DebtInvoice.
     */
    @Override
    public Observable<List<DebtInvoice>> getDebts(List<String> ids) {
        return getStorIOSQLite()
                .get()
                .listOfObjects(DebtInvoice.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM debtsInvoice WHERE " + QueryHelper.buildWhereString("invoiceId", ids))
                        .build())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * No date limit; every invoice of the listed trade outlets is returned.
     */
    @Override
    public Observable<List<Invoice>> getInvoicesByTradeOutletIds(List<String> tradeOutletIds) {
        return queryInvoices(buildTradeOutletIdsQuery(tradeOutletIds));
    }

    /**
     * BETWEEN is inclusive at both ends: with startDate 1000 and endDate 2000, invoices stamped
     * 1000 and 2000 both match. The bounds are written into the SQL as plain numbers, so they must
     * use the same unit as the stored createdTimestamp.
     */
    @Override
    public Observable<List<Invoice>> getInvoicesByTradeOutletIdsAndDate(List<String> tradeOutletIds, long startDate, long endDate) {
        String query = new SelectSqlQueryBuilder("invoices")
                .whereAnd(SelectSqlQueryBuilder.getWhereInQuery("tradeOutletId", tradeOutletIds))
                .whereAnd("createdTimestamp BETWEEN " + startDate + " AND " + endDate)
                .buildQuery();

        return queryInvoices(query);
    }

    /**
     * Keeps invoices created strictly before timestamp that have no debtsInvoice row with sum > 0.
     * An invoice whose debt rows all have sum 0 or less still qualifies: with timestamp 500, an
     * invoice at 400 with a debt sum of 0 is returned, but one with sum 10 is not.
     */
    @Override
    public Observable<List<Invoice>> getInvoicesCreatedBeforeDateAndWithoutDebts(long timestamp) {
        return getStorIOSQLite()
                .get()
                .listOfObjects(Invoice.class)
                .withQuery(RawQuery
                        .builder()
                        .query("SELECT * FROM invoices WHERE invoices.createdTimestamp < " + timestamp +
                                " AND invoices.id NOT IN (" +
                                "SELECT invoiceId FROM debtsInvoice WHERE debtsInvoice.sum > 0" +
                                ")")
                        .build())
                .withGetResolver(new InvoiceStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

}
