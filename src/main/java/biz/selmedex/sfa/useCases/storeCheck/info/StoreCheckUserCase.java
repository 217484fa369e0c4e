/*
 * Reads store-check data for display. getProducts loads the products for a list of ids, grouped
 * and sorted by the product data store, and getStoreCheck loads one store check by id. Both
 * streams pass through RxTransformers.applySchedulers before they reach the caller.
 */
package biz.selmedex.sfa.useCases.storeCheck.info;

import biz.selmedex.sfa.data.datastore.product.ProductDataStore;
import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStore;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.StoreCheck;
import biz.selmedex.sfa.rxutils.RxTransformers;

import com.pushtorefresh.storio3.Optional;

import io.reactivex.Observable;

import java.util.List;

public class StoreCheckUserCase {

    public StoreCheckDataStore storeCheckDataStore;
    public ProductDataStore productDataStore;

    public StoreCheckUserCase(StoreCheckDataStore storeCheckDataStore, ProductDataStore productDataStore) {
        this.storeCheckDataStore = storeCheckDataStore;
        this.productDataStore = productDataStore;
    }

    public Observable<List<Product>> getProducts(List<String> productIds) {
        return productDataStore.getProductsByIdGroupedAndSorted(productIds)
                               .compose(RxTransformers.applySchedulers());
    }

    public Observable<StoreCheck> getStoreCheck(String id) {
        return storeCheckDataStore.getStoreCheck(id)
                                  .map(Optional::get)
                                  .doOnNext(StoreCheck::convertJsonsToInnerModels)
                                  .compose(RxTransformers.applySchedulers());
    }
}
