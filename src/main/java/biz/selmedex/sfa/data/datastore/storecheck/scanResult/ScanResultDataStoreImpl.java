/*
 * Resolves a scanned barcode to a product by running one parameterized SQL query on the products
 * table through StorIO. The generated product get resolver maps the row to a Product. The read is
 * one-shot: asRxSingle emits once and completes, and the result is turned into an Observable to
 * fit the interface.
 */
package biz.selmedex.sfa.data.datastore.storecheck.scanResult;

import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

public class ScanResultDataStoreImpl extends BaseDataStoreStorIo implements IScanResultDataStore {
    public ScanResultDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public Observable<Optional<Product>> getProductByBarcode(String barcode) {
        return getStorIOSQLite()
                .get()
                .object(Product.class)
                .withQuery(
                        RawQuery.builder()
                                .query("SELECT * FROM products WHERE barcode = ?")
                                .args(barcode)
                                .build()
                )
                .withGetResolver(new ProductStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
