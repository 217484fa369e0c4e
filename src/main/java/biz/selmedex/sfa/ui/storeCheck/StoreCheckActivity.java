/*
 * Runs a store check: the user enters counts (and expiration dates) for products in a paged list
 * whose columns come from headers supplied by the presenter, and a tap on OK saves them. initViews
 * creates the presenter and asks for the headers. onHeaderLoaded then builds the top bar, the
 * table header and the list, and requests the first main page and the filter tree. The presenter
 * answers through the View callbacks, which fill or extend adapterModels. The mode field, together
 * with one page counter per mode, decides which presenter query the scroll listener sends for the
 * next page, and changeMode resets every counter. Count edits go into the CountHandler singleton,
 * which also controls whether the OK button is shown; barcode scans and voice input feed the
 * scan-result dialog and the search.
 */
package biz.selmedex.sfa.ui.storeCheck;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.adapters.TreeViewAdapter;
import biz.selmedex.sfa.adapters.layoutManagers.WrapContentLinearLayoutManager;
import biz.selmedex.sfa.core.utils.SettingsUtils;
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.core.utils.categoryTree.ITreeItemClickListener;
import biz.selmedex.sfa.core.utils.categoryTree.TreeViewDataHelper;
import biz.selmedex.sfa.core.views.bars.StoreCheckTopBar;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.Brand;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.ProductSet;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.TradeOutletIndicators;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.interfaces.IOnBarClickListener;
import biz.selmedex.sfa.models.Category;
import biz.selmedex.sfa.ui.storeCheck.adapters.ProductSetAdapter;
import biz.selmedex.sfa.ui.storeCheck.adapters.StoreCheckAdapter;
import biz.selmedex.sfa.ui.storeCheck.adapters.StoreCheckExpirationDateAdapter;
import biz.selmedex.sfa.ui.storeCheck.adapters.StoreCheckFourAdapter;
import biz.selmedex.sfa.ui.storeCheck.adapters.StoreCheckOneAdapter;
import biz.selmedex.sfa.ui.storeCheck.adapters.StoreCheckThreeAdapter;
import biz.selmedex.sfa.ui.storeCheck.adapters.StoreCheckTwoAdapter;
import biz.selmedex.sfa.ui.storeCheck.adapters.callbacks.StoreCheckListener;
import biz.selmedex.sfa.ui.storeCheck.camera.AnyOrientationCaptureActivity;
import biz.selmedex.sfa.ui.storeCheck.scanResult.ScanResultDialogFragment;
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase;
import biz.selmedex.sfa.useCases.storeCheck.main.utils.CountHandler;
import biz.selmedex.sfa.useCases.storeCheck.models.StoreCheckAdapterModel;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class StoreCheckActivity extends BaseActivity implements IOnBarClickListener,
        SearchView.OnQueryTextListener, IStoreCheckContract.View, ScanResultDialogFragment.IOnScanResultFragmentInteraction, StoreCheckListener {

    /**
     * Mode values are compared with mode and, in onListDataLoaded, with the changesCount the
     * presenter returns, so a response for a mode that is no longer active is dropped.
     */
    public static final int MODE_ALL = 0;

    public static final int MODE_RECENTS = 1;

    public static final int MODE_SEARCH = 2;

    public static final int MODE_FILTER = 3;

    /**
     * Used while paging the products of one product set; pressing the focus tab itself only lists
     * the sets and does not switch to this mode.
     */
    public static final int MODE_FOCUS = 4;

    /**
     * Has no page counter of its own: getCurrentPage falls back to mainPage, and the scroll
     * listener has no case for it, so the added list is never paged.
     */
    public static final int MODE_ADDED = 5;

    @BindView(R.id.rv_store_check)
    public RecyclerView rvStoreCheck;

    @BindView(R.id.iv_filter)
    public ImageView ivFilter;

    @BindView(R.id.rv_tree)
    public RecyclerView rvTree;

    @BindView(R.id.tv_ok)
    public TextView tvOk;

    @BindView(R.id.iv_search)
    public ImageView iVSearch;

    @BindView(R.id.tv_empty)
    public TextView tvEmpty;

    @BindView(R.id.btn_clear_filters)
    public Button btnClearFilters;

    @BindView(R.id.fl_table_header)
    public FrameLayout flTableHeader;

    @BindView(R.id.fl_scanner)
    public FrameLayout flScanner;

    @BindView(R.id.drawerLayout)
    public DrawerLayout drawerLayout;

    @BindView(R.id.s_sort_by_brands)
    public Switch sSortByBrands;

    @BindView(R.id.top_bar)
    public StoreCheckTopBar storeCheckTopBar;

    /**
     * Column keys such as "common", "faces", "shelf", "warehouse" and "expirationDate"; their
     * count, 1 to 4, picks both the row adapter and the header layout.
     */
    public List<String> headers;

    public StoreCheckAdapter adapter;

    /**
     * Rows behind the StoreCheckAdapter, with Category heading rows mixed in by
     * buildListWithCategories; the indices that adapter callbacks pass address this list.
     */
    public List<AdapterModel> adapterModels;

    public int mode = 0;

    /**
     * Id of the last top bar item handled; onBarItemClick ignores a repeat click on the same item.
     */
    public int lastBarItemId;

    /**
     * Zero-based page numbers; search and filter modes share filterPage, and changeMode sets all
     * of them back to 0.
     */
    public int mainPage, recentPage, filterPage, productSetPage;

    /**
     * loadingMore is set before a request and cleared when list data arrives, so the scroll
     * listener cannot request a second page while one is pending; lastPageLoaded is set once a
     * later page comes back empty.
     */
    public boolean loadingMore, lastPageLoaded;

    /**
     * searchQuery is kept so later search pages repeat it; scannedCode holds a scan from
     * onActivityResult until onResume shows it; productSetId lets the scroll listener page the
     * chosen set.
     */
    public String searchQuery, scannedCode, productSetId;

    public IStoreCheckContract.Presenter presenter;

    public TreeViewDataHelper treeHelper;

    public TreeViewAdapter treeAdapter;

    public RecyclerView.LayoutManager layoutManager;

    @Inject
    public UpdateTradeOutletIndicatorsUseCase mUpdateTradeOutletIndicatorsUseCase;

    /**
     * Clears the tree selection and returns to the unfiltered list, reloading the first main page
     * directly or by going through the "all" tab.
     */
    @OnClick(R.id.btn_clear_filters)
    public void onClearFiltersClick() {
        if (presenter != null) {
            treeAdapter.setSelectedPosition(-1);
            treeAdapter.update();
            drawerLayout.closeDrawer(GravityCompat.START);

            // Only here is the list already on the main or filtered query, so it can be reloaded
            // in place; any other mode needs the tab switch.
            if (mode == MODE_ALL || mode == MODE_FILTER) {
                lastPageLoaded = false;
                changeMode(MODE_ALL);
                drawerLayout.closeDrawer(GravityCompat.START);
                mainPage = 0;
                presenter.getMainData(mainPage);
            } else {
                // A programmatic click on the "all" tab reaches onBarItemClick through the bar
                // listener, which chooses MODE_ALL because the tree selection was just cleared.
                storeCheckTopBar.onClick(findViewById(R.id.ll_all));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mUpdateTradeOutletIndicatorsUseCase is available only after this injection.
        baseActivityComponent.inject(this);
    }

    /**
     * Shows the dialog for a code saved by onActivityResult; clearing the field keeps it from
     * showing again on a later resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        String code = this.scannedCode;
        if (code != null) {
            ScanResultDialogFragment.newInstance(code, headers)
                    .show(getSupportFragmentManager(), ScanResultDialogFragment.class.getSimpleName());
            this.scannedCode = null;
        }
    }

    /**
     * Callback handed to TreeViewDataHelper in initTreeHelper; it puts the helper's current
     * visible nodes into the drawer adapter.
     */
    private void refreshTreeItems(List updatedTreeItems) {
        treeAdapter.setItems(updatedTreeItems);
        treeAdapter.update();
    }

    /**
     * changeMode sets productSetPage to 0, so the first page is requested; productSetId is kept so
     * the scroll listener can ask for the following pages.
     */
    private void onProductSetSelected(ProductSet productSet) {
        changeMode(MODE_FOCUS);
        productSetId = productSet.getId();
        presenter.getProductSetProducts(productSet.getId(), productSetPage);
    }

    /**
     * Removes the scan-result dialog, found by the same simple-class-name tag used when showing it
     * in onResume, but only when allowFragmentCommit permits a commit.
     */
    public final void removeScanResultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        if (allowFragmentCommit()) {
            Fragment oldFragment = fm.findFragmentByTag(ScanResultDialogFragment.class.getSimpleName());

            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(oldFragment).commit();
        }
    }

    /**
     * Only the presenter and the header request are set up here; the list, tree and data loads
     * wait for onHeaderLoaded, because the adapter depends on the header count.
     */
    @Override
    public void initViews() {
        initPlaceholder();

        setupSortSwitch();
        presenter = new StoreCheckPresenter(this);
        presenter.loadHeader();
    }

    /**
     * A null or empty list shows the empty message; anything else hides it.
     */
    public final void updateEmptyView(List<?> items) {
        if (items == null || items.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * On the first page of the current mode the new list replaces the old one; later pages are
     * appended. Example: in MODE_ALL with mainPage 0 the list is replaced; with mainPage 3 and
     * zero items nothing is added and lastPageLoaded becomes true, which stops further paging.
     */
    public final void applyListData(List<AdapterModel> adapterModels) {
        Log.d("setListData", "page: " + getCurrentPage() + ", adapterModels: " + adapterModels.size() + ", isFirstPage: " + isFirstPage()
                + ", lastCurrentPageLoaded:" + lastPageLoaded);
        if (isFirstPage()) {
            updateEmptyView(adapterModels);
            // The passed list becomes the one the activity indexes, so the count callbacks see the
            // same rows as the adapter.
            this.adapterModels = adapterModels;
            adapter.setItems(this.adapterModels);
        } else {
            this.adapterModels.addAll(adapterModels);
            adapter.addItems(adapterModels);
            // Only an empty later page marks the end; an empty first page just shows the empty
            // view.
            if (adapterModels.size() == 0) {
                lastPageLoaded = true;
            }
        }
    }

    /**
     * The focus tab swaps in a ProductSetAdapter; this puts the StoreCheckAdapter back once
     * product rows arrive, and leaves it untouched otherwise.
     */
    public final void ensureAdapterAttached() {
        if (!(rvStoreCheck.getAdapter() instanceof StoreCheckAdapter)) {
            rvStoreCheck.setAdapter(adapter);
        }
    }

    /**
     * Which counter is read depends on mode, through getCurrentPage.
     */
    public final boolean isFirstPage() {
        return getCurrentPage() == 0;
    }

    /**
     * Each mode starts again from page 0 with paging re-enabled, whatever counters the previous
     * mode left behind.
     */
    public final void changeMode(int searchMode) {
        mode = searchMode;
        productSetPage = 0;
        filterPage = 0;
        mainPage = 0;
        recentPage = 0;
        lastPageLoaded = false;
        // Checked tree items are kept only while filtering; every other mode clears them.
        if (searchMode != MODE_FILTER && treeHelper.hasChecked()) {
            treeHelper.uncheckAll();
        }
    }

    /**
     * A value of -1 means the field was cleared and is stored as null. Example: "faces" with 2.7
     * stores 2 (truncated), "shelf" with 2.7 stores 2.7, and any field with -1 stores null. An
     * unknown field name changes nothing, but the row is still passed to CountHandler.
     */
    public final void updateCountField(String fieldName, int index, double newValue) {
        Double countValue = newValue == -1 ? null : newValue;
        Integer faceValue = newValue == -1 ? null : (int) newValue;
        switch (fieldName) {
            case "faces":
                ((StoreCheckAdapterModel) adapterModels.get(index)).setFaces(faceValue);
                break;
            case "common":
                ((StoreCheckAdapterModel) adapterModels.get(index)).setCommon(countValue);
                break;
            case "shelf":
                ((StoreCheckAdapterModel) adapterModels.get(index)).setShelf(countValue);
                break;
            case "warehouse":
                ((StoreCheckAdapterModel) adapterModels.get(index)).setWarehouse(countValue);
                break;
        }

        // CountHandler gets the whole row after every edit so its record of that product stays
        // current.
        CountHandler.getInstance().onCountChanged((StoreCheckAdapterModel) adapterModels.get(index));
    }

    @Override
    public int getContentViewLayoutResId() {
        return R.layout.activity_store_check;
    }

    @Override
    public void initListeners() {
        super.initListeners();

        storeCheckTopBar.setOnBarClickListener(this);
    }

    @Override
    public void setContainersVisibilityByOrientation(int orientation) {
        //NO IMPLEMENTATION
    }

    @Override
    public void onBarItemClick(View view) {
        //NO IMPLEMENTATION
    }

    /**
     * Handles tab switches from the top bar. Nothing happens when the presenter is gone or the
     * same item is clicked again; lastBarItemId is updated even when isSelected is false.
     */
    @Override
    public void onBarItemClick(View view, boolean isSelected) {
        if (presenter != null && lastBarItemId != view.getId()) {
            if (isSelected) {
                switch (view.getId()) {
                    case R.id.ll_all:
                        // Every branch sets loadingMore so scrolling cannot start paging until the
                        // requested data arrives. After the focus branch, onProductSetsLoaded
                        // leaves it set, but the scroll listener ignores the product set adapter
                        // and onProductSetProductsLoaded clears it.
                        loadingMore = true;
                        // A selection left in the drawer keeps the "all" tab filtered; page 0 is
                        // passed, which matches filterPage after changeMode.
                        if (treeAdapter.hasSelectedPosition()) {
                            changeMode(MODE_FILTER);
                            presenter.getFilteredData(treeHelper.getItemIds(), 0);
                        } else {
                            changeMode(MODE_ALL);
                            presenter.getMainData(mainPage);
                        }
                        break;
                    case R.id.ll_recent:
                        loadingMore = true;
                        changeMode(MODE_RECENTS);
                        presenter.getRecentData(recentPage);
                        break;
                    case R.id.ll_focus:
                        loadingMore = true;
                        // The mode is left unchanged here; it switches to MODE_FOCUS only when a
                        // set is chosen in onProductSetSelected.
                        presenter.getProductSetsData();
                        break;
                    case R.id.ll_added:
                        loadingMore = true;
                        changeMode(MODE_ADDED);
                        presenter.getAdded();
                        break;
                }
            }

            lastBarItemId = view.getId();
        }
    }

    /**
     * Queries shorter than three characters are ignored: "ab" does nothing, while "abc" switches
     * to search mode and requests page 0. Returning false leaves the SearchView's default submit
     * handling in place.
     */
    @Override
    public boolean onQueryTextSubmit(String newText) {
        if (newText.length() >= 3) {
            searchQuery = newText;
            if (presenter != null) {
                changeMode(MODE_SEARCH);
                presenter.getSearchData(newText, filterPage);
            }
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * The view's tag holds the field key that updateCountField switches on. A cleared value (-1)
     * only revalidates stock and updates the OK button; any other value also redraws the row and
     * rechecks the added list. The OK button is visible while CountHandler holds any entry.
     */
    @Override
    public void onCounterChangeListener(View view, int index, double countValue) {
        updateCountField(view.getTag().toString(), index, countValue);
        if (countValue == -1) {
            validateStockAt(index);
            onShowOkButton(!CountHandler.getInstance().isEmpty());
            return;
        }

        adapter.updateItem(index);
        checkAddedProduct(index);
        onShowOkButton(!CountHandler.getInstance().isEmpty());
    }

    /**
     * Stores the date on the row, reports the row to CountHandler, and then refreshes the same
     * things as a count edit.
     */
    @Override
    public void onDateExpirationChanged(int index, String date) {
        StoreCheckAdapterModel storeCheckAdapterModel = (StoreCheckAdapterModel) adapterModels.get(index);
        storeCheckAdapterModel.setExpirationDate(date);
        CountHandler.getInstance().onCountChanged(storeCheckAdapterModel);
        adapter.updateItem(index);
        checkAddedProduct(index);
        validateStockAt(index);
        onShowOkButton(!CountHandler.getInstance().isEmpty());
    }

    /**
     * The date is reset to an empty string rather than null, and unlike onDateExpirationChanged
     * the row is not redrawn here.
     */
    @Override
    public void onRemoveDate(int index) {
        StoreCheckAdapterModel storeCheckAdapterModel = (StoreCheckAdapterModel) adapterModels.get(index);
        storeCheckAdapterModel.setExpirationDate("");
        CountHandler.getInstance().onCountChanged(storeCheckAdapterModel);
        checkAddedProduct(index);
        validateStockAt(index);
        onShowOkButton(!CountHandler.getInstance().isEmpty());
    }

    /**
     * Validates the model CountHandler keeps for the row's product id rather than the row object
     * itself.
     */
    public final void validateStockAt(int index) {
        StoreCheckAdapterModel model = CountHandler.getInstance().getAdapterModelByProductId(
                ((StoreCheckAdapterModel) adapterModels.get(index)).getProductId());
        CountHandler.getInstance().validateStock(model);
    }

    /**
     * In the added view, a product that no longer has an entry in CountHandler causes the added
     * list to be requested again, which refreshes what is shown.
     */
    public final void checkAddedProduct(int index) {
        StoreCheckAdapterModel model = CountHandler.getInstance().getAdapterModelByProductId(
                ((StoreCheckAdapterModel) adapterModels.get(index)).getProductId());
        if (mode == MODE_ADDED && model == null) {
            presenter.getAdded();
        }
    }

    @Override
    public void onShowOkButton(boolean isVisible) {
        if (isVisible) {
            tvOk.setVisibility(View.VISIBLE);
        } else {
            tvOk.setVisibility(View.GONE);
        }
    }

    /**
     * The button is disabled to block a second save; a validation error or a failed save enables
     * it again, and a successful save finishes the activity.
     */
    @OnClick(R.id.tv_ok)
    public void onOkClick() {
        if (presenter != null) {
            // The event is logged on every tap, before the save result is known.
            FirebaseAnalytics.getInstance(this).logEvent("Store_check_completed", null);
            tvOk.setClickable(false);
            presenter.saveStoreCheck();
        }
    }

    /**
     * The indicator update is started and not waited on; its errors are only printed, and the
     * activity finishes at once.
     */
    @Override
    public void onStoreCheckSaved() {
        updateTradeOutletIndicators()
                .subscribe(ignored -> {
                }, Throwable::printStackTrace);

        new UnsyncedItemsHandler(this).changeDocsCountWithoutSync(0);
        finish();
    }

    @Override
    public void onStoreCheckSaveFailed() {
        // Nothing was stored; the counts stay on screen and the user can save again.
        tvOk.setClickable(true);
        Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Re-enables OK and names the configured count fields in the error message; if no settings are
     * found, the list in the message is empty.
     */
    @Override
    public void onStoreCheckItemsValidateError() {
        tvOk.setClickable(true);
        Settings settings = SettingsUtils.getSettings(this);
        StringBuilder errorItems = new StringBuilder();
        if (settings != null) {
            for (int i = 0; i < settings.getStoreCheck().size() - 1; i++) {
                if (i > 0) {
                    errorItems.append(", ");
                }
                switch (settings.getStoreCheck().get(i)) {
                    case "warehouse":
                        errorItems.append(getString(R.string.store_check_warehouse));
                        break;
                    case "common":
                        errorItems.append(getString(R.string.store_check_common));
                        break;
                    case "faces":
                        errorItems.append(getString(R.string.store_check_faces));
                        break;
                    case "shelf":
                        errorItems.append(getString(R.string.store_check_shelf));
                        break;
                }
            }
        }
        Toast.makeText(this, getString(R.string.store_check_items_error, errorItems.toString()), Toast.LENGTH_SHORT).show();
    }

    /**
     * Request code 1 is the voice search started in startVoiceSearch; its first recognized phrase
     * is submitted as a query, so it is subject to the three-character minimum too. All other
     * codes go to the ZXing parser.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intentResult) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && intentResult != null) {
                ArrayList<String> results = intentResult.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (results != null && !results.isEmpty()) {
                    onQueryTextSubmit(results.get(0));
                }
            }
            return;
        }
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intentResult);
        if (scanResult != null) {
            // Null contents mean the scan was cancelled; otherwise the code is kept, and the
            // dialog is shown from onResume.
            if (scanResult.getContents() == null) {
                Toast.makeText(this, getText(R.string.cancelled), Toast.LENGTH_LONG).show();
            } else {
                scannedCode = scanResult.getContents();
            }
        } else {
            // Results that are neither voice nor scan are passed to the base class.
            super.onActivityResult(requestCode, resultCode, intentResult);
        }
    }

    /**
     * With presenter null, the handlers that check for it become no-ops; the CountHandler
     * singleton, which holds the entered counts, is released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
        CountHandler.getInstance().release();
    }

    /**
     * Temporarily replaces the list adapter with the product set list; choosing a set leads to
     * onProductSetSelected, and ensureAdapterAttached restores the product adapter later.
     */
    @Override
    public void onProductSetsLoaded(List<ProductSet> productSets) {
        ProductSetAdapter productSetAdapter = new ProductSetAdapter(productSets, this::onProductSetSelected);
        rvStoreCheck.setAdapter(productSetAdapter);
        updateEmptyView(productSets);
    }

    /**
     * headers must be stored first because addTableHeader, getHeaderTitles and setupRecyclerView
     * read the field, and the adapter must exist before the first page is requested, since
     * applyListData fills it.
     */
    @Override
    public void onHeaderLoaded(List<String> headers) {
        this.headers = headers;
        this.setupTopBarListeners();
        addTableHeader(headers);
        setupRecyclerView();
        presenter.getMainData(mainPage);
        presenter.getFilterList();
    }

    /**
     * Drops any response whose changesCount differs from the current mode; this happens before
     * loadingMore is cleared.
     */
    @Override
    public void onListDataLoaded(List<AdapterModel> adapterModels, int changesCount, HashMap<String, String> recentProducts) {
        if (changesCount != mode) {
            return;
        }
        loadingMore = false;
        Map<String, String> categories = presenter.getGroupsMap();
        Map<String, String> brands = presenter.getBrandsMap();
        // The last row already shown lets buildListWithCategories skip a duplicate heading when an
        // appended page continues the same group or brand.
        AdapterModel lastItem = adapter == null ? null : adapter.getLastItem();
        if (adapter != null) {
            adapter.setRecentProducts(recentProducts);
        }
        List<AdapterModel> listWithCategories = buildListWithCategories(adapterModels, categories, brands, lastItem, presenter.isSortByBrands());
        applyListData(listWithCategories);
        ensureAdapterAttached();
    }

    /**
     * Product set pages are shown without Category headings.
     */
    @Override
    public void onProductSetProductsLoaded(List<AdapterModel> adapterModels) {
        loadingMore = false;
        applyListData(adapterModels);
        ensureAdapterAttached();
    }

    /**
     * The scan dialog may have changed counts, so every row is redrawn and the OK button is
     * re-evaluated.
     */
    @Override
    public void onFragmentClosed() {
        adapter.notifyDataSetChanged();
        onShowOkButton(!CountHandler.getInstance().isEmpty());
    }

    /**
     * Closes the current scan-result dialog before starting a new scan; that result comes back
     * through onActivityResult.
     */
    @Override
    public void openScanner() {
        removeScanResultFragment();
        startScanner(null);
    }

    @Override
    public void onGroupsAndBrandsLoaded(List<Group> groups, List<Group> recentGroups, List<Brand> brands) {
        setupTree(groups, recentGroups, brands);
    }

    public final void initPlaceholder() {

    }

    /**
     * The adapter type depends on the header count; the same scroll listener serves every mode by
     * reading mode when it fires.
     */
    public final void setupRecyclerView() {
        layoutManager = new WrapContentLinearLayoutManager(this);
        adapter = createAdapter(headers, layoutManager);

        rvStoreCheck.setLayoutManager(layoutManager);
        rvStoreCheck.addOnScrollListener(createScrollListener());
        rvStoreCheck.setAdapter(adapter);
        rvStoreCheck.setItemAnimator(null);
    }

    public final void setupSortSwitch() {
        // The saved value is applied before the listener is attached, so restoring it does not
        // trigger onSortByBrandsChanged while presenter and tree do not exist yet.
        sSortByBrands.setChecked(UserPreferences.getBoolean(this, "key_sort_products_by_brands_in_store_check"));
        sSortByBrands.setOnCheckedChangeListener((buttonView, isChecked) -> onSortByBrandsChanged(buttonView, isChecked));
    }

    private void onSortByBrandsChanged(CompoundButton buttonView, boolean isChecked) {
        lastPageLoaded = false;
        setSortByBrands(isChecked);
    }

    /**
     * Picks a header layout by column count, so two headers such as faces and shelf give the
     * two-item layout; counts outside 1 to 4 keep the one-item layout.
     */
    public final void addTableHeader(List<String> headers) {
        int layoutId = R.layout.header_store_check_one_item;

        switch (headers.size()) {
            case 1:
                layoutId = R.layout.header_store_check_one_item;
                break;
            case 2:
                layoutId = R.layout.header_store_check_two_items;
                break;
            case 3:
                layoutId = R.layout.header_store_check_three_items;
                break;
            case 4:
                layoutId = R.layout.header_store_check_four_items;
                break;
        }
        View header = LayoutInflater.from(this).inflate(layoutId, null);
        fillHeaderLabels(header, getHeaderTitles());
        flTableHeader.addView(header);
    }

    /**
     * Maps each header key to a display title in the same order; unknown keys are dropped, so the
     * result can be shorter than headers.
     */
    public final List<String> getHeaderTitles() {
        List<String> titles = new ArrayList<>();
        for (String header : headers) {
            switch (header) {
                case "common":
                    titles.add(getString(R.string.common_check));
                    break;
                case "faces":
                    titles.add(getString(R.string.faces_check));
                    break;
                case "shelf":
                    titles.add(getString(R.string.shelf_check));
                    break;
                case "warehouse":
                    titles.add(getString(R.string.warehouse_check));
                    break;
                case "expirationDate":
                    titles.add(getString(R.string.expiration_date));
                    break;
            }
        }

        return titles;
    }

    /**
     * A single label goes into tv_second_header, not the first; any count other than 1 to 4 leaves
     * the header text as inflated.
     */
    public final void fillHeaderLabels(View header, List<String> labels) {
        switch (labels.size()) {
            case 1:
                ((TextView) header.findViewById(R.id.tv_second_header)).setText(labels.get(0));
                break;
            case 2:
                ((TextView) header.findViewById(R.id.tv_first_header)).setText(labels.get(0));
                ((TextView) header.findViewById(R.id.tv_second_header)).setText(labels.get(1));
                break;
            case 3:
                ((TextView) header.findViewById(R.id.tv_first_header)).setText(labels.get(0));
                ((TextView) header.findViewById(R.id.tv_second_header)).setText(labels.get(1));
                ((TextView) header.findViewById(R.id.tv_third_header)).setText(labels.get(2));
                break;
            case 4:
                ((TextView) header.findViewById(R.id.tv_first_header)).setText(labels.get(0));
                ((TextView) header.findViewById(R.id.tv_second_header)).setText(labels.get(1));
                ((TextView) header.findViewById(R.id.tv_third_header)).setText(labels.get(2));
                ((TextView) header.findViewById(R.id.tv_fourth_header)).setText(labels.get(3));
                break;
        }
    }

    public final void onFilterClick(View view) {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * The bar's callbacks are wired here rather than in initListeners because the product-set
     * check and selection happen once the headers have loaded.
     */
    public final void setupTopBarListeners() {
        hideProductSetNavIfEmpty();
        storeCheckTopBar.setOnFilterClickListener(this::onFilterClick);
        storeCheckTopBar.setOnSearchListener(this);
        storeCheckTopBar.setOnVoiceSearchClickListener(this::onVoiceSearchClick);
        storeCheckTopBar.setOnScannerClickListener(this::startScanner);
        storeCheckTopBar.setSelection(1, null);
    }

    /**
     * Hides navigation item 2 when the current trade outlet has a null or empty list of product
     * set ids.
     */
    public final void hideProductSetNavIfEmpty() {
        if (DataSource.getInstance().getCurrentTradeOutlet().getProductSetIds() == null ||
                DataSource.getInstance().getCurrentTradeOutlet().getProductSetIds().isEmpty()) {
            storeCheckTopBar.hideNavigationItem(2);
        }
    }

    /**
     * The tree kind follows the same saved preference that drives the sort switch.
     */
    public final void setupTree(List<Group> groups, List<Group> recentGroups, List<Brand> brands) {

        initTreeHelper(groups, recentGroups, brands);

        if (UserPreferences.getBoolean(this, "key_sort_products_by_brands_in_store_check")) {
            setupBrandTree();
        } else {
            setupGroupTree();
        }
    }

    /**
     * In the brand tree, every item click filters by that node's ids and closes the drawer. The
     * "all" tab is marked selected with false, so onBarItemClick is not triggered; the adapter
     * selection then follows the helper's updated position.
     */
    public final void setupBrandTree() {
        // 1 - brands tree
        treeHelper.setMode(1);
        treeAdapter = new TreeViewAdapter(this, new ITreeItemClickListener() {
            @Override
            public void onItemClick(int position) {

                changeMode(MODE_FILTER);
                storeCheckTopBar.onViewSelected(findViewById(R.id.ll_all), false);
                treeHelper.setPosition(position);
                presenter.getFilteredData(treeHelper.getItemIdsByPosition(position), filterPage);
                drawerLayout.closeDrawer(GravityCompat.START);
                treeAdapter.setSelectedPosition(treeHelper.getUpdatedPosition());
                treeHelper.setPosition(treeHelper.getUpdatedPosition());
            }

            @Override
            public void onArrowClick(int position) {

                treeHelper.handleClickToExpand(position);
            }
        });

        treeAdapter.setItems(treeHelper.getDisplayNodes());
        rvTree.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvTree.setAdapter(treeAdapter);
    }

    /**
     * In the group tree, position -1 is ignored. A node that can expand is expanded and the drawer
     * stays open, while a leaf closes the drawer, collapses other branches and re-syncs the
     * selected position. Both cases start the filtered query first.
     */
    public final void setupGroupTree() {
        // 0 - groups tree
        treeHelper.setMode(0);
        treeAdapter = new TreeViewAdapter(this, new ITreeItemClickListener() {

            @Override
            public void onItemClick(int position) {
                if (position == -1) {
                    return;
                }

                changeMode(MODE_FILTER);
                storeCheckTopBar.onViewSelected(findViewById(R.id.ll_all), false);
                treeHelper.setPosition(position);
                presenter.getFilteredData(treeHelper.getItemIdsByPosition(position), filterPage);
                treeAdapter.setSelectedPosition(position);
                if (treeHelper.canExpand(position)) {
                    treeHelper.handleClickToExpand(position);
                } else {
                    drawerLayout.closeDrawer(GravityCompat.START);
                    treeHelper.closeAllNodesExceptCurrentGroup();
                    treeAdapter.setSelectedPosition(treeHelper.getUpdatedPosition());
                    treeHelper.setPosition(treeHelper.getUpdatedPosition());
                }
            }

            @Override
            public void onArrowClick(int position) {

                treeHelper.handleClickToExpand(position);
            }
        });

        treeAdapter.setItems(treeHelper.getDisplayNodes());
        rvTree.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvTree.setAdapter(treeAdapter);
    }

    /**
     * Starts a ZXing scan in the any-orientation capture screen with beep off; the result arrives
     * in onActivityResult. The view argument is unused, so openScanner can pass null.
     */
    public final void startScanner(View v) {
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        intentIntegrator.setCaptureActivity(AnyOrientationCaptureActivity.class);
        intentIntegrator.setPrompt(getText(R.string.scan_something) + "");
        intentIntegrator.setOrientationLocked(false);
        intentIntegrator.setBeepEnabled(false);
        intentIntegrator.initiateScan();
    }

    /**
     * Request code 1 must match the check in onActivityResult; without a speech recognizer on the
     * device, only a toast is shown.
     */
    public final void startVoiceSearch() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Tell your query");

            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.recognize_speech_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests the next page of the current mode as the user nears the end of the list. Example:
     * 10 visible rows, first visible at 60 and 90 in total give 25 + 70 = 95 ≥ 90, so the next
     * page loads.
     */
    public final RecyclerView.OnScrollListener createScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Product set lists are not paged.
                if (recyclerView.getAdapter() instanceof ProductSetAdapter) return;

                // Only downward scrolls can trigger a load, and never while a request is pending
                // or after the last page.
                if (dy > 0) {
                    if (!loadingMore) {
                        int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                        int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        // load the next page when fewer than 25 items remain below the visible ones
                        if (25 + (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            if (!lastPageLoaded) {
                                // MODE_ADDED has no case, so scrolling never pages the added list.
                                switch (mode) {
                                    case MODE_ALL:
                                        loadingMore = true;
                                        mainPage++;
                                        presenter.getMainData(mainPage);
                                        break;
                                    case MODE_RECENTS:
                                        loadingMore = true;
                                        recentPage++;
                                        presenter.getRecentData(recentPage);
                                        break;
                                    case MODE_SEARCH:
                                        loadingMore = true;
                                        filterPage++;
                                        presenter.getSearchData(searchQuery, filterPage);
                                        break;
                                    case MODE_FILTER:
                                        loadingMore = true;
                                        filterPage++;
                                        presenter.getFilteredData(treeHelper.getItemIds(), filterPage);
                                        break;
                                    case MODE_FOCUS:
                                        loadingMore = true;
                                        productSetPage++;
                                        presenter.getProductSetProducts(productSetId, productSetPage);
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        };
    }

    /**
     * Chooses the row adapter from the column count; a single expirationDate column gets the date
     * adapter, and counts outside 1 to 4 return null.
     */
    public final StoreCheckAdapter createAdapter(List<String> headers, RecyclerView.LayoutManager layoutManager) {
        StoreCheckAdapter adapter = null;
        switch (headers.size()) {
            case 1:
                if (headers.get(0).equals("expirationDate")) {
                    adapter = new StoreCheckExpirationDateAdapter(headers, this, layoutManager);
                } else {
                    adapter = new StoreCheckOneAdapter(headers, this, layoutManager);
                }
                break;
            case 2:
                adapter = new StoreCheckTwoAdapter(headers, this, layoutManager);
                break;
            case 3:
                adapter = new StoreCheckThreeAdapter(headers, this, layoutManager);
                break;
            case 4:
                adapter = new StoreCheckFourAdapter(headers, this, layoutManager);
                break;
        }

        return adapter;
    }

    public final void initTreeHelper(List<Group> groups, List<Group> recentGroups, List<Brand> brands) {
        treeHelper = new TreeViewDataHelper(this::refreshTreeItems,
                groups, recentGroups, brands);
    }

    /**
     * Saves the choice, rebuilds the matching tree (the new tree adapter starts without a
     * selection), marks the "all" tab without firing its listener, and reloads the first main
     * page.
     */
    public final void setSortByBrands(boolean isChecked) {
        sSortByBrands.setChecked(isChecked);
        UserPreferences.saveBoolean(this, "key_sort_products_by_brands_in_store_check", isChecked);
        if (isChecked) {
            setupBrandTree();
        } else {
            setupGroupTree();
        }
        storeCheckTopBar.onViewSelected(findViewById(R.id.ll_all), false);
        changeMode(MODE_ALL);
        mainPage = 0;
        presenter.getMainData(mainPage);
    }

    /**
     * Marks the current trade outlet, by id and date string, as having a store check; it needs the
     * use case injected in onCreate.
     */
    public final Observable<Object> updateTradeOutletIndicators() {
        TradeOutletIndicators indicators = new TradeOutletIndicators();
        indicators.setHaveStoreCheck(true);
        return mUpdateTradeOutletIndicatorsUseCase
                .update(indicators, DataSource.getInstance().getCurrentTradeOutlet().getId(),
                        DataSource.getInstance().getCurrentTradeOutlet().getDateInStringFormat());
    }

    /**
     * Only the voice icon starts recognition; other views passed in are ignored.
     */
    public final void onVoiceSearchClick(View view) {
        if (view.getId() == R.id.iv_search_voice) {
            startVoiceSearch();
        }
    }

    /**
     * Search and filter share filterPage; MODE_ADDED and unknown modes fall back to mainPage.
     */
    public final int getCurrentPage() {
        switch (mode) {
            case MODE_ALL:
                return mainPage;
            case MODE_RECENTS:
                return recentPage;
            case MODE_SEARCH:
                return filterPage;
            case MODE_FILTER:
                return filterPage;
            case MODE_FOCUS:
                return productSetPage;
            default:
                return mainPage;
        }
    }

    /**
     * Inserts a Category heading before each run of rows with the same group id, or brand id when
     * sorting by brands. Example: lastItem in group A and items [A, A, B] give [A, A, heading B,
     * B]; with a null lastItem they give [heading A, A, A, heading B, B]. An id missing from the
     * map gives a heading with a null name.
     */
    public final List<AdapterModel> buildListWithCategories(List<AdapterModel> items,
                                                       Map<String, String> categories,
                                                       Map<String, String> brands,
                                                       AdapterModel lastItem,
                                                       boolean isSortByBrands) {
        List<AdapterModel> newList = new ArrayList<>();
        StoreCheckAdapterModel previous = (StoreCheckAdapterModel) lastItem;
        // An empty page returns an empty list, which on a later page makes applyListData set
        // lastPageLoaded.
        if (items.size() == 0) {
            return new ArrayList<>();
        }
        for (AdapterModel model : items) {
            StoreCheckAdapterModel current = (StoreCheckAdapterModel) model;
            if (!isSortByBrands) {
                // && binds tighter than ||, so the first row with no previous row always gets a
                // heading, and the short-circuit keeps previous from being read while it is null.
                if (items.indexOf(current) == 0 && previous == null ||
                        !current.getGroupId().equals(previous.getGroupId())) {
                    newList.add(new Category(categories.get(current.getGroupId())));
                }
            } else {
                if (items.indexOf(current) == 0 && previous == null ||
                        !current.getBrandId().equals(previous.getBrandId())) {
                    newList.add(new Category(brands.get(current.getBrandId())));
                }
            }
            newList.add(current);
            previous = current;
        }

        return newList;
    }

    /**
     * The first back press closes an open search field; after that, the presenter decides what
     * back does.
     */
    @Override
    public void onBackPressed() {
        if (storeCheckTopBar.isSearchViewVisible()) {
            storeCheckTopBar.hideSearchView();
        } else {
            presenter.onBackPressed();
        }
    }
}
