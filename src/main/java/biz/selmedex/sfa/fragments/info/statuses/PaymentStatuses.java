/*
 * Maps payment status ids to groups 0, 1 and 10. No id maps to group 2, so a group-10 entry is
 * weighed only against group 1, and the later of the two is kept.
 */
package biz.selmedex.sfa.fragments.info.statuses;

import biz.selmedex.sfa.data.models.models.History;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentStatuses extends StatusesGroupBuilder {

    // status id -> status group
    public final Map<String, Integer> statusOrder = new HashMap<>();

    public PaymentStatuses(List<History> histories) {
        super(histories);
        statusOrder.put("c010ae29-e736-46b2-ad97-12f0d1ca895e", 0);
        statusOrder.put("3df93523-cb04-49d4-9448-d8fbab06751f", 1);
        statusOrder.put("82cca64d-38f0-4258-8a8b-327b645d19a7", 10);
    }

    @Override
    public Map<String, Integer> getStatusOrder() {
        return statusOrder;
    }
}
