/*
 * Base for status timelines. getListToDraw reduces a history list to one entry per status group,
 * using the id-to-group map that each subclass supplies, and passes that map to selectHistories
 * for final filtering.
 */
package biz.selmedex.sfa.fragments.info.statuses;

import biz.selmedex.sfa.data.models.models.History;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class StatusesBuilder {
    public List<History> histories;

    public StatusesBuilder(List<History> histories) {
        this.histories = histories;
    }

    public abstract List<History> selectHistories(Map<Integer, History> statusesMap);

    public abstract Map<String, Integer> getStatusOrder();

    public List<History> getHistoryList() {
        return histories;
    }

    public List<History> getListToDraw() {
        Map<String, Integer> statusOrder = getStatusOrder();
        Map<Integer, History> statuses = new HashMap<>();
        List<History> list = new ArrayList<>(histories);
        Collections.sort(list, (o1, o2) -> Long.valueOf(o1.getTimestamp()).compareTo(o2.getTimestamp()));
        // Replaces the field with the sorted copy, so afterwards getHistoryList returns histories
        // in ascending timestamp order; the list passed to the constructor is not reordered.
        histories = list;
        for (History history : getHistoryList()) {
            // Input is ascending and put overwrites, so each group keeps its latest history. The
            // sort is stable, so on equal timestamps the one later in the input wins. Ids missing
            // from the map give a null key, which HashMap accepts, so all such histories share one
            // slot.
            statuses.put(statusOrder.get(history.getStatusId()), history);
        }
        List<History> temp = new ArrayList<>(statuses.values());
        Collections.sort(temp, (o1, o2) -> Long.valueOf(o1.getTimestamp()).compareTo(o2.getTimestamp()));
        statuses.clear();
        for (History history : temp) {
            statuses.put(statusOrder.get(history.getStatusId()), history);
        }
        return selectHistories(statuses);
    }
}
