/*
 * Orders History entries newest first by swapping the arguments to Long.compare on their
 * timestamps.
 */
package biz.selmedex.sfa.core.utils;

import biz.selmedex.sfa.data.models.models.History;

import java.util.Comparator;

public class ComparatorHistory implements Comparator<History> {

    @Override
    public int compare(History o1, History o2) {
        return Long.compare(o2.getTimestamp(), o1.getTimestamp());
    }
}
