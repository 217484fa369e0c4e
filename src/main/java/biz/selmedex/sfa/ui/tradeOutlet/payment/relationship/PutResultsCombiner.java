package biz.selmedex.sfa.ui.tradeOutlet.payment.relationship;

import com.pushtorefresh.storio3.sqlite.operations.put.PutResults;

import io.reactivex.functions.BiFunction;

/**
 * An utility class designed to combine the result of two {@link PutResults} into single result.
 */
final class PutResultsCombiner implements BiFunction<PutResults, PutResults, PutResults> {

    /**
     * Stateless, so one shared instance serves every zip.
     */
    static final PutResultsCombiner instance = new PutResultsCombiner();

    @Override
    public PutResults apply(PutResults putResults, PutResults putResults2) throws Exception {
        // Returns the first (payments) result and drops the second; it is used only to wait for
        // both.
        return putResults;
    }
}
