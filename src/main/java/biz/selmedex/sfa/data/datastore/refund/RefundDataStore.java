package biz.selmedex.sfa.data.datastore.refund;

import biz.selmedex.sfa.data.models.models.Refund;

import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;

import io.reactivex.Observable;

import java.util.List;

public interface RefundDataStore {
    /**
     * deleteRefund and delete both remove the refunds row with the given id.
     */
    Observable<DeleteResult> deleteRefund(final String refundId);
    Observable<DeleteResult> delete(String id);
    /**
     * Blocking: deleteSync and getRefundSync finish on the calling thread.
     */
    void deleteSync(final String refundId);
    List<Refund> getRefundSync(final String refundId);

    /**
     * Also blocking. The whole delete runs before the method returns.
     */
    void deleteByRelationshipIds(List<String> relationshipIds);

    /**
     * Връща refund-ите за даден клиент може да удовлетворяват или дадени дати
     */
    Observable<List<Refund>> getRefundsByRelationshipIdsOrBetweenDatesQuery(
            List<String> relationshipIds,
            long dateFrom,
            long dateTo);

    /**
     * Връща refund-ите за даден клиент
     */
    Observable<List<Refund>> getRefundsByRelationshipIdsBetweenDatesQuery(
            List<String> relationshipIds,
            long dateFrom,
            long dateTo);

    /**
     * Връща refund-ите за дадени търгови обекти
     */
    Observable<List<Refund>> getRefundsByTradeOutletIds(List<String> tradeOutletId);

    /**
     * Връща refund-ите за дадени търгови обекти и дадени дати
     */
    Observable<List<Refund>> getRefundsByTradeOutletIdsAndDate(
            List<String> tradeOutletIds,
            long dateFrom,
            long dateTo);
}
