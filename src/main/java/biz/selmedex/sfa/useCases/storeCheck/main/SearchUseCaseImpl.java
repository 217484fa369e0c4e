/*
 * Runs a product text search for one page and hands the results to the provider passed with the
 * call, so one instance can serve several providers.
 */
package biz.selmedex.sfa.useCases.storeCheck.main;

import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSource;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.useCases.storeCheck.main.interfaces.IDataProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchUseCaseImpl {

    public final ProductsSearchDataSource dataStore;

    public SearchUseCaseImpl(ProductsSearchDataSource dataStore) {
        this.dataStore = dataStore;
    }

    /**
     * Unlike the other use cases, the provider is an argument here and no conversion to adapter
     * models happens. provider must be non-null, because the method reference is bound to it when
     * subscribe is called.
     */
    public void getData(String searchQuery, boolean sortByBrands, int page, IDataProvider<Product> provider) {

        // The page comes before the sort flag here, the reverse of getData's own parameter order.
        dataStore.searchProducts(searchQuery, page, sortByBrands)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(provider::onDataReceived, Throwable::printStackTrace);
    }

}
