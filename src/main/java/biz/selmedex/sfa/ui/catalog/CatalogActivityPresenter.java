/*
 * Shows a product catalog in a RecyclerView that can switch between a list adapter and a grid
 * adapter, and both always get the same items, so switching needs no reload. A search resets
 * paging and calls the catalog use case, either across all relationships when no warehouse is
 * selected or with the saved warehouse id. Results, price categories and stock amounts come back
 * through the callback methods and are applied on the main thread. Scrolling near the end requests
 * the next page, guarded by the loading and empty flags. The chosen price categories and warehouse
 * are saved in preferences and drive both the adapters and the price header.
 */
package biz.selmedex.sfa.ui.catalog;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.CatalogAdapter;
import biz.selmedex.sfa.adapters.GridCatalogAdapter;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.core.utils.PreferenceUtil;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.Stock;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.models.PriceCategoryCatalogModel;
import biz.selmedex.sfa.rxutils.RxUtils;
import biz.selmedex.sfa.ui.base.BasePresenterImpl;
import biz.selmedex.sfa.ui.catalog.bottom_sheet.CatalogBottomSheet;
import biz.selmedex.sfa.ui.search.DisplayType;
import biz.selmedex.sfa.ui.search.ProductsSearchCallback;
import biz.selmedex.sfa.useCases.catalog.CatalogDataLoadingCallback;
import biz.selmedex.sfa.useCases.catalog.CatalogUseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

