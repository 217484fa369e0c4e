/*
 * RxJava combiner: it passes the two emitted lists, together with the captured list, to
 * activity.processRelationships, then emits the first list unchanged. Raw types mean a non-List
 * emission fails with ClassCastException.
 */
package biz.selmedex.sfa.ui.refund.relationshipSettings;

import io.reactivex.functions.BiFunction;

import java.util.List;

public final class RelationshipDataCombiner implements BiFunction {

    public final RelationshipSettingsActivity activity;
    public final List list;

    public RelationshipDataCombiner(RelationshipSettingsActivity relationshipSettingsActivity, List list) {
        this.activity = relationshipSettingsActivity;
        this.list = list;
    }

    @Override
    public final Object apply(Object first, Object second) {
        this.activity.processRelationships(this.list, (List) first, (List) second);
        return first;
    }
}
