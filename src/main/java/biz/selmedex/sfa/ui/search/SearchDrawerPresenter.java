/*
 * Keeps the product-search drawer's filter state: four switch flags stored in UserPreferences,
 * plus a category tree built from groups and brands that the use case loads. loadAllData reads the
 * stored flags and pushes them to the view's switches, then asks the use case for groups and
 * brands. The use case answers through onGroupsAndBrandsLoaded, which creates the
 * TreeViewDataHelper, builds the adapter for the saved sort mode and tells the search callback to
 * refresh. Until that answer arrives, dataHelper is null and every tree and notify step does
 * nothing. The callback from setProductsSearchCallback must be set before the answer arrives,
 * because notifySearchFiltersUpdate calls it without a null check.
 */
package biz.selmedex.sfa.ui.search;

import android.content.Context;

import biz.selmedex.sfa.adapters.TreeViewAdapter;
import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.core.utils.categoryTree.ITreeItemClickListener;
import biz.selmedex.sfa.core.utils.categoryTree.TreeViewDataHelper;
import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSource;
import biz.selmedex.sfa.data.models.models.Brand;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.ui.base.BasePresenterImpl;
import biz.selmedex.sfa.useCases.storeCheck.main.GroupsAndBrandsUseCaseImpl;
import biz.selmedex.sfa.useCases.storeCheck.main.interfaces.GroupsAndBrandsUseCase;

import java.util.ArrayList;
import java.util.List;

/**
 * @implNote This class serves only the visual part
 * and connects the elements of the UI (View) with the logic(Model)
 * Can perform some user interactions with the app's View.
 * Always tells to Activity/Fragment what they should do with UI.
 */

