/*
 * Maps invoice status ids to the group numbers 0, 1, 2 and 10 that the inherited timeline
 * selection keys on. Group 10 is the one that selectHistories weighs against groups 1 and 2.
 */
package biz.selmedex.sfa.fragments.info.statuses;

import biz.selmedex.sfa.data.models.models.History;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceStatuses extends StatusesGroupBuilder {

    // status id -> status group
    public final Map<String, Integer> statusOrder = new HashMap<>();

    public InvoiceStatuses(List<History> histories) {
        super(histories);
        // Two ids share group 0, so at most one of them, the later, reaches the drawn list.
        statusOrder.put("46997e30-7091-4500-86d6-2b9fd6d335c3", 0);
        statusOrder.put("8656a67c-2be1-40c0-90d1-152c9c97bc0b", 0);
        statusOrder.put("2bd3c3da-8e27-48ae-8a89-7397aeafeeb1", 1);
        statusOrder.put("6d1788a5-e9fa-46dd-8f13-f45d9576e7fe", 2);
        statusOrder.put("8a4240e7-e9f8-451a-85d4-8c436ff0b167", 10);
    }

    @Override
    public Map<String, Integer> getStatusOrder() {
        return statusOrder;
    }
}
