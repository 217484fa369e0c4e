/*
 * Reads brands from SQLite through StorIO in two ways, both mapping rows with
 * BrandStorIOSQLiteGetResolver. getBrands builds a raw select of brands joined to availableBrand,
 * ordered by name, and emits the list once. getBrandsNotUsingBrandsAndGroups reads every row of
 * brands without the join and returns the list on the calling thread.
 */
package biz.selmedex.sfa.data.datastore.brand;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Brand;
import biz.selmedex.sfa.data.models.models.BrandStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.PreparedGetListOfObjects;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class BrandDataStoreImpl extends BaseDataStoreStorIo implements BrandDataStore {

    @Inject
    public BrandDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    public final String brandAvailabilityJoin() {
        // The join ties each brand to the availableBrand rows whose brandId matches the brand's
        // id.
        return "availableBrand ON brands.id = availableBrand.brandId";
    }

    public final String buildBrandsQuery() {

        // Only the columns of brands are selected, so the get resolver sees the same columns as in
        // a plain brands query.
        return new SelectSqlQueryBuilder("brands")
                .column("brands.*")
                .join(brandAvailabilityJoin())
                .orderBy("name")
                .buildQuery();
    }

    @NonNull
    public final PreparedGetListOfObjects<Brand> prepareBrands() {
        return getStorIOSQLite()
                .get()
                .listOfObjects(Brand.class)
                .withQuery(RawQuery.builder().query(buildBrandsQuery()).build())
                .withGetResolver(new BrandStorIOSQLiteGetResolver())
                .prepare();
    }

    @Override
    public Observable<List<Brand>> getBrands() {

        return prepareBrands()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public List<Brand> getBrandsNotUsingBrandsAndGroups() {
        // There is no join and no ordering, so rows come back in whatever order SQLite returns
        // them. executeAsBlocking runs the query on the calling thread.
        return getStorIOSQLite()
                .get()
                .listOfObjects(Brand.class)
                .withQuery(Query.builder()
                        .table("brands")
                        .build())
                .withGetResolver(new BrandStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking();
    }
}