public class SearchDrawerPresenter<V extends SearchDrawerContract.View> extends BasePresenterImpl<V>
        implements SearchDrawerContract.Presenter<V> {

    /**
     * Used both for preference reads and writes and for building each new TreeViewAdapter.
     */
    private final Context context;

    /**
     * Stays null until onGroupsAndBrandsLoaded runs, and each method that touches the tree checks
     * it first.
     */
    private TreeViewDataHelper dataHelper;
    private ProductsSearchCallback searchCallback;

    /**
     * These flags mirror the UserPreferences keys of the same meaning and are reloaded from
     * storage in two places.
     */
    private boolean sortByBrands;
    private boolean withoutEmptyStocks;
    private boolean withoutEmptyPrice;
    private boolean imagesShown;

    /**
     * Rebuilt by every setupTreeView call. Once dataHelper exists, an adapter exists too, because
     * onGroupsAndBrandsLoaded always runs applyTreeMode right after creating the helper.
     */
    private TreeViewAdapter adapter;

    private final GroupsAndBrandsUseCase groupsAndBrandsUseCase;

    public SearchDrawerPresenter(Context context, ProductsSearchDataSource getAllProductsExportUseCase) {
        this.context = context;
        // The use case reports its result through this lambda, so the tree is built
        // asynchronously, after loadAllData returns.
        this.groupsAndBrandsUseCase = new GroupsAndBrandsUseCaseImpl(getAllProductsExportUseCase,
                (groups, brands, allBrands) -> onGroupsAndBrandsLoaded(groups, brands, allBrands));
    }

    @Override
    public void loadAllData() {
        // Preferences come first so the switches show their stored state before the tree is
        // available.
        loadPreferences();

        loadGroupsAndBrands();
    }

    @Override
    public void setProductsSearchCallback(ProductsSearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    @Override
    public void setSortByBrands(boolean byBrands) {
        UserPreferences.saveBoolean(context, "key_sort_products_by_brands_in_catalog", byBrands);
        sortByBrands = byBrands;

        // The adapter and click listener are rebuilt for the new mode before resetTree runs, so
        // the reset clears selection on the new adapter.
        applyTreeMode(byBrands);
        resetTree();

        notifySearchFiltersUpdate(true);
    }

    @Override
    public boolean isSortByBrands() {
        return sortByBrands;
    }

    @Override
    public void setWithoutEmptyStocks(boolean withoutEmptyStocks) {
        UserPreferences.saveBoolean(context, "key_without_empty_stocks", withoutEmptyStocks);
        this.withoutEmptyStocks = withoutEmptyStocks;

        notifySearchFiltersUpdate(true);

    }

    @Override
    public void setWithoutEmptyPrice(boolean withoutEmptyPrice) {
        UserPreferences.saveBoolean(context, "key_without_empty_price", withoutEmptyPrice);
        this.withoutEmptyPrice = withoutEmptyPrice;

        notifySearchFiltersUpdate(true);
    }

    @Override
    public boolean withoutEmptyStocks() {
        return withoutEmptyStocks;
    }

    @Override
    public boolean isWithoutEmptyPrice() {
        return withoutEmptyPrice;
    }

    @Override
    public void setupWithoutPhotos(boolean withoutPhotos) {
        // The argument is stored under key_images_shown and in imagesShown exactly as passed. No
        // search refresh follows, unlike the other filter setters.
        UserPreferences.saveBoolean(context, "key_images_shown", withoutPhotos);
        this.imagesShown = withoutPhotos;
    }

    @Override
    public void onClearFilters() {
        resetTree();
        notifySearchFiltersUpdate(true);
    }

    @Override
    public List<String> getFilters() {
        // Before the tree has loaded, callers get an empty filter list rather than null.
        if (dataHelper == null) return new ArrayList<>();
        return dataHelper.getItemIds();
    }

    private void resetTree() {
        if (dataHelper == null) return;
        // -1 is the no-selection value for both the helper and the adapter highlight.
        dataHelper.setPosition(-1);

        adapter.setSelectedPosition(-1);

        dataHelper.uncheckAll();
        dataHelper.unexpandAllNodes();
    }

    private void loadGroupsAndBrands() {
        groupsAndBrandsUseCase.getGroupsAndBrands();
    }

    private void onGroupsAndBrandsLoaded(List<Group> groups, List<Group> brands, List<Brand> allBrands) {
        // The helper hands back re-rendered node lists through refreshItems, which feeds whatever
        // adapter is current at that moment.
        dataHelper = new TreeViewDataHelper(items -> refreshItems(items), groups, brands, allBrands);

        // The flags are read again here so the tree mode matches the stored sort choice when the
        // data arrives.
        sortByBrands = UserPreferences.getBoolean(context, "key_sort_products_by_brands_in_catalog");
        withoutEmptyStocks = UserPreferences.getBoolean(context, "key_without_empty_stocks");
        withoutEmptyPrice = UserPreferences.getBoolean(context, "key_without_empty_price");
        imagesShown = UserPreferences.getBoolean(context, "key_images_shown");

        applyTreeMode(sortByBrands);

        notifySearchFiltersUpdate(true);
    }

    private void refreshItems(List items) {
        adapter.setItems(items);
        adapter.update();
    }

    private void applyTreeMode(boolean isBrands) {
        if (dataHelper == null) return;
        // mode 1: sorted by brands, mode 0: sorted by groups
        if (isBrands) {
            setupTreeView(1, createSelectionListener());
        } else {
            setupTreeView(0, createTreeClickListener());
        }
    }

    /**
     * Listener for brand mode: tapping an item selects it and always refreshes the product list.
     * Only the arrow expands a node.
     */
    private ITreeItemClickListener createSelectionListener() {
        return new ITreeItemClickListener() {
            @Override
            public void onArrowClick(int position) {
                dataHelper.handleClickToExpand(position);
            }

            @Override
            public void onItemClick(int position) {
                getView().stopListScrolling();

                // The position is stored before the callback fires and stored again after the
                // adapter highlight is moved.
                dataHelper.setPosition(position);

                notifySearchFiltersUpdate(true);

                adapter.setSelectedPosition(position);
                dataHelper.setPosition(position);
            }
        };
    }

    /**
     * Listener for group mode: a tap marks the chosen nodes and collapses other groups, which can
     * change where the tapped node sits. For that reason, the highlight and the later steps use
     * getUpdatedPosition instead of the tapped index. An expandable node is opened and reported
     * with false. A leaf is selected and reported with true.
     */
    private ITreeItemClickListener createTreeClickListener() {
        return new ITreeItemClickListener() {
            @Override
            public void onArrowClick(int position) {
                dataHelper.handleClickToExpand(position);
            }

            @Override
            public void onItemClick(int position) {
                // Ignores -1, the same no-selection value used by resetTree.
                if (position == -1) return;

                getView().stopListScrolling();

                dataHelper.setPosition(position);
                dataHelper.setChosenNodes();
                dataHelper.closeAllNodesExceptCurrentGroup();
                adapter.setSelectedPosition(dataHelper.getUpdatedPosition());
                if (dataHelper.canExpand(dataHelper.getUpdatedPosition())) {
                    dataHelper.handleClickToExpand(dataHelper.getUpdatedPosition());
                    notifySearchFiltersUpdate(false);
                } else {
                    dataHelper.setPosition(dataHelper.getUpdatedPosition());
                    notifySearchFiltersUpdate(true);
                }
            }
        };
    }

    private void loadPreferences() {
        sortByBrands = UserPreferences.getBoolean(context, "key_sort_products_by_brands_in_catalog");
        withoutEmptyStocks = UserPreferences.getBoolean(context, "key_without_empty_stocks");
        withoutEmptyPrice = UserPreferences.getBoolean(context, "key_without_empty_price");
        imagesShown = UserPreferences.getBoolean(context, "key_images_shown");

        getView().setupSortByBrandsSwitcher(sortByBrands);
        getView().setupWithoutEmptyStocksSwitcher(withoutEmptyStocks);
        getView().setupWithoutEmptyPriceSwitcher(withoutEmptyPrice);
        getView().setupWithoutPhotoSwitcher(imagesShown);
    }

    /**
     * A fresh adapter is created and handed to the view each time, so the view must rebind its
     * list to the returned adapter.
     */
    private void setupTreeView(int type, ITreeItemClickListener clickListener) {
        if (dataHelper == null) return;
        dataHelper.setMode(type);

        adapter = new TreeViewAdapter(context, clickListener);
        adapter.setItems(dataHelper.getDisplayNodes());

        getView().setUpTreeViewAdapter(adapter);
    }

    private void notifySearchFiltersUpdate(boolean updatedList) {
        if (dataHelper == null) return;
        // The flag is passed through unchanged: true after selection or filter changes, false when
        // a group was only expanded.
        searchCallback.onSearchFiltersUpdate(updatedList);
    }
}
