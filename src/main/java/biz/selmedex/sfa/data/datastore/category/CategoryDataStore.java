/*
 * Contract for looking up one trade outlet category by id. The result is emitted as an Optional
 * that is empty when no row matches.
 */
package biz.selmedex.sfa.data.datastore.category;

import biz.selmedex.sfa.data.models.models.TradeOutletCategory;

import com.pushtorefresh.storio3.Optional;

import io.reactivex.Observable;

public interface CategoryDataStore {

    Observable<Optional<TradeOutletCategory>> getCategories(String id);

}
