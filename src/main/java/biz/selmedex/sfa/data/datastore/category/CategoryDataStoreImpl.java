/*
 * Looks up one row of trade_outlet_categories by id through StorIO and emits it once as an
 * Optional.
 */
package biz.selmedex.sfa.data.datastore.category;

import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.TradeOutletCategory;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;

import io.reactivex.Observable;

public class CategoryDataStoreImpl extends BaseDataStoreStorIo implements CategoryDataStore {

    public CategoryDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public Observable<Optional<TradeOutletCategory>> getCategories(String id) {
        // No get resolver is given, so StorIO needs a type mapping registered for
        // TradeOutletCategory; without one, the query fails at run time.
        return getStorIOSQLite().get()
                .object(TradeOutletCategory.class)
                .withQuery(Query.builder()
                        .table("trade_outlet_categories")
                        .where("id =?")
                        .whereArgs(id)
                        .build())
                .prepare().asRxSingle().toObservable();
    }
}
