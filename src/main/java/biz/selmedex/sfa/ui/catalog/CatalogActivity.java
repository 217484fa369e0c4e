/*
 * Catalog screen that shows products in a list or a two-column grid, with a search bar and a
 * filter drawer. It binds views, injects a presenter and wires the drawer and search input to that
 * presenter. It then hands itself over through onViewReady. The presenter drives the screen back
 * through the View methods: it builds the adapter and layout, fills the price headers and toggles
 * empty and loading states. Text, voice and drawer changes all end in presenter.search(true), and
 * the presenter reads the query and filters back from this view.
 */
package biz.selmedex.sfa.ui.catalog;

import android.animation.Animator;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseClickActivity;
import biz.selmedex.sfa.adapters.CatalogAdapter;
import biz.selmedex.sfa.adapters.layoutManagers.WrapContentLinearLayoutManager;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.di.modules.catalog.CatalogModule;
import biz.selmedex.sfa.ui.catalog.bottom_sheet.FieldsToShowChangedCallback;
import biz.selmedex.sfa.ui.catalog.product_detail.ProductDetailFragment;
import biz.selmedex.sfa.ui.search.DisplayType;
import biz.selmedex.sfa.ui.search.SearchDrawer;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CatalogActivity extends BaseClickActivity implements CatalogActivityContract.View, FieldsToShowChangedCallback {

    public static final String TAG = "CatalogActivity";

    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.bottom_container)
    public View headerContainer;
    @BindView(R.id.tv_no_results)
    public TextView tvNoResults;
    @BindView(R.id.search_drawer)
    public SearchDrawer searchDrawer;
    @BindView(R.id.fl_header)
    public View flHeader;
    @BindView(R.id.s_image)
    public Space sImage;
    @BindView(R.id.tv_in_box_count)
    public TextView tvFromCount;
    @BindView(R.id.rv_catalog)
    public RecyclerView rvCatalog;
    @BindView(R.id.tv_price_1)
    public TextView tvPrice1;
    @BindView(R.id.ll_price_1)
    public View llPrice1;
    @BindView(R.id.tv_price_2)
    public TextView tvPrice2;
    @BindView(R.id.ll_price_2)
    public View llPrice2;
    @BindView(R.id.tv_price_3)
    public TextView tvPrice3;
    @BindView(R.id.ll_price_3)
    public View llPrice3;
    @BindView(R.id.search_container)
    public View searchContainer;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.iv_microphone)
    public ImageView ivMicrophone;

    /**
     * Used in initViews through setUpSearchDrawer, so injection must be done before the views are
     * set up.
     */
    @Inject
    public CatalogActivityContract.Presenter<CatalogActivityContract.View> presenter;

    public ProgressDialog progressDialog;

    @Override
    public int getContentViewLayoutResId() {
        return R.layout.activity_catalog;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The drawer is wired before the toolbar, and both before initContent starts the drawer
        // and hands the view to the presenter.
        setUpSearchDrawer();
        setUpToolbar();
    }

    @Override
    public void initContent() {
        super.initContent();
        // The query is prefilled before the drawer starts, so the first search can read it through
        // getQuery.
        prefillSearchFromIntent();
        searchDrawer.start();
        // Called last, so the presenter gets a view whose drawer and search field are already set
        // up.
        presenter.onViewReady(this);
    }

    @Override
    public void inject() {
        super.inject();
        baseActivityComponent.plusCatalogModule(new CatalogModule()).inject(this);
    }

    @OnClick(R.id.iv_close_search)
    public void onCloseSearchClick() {
        // Clears the query, restarts the drawer, closes the keyboard and hides the search bar.
        etSearch.setText("");
        searchDrawer.start();
        Utils.hideKeyboard(this, etSearch);
        animateSearchContainer(false);
    }

    @OnClick(R.id.iv_microphone)
    public void onMicrophoneClick() {
        startVoiceRecognition();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initRvCatalog(CatalogAdapter adapter, DisplayType displayType) {
        if (displayType == DisplayType.LIST) {
            headerContainer.setVisibility(View.VISIBLE);
            WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext());
            presenter.setLayoutManger(linearLayoutManager);
            rvCatalog.setLayoutManager(linearLayoutManager);
        } else {
            headerContainer.setVisibility(View.GONE);
            // Two spans per row: two product items sit side by side, and any other item fills a
            // whole row.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Items of type 1 take one column, everything else spans the whole row
                    List<AdapterModel> items = adapter.getItems();
                    // Example: with items of types [0, 1, 1], position 0 gets span 2 and positions
                    // 1 and 2 get span 1 each, so they share one row. A position at or past the
                    // list size also falls back to 2.
                    return items.isEmpty() || position >= items.size() || !(items.get(position).getType() == 1) ? 2 : 1;
                }
            });
            presenter.setLayoutManger(layoutManager);
            rvCatalog.setLayoutManager(layoutManager);
        }

        rvCatalog.addOnScrollListener(presenter.getScrollListener());
        // This must follow setLayoutManger, because it reads the orientation from the layout
        // manager the presenter now holds.
        rvCatalog.addItemDecoration(new DividerItemDecoration(this, presenter.getLinearLayoutManager().getOrientation()));
        rvCatalog.setAdapter(adapter);

    }

    @Override
    public void setPriceSecondVisibility(boolean visible) {
        setViewVisible(visible, llPrice2);
    }

    @Override
    public void setPriceThirdVisibility(boolean visible) {
        setViewVisible(visible, llPrice3);
    }

    @Override
    public void initFromHeader(int unit) {
        tvFromCount.setText(getString(unit));
    }

    @Override
    public void initPriceFirst(String priceCategoryName) {
        llPrice1.setVisibility(View.VISIBLE);
        tvPrice1.setText(priceCategoryName);
    }

    @Override
    public void initPriceSecond(String priceCategoryName) {
        llPrice2.setVisibility(View.VISIBLE);
        tvPrice2.setText(priceCategoryName);
    }

    @Override
    public void initPriceThird(String priceCategoryName) {
        llPrice3.setVisibility(View.VISIBLE);
        tvPrice3.setText(priceCategoryName);
    }

    @Override
    public void setNoResultsVisibility(int resultsCount) {
        if (resultsCount > 0) {
            tvNoResults.setVisibility(View.GONE);
        } else {
            tvNoResults.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUpGlobalLayoutListener() {
        rvCatalog.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on the first layout pass, so the drawer is
                        // closed once after the list is first laid out and not on every later
                        // layout.
                        rvCatalog.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        searchDrawer.closeDrawer();
                    }
                });

    }

    @Override
    public void setContainersVisibilityByOrientation(int orientation) {
        presenter.onOrientationChanged(orientation);
        updateSearchImageVisibility(orientation);
    }

    @Override
    public void stopCatalogScrolling() {
        rvCatalog.stopScroll();
    }

    @Override
    public CatalogAdapter.OnProductClickListener getOnProductClick() {
        // Each product click opens that product's detail dialog.
        return this::showProductDetail;
    }

    @Override
    public boolean isWithoutEmptyStock() {
        // Returns false while the drawer is not bound, so the presenter can ask before binding
        // without a null dereference.
        return searchDrawer != null && searchDrawer.withoutEmptyStocks();
    }

    @Override
    public boolean isSortByBrands() {
        return searchDrawer != null && searchDrawer.isSortByBrands();
    }

    @Override
    public List<String> getFilters() {
        // Unlike the two boolean getters above, this one has no null check and expects the drawer
        // to be bound.
        return searchDrawer.getFilters();
    }

    @Override
    public String getQuery() {
        // The presenter takes its search text from here, so callers set the field before they call
        // search.
        return etSearch.getText().toString();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvCatalog;
    }

    @Override
    public void toggleProgressDialog(boolean show) {
        // Each show builds a new dialog that the user cannot dismiss; only a later call with false
        // closes it.
        if (show) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.loading_in_progress));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            progressDialog.cancel();
        }
    }

    @Override
    public void onFieldsUpdated(List<String> fieldsToShow, boolean fromBox, String warehouseId) {
        presenter.onFieldsUpdated(fieldsToShow, fromBox, warehouseId);
    }

    public final void prefillSearchFromIntent() {
        // The intent extra "on_trade_outlet" seeds the search field; if it is missing, the field
        // gets an empty string.
        String order = getIntent().getStringExtra("on_trade_outlet");
        if (order == null) {
            order = "";
        }
        etSearch.setText(order);
    }

    public final void updateSearchImageVisibility(int orientation) {
        // The image spacer shows only when the orientation is exactly 1, portrait.
        if (orientation == 1) {
            sImage.setVisibility(View.VISIBLE);
        } else {
            sImage.setVisibility(View.GONE);
        }
    }

    public final void setUpToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The up button shows a filter icon, and onOptionsItemSelected opens the search drawer
            // for android.R.id.home.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_filter);
        }
    }

    public final void setUpSearchDrawer() {
        searchDrawer.setDrawerLayout(drawerLayout);
        searchDrawer.setProductsLoadedCallback(presenter.getProductsLoadedCallback());
        // Only the keyboard's search action starts a search; see onSearchEditorAction.
        etSearch.setOnEditorActionListener(this::onSearchEditorAction);
        searchDrawer.setOnDisplayTypeChangedCallback(this::applyDisplayType);
    }

    private void applyDisplayType(DisplayType displayType) {
        // The display type is stored before the search, so the new search builds its layout for
        // the chosen list or grid mode.
        presenter.setDisplayType(displayType);
        presenter.search(true);
    }

    public final void setViewVisible(boolean visible, View view) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.catalog_activity_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            presenter.onFieldsSettingsClick();
            return true;
        }

        if (id == android.R.id.home) {
            searchDrawer.openDrawer();
            return true;
        }

        if (id == R.id.action_search) {
            openSearch();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void openSearch() {
        etSearch.requestFocus();
        Utils.openKeyboard(this, etSearch);
        animateSearchContainer(true);
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        String textToSearch = etSearch.getText().toString();
        // Other editor actions return false so the default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            validateAndSearch(textToSearch);
            return true;
        }
        return false;
    }

    public final void validateAndSearch(String textToSearch) {
        // Queries shorter than two characters are rejected with a toast. For example, "a" shows
        // min_query_size, while "ab" runs presenter.search(true).
        if (textToSearch.length() >= 2) {
            presenter.search(true);
        } else {
            Utils.showToast(this, getString(R.string.min_query_size));
        }
    }

    private void showProductDetail(Product product) {
        DialogFragment dialog = ProductDetailFragment.newInstance(product);
        // When allowFragmentCommit returns false, the detail dialog is dropped and not shown.
        if (allowFragmentCommit()) {
            dialog.show(getSupportFragmentManager(), ProductDetailFragment.class.getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Utils.hideKeyboard(this, etSearch);
    }

    public final void animateSearchContainer(boolean show) {
        // The circular reveal is centred on the container's bottom-right corner. The final radius
        // is the container's diagonal, so the circle covers it all; for example, 300 by 400 gives
        // 500.
        int cx = searchContainer.getRight();
        int cy = searchContainer.getBottom();

        int finalRadius = (int) Math.hypot(searchContainer.getWidth(), searchContainer.getHeight());

        Animator anim = ViewAnimationUtils.createCircularReveal(searchContainer, cx, cy, 0, finalRadius);
        // Visibility changes at once in both directions, and in both directions the animation
        // grows the circle from zero to the final radius.
        searchContainer.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        anim.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 must match the code passed in startVoiceRecognition, or results from
        // speech recognition are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setOnMicrophoneResult(data);
        }
    }


    public final void startVoiceRecognition() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Tell your query");
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.recognize_speech_error, Toast.LENGTH_SHORT).show();
        }
    }

    public void setOnMicrophoneResult(Intent data) {
        ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (result.size() > 0) {
            // Only the first recognition candidate is used. It must pass the same two-character
            // minimum as typed queries before it is written into the field and searched.
            String textToSearch = result.get(0);
            if (textToSearch.length() >= 2) {
                // The text goes into the search field before search runs, because the presenter
                // reads the query back through getQuery.
                setQuery(textToSearch);
                presenter.search(true);
            } else {
                Utils.showToast(this, getString(R.string.min_query_size));
            }
        }
    }


    public void setQuery(String text) {
        etSearch.setText(text);
    }
}
