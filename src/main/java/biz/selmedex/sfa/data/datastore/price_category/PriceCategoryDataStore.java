/*
 * Contract for reading price categories, either all of them or only those with the given ids, as
 * Rx Observables.
 */
package biz.selmedex.sfa.data.datastore.price_category;

import biz.selmedex.sfa.data.models.models.PriceCategory;

import io.reactivex.Observable;

import java.util.List;

public interface PriceCategoryDataStore {

    Observable<List<PriceCategory>> getPriceCategories();

    Observable<List<PriceCategory>> getPriceCategories(List<String> ids);
}
