/*
 * Reads the discount rows tied to one relationship id from the local SQLite store through StorIO
 * and exposes them as an Rx stream, with the store handed in by injection.
 */
package biz.selmedex.sfa.data.datastore.discount;

import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Discount;
import biz.selmedex.sfa.data.models.models.DiscountStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class DiscountDataStore extends BaseDataStoreStorIo {
    @Inject
    public DiscountDataStore(StorIOSQLite storio) {
        super(storio);
    }

    /**
     * Binds relationshipId to the single ? of the where clause and maps each row with the discount
     * get resolver. It emits the whole list once and then completes; an id with no rows yields an
     * empty list.
     */
    public Observable<List<Discount>> getDiscounts(String relationshipId){
        return getStorIOSQLite().get()
                .listOfObjects(Discount.class)
                .withQuery(RawQuery.builder()
                        .query(
                                new SelectSqlQueryBuilder("discounts")
                                        .whereAnd("relationshipId = ?")
                                        .buildQuery()
                        )
                        .args(relationshipId)
                        .build())
                .withGetResolver(new DiscountStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
