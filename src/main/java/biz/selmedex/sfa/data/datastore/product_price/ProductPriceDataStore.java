/*
 * Declares product price lookups: a reactive query by product ids, and a blocking one that also
 * filters by price category.
 */
package biz.selmedex.sfa.data.datastore.product_price;

import biz.selmedex.sfa.data.models.models.ProductPrice;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

/**
 * Actions to work with the Product Prices.
 *
 */
public interface ProductPriceDataStore {

    Observable<List<ProductPrice>> getProductPrices(Iterable<String> productIds);
    List<ProductPrice> getProductPricesBlocking(String priceCategoryId, Collection<String> productIds);
}
