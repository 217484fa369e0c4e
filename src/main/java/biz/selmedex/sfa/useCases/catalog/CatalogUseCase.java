/*
 * Declares two ways to load one page of catalog rows as an Observable of LoadResult, reporting
 * intermediate data through a CatalogDataLoadingCallback; one variant reads stock for a date, the
 * other starts from a list of price relationships.
 */
package biz.selmedex.sfa.useCases.catalog;

import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.ui.catalog.LoadResult;

import io.reactivex.Observable;

import java.util.List;

public interface CatalogUseCase {

    /**
     * In CatalogUseCaseImpl the date selects the stock read that stockFilter uses to hide products
     * without positive stock.
     */
    Observable<LoadResult> loadMainData(Product product,
                                        String searchQuery,
                                        List<String> attributesFilter,
                                        int pageNumber,
                                        boolean isGroupedByBrand,
                                        boolean stockFilter,
                                        CatalogDataLoadingCallback callback,
                                        String date);

    /**
     * In CatalogUseCaseImpl this variant keeps only products that have at least one price, and it
     * also pushes the finished result to the callback.
     */
    Observable<LoadResult> loadMainData(List<Relationship> relationships,
                                        Product product,
                                        String searchQuery,
                                        List<String> attributesFilter,
                                        int pageNumber,
                                        boolean isGroupedByBrand,
                                        boolean stockFilter,
                                        CatalogDataLoadingCallback callback);


}
