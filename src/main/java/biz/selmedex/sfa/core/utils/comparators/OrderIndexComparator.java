/*
 * Sorts items by ascending order index; an item with a null index goes after every indexed item,
 * and two null indexes compare as equal.
 */
package biz.selmedex.sfa.core.utils.comparators;

import biz.selmedex.sfa.data.models.interfaces.OrderIndexComparable;

import java.util.Comparator;

public class OrderIndexComparator implements Comparator<OrderIndexComparable> {
    @Override
    public int compare(OrderIndexComparable o1, OrderIndexComparable o2) {
        if (o1.getOrderIndex() == null) return o2.getOrderIndex() == null ? 0 : 1;
        if (o2.getOrderIndex() == null) return -1;

        return o1.getOrderIndex().compareTo(o2.getOrderIndex());
    }
}
