/*
 * Reads brand price categories from the brandPriceCategories table through StorIO and maps rows
 * with BrandPriceCategoryStorIOSQLiteGetResolver. One method looks up a single row by relationship
 * and brand. The other lists all rows for a relationship. Both run as an Rx Single turned into an
 * Observable that emits once.
 */
package biz.selmedex.sfa.data.datastore.brand_price_category;

import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.BrandPriceCategory;
import biz.selmedex.sfa.data.models.models.BrandPriceCategoryStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class BrandPriceCategoryDataStore extends BaseDataStoreStorIo {

    @Inject
    public BrandPriceCategoryDataStore(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    /**
     * The Optional lets a missing row be emitted as an empty value. whereArgs binds relationshipId
     * before brandId to match the where clause, which is the reverse of the parameter order.
     */
    public Observable<Optional<BrandPriceCategory>> getBrandPriceCategory(String brandId, String relationshipId) {
        return getStorIOSQLite()
                .get()
                .object(BrandPriceCategory.class)
                .withQuery(Query.builder()
                        .table("brandPriceCategories")
                        .where("relationshipId = ? AND brandId = ?")
                        .whereArgs(relationshipId, brandId)
                        .build()
                )
                .withGetResolver(new BrandPriceCategoryStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();

    }

    public Observable<List<BrandPriceCategory>> getByRelationshipId(String relationshipId) {
        // A raw query reads the same table, filtered by relationshipId alone. An id with no match
        // yields an empty list.
        return getStorIOSQLite()
                .get()
                .listOfObjects(BrandPriceCategory.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM brandPriceCategories WHERE relationshipId = ?")
                        .args(relationshipId)
                        .build()
                )
                .withGetResolver(new BrandPriceCategoryStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
