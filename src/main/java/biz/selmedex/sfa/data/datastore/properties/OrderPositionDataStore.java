/*
 * Contract for reading order positions by order ids, either as an Observable or as a blocking
 * list.
 */
package biz.selmedex.sfa.data.datastore.properties;

import biz.selmedex.sfa.data.models.models.OrderPosition;

import io.reactivex.Observable;

import java.util.List;

public interface OrderPositionDataStore {
    Observable<List<OrderPosition>> getPositionsByOrderIds(final List<String> orderIds);
    List<OrderPosition> getPositionsByOrderIdsSync(final List<String> orderIds);
}
