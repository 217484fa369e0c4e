/*
 * Queries product sets that are active at a given moment: dateFromTimestamp is at or before it and
 * dateTillTimestamp is at or after it, with both bounds inclusive. Sets are found by id, or by
 * joining through productSetPositions to products. Each query emits its list once, through an
 * Observable built from a StorIO Single.
 */
package biz.selmedex.sfa.data.datastore.product_set;

import android.util.Log;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.ProductSet;
import biz.selmedex.sfa.data.models.models.ProductSetStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Implementation for the Product Set data.
 *
 */
public class ProductSetDataStoreImpl extends BaseDataStoreStorIo implements ProductSetDataStore {

    @Inject
    public ProductSetDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    /**
     * Joins sets to their positions and products, so it returns only sets with at least one
     * position that points to an existing product. DISTINCT collapses the one row per matching
     * position back to one row per set, ordered by orderIndex. The AND terms after
     * QueryHelper.getQuery need that fragment to open the WHERE clause.
     */
    @NonNull
    public final String buildProductSetsQuery(final Iterable<String> productSetIds, long currentDate) {
        return "SELECT DISTINCT products_set.* FROM products_set"
                + " INNER JOIN productSetPositions"
                + " ON products_set.id"
                + " = productSetPositions.productSetId"
                + " INNER JOIN products"
                + " ON productSetPositions.productId"
                + " = products.id"
                + QueryHelper.getQuery("products_set.id", productSetIds)
                + " AND products_set.dateFromTimestamp <= " + currentDate
                + " AND products_set.dateTillTimestamp >= " + currentDate
                + " ORDER BY products_set.orderIndex";
    }

    @Override
    public Observable<List<ProductSet>> getProductSets(List<String> productSetIds) {
        // One timestamp is read and reused so both bounds test the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        String query = "SELECT * FROM products_set"
                + QueryHelper.getQuery("id", productSetIds)
                + " AND dateFromTimestamp <= " + currentTimeMillis
                + " AND dateTillTimestamp >= " + currentTimeMillis;

        return getStorIOSQLite().get()
                .listOfObjects(ProductSet.class)
                .withQuery(RawQuery.builder()
                        .query(query)
                        .build())
                .withGetResolver(new ProductSetStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Uses the same join and ordering as buildProductSetsQuery but filters to a single product.
     * System.currentTimeMillis is read twice, so the two bounds can differ by the milliseconds
     * between the reads.
     */
    @Override
    public Observable<List<ProductSet>> getProductSetsByProductId(String productId) {
        // Single quotes are doubled so the id stays inside its SQL string literal
        String query = "SELECT DISTINCT products_set.* FROM products_set"
                + " INNER JOIN productSetPositions"
                + " ON products_set.id"
                + " = productSetPositions.productSetId"
                + " INNER JOIN products"
                + " ON productSetPositions.productId"
                + " = products.id"
                + " WHERE products.id = \'" + String.valueOf(productId).replace("'", "''") + "\'"
                + " AND products_set.dateTillTimestamp >= " + System.currentTimeMillis()
                + " AND products_set.dateFromTimestamp <= " + System.currentTimeMillis()
                + " ORDER BY products_set.orderIndex";

        return getStorIOSQLite().get()
                .listOfObjects(ProductSet.class)
                .withQuery(RawQuery.builder()
                        .query(query)
                        .build())
                .withGetResolver(new ProductSetStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Runs buildProductSetsQuery against the DataSource singleton's StorIOSQLite instead of the
     * injected one, and writes a debug log entry on every call. currentDate is compared directly
     * with the timestamp columns, like the currentTimeMillis values used elsewhere here.
     */
    public Observable<List<ProductSet>> getProductSets(final Iterable<String> productSetIds, long currentDate) {
        Log.d("setupData", "get");
        return DataSource.getInstance().getStorIOSQLite().get()
                .listOfObjects(ProductSet.class)
                .withQuery(RawQuery.builder()
                        .query(buildProductSetsQuery(productSetIds, currentDate))
                        .build())
                .withGetResolver(new ProductSetStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
