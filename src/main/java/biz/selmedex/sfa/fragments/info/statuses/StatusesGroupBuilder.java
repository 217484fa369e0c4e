/*
 * Implements selectHistories for the status classes. When group 10 is present, it drops group 1, 2
 * or 10 entries by comparing their timestamps, then returns the remaining entries in ascending
 * timestamp order. Other groups pass through untouched.
 */
package biz.selmedex.sfa.fragments.info.statuses;

import biz.selmedex.sfa.data.models.models.History;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class StatusesGroupBuilder extends StatusesBuilder {

    public StatusesGroupBuilder(List<History> histories) {
        super(histories);
    }

    @Override
    public List<History> selectHistories(Map<Integer, History> statusesMap) {
        // group 10 competes with groups 1 and 2; keep only the entries that fit the timeline
        if (statusesMap.containsKey(10)) {
            History status0 = statusesMap.get(1);
            History status1 = statusesMap.get(2);
            History status2 = statusesMap.get(10);
            if (status0 != null && status1 != null) {
                if (status0.getTimestamp() > status2.getTimestamp() && status0.getTimestamp() > status1.getTimestamp()) {
                    // Group 1 is later than both others, so only it stands; e.g. 1 at 9, 2 at 5
                    // and 10 at 7 leave group 1 and any group 0.
                    statusesMap.remove(2);
                    statusesMap.remove(10);
                } else if ((status2.getTimestamp() > status0.getTimestamp() && status2.getTimestamp() > status1.getTimestamp())
                        || status0.getTimestamp() > status1.getTimestamp()) {
                    // Reached when 10 is latest or 1 is later than 2; group 2 goes. E.g. 1 at 5, 2
                    // at 7 and 10 at 9 keep 1 and 10.
                    statusesMap.remove(2);
                } else if (status2.getTimestamp() < status1.getTimestamp()) {
                    // Here 2 is at least as late as 1. If 10 is earlier than 2, 10 goes, e.g. 1 at
                    // 5, 2 at 9, 10 at 7. If 10 equals 2, all three stay.
                    statusesMap.remove(10);
                }
            } else if (status0 != null) {
                // With only one of groups 1 and 2 present, the later of it and 10 stays; on a tie,
                // 10 is removed.
                if (status2.getTimestamp() > status0.getTimestamp()) {
                    statusesMap.remove(1);
                } else {
                    statusesMap.remove(10);
                }
            } else if (status1 != null) {
                if (status2.getTimestamp() > status1.getTimestamp()) {
                    statusesMap.remove(2);
                } else {
                    statusesMap.remove(10);
                }
            }
        }


        List<History> temp = new ArrayList<>(statusesMap.values());
        Collections.sort(temp, (o1, o2) -> Long.valueOf(o1.getTimestamp()).compareTo(o2.getTimestamp()));

        return temp;
    }
}
