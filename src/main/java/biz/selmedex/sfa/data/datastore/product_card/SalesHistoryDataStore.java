/*
 * Declares read-only queries over one outlet's sales history. They cover store checks, one
 * product's ordered, shipped and refunded quantities per day, each product's latest activity, and
 * shipped quantities for a set of products. Every result arrives as an RxJava Observable of a
 * list.
 */
package biz.selmedex.sfa.data.datastore.product_card;

import biz.selmedex.sfa.data.datastore.product_card.models.ProductAmountByDate;
import biz.selmedex.sfa.data.datastore.product_card.models.ProductStatus;
import biz.selmedex.sfa.data.models.models.StoreCheck;

import io.reactivex.Observable;

import java.util.List;

public interface SalesHistoryDataStore {
    Observable<List<StoreCheck>> getStoreChecks(String outletId, long start);

    Observable<List<ProductAmountByDate>> getShippedAmount(String outletId, String productId, long since);
    /**
     * In the implementation, the Last variants return at most one element, which is the newest day
     * after since.
     */
    Observable<List<ProductAmountByDate>> getLastShippedAmount(String outletId, String productId, long since);

    Observable<List<ProductAmountByDate>> getRefundsAmount(String outletId, String productId, long since);
    Observable<List<ProductAmountByDate>> getLastRefundsAmount(String outletId, String productId, long since);

    Observable<List<ProductAmountByDate>> getOrdersAmount(String outletId, String productId, long since);
    Observable<List<ProductAmountByDate>> getLastOrdersAmount(String outletId, String productId, long since);

    Observable<List<ProductStatus>> getRecentStatuses(String outletId, List<String> productIds, long since);

    /**
     * Takes no start time; the implementation picks its own cutoff.
     */
    Observable<List<ProductAmountByDate>> getShippedAmountByProductIds(String outletId, Iterable<String> productIds);
}
