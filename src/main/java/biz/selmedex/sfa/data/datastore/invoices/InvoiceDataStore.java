/*
 * Declares invoice access. It covers lookups by trade outlet ids, optionally limited to a
 * created-time window, debt rows for invoice ids, and invoices older than a timestamp that have no
 * positive debt. It also covers deletes by id or by relationship ids.
 */
package biz.selmedex.sfa.data.datastore.invoices;

import biz.selmedex.sfa.data.models.models.DebtInvoice;
import biz.selmedex.sfa.data.models.models.Invoice;

import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;

import io.reactivex.Observable;

import java.util.List;

public interface InvoiceDataStore {

    /**
     * Returns nothing, so callers get no count or result, unlike the Observable-returning delete
     * below.
     */
    void deleteByRelationshipIds(List<String> relationshipIds);

    Observable<DeleteResult> delete(String id);

    Observable<List<Invoice>> getInvoicesByTradeOutletIds(List<String> tradeOutletIds);

    Observable<List<Invoice>> getInvoicesByTradeOutletIdsAndDate(List<String> tradeOutletIds, long startDate, long endDate);

    Observable<List<DebtInvoice>> getDebts(List<String> ids);

    Observable<List<Invoice>> getInvoicesCreatedBeforeDateAndWithoutDebts(long timestamp);
}
