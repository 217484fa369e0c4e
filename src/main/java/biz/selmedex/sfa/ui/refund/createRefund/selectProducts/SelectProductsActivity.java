/*
 * Lets the user pick products for a refund: it reads refund relationship settings from the
 * launching intent, asks a presenter for start data, then shows products in a paged list with
 * three tabs (all, added, recent), a group or brand tree in a side drawer, text and voice search,
 * and two switches saved in user preferences. Presenter callbacks replace the list the adapter
 * shows. The shared fields mFilterCondition, mIsSearch, mPageNumber and mIsLoading decide which
 * request a scroll sends. Count changes from the list go to the CountHandler singleton, which also
 * receives the price category and exchange settings. The tree helper and tree adapter exist only
 * after onStartDataInitialized has run.
 */
package biz.selmedex.sfa.ui.refund.createRefund.selectProducts;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.adapters.TreeViewAdapter;
import biz.selmedex.sfa.adapters.layoutManagers.WrapContentLinearLayoutManager;
import biz.selmedex.sfa.core.utils.ExchangeUtils;
import biz.selmedex.sfa.core.utils.NumberUtils;
import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.core.utils.categoryTree.ITreeItemClickListener;
import biz.selmedex.sfa.core.utils.categoryTree.TreeViewDataHelper;
import biz.selmedex.sfa.core.views.bars.RefundSelectProductsTopBar;
import biz.selmedex.sfa.data.models.models.Brand;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettings;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.refund.createRefund.CountHandler;
import biz.selmedex.sfa.ui.refund.createRefund.selectProducts.adapters.ProductsAdapter;
import biz.selmedex.sfa.ui.refund.createRefund.selectProducts.adapters.callbacks.CounterChangeListener;
import biz.selmedex.sfa.ui.refund.createRefund.selectProducts.adapters.callbacks.OnProductClickListener;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public class SelectProductsActivity extends BaseActivity implements
        SearchView.OnQueryTextListener, SelectProductsContract.View, CounterChangeListener, OnProductClickListener {

    // Values for fetch data
    private static final int PAGE_SIZE = 20;
    /**
     * Request code for the speech recognizer; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int REQUEST_CODE_VOICE = 1;
    /**
     * Intent extra key under which the caller passes the parcelable RefundRelationshipSettings.
     */
    private static final String KEY_REFUND_RELATIONSHIP_SETTINGS = "key_refund_relationship_settings";
    /**
     * Preference keys that keep the two drawer switches' states between launches of this screen.
     */
    private static final String KEY_HIDE_WITHOUT_PRICE = "key_hide_without_price_in_refund";
    private static final String KEY_SORT_BY_BRANDS = "key_sort_products_by_brands_in_refund";
    /**
     * Tab indices passed to the top bar's selectTab and stored in mFilterCondition; they must
     * match the top bar's tab order.
     */
    private static final byte TAB_ALL = 0;
    private static final byte TAB_ADDED = 1;
    private static final byte TAB_RECENT = 2;
    /**
     * Whitespace-split words of the last submitted query, with single quotes doubled; stays null
     * until a search, onSearch or a back press sets it.
     */
    public List<String> mSearchKeys;
    /**
     * mAllProducts backs the all tab and mRecentProducts the recent tab; mDataForDisplay is
     * whatever list the adapter currently shows, and counter callbacks index into it by adapter
     * position.
     */
    public List<AdapterModel> mAllProducts, mRecentProducts, mDataForDisplay;
    public SelectProductsContract.Presenter mPresenter;
    public TreeViewDataHelper mTreeViewDataHelper;
    public RefundRelationshipSettings mRefundRelationshipSettings;
    public TreeViewAdapter mTreeViewAdapter;
    public ProductsAdapter mProductsAdapter;
    /**
     * Set true once a scroll sends a page request and cleared by the load callbacks, so further
     * scrolling sends no duplicate request meanwhile.
     */
    public boolean mIsLoading;
    public ProgressDialog mProgressDialog;
    /**
     * True while the list comes from a search or tree filter, so paging calls onSearchAndFilter
     * with mPageNumber instead of the plain load methods.
     */
    public boolean mIsSearch = false;
    public int mFilterCondition = 0;
    /**
     * Zero-based page for onSearchAndFilter; reset to 0 on each new search or filter and
     * incremented before each further page.
     */
    public int mPageNumber;

    @BindView(R.id.activity_create_refund_empty_list_tv)
    public TextView mEmptyListTv;
    @BindView(R.id.activity_select_product_progress_bar)
    public ProgressBar mProgressBar;
    @BindView(R.id.product_header)
    public FrameLayout productHeader;
    @BindView(R.id.top_bar)
    public RefundSelectProductsTopBar refundSelectProductsTopBar;
    @BindView(R.id.rv_products)
    public RecyclerView rvProducts;
    @BindView(R.id.rv_tree)
    public RecyclerView rvTree;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.s_hide_without_price)
    public Switch sHideWithoutPrice;
    @BindView(R.id.s_sort_by_brands)
    public Switch sSortByBrands;

    /**
     * Steps run in a fixed order: settings must be read from the extras before
     * setCountHandlerListener uses them, and the adapter and progress dialog must exist before
     * start data is requested and the dialog shown. mPresenter must already be set by inject.
     */
    @Override
    public void initViews() {
        super.initViews();
        getAndInitObjectsFromExtras();
        setupTabs();
        setupSearchView();
        setCountHandlerListener();
        setAdapter();
        createProgressDialog();
        setupSortByBrandSwitch();
        setupFilerWithoutPriceFilterSwitch();
        mPresenter.onLoadStartData();
        // The dialog stays up until onStartDataInitialized dismisses it.
        showDialog(true, getString(R.string.loading));
    }

    @Override
    public void inject() {
        super.inject();
        mPresenter = new SelectProductsPresenter(this);
    }

    @Override
    public int getContentViewLayoutResId() {
        return R.layout.activity_select_product;
    }

    public final void getAndInitObjectsFromExtras() {
        mRefundRelationshipSettings = getIntent().getParcelableExtra(KEY_REFUND_RELATIONSHIP_SETTINGS);
        // The presenter receives the same settings object so its queries match what the adapter
        // and CountHandler use.
        mPresenter.setRelationshipSettings(mRefundRelationshipSettings);
    }

    public final RecyclerView.OnScrollListener getRecyclerViewOnScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                int visibleItemCount;
                int totalItemCount = rvProducts.getLayoutManager().getItemCount();
                int pastVisibleItems;
                // && binds tighter than ||, so this runs on any downward scroll, or on a
                // zero-offset call when the list holds fewer than 20 items, which lets a short
                // first page pull more data without the user scrolling.
                if ((dy > 0) || (dy == 0) && totalItemCount < 20) {
                    if (!mIsLoading) {
                        // The added tab is never paged; its whole list comes from getAddedItems.
                        if (mFilterCondition != TAB_ADDED) {
                            visibleItemCount = rvProducts.getLayoutManager().getChildCount();
                            pastVisibleItems = ((LinearLayoutManager) rvProducts.getLayoutManager()).findFirstVisibleItemPosition();
                            // Requests more once the last visible row is within PAGE_SIZE of the
                            // end. Example: 40 items, first visible 15, 6 visible: 15 + 6 = 21 >=
                            // 40 - 20 = 20, so a load starts. With 20 or fewer items the right
                            // side is at most 0, so every qualifying call loads.
                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount - PAGE_SIZE) {
                                if (mIsSearch) {
                                    // The page number is advanced before the request, so the first
                                    // scroll after a new search asks for page 1.
                                    mPageNumber++;
                                    mPresenter.onSearchAndFilter(mSearchKeys, mTreeViewDataHelper.getItemIds(), mPageNumber);
                                } else {
                                    if (mFilterCondition == TAB_ALL) {
                                        mPresenter.onLoadMoreData();
                                    } else if (mFilterCondition == TAB_RECENT) {
                                        mPresenter.getRecentProducts();
                                    }
                                }
                                // Set after any request branch; onProductsLoaded,
                                // onMoreAllProductsLoaded or onActionDataLoaded clear it again.
                                mIsLoading = true;
                            }
                        }
                    }
                }
            }
        };
    }

    public final void setupTabs() {
        // Starts on the all tab, matching mFilterCondition's initial value of 0.
        refundSelectProductsTopBar.selectTab(TAB_ALL);
        refundSelectProductsTopBar.setOnTabSelectedListener(this::onTabSelected);
        refundSelectProductsTopBar.setOnFilterClickListener(v -> openNavigationDrawer(v));
    }

    public final void setupSearchView() {
        refundSelectProductsTopBar.setSearchListener(this);
        refundSelectProductsTopBar.setOnVoiceSearchClickListener(this::onVoiceSearchClickListener);
        // The top bar takes a Kotlin lambda, so Unit.INSTANCE has to be returned.
        refundSelectProductsTopBar.setOnSearchClick(() -> {
            onSearch();
            return Unit.INSTANCE;
        });
    }

    public final void setAdapter() {
        mProductsAdapter = new ProductsAdapter(this);
        // The adapter chooses row layouts by orientation; it is updated again in
        // setContainersVisibilityByOrientation.
        mProductsAdapter.setOrientation(getResources().getConfiguration().orientation);
        rvProducts.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rvProducts.setAdapter(mProductsAdapter);
        rvProducts.addOnScrollListener(getRecyclerViewOnScrollListener());
        ((SimpleItemAnimator) rvProducts.getItemAnimator()).setSupportsChangeAnimations(false); // убираем анимацию перерисовки элементов
    }

    public final void setCountHandlerListener() {
        // CountHandler is a shared singleton, so the price category and mode set here apply to
        // every later count change; setCurrentMode(0) matches the 0 passed to onCountChanged
        // below.
        CountHandler.getInstance().setPriceCategoryId(mRefundRelationshipSettings.getPriceCategoryId());
        CountHandler.getInstance().setCurrentMode(0);
    }

    public final void setupFilerWithoutPriceFilterSwitch() {
        // Restores the saved switch state before the listener is attached, so restoring it does
        // not trigger a reload.
        sHideWithoutPrice.setChecked(UserPreferences.getBoolean(this, KEY_HIDE_WITHOUT_PRICE));
        sHideWithoutPrice.setOnCheckedChangeListener((buttonView, isChecked) -> onHideWithoutPrice(isChecked));
    }

    /**
     * Saves the choice, drops search mode and reloads the product list through printTree. The
     * setChecked call keeps the switch in line when clearTree calls this directly rather than
     * through the switch listener.
     */
    public final void onHideWithoutPrice(boolean isChecked) {
        showDialog(true, getString(R.string.loading));
        sHideWithoutPrice.setChecked(isChecked);
        UserPreferences.saveBoolean(this, KEY_HIDE_WITHOUT_PRICE, isChecked);
        mIsSearch = false;
        printTree();
    }

    public final void setupSortByBrandSwitch() {
        sSortByBrands.setChecked(UserPreferences.getBoolean(this, KEY_SORT_BY_BRANDS));
        sSortByBrands.setOnCheckedChangeListener((buttonView, isChecked) -> onSortByBrand(isChecked));
    }

    /**
     * Rebuilds the drawer tree in brand or plain mode, saves the choice, then reloads products
     * from the start via printTree.
     */
    public final void onSortByBrand(boolean isChecked) {
        showDialog(true, getString(R.string.loading));
        sSortByBrands.setChecked(isChecked);
        UserPreferences.saveBoolean(this, KEY_SORT_BY_BRANDS, isChecked);
        if (isChecked) {
            sortTreeViewByBrand();
        } else {
            dontSort();
        }
        mIsSearch = false;
        printTree();
    }

    public final void createProgressDialog() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
    }

    /**
     * Called once start data arrives; the saved brand-sort preference decides which tree layout
     * and click handling the drawer gets first.
     */
    public final void setupTreeViewHelper(List<Group> groups, List<Group> priceCategories, List<Brand> brands) {
        initTreeViewHelper(groups, priceCategories, brands);
        if (UserPreferences.getBoolean(this, KEY_SORT_BY_BRANDS)) {
            sortTreeViewByBrand();
        } else {
            dontSort();
        }
    }

    public final void initTreeViewHelper(List<Group> groups, List<Group> priceCategories, List<Brand> brands) {
        // The helper reports changed node lists through onSearchWithTreeSelection, which writes
        // into mTreeViewAdapter; setupTreeViewHelper creates that adapter right after this call.
        mTreeViewDataHelper = new TreeViewDataHelper(this::onSearchWithTreeSelection, groups, priceCategories, brands);
    }

    private void onSearchWithTreeSelection(List items) {
        mTreeViewAdapter.setItems(items);
        mTreeViewAdapter.update();
    }

    /**
     * Each call replaces the tree adapter and its click listener; mode 1 is used for the
     * brand-sorted layout and mode 0 for the plain one.
     */
    public final void sortTreeViewByBrand() {
        mTreeViewDataHelper.setMode(1);
        mTreeViewAdapter = new TreeViewAdapter(this, new ITreeItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A node click starts a new filtered search from page 0 with the ids under that
                // node, keeping any current search words, switches to the all tab and closes the
                // drawer.
                int menuInitial = position;
                clearItems();
                mIsSearch = true;
                mPageNumber = 0;
                selectAllTab();
                mPresenter.onSearchAndFilter(mSearchKeys, mTreeViewDataHelper.getItemIdsByPosition(menuInitial), mPageNumber);
                mTreeViewAdapter.setSelectedPosition(menuInitial);
                drawerLayout.closeDrawer(Gravity.START);
                // Stores the position the helper reports after the click.
                mTreeViewDataHelper.setPosition(mTreeViewDataHelper.getUpdatedPosition());
            }

            @Override
            public void onArrowClick(int position) {
                mTreeViewDataHelper.handleClickToExpand(position);
            }
        });
        mTreeViewAdapter.setItems(mTreeViewDataHelper.getDisplayNodes());
        rvTree.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvTree.setAdapter(mTreeViewAdapter);
    }

    public final void dontSort() {
        mTreeViewDataHelper.setMode(0);
        mTreeViewAdapter = new TreeViewAdapter(this, new ITreeItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A position of -1 means no node and is ignored.
                if (position == -1) {
                    return;
                }
                int menuInitial = position;
                clearItems();
                mIsSearch = true;
                mPageNumber = 0;
                selectAllTab();
                mTreeViewDataHelper.setPosition(menuInitial);
                mPresenter.onSearchAndFilter(mSearchKeys, mTreeViewDataHelper.getItemIdsByPosition(menuInitial), mPageNumber);
                mTreeViewAdapter.setSelectedPosition(menuInitial);
                // A node with children is expanded and the drawer stays open so a child can be
                // picked; a leaf closes the drawer, collapses other branches and moves both the
                // adapter selection and the helper position to the helper's updated position.
                if (mTreeViewDataHelper.canExpand(menuInitial)) {
                    mTreeViewDataHelper.handleClickToExpand(menuInitial);
                } else {
                    drawerLayout.closeDrawer(Gravity.START);
                    mTreeViewDataHelper.closeAllNodesExceptCurrentGroup();
                    mTreeViewAdapter.setSelectedPosition(mTreeViewDataHelper.getUpdatedPosition());
                    mTreeViewDataHelper.setPosition(mTreeViewDataHelper.getUpdatedPosition());
                }
            }

            @Override
            public void onArrowClick(int position) {
                mTreeViewDataHelper.handleClickToExpand(position);
            }
        });
        mTreeViewAdapter.setItems(mTreeViewDataHelper.getDisplayNodes());
        rvTree.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvTree.setAdapter(mTreeViewAdapter);
    }

    /**
     * Switches the top bar back to the "all" tab if another tab is selected.
     */
    public final void selectAllTab() {
        // mFilterCondition is set before selectTab, so if the top bar reports the selection back
        // through onTabSelected, that sees no change and does not call show() over pending search
        // results.
        if (mFilterCondition != TAB_ALL) {
            mFilterCondition = TAB_ALL;
            refundSelectProductsTopBar.selectTab(TAB_ALL);
        }
    }

    /**
     * Receives the first product page; mAllProducts and mDataForDisplay start out as the same
     * list. Listeners, price category, form type and recent products are set on the adapter before
     * the items so the first bind sees them.
     */
    public final void init(List<AdapterModel> dataForDisplay, HashMap<String, String> recentProducts) {
        mIsLoading = false;
        mAllProducts = dataForDisplay;
        mDataForDisplay = dataForDisplay;
        mProductsAdapter.setOnProductClickListener(this);
        mProductsAdapter.setCountChangeListener(this);
        mProductsAdapter.setPriceCategoryId(mRefundRelationshipSettings.getPriceCategoryId());
        mProductsAdapter.setFormType(mRefundRelationshipSettings.getFormType());
        mProductsAdapter.setRecentProducts(recentProducts);
        mProductsAdapter.setProductItems(mDataForDisplay);
    }

    public final void initExchangeRates(List<ExchangeRate> exchangeRates) {
        // The adapter gets conversion data only when rates exist, while CountHandler always gets
        // the rates list and the conversion flags, even an empty list.
        ExchangeUtils exchangeUtils = new ExchangeUtils(exchangeRates);
        if (!exchangeRates.isEmpty()) {
            mProductsAdapter.setExchangeMap(exchangeUtils);
            mProductsAdapter.hasConvertToCurrency(mRefundRelationshipSettings.isHasToConvertCurrency());
            mProductsAdapter.setRelationshipCurrencyIso(mRefundRelationshipSettings.getRelationshipIso());
        }
        CountHandler.getInstance().setExchangeRates(exchangeRates);
        CountHandler.getInstance().setHasToConvertCurrency(mRefundRelationshipSettings.isHasToConvertCurrency());
        CountHandler.getInstance().setRelationshipCurrencyIso(mRefundRelationshipSettings.getRelationshipIso());
    }

    /*SearchView OnQueryTextListener
     * */
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Queries shorter than two characters are ignored; the length is checked before trimming,
        // so " a" passes.
        if (query.length() >= 2) {
            // Each single quote is doubled, the SQL string-literal escape, and the text is split
            // on whitespace runs. Example: " red  pen's " gives ["red", "pen''s"].
            mSearchKeys = Arrays.asList(query.trim().replace("'", "''").split("\\s+"));
            mIsSearch = true;
            mPageNumber = 0;
            // Before the tree helper exists the search runs with no group filter.
            List<String> groupIds = mTreeViewDataHelper == null ? new ArrayList<>() : mTreeViewDataHelper.getItemIds();
            clearItems();
            mPresenter.onSearchAndFilter(mSearchKeys, groupIds, mPageNumber);
        }
        // Returning false leaves the SearchView's own submit handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    public final void clearItems() {
        // An empty list is passed rather than null, so the adapter is never given null here.
        mProductsAdapter.setProductItems(new ArrayList<>());
    }

    @Override
    public void onProductImageClicked(int position) {
        // ничего не делаем по нажатию на продукт
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Voice results come back as a list of candidate phrases; only the first is used as the
        // query.
        if (requestCode == REQUEST_CODE_VOICE && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }

            ArrayList<String> resultsArray = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (resultsArray != null && resultsArray.size() > 0) {
                refundSelectProductsTopBar.setSearchViewQuery(resultsArray.get(0), true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search view and drops the search words; only then does it
        // leave the screen.
        if (refundSelectProductsTopBar.isSearchViewVisible()) {
            mSearchKeys = new ArrayList<>();
            refundSelectProductsTopBar.hideSearchView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setContainersVisibilityByOrientation(int orientationType) {
        // The argument is not used; the orientation is read from the current configuration.
        int orientation = getResources().getConfiguration().orientation;

        setupHeaderView(orientation);

        // Orientation changes can arrive before setAdapter has run; only the header is rebuilt
        // then.
        if (mProductsAdapter == null) {
            return;
        }

        mProductsAdapter.setOrientation(orientation);

        LinearLayoutManager layoutManager = (LinearLayoutManager) rvProducts.getLayoutManager();

        if (layoutManager == null) {
            return;
        }

        int position = layoutManager.findFirstVisibleItemPosition();
        // Focus is cleared before the adapter is detached and reattached, which makes the
        // RecyclerView rebuild every row with the new orientation's layout; scrolling to the saved
        // first visible position keeps the user's place.
        clearFocus();

        rvProducts.setAdapter(null);
        rvProducts.setAdapter(mProductsAdapter);
        rvProducts.getLayoutManager().scrollToPosition(position);
    }

    public final void setupHeaderView(int orientation) {
        productHeader.removeAllViews();

        View header;
        // A value of 1 is Configuration.ORIENTATION_PORTRAIT; any other value inflates the
        // landscape header.
        if (orientation == 1) { // Portrait mode
            header = LayoutInflater
                    .from(this).inflate(R.layout.refund_select_products_header, productHeader, false);
        } else { // Landscape mode
            header = LayoutInflater
                    .from(this).inflate(R.layout.refund_select_products_header_horizontal, productHeader, false);
        }
        header.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        this.productHeader.addView(header);
    }

    public final void clearFocus() {
        if (rvProducts != null) {
            rvProducts.clearFocus();
        }
    }

    /**
     * A null message keeps the text the dialog showed last time.
     */
    public final void showDialog(boolean showDialog, @Nullable String message) {
        if (showDialog) {
            if (message != null) {
                mProgressDialog.setMessage(message);
            }
            mProgressDialog.show();
        } else {
            mProgressDialog.dismiss();
        }
    }

    private Unit onTabSelected(int pos) {
        // Selecting the tab that is already active does nothing, so re-tapping a tab does not
        // reload or reset its list.
        switch (pos) {
            case TAB_ALL:
                if (mFilterCondition != TAB_ALL) {
                    mFilterCondition = TAB_ALL;
                    show();
                }
                break;
            case TAB_ADDED:
                if (mFilterCondition != TAB_ADDED) {
                    mFilterCondition = TAB_ADDED;
                    showProductsWithAddedItems();
                }
                break;
            case TAB_RECENT:
                if (mFilterCondition != TAB_RECENT) {
                    mFilterCondition = TAB_RECENT;
                    showRecentProducts();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the tab with added products, loading them from the presenter
     */
    public final void showProductsWithAddedItems() {
        // The list is hidden and the progress bar shown until onAddedItemsLoaded; -1 asks for a
        // full reload rather than removal of one row.
        rvProducts.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        mPresenter.getAddedItems(-1);
    }

    /**
     * Shows all loaded products
     */
    public final void show() {
        rvProducts.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mDataForDisplay = mAllProducts;
        mProductsAdapter.setProductItems(mDataForDisplay);
        showEmptyListMessageIfNeeded();
    }

    /**
     * Shows the recent products
     */
    public final void showRecentProducts() {
        rvProducts.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        // mRecentProducts is filled by onStartDataInitialized and later by paging on this tab.
        mDataForDisplay = mRecentProducts;
        mProductsAdapter.setProductItems(mDataForDisplay);
        showEmptyListMessageIfNeeded();
    }

    public final void showEmptyListMessageIfNeeded() {
        // mDataForDisplay must be non-null here; it is set by every path that calls this method.
        if (mDataForDisplay.isEmpty()) {
            mEmptyListTv.setVisibility(View.VISIBLE);
        } else {
            mEmptyListTv.setVisibility(View.GONE);
        }
    }

    public final void onVoiceSearchClickListener(View v) {
        // The listener may be shared by several views, so only the voice icon's id starts
        // recognition.
        if (v.getId() == R.id.iv_search_voice) {
            displaySpeechRecognizer();
        }
    }

    public final void displaySpeechRecognizer() {

        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Tell your query");
            // ActivityNotFoundException is thrown when no app on the device handles speech
            // recognition; a toast is shown instead.
            startActivityForResult(intent, REQUEST_CODE_VOICE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.recognize_speech_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Callbacks from the presenter
     */

    @Override
    public void onStartDataInitialized(List<AdapterModel> dataForDisplay,
                                       List<AdapterModel> itemList,
                                       List<Group> groups,
                                       List<Group> priceCategories,
                                       List<Brand> brands,
                                       List<ExchangeRate> exchangeRates,
                                       HashMap<String, String> recentProducts
    ) {

        // The tree is built before the products are shown, and exchange data reaches the adapter
        // before init sets its items, so the first rows bind with conversion data in place; the
        // dialog from initViews is dismissed last.
        setupTreeViewHelper(groups, priceCategories, brands);
        initExchangeRates(exchangeRates);
        init(dataForDisplay, recentProducts);
        mRecentProducts = itemList;
        showDialog(false, null);
    }

    @Override
    public void onProductsLoaded(List<AdapterModel> items) {
        // Results go to the list of the current tab: the all tab's list, or mRecentProducts for
        // any other tab.
        mIsLoading = false;
        if (mFilterCondition == TAB_ALL) {
            mAllProducts = items;
        } else {
            mRecentProducts = items;
        }
        mDataForDisplay = items;
        mProductsAdapter.setProductItems(mDataForDisplay);
        showDialog(false, null);
        rvProducts.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onMoreAllProductsLoaded(List<AdapterModel> items, HashMap<String, String> recentProducts) {
        // Unlike onProductsLoaded, this also refreshes the recent-product map; it does not dismiss
        // the dialog or change list visibility.
        mIsLoading = false;
        if (mFilterCondition == TAB_ALL) {
            mAllProducts = items;
        } else {
            mRecentProducts = items;
        }
        mDataForDisplay = items;
        mProductsAdapter.setRecentProducts(recentProducts);
        mProductsAdapter.setProductItems(mDataForDisplay);
    }

    @Override
    public void onAddedItemsLoaded(List<AdapterModel> itemList, int position) {
        mDataForDisplay = itemList;
        // A position of 0 or more means one added product was zeroed; the adapter then gets the
        // new list and notifies removal of that row. Otherwise the whole list is replaced.
        if (position > -1) {
            mProductsAdapter.setProductListAndNotifyRemoved(itemList, position);
        } else {
            mProductsAdapter.setProductItems(mDataForDisplay);
            showEmptyListMessageIfNeeded();
        }

        rvProducts.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onActionDataLoaded(List<AdapterModel> rightPanelItems) {
        // Loading ends and the dialog is dismissed once these items are in the adapter.
        mIsLoading = false;
        mDataForDisplay = rightPanelItems;
        mProductsAdapter.setProductItems(mDataForDisplay);
        showDialog(false, null);
    }

    @OnClick(R.id.btn_ok)
    public void onBtnOkClick() {
        setResultAndFinish();
    }

    @OnClick(R.id.btn_clear)
    public void onClearFiltersClick() {
        // Tab 0 is TAB_ALL.
        refundSelectProductsTopBar.selectTab(0);
        drawerLayout.closeDrawer(Gravity.START);
        mIsSearch = false;
        mFilterCondition = TAB_ALL;
        mPageNumber = 0;
        // clearTree may itself reload products when the hide-without-price switch was on; show()
        // then puts mAllProducts back in the adapter.
        clearTree();
        show();
    }

    /**
     * Runs the tree filter with no search words. With a built tree and nothing checked it just
     * shows the loaded products; otherwise, including before the tree exists, it starts a
     * filter-only search from page 0.
     */
    public final void onSearch() {
        mIsSearch = false;
        mSearchKeys = new ArrayList<>();
        if (mTreeViewDataHelper != null && mTreeViewDataHelper.getItemIds().size() == 0) {
            show();
        } else {
            mIsSearch = true;
            mPageNumber = 0;
            List<String> groupIds = mTreeViewDataHelper == null ? new ArrayList<>() : mTreeViewDataHelper.getItemIds();
            mPresenter.onSearchAndFilter(mSearchKeys, groupIds, mPageNumber);
        }
    }

    public final void openNavigationDrawer(View view) {
        drawerLayout.openDrawer(Gravity.START);
    }

    public final void setResultAndFinish() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Restarts the product list for the current mode on the all tab: a plain load when not
     * searching, or page 0 of the current search and tree filter.
     */
    public final void printTree() {
        clearItems();
        mFilterCondition = TAB_ALL;
        refundSelectProductsTopBar.selectTab(TAB_ALL);
        if (!mIsSearch) {
            mPresenter.onLoadProducts();
        } else {
            mPageNumber = 0;
            mPresenter.onSearchAndFilter(mSearchKeys, mTreeViewDataHelper.getItemIds(), mPageNumber);
        }
    }

    public final void clearTree() {
        // Turns off the hide-without-price option when it is on, then unchecks, collapses and
        // deselects every tree node and redraws the tree; the tree part is skipped before start
        // data has built it.
        if (UserPreferences.getBoolean(this, KEY_HIDE_WITHOUT_PRICE)) {
            onHideWithoutPrice(false);
        }
        if (mTreeViewDataHelper != null) {
            mTreeViewDataHelper.uncheckAll();
            mTreeViewDataHelper.setPosition(-1);
            mTreeViewDataHelper.unexpandAllNodes();
            mTreeViewAdapter.setItems(mTreeViewDataHelper.getDisplayNodes());
            mTreeViewAdapter.setSelectedPosition(-1);
            mTreeViewAdapter.update();
        }
    }

    @Override
    public void onCounterChangeListener(int productPosition, double count, int discountedCount) {
        if (productPosition != -1) {
            if (productPosition < mDataForDisplay.size() && mDataForDisplay.get(productPosition) instanceof Product) {
                Product product = (Product) mDataForDisplay.get(productPosition);
                // A zero count is forwarded only when the product already has an entry in the
                // count map, so zeroing a product that was never counted creates no entry.
                if (!NumberUtils.doubleEquals(count, 0) || CountHandler.getInstance().getCountMap().get(product.getId()) != null) {
                    CountHandler.getInstance().onCountChanged(0, product, count, discountedCount);
                }

                checkLastOfAddedProducts(productPosition, count);
            }
        }
    }

    /**
     * When the count of a product on the added tab becomes 0 and no counts are left,
     * requests the added items again so the product is removed from the list.
     */
    public final void checkLastOfAddedProducts(int productPosition, double count) {
        // All three conditions must hold; the clicked position is passed on so onAddedItemsLoaded
        // removes just that row.
        if (NumberUtils.doubleEquals(count, 0)
                && mFilterCondition == TAB_ADDED
                && CountHandler.getInstance().isCurrentCountsEmpty()) {
            mPresenter.getAddedItems(productPosition);
        }
    }
}
