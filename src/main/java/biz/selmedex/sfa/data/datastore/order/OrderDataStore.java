/*
 * Declares read and delete operations on stored orders. Most results come back as RxJava
 * Observables; the two delete methods that return nothing are the exception.
 */
package biz.selmedex.sfa.data.datastore.order;

import biz.selmedex.sfa.data.models.models.Order;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;

import io.reactivex.Observable;

import java.util.List;

public interface OrderDataStore {
    Observable<Optional<Order>> getOrder(String orderId);

    Observable<DeleteResult> deleteOrder(String orderId);

    void deleteOrderSync(String orderId);

    Observable<List<Order>> getOrdersBetweenDatesExceptCanceledAndDraft(long dateFrom, long dateTo);

    void deleteOrdersByRelationshipIds(List<String> relationshipIds);

    /**
     * OrderDataStoreImpl counts today's orders for the outlet with status '1' and leaves out the
     * order whose id is passed in, then emits whether that count is above zero.
     */
    Observable<Boolean> hasTodayDraftOrderWithTradeOutletIdExcept(String id, String tradeOutletId);

    Observable<List<Order>> getOrdersByTradeOutletIds(List<String> outletIds);

    Observable<List<Order>> getOrdersByTradeOutletIdsAndDate(List<String> outletIds, long startOfDay, long endOfDate);
}
