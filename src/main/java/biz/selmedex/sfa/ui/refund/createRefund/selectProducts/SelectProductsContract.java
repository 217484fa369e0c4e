/*
 * MVP contract for the refund product-selection screen: the Presenter runs loading, searching and
 * paging on request, and answers through the View callbacks with the resulting AdapterModel lists.
 */
package biz.selmedex.sfa.ui.refund.createRefund.selectProducts;

import biz.selmedex.sfa.data.models.models.Brand;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettings;
import biz.selmedex.sfa.data.models.utils.AdapterModel;

import java.util.HashMap;
import java.util.List;

public interface SelectProductsContract {

  interface View {
    /**
     * Delivers the first full data set at once: action items, all products, groups, subgroups,
     * brands, exchange rates and a string-to-string settings map.
     */
    void onStartDataInitialized(List<AdapterModel> productActions, List<AdapterModel> allProducts, List<Group> groups, List<Group> subGroups, List<Brand> brands, List<ExchangeRate> rates, HashMap<String, String> settings);

    void onMoreAllProductsLoaded(List<AdapterModel> allProductsList, HashMap<String, String> rates);

    void onAddedItemsLoaded(List<AdapterModel> list, int amount);

    void onActionDataLoaded(List<AdapterModel> productActions);

    void onProductsLoaded(List<AdapterModel> products);
  }

  interface Presenter {
    void onLoadStartData();

    void setRelationshipSettings(RefundRelationshipSettings relationshipSettings);

    /**
     * Filters by brand and group uuid lists and requests the given page of results.
     */
    void onSearchAndFilter(List<String> brandUuidsFilter, List<String> groupUuidsFilter, int pageNumber);

    void onLoadMoreData();

    void getAddedItems(int refundUid);

    void onLoadProducts();

    void getRecentProducts();
  }
}
