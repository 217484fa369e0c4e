/*
 * Reads price categories from the price_category_types table through StorIO, either all of them
 * sorted or filtered by id. Both reads use the same explicit get resolver and emit the whole list
 * once as an Observable, which completes afterwards.
 */
package biz.selmedex.sfa.data.datastore.price_category;

import biz.selmedex.sfa.data.datastore.BaseDataStoreImpl;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.PriceCategoryStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class PriceCategoryDataStoreImpl extends BaseDataStoreStorIo
        implements PriceCategoryDataStore {


    @Inject
	public PriceCategoryDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    /**
     * Sorts by orderIndex first and uses name only to break ties. For example, two categories that
     * share orderIndex 1 are ordered by name, and both come before any category with orderIndex 2.
     */
    public final RawQuery buildPriceCategoriesQuery() {
        return RawQuery.builder()
                .query("SELECT * FROM price_category_types" +
                        " ORDER BY orderIndex, name")
                .build();
    }

    @Override
    public Observable<List<PriceCategory>> getPriceCategories() {
        return getStorIOSQLite().get()
                .listOfObjects(PriceCategory.class)
                .withQuery(buildPriceCategoriesQuery())
                .withGetResolver(new PriceCategoryStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Unlike the unfiltered read, this query has no ORDER BY, so the filtered list arrives in
     * database order rather than by orderIndex. The text from BaseDataStoreImpl.getQuery follows
     * the table name directly and must form a valid trailing clause.
     */
    @Override
    public Observable<List<PriceCategory>> getPriceCategories(List<String> ids) {
        return getStorIOSQLite().get()
                .listOfObjects(PriceCategory.class)
                .withQuery(RawQuery.builder()
                .query("SELECT * FROM price_category_types" +
                        BaseDataStoreImpl.getQuery("id", ids))
                .build())
                .withGetResolver(new PriceCategoryStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
