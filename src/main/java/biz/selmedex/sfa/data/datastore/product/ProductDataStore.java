/*
 * Contract for reading products, mostly as RxJava Observables that emit one list each. Paged
 * screens pass a page or offset, and a switch chooses brand order or group order.
 */
package biz.selmedex.sfa.data.datastore.product;

import biz.selmedex.sfa.data.models.models.Product;

import io.reactivex.Observable;

import java.util.List;

public interface ProductDataStore {

    Observable<List<Product>> getMainProducts(int page, boolean sortByBrand);

    Observable<List<Product>> getRecentProducts(String tradeOutletId, boolean sortByBrand, boolean checkActive, int page);

    /**
     * Returns the list directly and blocks the caller, unlike the Observable methods.
     */
    List<Product> getProductsSync(List<String> products);

    Observable<List<Product>> getProducts(Iterable<String> products);

    Observable<List<Product>> getProductsByIdGroupedAndSorted(Iterable<String> products);

    Observable<List<Product>> getProductsByIdGroupedAndSortedAndIgnoreAvailability(Iterable<String> products);

    List<Product> getProductsNotUsingBrandsAndGroups();

    Observable<List<Product>> getProductsFromProductSet(String productSetId, int offset, boolean sortByBrand);

    public Observable<List<Product>> searchProducts(String searchText, int page, boolean sortByBrands);

    Observable<List<Product>> getProductsByPromotion(String promotionId, String currentWarehouse, int page, boolean sortByBrands, boolean promotionIsOffer, boolean filterEmptyStock);

    /**
     * The query text is matched against product name and article.
     */
    Observable<List<Product>> searchAndFilterProducts(String query, List<String> selectedGroups, int page, boolean sortByBrands, boolean filterEmptyStock);

    Observable<List<Product>> getFilteredProducts(List<String> selectedGroups, int offset, boolean sortByBrands);

    Observable<List<Product>> getProductsIgnoreAvailability(Iterable<String> ids);
}
