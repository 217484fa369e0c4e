/*
 * Drives the store-check screen: it loads headers, filter groups and brands, and product lists
 * from several sources, attaches recent-sales text to each list, and validates and saves the
 * entered store-check rows. Each product source (main, recents, search, filter, product sets,
 * added) ends in fetchAndShowProducts with its own position code. That method looks up recent
 * sales for the listed product ids, merges them into the shared recentSalesMap and passes the list
 * to the view. getFilterList should run before getGroupsMap/getBrandsMap are read, because those
 * maps are only assigned when groups and brands arrive, and that callback then starts the main
 * list at page 0. Back navigation and saving read the rows held by the store-check CountHandler
 * singleton.
 */
package biz.selmedex.sfa.ui.storeCheck;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.product_card.SalesHistoryDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product_card.models.ProductStatus;
import biz.selmedex.sfa.data.datastore.refund.selectProducts.SelectProductsDataStore;
import biz.selmedex.sfa.data.datastore.refund.selectProducts.SelectProductsDataStoreImpl;
import biz.selmedex.sfa.data.datastore.settings.SettingsDataStore;
import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSource;
import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSourceImpl;
import biz.selmedex.sfa.data.models.models.Brand;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.ui.refund.createRefund.CountHandler;
import biz.selmedex.sfa.useCases.order.productCardDeprecated.SalesHistoryUseCaseImpl;
import biz.selmedex.sfa.useCases.storeCheck.main.FilterUseCaseImpl;
import biz.selmedex.sfa.useCases.storeCheck.main.FocusUseCaseImpl;
import biz.selmedex.sfa.useCases.storeCheck.main.GroupsAndBrandsUseCaseImpl;
import biz.selmedex.sfa.useCases.storeCheck.main.HeaderUseCaseImpl;
import biz.selmedex.sfa.useCases.storeCheck.main.MainUseCaseImpl;
import biz.selmedex.sfa.useCases.storeCheck.main.RecentsUseCaseImpl;
import biz.selmedex.sfa.useCases.storeCheck.main.SaveUseCaseImpl;
import biz.selmedex.sfa.useCases.storeCheck.main.SearchUseCaseImpl;
import biz.selmedex.sfa.useCases.storeCheck.main.interfaces.IFocusUseCase;
import biz.selmedex.sfa.useCases.storeCheck.main.interfaces.ProductSearchUseCase;
import biz.selmedex.sfa.useCases.storeCheck.main.utils.StoreCheckModelsMapper;
import biz.selmedex.sfa.useCases.storeCheck.models.StoreCheckAdapterModel;
import biz.selmedex.sfa.utils.SalesHistoryHelper;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StoreCheckPresenter implements IStoreCheckContract.Presenter {
	public final IStoreCheckContract.View view;
	public final ProductsSearchDataSource productsSearchDataSource;
	public final String tradeOutletId;
	/**
	 * Collects the Rx subscriptions made by fetchAndShowProducts and getAdded.
	 */
	public final CompositeDisposable disposables = new CompositeDisposable();
	public final Context context;
	public final SalesHistoryUseCaseImpl salesHistoryUseCase;
	public final SelectProductsDataStore selectProductsDataStore;
	/**
	 * Accumulates recent-sales text by product id across every load. Entries are added or
	 * overwritten but never removed, so the view sees sales for all products loaded so far.
	 */
	public HashMap<String, String> recentSalesMap = new HashMap<>();
	/**
	 * Assigned only in getProductSetsData; getProductSetProducts relies on it.
	 */
	public IFocusUseCase focusUseCase;
	public ProductSearchUseCase mainUseCase;
	public ProductSearchUseCase filterUseCase;
	public ProductSearchUseCase recentsUseCase;
	/**
	 * Both maps are null until onGroupsAndBrandsFetched stores them.
	 */
	public Map<String, String> brandsMap;
	public Map<String, String> groupsMap;

	/**
	 * The activity serves as both the view and the Context. The trade outlet id is read once here,
	 * and all recent-sales lookups use it.
	 */
	public StoreCheckPresenter(StoreCheckActivity view) {
		this.view = view;
		context = view;
		StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
		productsSearchDataSource = new ProductsSearchDataSourceImpl(storIOSQLite);
		selectProductsDataStore = new SelectProductsDataStoreImpl(storIOSQLite);
		salesHistoryUseCase = new SalesHistoryUseCaseImpl(new SalesHistoryDataStoreImpl(storIOSQLite));
		tradeOutletId = DataSource.getInstance().getCurrentTradeOutlet().getId();
	}

	/**
	 * Triggered for each id list emitted by the products data store, but the recent-sales lookup
	 * uses the product ids taken from the models captured in fetchAndShowProducts, not the emitted
	 * productIds.
	 */
	private ObservableSource<HashMap<String, String>> loadRecentSalesFor(List products, List productIds) {
		return getRecentProducts(tradeOutletId, extractStoreCheckProductIds(products));
	}

	/**
	 * Merges one lookup result into the shared map. A product already present keeps its key and
	 * takes the newer text.
	 */
	private void copyRecentSales(HashMap map) {
		for (Map.Entry<String, String> entry : ((Set<Map.Entry<String, String>>) map.entrySet())) {
			recentSalesMap.put(entry.getKey(), entry.getValue());
		}
	}

	// The view always receives the accumulated recent sales map.
	private void notifyListDataLoaded(List models, int position, HashMap recentSales) {
		if (view != null) {
			view.onListDataLoaded(models, position, recentSalesMap);
		}
	}

	private void onClosePositiveClick(DialogInterface dialog, int which) {
		view.finish();
	}

	/**
	 * Added products arrive as Product entities, so they go through loadProducts for mapping, with
	 * position 5.
	 */
	private void onAddedProductsLoaded(List products) {
		if (view != null) {
			loadProducts(products, 5);
		}
	}

	/**
	 * Order matters here: the maps are stored before the view is notified, so the view can read
	 * getGroupsMap/getBrandsMap inside the callback. Only afterwards is page 0 of the main list
	 * requested.
	 */
	private void onGroupsAndBrandsFetched(List groups, List allGroupsWithNotAvailable, List brands) {
		storeGroupsAndBrands(groups, brands);
		view.onGroupsAndBrandsLoaded(groups, allGroupsWithNotAvailable, brands);
		getMainData(0);
	}

	/**
	 * Each source passes a distinct position code: main 0, recents 1, search 2, filtered 3,
	 * product set 4, added 5.
	 */
	private void onFilteredProductsLoaded(List products) {
		fetchAndShowProducts(products, 3);
	}

	private void onMainProductsLoaded(List products) {
		fetchAndShowProducts(products, 0);
	}

	private void onProductSetProductsLoaded(List products) {
		fetchAndShowProducts(products, 4);
	}

	private void notifyProductSetsLoaded(List productSets) {
		view.onProductSetsLoaded(productSets);
	}

	private void onRecentProductsLoaded(List products) {
		fetchAndShowProducts(products, 1);
	}

	/**
	 * Products whose helper text is empty are left out. For example, statuses for A and B where B
	 * yields "" produce {A: text}, so later code can treat a missing key as "no recent sales".
	 */
	private ObservableSource<HashMap<String, String>> buildRecentSalesMap(List productStatuses) {
		HashMap<String, String> recentSalesMap1 = new HashMap<>();
		for (Object o : productStatuses) {
			ProductStatus ps = (ProductStatus) o;
			String recentSales = SalesHistoryHelper.INSTANCE.getRecentSales(context, ps);
			if (!recentSales.isEmpty()) {
				recentSalesMap1.put(ps.getProductId(), recentSales);
			}
		}
		return Observable.just(recentSalesMap1);
	}

	private void onSearchProductsLoaded(List products) {
		loadProducts(products, 2);
	}

	private void notifyHeaderLoaded(List headers) {
		view.onHeaderLoaded(headers);
	}

	private void notifyStoreCheckSaved() {
		view.onStoreCheckSaved();
	}

	private void notifyStoreCheckSaveFailed() {
		view.onStoreCheckSaveFailed();
	}

	/**
	 * Maps brand id to name. If an id appears twice, the later brand's name wins.
	 */
	public final Map<String, String> toBrandsMap(List<Brand> brands) {
		HashMap<String, String> brandsMap1 = new HashMap<>();
		for (Brand brand : brands) {
			brandsMap1.put(brand.getId(), brand.getName());
		}
		return brandsMap1;
	}

	public final Map<String, String> toGroupsMap(List<Group> groups) {
		HashMap<String, String> groupsMap1 = new HashMap<>();
		for (Group group : groups) {
			groupsMap1.put(group.getId(), group.getName());
		}
		return groupsMap1;
	}

	/**
	 * Converts raw products to adapter models before the shared list path. Search results and
	 * added products use this route; the use-case callbacks pass models directly.
	 */
	public final void loadProducts(List<Product> products, int position) {
		List<AdapterModel> adapterModels = StoreCheckModelsMapper.mapProductToAdapterModel(products);
		fetchAndShowProducts(adapterModels, position);
	}

	/**
	 * The products data store read (excluded ids from the refund CountHandler, page 0, and the
	 * refund sort preference) acts as the trigger. For each emission, recent sales for the models'
	 * ids are fetched, merged into recentSalesMap, and then the view gets the models. Errors are
	 * only logged, so a failed lookup leaves the list unshown.
	 */
	public final void fetchAndShowProducts(List<AdapterModel> models, int position) {
		disposables.add(selectProductsDataStore.getProducts(
					CountHandler.getInstance().getExcludingProductIds(), 0,
					UserPreferences.getBoolean(context, "key_sort_products_by_brands_in_refund")
			)
					.flatMap(productIds -> loadRecentSalesFor(models, productIds))
					.doOnNext(this::copyRecentSales)
					.compose(RxTransformers.applySchedulers())
					.subscribe(
							map -> notifyListDataLoaded(models, position, map),
							t -> LogUtils.INSTANCE.logError("StoreCheckPresenter", t)));
	}

	/**
	 * "Close" finishes the activity and discards edits; "return to editing" only dismisses the
	 * dialog.
	 */
	public final void showClosePrompt() {
		new AlertDialog.Builder(context)
					.setTitle(R.string.close_store_check_without_saving)
					.setMessage(R.string.all_changes_will_be_lost)
					.setPositiveButton(R.string.close, this::onClosePositiveClick)
					.setNegativeButton(R.string.return_to_editing, (dialog, which) -> {})
					.create()
					.show();
	}

	/**
	 * Only StoreCheckAdapterModel entries carry a product id. Other adapter models, such as
	 * headers, are skipped, so an all-header list gives an empty id list.
	 */
	public final List<String> extractStoreCheckProductIds(List<AdapterModel> storeCheckModels) {
		List<String> productIds = new ArrayList<>();
		for (AdapterModel model : storeCheckModels) {
			if (model instanceof StoreCheckAdapterModel) {
				productIds.add(((StoreCheckAdapterModel) model).getProductId());
			}
		}
		return productIds;
	}

	public final Observable<HashMap<String, String>> getRecentProducts(String tradeOutletId, List<String> productIds) {
		return salesHistoryUseCase.getRecentProducts(tradeOutletId, productIds)
				.flatMap(productStatuses -> buildRecentSalesMap(productStatuses));
	}

	public final void storeGroupsAndBrands(List<Group> groups, List<Brand> brands) {
		groupsMap = toGroupsMap(groups);
		brandsMap = toBrandsMap(brands);
	}

	@Override
	public void loadHeader() {
		SettingsDataStore settingsDataStore = new SettingsDataStore(context);
		new HeaderUseCaseImpl(settingsDataStore, this::notifyHeaderLoaded).getHeaderList();
	}

	/**
	 * Leaves immediately when no store-check rows exist; otherwise it asks before losing them.
	 */
	@Override
	public void onBackPressed() {
		if (biz.selmedex.sfa.useCases.storeCheck.main.utils.CountHandler.getInstance().getStoreCheckAdapterModels().isEmpty()) {
			view.finish();
		} else {
			showClosePrompt();
		}
	}

	@Override
	public void getProductSetsData() {
		focusUseCase = new FocusUseCaseImpl(productsSearchDataSource, this::onProductSetProductsLoaded, this::notifyProductSetsLoaded);
		focusUseCase.setProductsSetIds(DataSource.getInstance().getCurrentTradeOutlet().getProductSetIds());
		focusUseCase.getProductSets();
	}

	@Override
	public void getProductSetProducts(String setId, int page) {
		boolean isSort = isSortByBrands();
		focusUseCase.getData(setId, page, isSort);
	}

	@Override
	public void getMainData(int page) {
		boolean isSort = isSortByBrands();
		if (mainUseCase == null) {
			mainUseCase = new MainUseCaseImpl(productsSearchDataSource, this::onMainProductsLoaded);
		}
		mainUseCase.getData(page, isSort);
	}

	@Override
	public void getRecentData(int page) {
		boolean isSort = isSortByBrands();
		if (recentsUseCase == null) {
			String tradeOutletId = DataSource.getInstance().getCurrentTradeOutlet().getId();
			recentsUseCase = new RecentsUseCaseImpl(productsSearchDataSource, this::onRecentProductsLoaded, tradeOutletId);
		}
		recentsUseCase.getData(page, isSort);
	}

	@Override
	public void getSearchData(String data, int page) {
		boolean isSort = isSortByBrands();
		// A fresh search use case is built per call, so no search state carries over between
		// queries or pages.
		new SearchUseCaseImpl(productsSearchDataSource).getData(data, isSort, page, this::onSearchProductsLoaded);
	}

	@Override
	public boolean isSortByBrands() {
		return UserPreferences.getBoolean(context, "key_sort_products_by_brands_in_store_check");
	}

	/**
	 * Reuses the filter use case but replaces its group list on every call, so each page request
	 * uses the groups passed now.
	 */
	@Override
	public void getFilteredData(List<String> groups, int page) {
		boolean isSort = isSortByBrands();
		if (!(filterUseCase instanceof FilterUseCaseImpl) || filterUseCase == null) {
			filterUseCase = new FilterUseCaseImpl(productsSearchDataSource, this::onFilteredProductsLoaded);
		}
		((FilterUseCaseImpl) filterUseCase).setFilterList(groups);
		filterUseCase.getData(page, isSort);
	}

	@Override
	public void saveStoreCheck() {
		List<StoreCheckAdapterModel> storeCheckAdapterModels = biz.selmedex.sfa.useCases.storeCheck.main.utils.CountHandler.getInstance().getStoreCheckAdapterModels();
		for (StoreCheckAdapterModel model : storeCheckAdapterModels) {
			if (model.getExpirationDate() != null
					&& (model.getFaces() == null || model.getFaces() <= 0)
					&& (model.getShelf() == null || model.getShelf() <= 0)
					&& (model.getWarehouse() == null || model.getWarehouse() <= 0)
					&& (model.getCommon() == null || model.getCommon() <= 0)) {
				if (view != null) {
					view.onStoreCheckItemsValidateError();
				}
				return;
			}
		}
		new SaveUseCaseImpl(
				productsSearchDataSource,
				storeCheckAdapterModels,
				this::notifyStoreCheckSaved,
				this::notifyStoreCheckSaveFailed)
				.save();
	}

	@Override
	public void getAdded() {
		// Emits the added rows in sorted order; each emission is shown at position 5, and errors
		// are only logged.
		disposables.add(biz.selmedex.sfa.useCases.storeCheck.main.utils.CountHandler.getInstance().getAddedStoreCheckProductsSorted().subscribe(
				products -> onAddedProductsLoaded(products),
				t -> LogUtils.INSTANCE.logError("StoreCheckPresenter", t))
		);
	}

	@Override
	public Map<String, String> getBrandsMap() {
		return brandsMap;
	}

	@Override
	public Map<String, String> getGroupsMap() {
		return groupsMap;
	}

	@Override
	public void getFilterList() {
		// Starts the chain that stores the group and brand maps, updates the view and loads page 0
		// of the main list.
		new GroupsAndBrandsUseCaseImpl(productsSearchDataSource, this::onGroupsAndBrandsFetched).getGroupsAndBrands();
	}
}
