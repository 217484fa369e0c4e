/*
 * Wraps the helper's mergeRefundSums as an RxJava Function: each emitted value, cast to List, is
 * merged into the stored results list, and that same list object is returned.
 */
package biz.selmedex.sfa.synchronization.utils;

import io.reactivex.functions.Function;

import java.util.List;

public final class UnsyncedModelsMergeFunction implements Function {
    public final UnsyncedModelsGetHelper helper;
    public final List results;

    public UnsyncedModelsMergeFunction(UnsyncedModelsGetHelper helper, List results) {
        this.helper = helper;
        this.results = results;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-List value fails this cast with ClassCastException.
        this.helper.mergeRefundSums(this.results, (List) obj);
        return this.results;
    }
}
