/*
 * Sorts price categories with an optional preferred id first, then by ascending order index, with
 * categories lacking an index placed after those that have one, and finally by name.
 */
package biz.selmedex.sfa.core.utils;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.data.models.models.PriceCategory;

import java.util.Comparator;

public class ComparatorPriceCategories implements Comparator<PriceCategory> {

    public final String preferredId;

    /**
     * @param preferredId should be on first position, can be null
     */
    public ComparatorPriceCategories(@Nullable String preferredId) {
        this.preferredId = preferredId;
    }

    @Override
    public int compare(PriceCategory o1, PriceCategory o2) {
        // A null preferred id skips this step, so ordering goes straight to the index and name
        // rules.
        if (preferredId != null) {
            if (o1.getId().equals(preferredId)) {
                return -1;
            } else if (o2.getId().equals(preferredId)) {
                return 1;
            }
        }

        if (o1.getOrderIndex() != null && o2.getOrderIndex() != null) {
            return o1.getOrderIndex().compareTo(o2.getOrderIndex());
        } else if (o1.getOrderIndex() != null && o2.getOrderIndex() == null) {
            return -1;
        } else if (o1.getOrderIndex() == null && o2.getOrderIndex() != null) {
            return 1;
        }

        // Reached only when both order indexes are null; String.compareTo makes this
        // case-sensitive.
        return o1.getName().compareTo(o2.getName());
    }

}
