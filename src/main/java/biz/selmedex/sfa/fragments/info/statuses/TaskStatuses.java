/*
 * Maps task status ids to groups 0, 1 and 2. No id maps to 10, so the inherited selectHistories
 * only sorts, and the drawn list holds one history per group present.
 */
package biz.selmedex.sfa.fragments.info.statuses;

import biz.selmedex.sfa.data.models.models.History;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskStatuses extends StatusesGroupBuilder {

    // status id -> status group
    public final Map<String, Integer> statusOrder = new HashMap<>();

    public TaskStatuses(List<History> histories) {
        super(histories);
        statusOrder.put("f1ca3e2d-d2b7-4b1d-a7ab-fac254454700", 0);
        statusOrder.put("b560a792-63ba-4389-b6e3-38e46aed7bc0", 1);
        statusOrder.put("d46ca6fd-46a9-4361-a966-1d2af12fb7da", 2);
    }

    @Override
    public Map<String, Integer> getStatusOrder() {
        return statusOrder;
    }
}