public class CatalogActivityPresenter<V extends CatalogActivityContract.View>
		extends BasePresenterImpl<V> implements CatalogActivityContract.Presenter<V>, ProductsSearchCallback, CatalogDataLoadingCallback {

	public final CatalogUseCase useCase;
	public final RelationshipDataStoreImpl relationshipStore;

	public CatalogAdapter adapter;
	public GridCatalogAdapter gridAdapter;
	public LinearLayoutManager layoutManager;
	/**
	 * Picks which of the two adapters is attached to the RecyclerView and gets the loading
	 * indicator calls; both adapters still receive every data update.
	 */
	public DisplayType displayType = DisplayType.LIST;
	/**
	 * Passed to both adapters; it stays 0 until onOrientationChanged runs, so initRecyclerView
	 * uses whatever value is set by then.
	 */
	public int orientation;
	/**
	 * page equal to firstPage means a fresh result that replaces adapter contents. Higher pages
	 * are appended.
	 */
	public int page, selectedPriceCount;
	/**
	 * Page number that counts as first; it moves forward past pages that were empty after
	 * filtering, so the first page with items still replaces the adapter contents.
	 */
	private int firstPage;

	/**
	 * initPriceCategories and selectPriceCategories replace this with a new list rather than
	 * changing it in place, which is why they push the new list to the adapters with
	 * updateCheckedList.
	 */
	public List<PriceCategoryCatalogModel> selectedPriceCategories;
	public final List<PriceCategoryCatalogModel> allPriceCategories;
	/**
	 * Null means box mode: products load across all relationships and the header shows the boxing
	 * label.
	 */
	public String warehouseId;
	/**
	 * loading blocks scroll paging while a page request is running and is cleared in
	 * handleLoadResult or handleLoadError. empty is set when a page comes back with no items and stops scroll paging
	 * until a later result has items.
	 */
	public boolean loading, empty;

	@Inject
	public CatalogActivityPresenter(CatalogUseCase useCase, RelationshipDataStoreImpl relationshipStore) {
		this.useCase = useCase;
		this.relationshipStore = relationshipStore;
		selectedPriceCategories = new ArrayList<>();
		allPriceCategories = new ArrayList<>();
	}

	@Override
	public void onViewReady(V view) {
		super.onViewReady(view);
		// The warehouse must be read first because loadProducts branches on it, and the adapters
		// must exist before search because results are written into them.
		loadSelectedWarehouse();
		initRecyclerView();
		search(false);
	}

	@Override
	public ProductsSearchCallback getProductsLoadedCallback() {
		return this;
	}

	@Override
	public void setLayoutManger(LinearLayoutManager layoutManager) {
		this.layoutManager = layoutManager;
	}

	@Override
	public RecyclerView.OnScrollListener getScrollListener() {
		return new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				// Pages only on downward scrolls, only while no page request is running and only
				// while the last page had items.
				if (dy > 0 && !loading && !empty) {
					int visibleItemCount = layoutManager.getChildCount();
					int totalItemCount = layoutManager.getItemCount();
					int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
					// Fires when the last visible position is within 25 items of the end; for
					// example, 100 items, first visible 70 and 6 visible gives 76 >= 75, so the
					// next page is requested.
					if ((visibleItemCount + pastVisibleItems) >= (totalItemCount - 25)) {
						// Set before the request so further scroll events do not start a second
						// one.
						loading = true;
						nextPage();
						if (displayType == DisplayType.LIST)
							adapter.startLoading();
						else
							gridAdapter.startLoading();
						loadMore();
					}
				}
			}
		};
	}

	public final void loadSelectedWarehouse() {
		// A missing saved value gives null, which means box mode.
		this.warehouseId = PreferenceUtil.getString(getView().getContext(),
				CatalogConstants.SELECTED_WAREHOUSE, null);
	}

	@Override
	public void setDisplayType(DisplayType displayType) {
		// Rebinds only on a real change; the other adapter already holds the same data.
		if (displayType != this.displayType) {
			this.displayType = displayType;
			if (displayType == DisplayType.LIST)
				getView().initRvCatalog(adapter, displayType);
			else
				getView().initRvCatalog(gridAdapter, displayType);
		}
	}

	public final void initRecyclerView() {
		adapter = new CatalogAdapter(new ArrayList<>(), selectedPriceCategories, true,
				getView().getOnProductClick());
		adapter.setOrientation(orientation);
		gridAdapter = new GridCatalogAdapter(new ArrayList<>(), selectedPriceCategories, true,
				getView().getOnProductClick());
		gridAdapter.setOrientation(orientation);
		if (displayType == DisplayType.LIST) {
			getView().initRvCatalog(adapter, displayType);
			adapter.startLoading();
		} else {
			getView().initRvCatalog(gridAdapter, displayType);
			gridAdapter.startLoading();
		}
	}

	@Override
	public void updateHeader() {
		// The second price column shows for two or three selected categories, the third only for
		// exactly three.
		if (this.selectedPriceCategories.size() > 1) {
			getView().setPriceSecondVisibility(true);
			getView().setPriceThirdVisibility(this.selectedPriceCategories.size() == 3);
		} else {
			getView().setPriceSecondVisibility(false);
			getView().setPriceThirdVisibility(false);
		}
		updateHeaderPrices();
	}

	@Override
	public void onSearchFiltersUpdate(boolean withLayoutListener) {
		search(withLayoutListener);
	}

	@Override
	public void search(boolean withLayoutListener) {
		// Back to page 0 so the result replaces the adapter contents.
		resetPage();
		loadProducts(getView().isSortByBrands(),
				getView().isWithoutEmptyStock(), null, withLayoutListener);
	}

	@Override
	public void onOrientationChanged(int orientation) {
		this.orientation = orientation;
		// The adapters are null until initRecyclerView runs, so an early orientation change only
		// stores the value for it to use.
		if (adapter != null) {
			adapter.setOrientation(orientation);
			adapter.notifyDataSetChanged();
		}
		if (gridAdapter != null) {
			gridAdapter.setOrientation(orientation);
			gridAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onFieldsSettingsClick() {
		if (getAllPriceCategories() == null)
			return;
		String tag = CatalogBottomSheet.class.getSimpleName();
		// Looks up the sheet by its class-name tag so a second tap while it is shown does not open
		// another.
		DialogFragment fragment = (DialogFragment) getView().getSupportFragmentManager().findFragmentByTag(tag);
		if (fragment == null) {
			CatalogBottomSheet.newInstance(getAllPriceCategories(), getSelectedPriceCategories(),
					getSelectedWarehouseId()).show(getView().getSupportFragmentManager(), tag);
		}
	}

	@Override
	public void onFieldsUpdated(List<String> checkedFieldsList, boolean boxMode, String warehouse) {
		// When the view cannot commit fragments, the choice is neither saved nor applied.
		if (!getView().allowFragmentCommit())
			return;

		PreferenceUtil.putStringList(getView().getContext(),
				CatalogConstants.SELECTED_PRICE_CATEGORIES, checkedFieldsList);

		// Each selectPriceCategories call rebuilds selectedPriceCategories from the ids; the grid
		// adapter gets the list from the second call.
		adapter.updateCheckedList(selectPriceCategories(checkedFieldsList));
		gridAdapter.updateCheckedList(selectPriceCategories(checkedFieldsList));
		selectedPriceCount = selectedPriceCategories.size();
		// Box mode clears the warehouse and only switches the adapters' display without a new
		// search; otherwise the new warehouse is kept and a search runs with the layout listener.
		if (boxMode) {
			warehouseId = null;
			adapter.setFromBoxMode();
			gridAdapter.setFromBoxMode();
		} else {
			warehouseId = warehouse;
			search(true);
		}
		// Saved after the branch, so box mode stores a null warehouse.
		PreferenceUtil.putString(getView().getContext(), CatalogConstants.SELECTED_WAREHOUSE, warehouseId);
		updateHeader();
	}

	//<editor-fold desc="get/set">
	@Override
	public LinearLayoutManager getLinearLayoutManager() {
		return layoutManager;
	}

	@Override
	public String getSelectedWarehouseId() {
		return warehouseId;
	}

	@Override
	public List<PriceCategoryCatalogModel> getAllPriceCategories() {
		return allPriceCategories;
	}

	@Override
	public List<PriceCategoryCatalogModel> getSelectedPriceCategories() {
		return selectedPriceCategories;
	}
	//</editor-fold>

	public final void loadProducts(boolean sortByBrands,
							  boolean withoutEmptyStock,
							  Product lastProduct,
							  boolean isSearchCall) {
		// isSearchCall makes the view set up its global layout listener before the load.
		if (isSearchCall)
			getView().setUpGlobalLayoutListener();
		if (isNoWarehouseSelected()) {
			// The presenter is passed as the callback; the subscriber ignores emitted results
			// here, so items reach the adapters only through the callback methods.
			compositeDisposable.add(relationshipStore.getAllRelationships()
					.toObservable()
					.flatMap(relationships ->
							useCase.loadMainData(relationships,
									lastProduct,
									getView().getQuery(),
									getView().getFilters(),
									page,
									sortByBrands,
									withoutEmptyStock,
									this)
					)
					.subscribe(loadResult -> {
					}, e -> {
						e.printStackTrace();
						// Errors are handled on the main thread because handling touches the
						// adapters.
						RxUtils.executeInMainThread(() -> handleLoadError());
					}));
		} else {
			// Page 0 clears both adapters before the request is made.
			if (page == 0) {
				adapter.clear();
				gridAdapter.clear();
			}
			compositeDisposable.add(useCase.loadMainData(lastProduct,
					getView().getQuery(),
					getView().getFilters(),
					page,
					sortByBrands,
					withoutEmptyStock,
					this,
					warehouseId)
					.subscribe(loadResult -> {
						// A page with nothing left after filtering is skipped by loading the next
						// one with the same lastProduct; for example, an empty page 0 moves
						// firstPage and page both to 1, so isFirstPage stays true and the next
						// page with items still replaces the list.
						if (loadResult.isEmptyAfterFiltering()) {
							if (isFirstPage())
								firstPage++;
							nextPage();
							loadProducts(sortByBrands, withoutEmptyStock, lastProduct, isSearchCall);
						} else
							onRecyclerModelsLoaded(loadResult);
					}, e -> {
						LogUtils.INSTANCE.logError("CatalogActivity", e);
						RxUtils.executeInMainThread(() -> handleLoadError());
					}));
		}
	}

	public final void loadMore() {
		// The last item of the adapter on screen is the cursor for the next page; it is cast to
		// Product, and both adapters hold the same items.
		loadProducts(getView().isSortByBrands(), getView().isWithoutEmptyStock(),
				displayType == DisplayType.LIST ? (Product) adapter.getLastItem() : (Product) gridAdapter.getLastItem(), true);
	}

	public final void initPriceCategories(List<PriceCategory> priceCategories) {
		// Runs only once, because a non-empty allPriceCategories means the categories were already
		// set up.
		if (allPriceCategories.size() > 0)
			return;
		for (int i = 0; i < priceCategories.size(); i++) {
			allPriceCategories.add(new PriceCategoryCatalogModel(
					priceCategories.get(i).getId(),
					priceCategories.get(i).getName()));
		}
		// Restores the saved selection; with nothing saved, the first category is selected by
		// default.
		selectedPriceCategories = getPrefSelectedPriceCategories();
		if (selectedPriceCategories.size() == 0
				&& allPriceCategories.size() > 0) {
			selectedPriceCategories.add(allPriceCategories.get(0));
		}
		selectedPriceCount = selectedPriceCategories.size();
		// Categories can arrive before initRecyclerView, so the adapters may still be null.
		if (adapter != null)
			adapter.updateCheckedList(selectedPriceCategories);
		if (gridAdapter != null)
			gridAdapter.updateCheckedList(selectedPriceCategories);
	}

	/**
	 * Keeps the order of allPriceCategories and drops unknown ids: with all [A, B, C] and saved
	 * [C, X, A] the result is [A, C].
	 */
	public final List<PriceCategoryCatalogModel> getPrefSelectedPriceCategories() {
		List<PriceCategoryCatalogModel> priceCategories = new ArrayList<>();
		List<String> selectedPriceCategoryIds = PreferenceUtil.getStringList(getView().getContext(),
				CatalogConstants.SELECTED_PRICE_CATEGORIES);
		for (PriceCategoryCatalogModel allPriceCategory : allPriceCategories) {
			for (String selectedPriceCategoryId : selectedPriceCategoryIds) {
				if (allPriceCategory.getId().equals(selectedPriceCategoryId))
					priceCategories.add(allPriceCategory);
			}
		}
		return priceCategories;
	}

	public final void updateHeaderPrices() {
		// The header label follows the mode: boxing with no warehouse, stocks otherwise.
		getView().initFromHeader(isNoWarehouseSelected() ? R.string.from_boxing : R.string.from_stocks);
		if (CollectionsUtils.notNullAndNotEmpty(selectedPriceCategories)) {
			getView().initPriceFirst(selectedPriceCategories.get(0).getName());
			gridAdapter.setPriceName1(selectedPriceCategories.get(0).getName());
			// Relies on selectedPriceCount, which onFieldsUpdated and initPriceCategories set to
			// the list size.
			if (selectedPriceCount > 1) {
				getView().initPriceSecond(selectedPriceCategories.get(1).getName());
				gridAdapter.setPriceName2(selectedPriceCategories.get(1).getName());
				if (selectedPriceCount == 3) {
					getView().initPriceThird(selectedPriceCategories.get(2).getName());
					gridAdapter.setPriceName3(selectedPriceCategories.get(2).getName());
				}
			}
		}
	}

	public final void showItems(List<AdapterModel> items) {
		// The first page replaces the data and refreshes the checked categories; later pages are
		// appended.
		if (isFirstPage()) {
			adapter.updateCheckedList(selectedPriceCategories);
			adapter.setData(items);
			gridAdapter.updateCheckedList(selectedPriceCategories);
			gridAdapter.setData(items);
		} else {
			adapter.addItems(items);
			gridAdapter.addItems(items);
		}
	}

	public final boolean isFirstPage() {
		// Compares with firstPage, not 0, so pages skipped as empty do not turn the first real
		// page into an append.
		return page == firstPage;
	}

	public final void resetPage() {
		page = 0;
		firstPage = 0;
	}

	private void nextPage() {
		page++;
	}

	public final boolean isNoWarehouseSelected() {
		return warehouseId == null;
	}
	//<editor-fold desc="Process data">
	public final List<PriceCategoryCatalogModel> selectPriceCategories(List<String> langs) {
		// Matches ids as getPrefSelectedPriceCategories does, but also stores the result in
		// selectedPriceCategories.
		selectedPriceCategories = new ArrayList<>();
		for (PriceCategoryCatalogModel allPriceCategory : allPriceCategories) {
			for (String lang : langs) {
				if (allPriceCategory.getId().equals(lang)) {
					selectedPriceCategories.add(allPriceCategory);
				}
			}
		}
		return selectedPriceCategories;
	}

	private Unit handleLoadResult(LoadResult loadResult) {
		List<AdapterModel> products = loadResult.getData();
		empty = products.size() == 0;
		// Only the adapter on screen has its indicator finished; showItems still fills both.
		if (displayType == DisplayType.LIST)
			adapter.finishLoading();
		else
			gridAdapter.finishLoading();
		showItems(products);

		updateHeaderPrices();
		// The no-results text depends only on the first page's count.
		if (isFirstPage())
			getView().setNoResultsVisibility(products.size());
		loading = false;
		return Unit.INSTANCE;
	}

	private Unit handleLoadError() {
		if (displayType == DisplayType.LIST)
			adapter.finishLoading();
		else
			gridAdapter.finishLoading();
		// The failed page is requested again by the next scroll instead of being skipped.
		if (!isFirstPage())
			page--;
		loading = false;
		return Unit.INSTANCE;
	}

	/**
	 * The first page replaces the stock amounts; later pages hand theirs to updateStockAmounts.
	 */
	private Unit handleStocks(Map<String, Stock> stockAmounts) {
		if (isFirstPage()) {
			adapter.setStockAmounts(stockAmounts);
			gridAdapter.setStockAmounts(stockAmounts);
		} else {
			adapter.updateStockAmounts(stockAmounts);
			gridAdapter.updateStockAmounts(stockAmounts);
		}
		return Unit.INSTANCE;
	}

	/**
	 * Returns Unit so it can be run through RxUtils.executeInMainThread like the other handlers.
	 */
	private Unit onCategoriesReady(List<PriceCategory> priceCategories) {
		initPriceCategories(priceCategories);
		return Unit.INSTANCE;
	}
	//</editor-fold>

	//<editor-fold desc="Callbacks">
	@Override
	public void onCategoriesLoaded(List<PriceCategory> priceCategories) {
		// Each callback is posted to the main thread before it touches the adapters or the view.
		RxUtils.executeInMainThread(() -> onCategoriesReady(priceCategories));
	}

	@Override
	public void onRecyclerModelsLoaded(LoadResult loadResult) {
		RxUtils.executeInMainThread(() -> handleLoadResult(loadResult));
	}

	@Override
	public void onStocksLoaded(Map<String, Stock> stockAmounts) {
		RxUtils.executeInMainThread(() -> handleStocks(stockAmounts));
	}
	//</editor-fold>
}
