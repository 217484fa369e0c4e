/*
 * Declares paged product data loading, optionally sorted by brands, with no result returned.
 */
package biz.selmedex.sfa.useCases.storeCheck.main.interfaces;

public interface ProductSearchUseCase {

    void getData(int page, boolean sortByBrands);

}
