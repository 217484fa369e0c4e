/*
 * Merges the payment and history put results for the zip in `savePayments` by keeping only the
 * first one; one shared stateless instance serves every call.
 */
package biz.selmedex.sfa.ui.tradeOutlet.payment.invoice;

import com.pushtorefresh.storio3.sqlite.operations.put.PutResults;

import io.reactivex.functions.BiFunction;

final class PutResultsCombiner implements BiFunction<PutResults, PutResults, PutResults> {

    private static final PutResultsCombiner instance = new PutResultsCombiner();

    public static PutResultsCombiner getInstance() {
        return instance;
    }

    @Override
    public PutResults apply(PutResults invoiceResults, PutResults historyResults) {
        return invoiceResults;
    }
}
