/*
 * Declares the reactive reads and the single write that product search for a store check needs:
 * groups, brands, product sets, paged product lists and saving a check. Every method returns an
 * RxJava Observable, so callers get results by subscribing. Product list methods take a page
 * number and a sortByBrands flag and leave paging and ordering to the implementation.
 */
package biz.selmedex.sfa.data.datastore.storecheck;

import biz.selmedex.sfa.data.models.models.Brand;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductSet;
import biz.selmedex.sfa.data.models.models.StoreCheck;

import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;

import io.reactivex.Observable;

import java.util.List;

public interface ProductsSearchDataSource {
    Observable<List<Group>> getAllGroupsWithNotAvailable();

    Observable<List<Brand>> getBrands();

    Observable<List<Product>> getFilteredProducts(List<String> brands, int page, boolean sortByBrands);

    Observable<List<Group>> getGroups();

    Observable<List<Product>> getMainProducts(int page, boolean sortByBrands);

    Observable<List<ProductSet>> getProductSets(List<String> products);

    Observable<List<Product>> getProductsFromProductSet(String productSetUuid, int page, boolean sortByBrands);

    /**
     * Unlike the other paged methods, page comes last here, after the two flags, so positional
     * calls must keep this order.
     */
    Observable<List<Product>> getRecentProducts(String query, boolean sortByBrands, boolean checkActive, int page);

    Observable<PutResult> saveStoreCheck(StoreCheck check);

    Observable<List<Product>> searchProducts(String query, int page, boolean sortByBrands);
}
