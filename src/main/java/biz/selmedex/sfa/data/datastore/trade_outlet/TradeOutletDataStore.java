/*
 * Declares reads of trade outlets: short id-name-location lists for all outlets or chosen ones,
 * and full outlets by one id (reactive or blocking), by an id list, or by a route day and week.
 */
package biz.selmedex.sfa.data.datastore.trade_outlet;

import biz.selmedex.sfa.data.models.models.TradeOutlet;

import io.reactivex.Observable;

import java.util.List;

public interface TradeOutletDataStore {
    Observable<List<TradeOutlet>> getAddresses(List<String> tradeOutletIds);

    Observable<TradeOutlet> getTradeOutlet(String outletId);

    TradeOutlet getTradeOutletSync(String tradeOutletId);

    Observable<List<TradeOutlet>> getTradeOutlets(List<String> outletIds);

    Observable<List<TradeOutlet>> getAddresses();

    Observable<List<TradeOutlet>> getTradeOutlets(int dayOfWeek, int weekNumber);
}
