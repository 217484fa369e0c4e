/*
 * Looks up a single product by its scanned barcode, returning an empty Optional when no row
 * matches.
 */
package biz.selmedex.sfa.data.datastore.storecheck.scanResult;

import biz.selmedex.sfa.data.models.models.Product;

import com.pushtorefresh.storio3.Optional;

import io.reactivex.Observable;

public interface IScanResultDataStore {
    Observable<Optional<Product>> getProductByBarcode(String barcode);
}
