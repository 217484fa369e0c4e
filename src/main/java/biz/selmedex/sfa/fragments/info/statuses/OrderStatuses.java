/*
 * Maps order status ids to groups 0, 1, 2 and 10 for the inherited timeline selection. Several ids
 * share each of groups 0, 1 and 2, so any of them counts as the same step.
 */
package biz.selmedex.sfa.fragments.info.statuses;

import biz.selmedex.sfa.data.models.models.History;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderStatuses extends StatusesGroupBuilder {

    // status id -> status group
    public final Map<String, Integer> statusOrder = new HashMap<>();

    public OrderStatuses(List<History> histories) {
        super(histories);
        // The ids "1" and "2" sit in group 0 beside a UUID id, so only the latest of these three
        // is kept.
        statusOrder.put("1", 0);
        statusOrder.put("d95d7992-5ba6-4e24-9d62-b6ababb7e785", 0);
        statusOrder.put("2", 0);
        statusOrder.put("5d51f1f6-9a85-428c-abd8-522cb5573de1", 1);
        statusOrder.put("ad1a7ec5-dd2a-44f2-b488-66c6e97b7956", 1);
        statusOrder.put("c588adae-019e-45b1-88b5-a95bf45c89e3", 2);
        statusOrder.put("46e056da-e803-4826-abe3-95acc40d0efe", 2);
        // This third id in group 1 competes with the other two for that group's single slot.
        statusOrder.put("93d1c4f6-9fb0-4fb5-b4db-b74d42cee874", 1);
        statusOrder.put("76ab1078-fdbe-4d78-a9e7-bfd78498c395", 10);
    }

    @Override
    public Map<String, Integer> getStatusOrder() {
        return statusOrder;
    }
}
