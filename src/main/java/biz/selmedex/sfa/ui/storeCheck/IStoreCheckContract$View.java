package biz.selmedex.sfa.ui.storeCheck;

import biz.selmedex.sfa.data.models.models.Brand;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.ProductSet;
import biz.selmedex.sfa.data.models.utils.AdapterModel;

import java.util.HashMap;
import java.util.List;

public interface IStoreCheckContract$View {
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

  void onShowOkButton(boolean isSortByBrands);

  void onStoreCheckItemsValidateError();

  void onStoreCheckSaved();

  void finish();

  void onProductSetsLoaded(List<ProductSet> productSets);

  void onProductSetProductsLoaded(List<AdapterModel> productSetProducts);
}
