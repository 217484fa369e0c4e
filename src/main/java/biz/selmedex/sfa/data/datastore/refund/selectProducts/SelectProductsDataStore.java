/*
 * Declares the reads used when picking products: groups, brands, exchange rates and prices for
 * given products. It also declares paged product lists filtered by parent groups and, for search,
 * by brands and manufacturers, all returned as RxJava Observables.
 */
package biz.selmedex.sfa.data.datastore.refund.selectProducts;

import biz.selmedex.sfa.data.models.models.Brand;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPrice;

import io.reactivex.Observable;

import java.util.List;

public interface SelectProductsDataStore {

    Observable<List<Group>> getAllGroups();

    Observable<List<Brand>> getBrands();

    Observable<List<ExchangeRate>> getExchangeRates();

    Observable<List<Group>> getGroups();

    Observable<List<ProductPrice>> getProductPrices(List<String> productIds);

    Observable<List<Product>> getProducts(List<String> parentGroupsIds, int page, boolean curState);

    Observable<List<Product>> getSearchedProducts(List<String> parentGroupsIds, List<String> brandIds,
                                                  List<String> searchedManufacturerIds,
                                                  int page, boolean curState);
}
