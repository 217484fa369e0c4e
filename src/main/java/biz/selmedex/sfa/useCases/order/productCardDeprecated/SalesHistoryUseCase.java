/*
 * Contract for one product's sales history at one outlet: an observable list of day rows, plus
 * three figures computed from that list and read afterwards.
 */
package biz.selmedex.sfa.useCases.order.productCardDeprecated;

import biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.models.SalesHistory;

import io.reactivex.Observable;

import java.util.List;

public interface SalesHistoryUseCase {
    Observable<List<SalesHistory>> getSalesHistoriesList(String outletId, String productId);
    int getSalesInTradeOutlet();
    double getAverageOrder();
    double getRecommendedOrder();
}
