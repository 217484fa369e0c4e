/*
 * Receives side results of a catalog page load: the price categories, a stock map keyed by product
 * id, and the assembled list rows.
 */
package biz.selmedex.sfa.useCases.catalog;

import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.Stock;
import biz.selmedex.sfa.ui.catalog.LoadResult;

import java.util.List;
import java.util.Map;

public interface CatalogDataLoadingCallback {
    void onCategoriesLoaded(List<PriceCategory> priceCategories);

    void onStocksLoaded(Map<String, Stock> stockMap);

    void onRecyclerModelsLoaded(LoadResult loadResult);
}
