/*
 * Reads product prices from the productPrices table through StorIO with raw SQL. One method emits
 * the result once, as an Observable built from a Single. The other blocks the calling thread and
 * filters by price category and a collection of product ids.
 */
package biz.selmedex.sfa.data.datastore.product_price;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.BaseDataStoreImpl;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.models.ProductPriceStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * Implementation for the Product Price data.
 *
 */
public class ProductPriceDataStoreImpl extends BaseDataStoreStorIo implements ProductPriceDataStore {

    @Inject
    public ProductPriceDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public Observable<List<ProductPrice>> getProductPrices(Iterable<String> productIds) {
        String query = "SELECT * FROM productPrices"
                + BaseDataStoreImpl.getQuery("productId", productIds);

        // Uses the process-wide DataSource instance, not the StorIOSQLite given to the
        // constructor, and maps rows with an explicit ProductPriceStorIOSQLiteGetResolver.
        return DataSource.getInstance().getStorIOSQLite().get()
                .listOfObjects(ProductPrice.class)
                .withQuery(RawQuery.builder()
                        .query(query)
                        .build())
                .withGetResolver(new ProductPriceStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public List<ProductPrice> getProductPricesBlocking(String priceCategoryId, Collection<String> productIds) {

        // Single quotes are doubled so the values stay inside their SQL string literals
        String query = "SELECT * FROM productPrices"
                + " WHERE "
                + "priceCategoryId"
                + " = '"
                + String.valueOf(priceCategoryId).replace("'", "''")
                + "' AND "
                + "productId"
                + " IN "
                + CollectionsKt.joinToString(
                productIds, ",", "(", ")", -1, "...", productId -> {
                    // joinToString with limit -1 never truncates, so ids a and b'c yield
                    // ('a','b''c'); a null priceCategoryId or id becomes the text 'null'.
                    return "'" + String.valueOf(productId).replace("'", "''") + "'";
                });
        // No get resolver is passed here, so StorIO needs a type mapping registered for
        // ProductPrice. An empty id collection produces IN (), which SQLite accepts and which
        // matches no row.
        return getStorIOSQLite().get()
                .listOfObjects(ProductPrice.class)
                .withQuery(RawQuery.builder()
                        .query(query).build())
                .prepare()
                .executeAsBlocking();

    }


}
