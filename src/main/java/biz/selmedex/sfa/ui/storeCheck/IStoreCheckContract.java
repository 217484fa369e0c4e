package biz.selmedex.sfa.ui.storeCheck;

import biz.selmedex.sfa.data.models.models.Brand;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.ProductSet;
import biz.selmedex.sfa.data.models.utils.AdapterModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface IStoreCheckContract {

  interface View {
    void onHeaderLoaded(List<String> header);
    void onGroupsAndBrandsLoaded(List<Group> groupList,
        List<Group> notAvailableList,
        List<Brand> brandList);

    /**
     * pageIndex says which list this is (0 main, 1 recents, 2 search, 3 filter, 4 product set, 5
     * added); salesHashMap holds accumulated recent sales.
     */
    void onListDataLoaded(List<AdapterModel> storeCheckAdapterModels, int pageIndex,
        HashMap<String, String> salesHashMap);

    void onShowOkButton(boolean isVisible);

    void onStoreCheckItemsValidateError();

    void onStoreCheckSaved();

    void onStoreCheckSaveFailed();

    void finish();

    void onProductSetsLoaded(List<ProductSet> productSets);

    void onProductSetProductsLoaded(List<AdapterModel> productSetProducts);
  }

  /**
   * Contract for the store-check screen's presenter, which loads paged product lists from several
   * sources and saves the check.
   */
  interface Presenter {
    void loadHeader();
    void onBackPressed();
    void getMainData(int page);

    void getProductSetsData();

    void getProductSetProducts(String productSetId, int page);

    void getAdded();

    void getRecentData(int page);

    void getSearchData(String productName, int page);

    boolean isSortByBrands();

    void getFilterList();

    void getFilteredData(List<String> filterList, int page);

    void saveStoreCheck();

    /**
     * Id-to-name maps; in StoreCheckPresenter they stay null until getFilterList has delivered
     * groups and brands.
     */
    Map<String, String> getBrandsMap();

    Map<String, String> getGroupsMap();
  }
}
