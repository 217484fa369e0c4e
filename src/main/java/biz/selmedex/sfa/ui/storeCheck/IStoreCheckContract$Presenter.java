package biz.selmedex.sfa.ui.storeCheck;

import java.util.List;
import java.util.Map;

/**
 * Contract for the store-check screen's presenter, which loads paged product lists from several
 * sources and saves the check.
 */
public interface IStoreCheckContract$Presenter {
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
