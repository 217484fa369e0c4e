/*
 * Contract for reading brands, either as an Observable or as a blocking list of the whole table.
 */
package biz.selmedex.sfa.data.datastore.brand;

import biz.selmedex.sfa.data.models.models.Brand;

import io.reactivex.Observable;

import java.util.List;

public interface BrandDataStore {

    Observable<List<Brand>> getBrands();

    List<Brand> getBrandsNotUsingBrandsAndGroups();
}
