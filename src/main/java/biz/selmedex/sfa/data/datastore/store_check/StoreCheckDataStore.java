/*
 * Declares reactive access to store checks. It covers delete and fetch by id, listing by trade
 * outlet ids with or without a creation-time range, and saving. Each method returns an Observable
 * of the result.
 */
package biz.selmedex.sfa.data.datastore.store_check;

import biz.selmedex.sfa.data.models.models.StoreCheck;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;

import io.reactivex.Observable;

import java.util.List;

public interface StoreCheckDataStore {

    Observable<DeleteResult> delete(String id);

    Observable<Optional<StoreCheck>> getStoreCheck(String id);

    Observable<List<StoreCheck>> getStoreChecksByTradeOutletIds(List<String> tradeOutletIds);

    Observable<List<StoreCheck>> getStoreChecksByTradeOutletIdsAndDate(List<String> outletIds, long start, long end);

    Observable<PutResult> saveStoreCheck(StoreCheck storeCheck);
}
