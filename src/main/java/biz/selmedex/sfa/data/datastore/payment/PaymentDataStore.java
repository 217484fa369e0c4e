/*
 * Declares the payment data operations: saving and deleting payments, querying payments by
 * relationship ids and creation time, and reading the related invoices, trade outlets,
 * relationships, exchange rates, currencies and debts. Most methods return RxJava Observables of
 * StorIO results. getCurrencies returns a list directly, and deleteByRelationshipIds returns
 * nothing.
 */
package biz.selmedex.sfa.data.datastore.payment;

import biz.selmedex.sfa.data.models.models.Currency;
import biz.selmedex.sfa.data.models.models.DebtInvoice;
import biz.selmedex.sfa.data.models.models.DebtRelationship;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.Payment;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.TradeOutlet;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResults;

import io.reactivex.Observable;

import java.util.List;

public interface PaymentDataStore {

    Observable<PutResults<Payment>> savePayments(List<Payment> payments);

    List<Currency> getCurrencies();

    Observable<Optional<Invoice>> getInvoice(String invoiceId);

    Observable<DeleteResult> delete(String paymentId);

    Observable<TradeOutlet> getTradeOutlet(String tradeOutletId);

    /**
     * The long is a timestamp that each returned relationship's validity period must cover.
     */
    Observable<List<Relationship>> getRelationships(List<String> relationshipIds, long selectedDate);

    Observable<Optional<Relationship>> getRelationship(String relationshipId);

    Observable<List<Payment>> getPaymentsByRelationshipIds(List<String> relationshipIds);

    /**
     * In the implementation shown, a payment must match both the relationship ids and the
     * inclusive creation-time range.
     */
    Observable<List<Payment>> getPaymentsByRelationshipIdsBetweenDates(List<String> relationshipIds, long startDateTime, long endDateTime);

    /**
     * Same inputs as the method above, but a payment is returned if it matches the relationship
     * ids or the time range, so the result is usually wider.
     */
    Observable<List<Payment>> getPaymentsByRelationshipIdsOrBetweenDates(List<String> relationshipIds, long startDateTime, long endDateTime);

    void deleteByRelationshipIds(List<String> relationshipIds);

    Observable<List<ExchangeRate>> getExchangeRates();

    Observable<List<DebtInvoice>> getDebtsInvoice(String dueInvoiceId);

    Observable<List<DebtRelationship>> getDebtsRelationships(List<String> relationshipIds);
}
