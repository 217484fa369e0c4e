/*
 * Orders relationships first by the order index that a matching trade-outlet relationship gives
 * their id, then by the relationship's own order index, and then by name. At each step a null
 * index sorts after any present one, and a later step decides only when the earlier ones tie.
 */
package biz.selmedex.sfa.core.utils;

import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.TradeOutletRelationship;

import java.util.Comparator;
import java.util.List;

public class ComparatorRelationships implements Comparator<Relationship> {

    public List<TradeOutletRelationship> tradeOutletRelationships;

    public ComparatorRelationships(List<TradeOutletRelationship> tradeOutletRelationships) {
        this.tradeOutletRelationships = tradeOutletRelationships;
    }

    /**
     * Nulls go last: (null, 3) gives 1, (3, null) gives -1, and two nulls tie at 0.
     */
    public final int compareNullableIndexes(Integer index1, Integer index2) {
        if (index1 == null && index2 == null) {
            return 0;
        }
        if (index1 == null) return 1;

        if (index2 == null) return -1;

        return index1.compareTo(index2);
    }

    /**
     * A linear scan that returns the first match's index, or null when no trade-outlet
     * relationship has this id.
     */
    public final Integer findOrderIndex(String relationshipId) {
        for (TradeOutletRelationship tradeOutletRelationship : tradeOutletRelationships) {
            if (tradeOutletRelationship.getId().equals(relationshipId)) {
                return tradeOutletRelationship.getOrderIndex();
            }
        }
        return null;
    }

    @Override
    public int compare(Relationship o1, Relationship o2) {
        // Each lookup scans the whole list, and when the indexes differ the same lookups run a
        // second time.
        if (compareNullableIndexes(findOrderIndex(o1.getId()), findOrderIndex(o2.getId())) != 0) {
            return compareNullableIndexes(findOrderIndex(o1.getId()), findOrderIndex(o2.getId()));
        }

        if (compareNullableIndexes(o1.getOrderIndex(), o2.getOrderIndex()) != 0) {
            return compareNullableIndexes(o1.getOrderIndex(), o2.getOrderIndex());
        }

        return o1.getName().compareTo(o2.getName());
    }

}
