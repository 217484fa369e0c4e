package biz.selmedex.sfa.data.datastore.product_set_position;

import biz.selmedex.sfa.data.models.models.ProductSetPosition;

import io.reactivex.Observable;

import java.util.List;

/**
 * Actions to work with the Product Set Positions.
 *
 */
public interface ProductSetPositionDataStore {

    /**
     * Positions matching both id collections whose set's date range covers now.
     */
    Observable<List<ProductSetPosition>> get(Iterable<String> productIds, Iterable<String> productSetIds);
}
