/*
 * Declares access to stored sum rows for orders, invoices and refunds: blocking deletes for a
 * single order or refund, and reactive reads filtered by a list of ids.
 */
package biz.selmedex.sfa.data.datastore.sum;

import biz.selmedex.sfa.data.models.models.RefundSum;
import biz.selmedex.sfa.data.models.models.Sum;

import io.reactivex.Observable;

import java.util.List;

public interface SumDataStore {
    void deleteOrderSumSync(String orderUuid);

    void deleteRefundSumSync(String refundUuid);

    Observable<List<Sum>> getInvoicesSum(List<String> uuids);

    Observable<List<Sum>> getOrdersSum(List<String> uuids);

    Observable<List<RefundSum>> getRefundSum(List<String> uuids);
}
