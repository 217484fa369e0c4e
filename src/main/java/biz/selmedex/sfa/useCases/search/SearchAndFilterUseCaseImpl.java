/*
 * Wraps the product data store's combined search-and-filter query. The lookup runs on the RxJava
 * io scheduler, and results reach each subscriber on the Android main thread.
 */
package biz.selmedex.sfa.useCases.search;

import biz.selmedex.sfa.data.datastore.product.ProductDataStore;
import biz.selmedex.sfa.data.models.models.Product;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchAndFilterUseCaseImpl {

    public final ProductDataStore dataStore;

    public SearchAndFilterUseCaseImpl(ProductDataStore dataStore) {
        this.dataStore = dataStore;
    }

    public Observable<List<Product>> getData(String query, List<String> filters, int page, boolean sortByBrands) {
        // The fifth argument is always false here, so callers of getData cannot set it. Nothing
        // runs until the returned Observable is subscribed.
        return dataStore.searchAndFilterProducts(query, filters, page, sortByBrands, false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
    }
}
