/*
 * Payment store built on StorIOSQLite. Most reads run a single query with a generated get resolver
 * and use asRxSingle().toObservable(), so each Observable emits one snapshot and completes.
 * savePayments and getDebtsInvoice also move delivery to the Android main thread. Payment queries
 * by relationship and time are built as SQL strings by SelectSqlQueryBuilder through three public
 * builder methods. deleteSync, getPaymentSync and deleteByRelationshipIds run blocking on the
 * caller's thread. getCurrencies reads the in-memory DataSource singleton instead of the database.
 */
package biz.selmedex.sfa.data.datastore.payment;

import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.datastore.BaseDataStoreImpl;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Currency;
import biz.selmedex.sfa.data.models.models.DebtInvoice;
import biz.selmedex.sfa.data.models.models.DebtInvoiceStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.DebtRelationship;
import biz.selmedex.sfa.data.models.models.DebtRelationshipStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.ExchangeRateStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.InvoiceStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Payment;
import biz.selmedex.sfa.data.models.models.PaymentStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.PaymentStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.RelationshipStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResults;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class PaymentDataStoreImpl extends BaseDataStoreStorIo implements PaymentDataStore {

    public PaymentDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public Observable<PutResults<Payment>> savePayments(List<Payment> paymentList) {
        // Writes all payments through the generated put resolver in one StorIO put. The results
        // are then observed on the Android main thread, so subscribers run there rather than on
        // the thread that did the write.
        return getStorIOSQLite()
                .put()
                .objects(paymentList)
                .withPutResolver(new PaymentStorIOSQLitePutResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public List<Currency> getCurrencies() {
        // Copies the values of the DataSource currency map into a new ArrayList. Changing the
        // returned list leaves the map untouched, and the order is the map's value iteration
        // order.
        return new ArrayList<>(DataSource.getInstance().getCurrenciesMap().values());
    }

    @Override
    public Observable<Optional<Invoice>> getInvoice(String invoiceId) {
        // Uses a structured Query with a bound id on the invoices table. The Optional is empty
        // when no invoice has that id.
        return getStorIOSQLite()
                .get()
                .object(Invoice.class)
                .withQuery(Query.builder()
                        .table("invoices")
                        .where("id = ?")
                        .whereArgs(invoiceId)
                        .build())
                .withGetResolver(new InvoiceStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<DeleteResult> delete(String paymentId) {
        // Builds a delete for the single payment row with this id and hands it to deleteByQuery in
        // the base class. The returned Observable carries the DeleteResult.
        DeleteQuery deleteQuery = DeleteQuery.builder()
                .table("payments")
                .where("id = ?")
                .whereArgs(paymentId)
                .build();
        return deleteByQuery(deleteQuery);
    }

    @Override
    public Observable<TradeOutlet> getTradeOutlet(String tradeOutletId) {
        // Unlike getRelationship, this unwraps the Optional with Optional::get, so subscribers get
        // a TradeOutlet directly. convertJsonsToInnerModels then runs on that object before it
        // reaches them.
        return getStorIOSQLite()
                .get()
                .object(TradeOutlet.class)
                .withQuery(Query.builder()
                        .table("tradeOutlets")
                        .where("id = ?")
                        .whereArgs(tradeOutletId)
                        .build())
                .withGetResolver(new TradeOutletStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(Optional::get)
                .doOnNext(TradeOutlet::convertJsonsToInnerModels);
    }

    @Override
    public Observable<List<Relationship>> getRelationships(List<String> outletIds, long selectedDate) {
        // The id filter comes from BaseDataStoreImpl.getQuery. The next conditions start with AND,
        // so the SQL is only valid when that fragment already opens a WHERE clause. selectedDate
        // is joined in as a numeric literal. For example, with selectedDate 100, a row with
        // dateFromTimestamp 50, a null dateTillTimestamp and active '1' is kept, while the same
        // row with active '0' is dropped. Rows are sorted by name.
        String query = "SELECT * FROM relationships"
                + BaseDataStoreImpl.getQuery("id", outletIds)
                + " AND (dateFromTimestamp <= " + selectedDate
                + " OR dateFromTimestamp IS NULL) AND (dateTillTimestamp >= " + selectedDate
                + " OR dateTillTimestamp IS NULL) AND (active"
                + " IS NULL OR active != '0')"
                + " ORDER BY name";

        // After the list is loaded, Utils.convertJsonToInnerModels runs on it in doOnNext, before
        // subscribers see it.
        return getStorIOSQLite()
                .get()
                .listOfObjects(Relationship.class)
                .withQuery(RawQuery.builder()
                        .query(query)
                        .build())
                .withGetResolver(new RelationshipStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .doOnNext(Utils::convertJsonToInnerModels);
    }

    @Override
    public Observable<Optional<Relationship>> getRelationship(String relationshipId) {
        // Looks up one relationship by bound id on the relationships table. The Optional is empty
        // if none exists. This method does no JSON conversion, unlike getRelationships.
        return getStorIOSQLite()
                .get()
                .object(Relationship.class)
                .withQuery(Query.builder()
                        .table("relationships")
                        .where("id = ?")
                        .whereArgs(relationshipId)
                        .build())
                .withGetResolver(new RelationshipStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Blocking counterpart of delete: builds the same single-row DeleteQuery and runs it through
     * deleteByQuerySync on the calling thread.
     */
    public void deleteSync(String paymentId) {
        DeleteQuery deleteQuery = DeleteQuery.builder()
                .table("payments")
                .where("id = ?")
                .whereArgs(paymentId)
                .build();
        deleteByQuerySync(getStorIOSQLite(), deleteQuery);
    }

    public List<Payment> getPaymentSync(String paymentId) {
        // Runs on the calling thread. It sets no explicit get resolver, so mapping relies on the
        // type mapping registered for Payment on this StorIOSQLite instance. The result is a list
        // that can be empty.
        return getStorIOSQLite().get()
                .listOfObjects(Payment.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM payments WHERE id = ?")
                        .args(paymentId)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    @Override
    public Observable<List<Payment>> getPaymentsByRelationshipIds(List<String> relationshipIds) {
        // Runs the SQL from buildPaymentsByRelationshipIdsQuery and maps rows with the Payment get
        // resolver.
        return getStorIOSQLite()
                .get()
                .listOfObjects(Payment.class)
                .withQuery(RawQuery.builder()
                        .query(buildPaymentsByRelationshipIdsQuery(relationshipIds))
                        .build())
                .withGetResolver(new PaymentStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<List<Payment>> getPaymentsByRelationshipIdsBetweenDates(List<String> relationshipIds, long startDateTime, long endDateTime) {
        // Same pipeline, using buildPaymentsBetweenDatesQuery, so both the id filter and the time
        // range must hold.
        return getStorIOSQLite()
                .get()
                .listOfObjects(Payment.class)
                .withQuery(RawQuery.builder()
                        .query(buildPaymentsBetweenDatesQuery(relationshipIds, startDateTime, endDateTime))
                        .build())
                .withGetResolver(new PaymentStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<List<Payment>> getPaymentsByRelationshipIdsOrBetweenDates(List<String> relationshipIds, long startDateTime, long endDateTime) {
        // Same pipeline, using buildPaymentsOrBetweenDatesQuery, so matching either the ids or the
        // time range is enough.
        return getStorIOSQLite()
                .get()
                .listOfObjects(Payment.class)
                .withQuery(RawQuery.builder()
                        .query(buildPaymentsOrBetweenDatesQuery(relationshipIds, startDateTime, endDateTime))
                        .build())
                .withGetResolver(new PaymentStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Joins the relationshipId IN filter and the creation-time range with whereAnd. The bounds are
     * inclusive literals. With start 1000 and end 2000, a payment created at 1500 is kept only if
     * its relationshipId is also in the list.
     */
    public final String buildPaymentsBetweenDatesQuery(List<String> relationshipIds, long startDateTime, long endDateTime) {
        return new SelectSqlQueryBuilder("payments")
                .whereAnd(SelectSqlQueryBuilder.getWhereInQuery("relationshipId", relationshipIds))
                .whereAnd("createdTimestamp >= " + startDateTime + " AND createdTimestamp <= " + endDateTime)
                .buildQuery();
    }

    /**
     * Same two conditions joined with whereOr. With start 1000 and end 2000, a payment created at
     * 1500 is kept even if its relationshipId is not in the list, and a listed relationship's
     * payment created at 3000 is also kept.
     */
    public final String buildPaymentsOrBetweenDatesQuery(List<String> relationshipIds, long startDateTime, long endDateTime) {
        return new SelectSqlQueryBuilder("payments")
                .whereOr(SelectSqlQueryBuilder.getWhereInQuery("relationshipId", relationshipIds))
                .whereOr("createdTimestamp >= " + startDateTime + " AND createdTimestamp <= " + endDateTime)
                .buildQuery();
    }

    /**
     * Builds the SQL with only the relationshipId IN filter and no time condition.
     */
    public final String buildPaymentsByRelationshipIdsQuery(List<String> relationshipIds) {
        return new SelectSqlQueryBuilder("payments")
                .whereAnd(SelectSqlQueryBuilder.getWhereInQuery("relationshipId", relationshipIds))
                .buildQuery();
    }

    @Override
    public void deleteByRelationshipIds(List<String> relationshipIds) {
        // Builds the WHERE clause with the same getWhereInQuery helper the select builders use, so
        // deletion covers the rows those IN filters select.
        String query = "DELETE FROM payments"
                + " WHERE " + SelectSqlQueryBuilder.getWhereInQuery("relationshipId", relationshipIds);

        // Runs the raw DELETE through executeSQL as a blocking call on the caller's thread.
        // Nothing is returned to show how many rows were removed.
        getStorIOSQLite()
                .executeSQL()
                .withQuery(RawQuery.builder()
                        .query(query)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    @Override
    public Observable<List<ExchangeRate>> getExchangeRates() {
        // Reads the whole exchangeRates table with no filter or ordering.
        return getStorIOSQLite()
                .get()
                .listOfObjects(ExchangeRate.class)
                .withQuery(Query.builder().table("exchangeRates").build())
                .withGetResolver(new ExchangeRateStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<List<DebtInvoice>> getDebtsInvoice(String dueInvoiceId) {
        // Matches debtsInvoice rows on a bound invoiceId. Like savePayments, it delivers the list
        // on the Android main thread.
        return getStorIOSQLite()
                .get()
                .listOfObjects(DebtInvoice.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM debtsInvoice WHERE invoiceId = ?")
                        .args(dueInvoiceId)
                        .build())
                .withGetResolver(new DebtInvoiceStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<DebtRelationship>> getDebtsRelationships(List<String> relationshipIds) {
        // Filters debtsRelationship on relationshipId using the BaseDataStoreImpl.getQuery
        // fragment, added to the SQL text without bound arguments.
        return getStorIOSQLite()
                .get()
                .listOfObjects(DebtRelationship.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM debtsRelationship" + BaseDataStoreImpl.getQuery("relationshipId", relationshipIds))
                        .build())
                .withGetResolver(new DebtRelationshipStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
