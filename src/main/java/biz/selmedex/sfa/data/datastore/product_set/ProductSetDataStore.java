/*
 * Declares reactive queries for product sets, looked up either by their own ids or by a product
 * they contain.
 */
package biz.selmedex.sfa.data.datastore.product_set;

import biz.selmedex.sfa.data.models.models.ProductSet;

import io.reactivex.Observable;

import java.util.List;

/**
 * Actions to work with the Product Sets.
 *
 */
public interface ProductSetDataStore {

    Observable<List<ProductSet>> getProductSets( List<String> productSetIds);
    Observable<List<ProductSet>> getProductSetsByProductId(String productId);
}
