/*
 * Declares product set loading, product set id selection and paged data loading, optionally sorted
 * by brands.
 */
package biz.selmedex.sfa.useCases.storeCheck.main.interfaces;

import java.util.List;

public interface IFocusUseCase {

    void getProductSets();

    void setProductsSetIds(List<String> productSetIds);

    void getData(String productSetId, int page, boolean sortByBrands);

}
