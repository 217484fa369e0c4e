/*
 * Side-panel view for product search filters. It inflates one of two layouts, binds its switches,
 * creates a SearchDrawerPresenter over a ProductsSearchDataSourceImpl and then reports itself
 * ready. The presenter drives the view back through the setup methods, each of which sets a
 * switch's starting state before attaching its change listener. Later switch changes go to the
 * presenter, while grid/list choices and hide-images changes also go to callbacks set by the host.
 * Only the two-argument constructor does this setup; the host must supply a DrawerLayout before
 * closing or image-toggle notices and calls start() to load data.
 */
package biz.selmedex.sfa.ui.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSourceImpl;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

public class SearchDrawer extends RelativeLayout implements SearchDrawerContract.View {

    @BindView(R.id.rv_tree)
    public RecyclerView tree;
    @BindView(R.id.type_of_list)
    public View typeOfList;
    @BindView(R.id.s_without_empty_stocks)
    public Switch sortWithoutEmptyStocks;
    @BindView(R.id.s_sort_by_brands)
    public Switch sortByBrands;

    /**
     * Nullable because a layout may lack this switch; every use below is guarded by a null check.
     */
    @BindView(R.id.not_show_images)
    @Nullable
    public Switch notShowImagesSwitch;

    /**
     * Nullable like the hide-images switch; its only use is in setupWithoutEmptyPriceSwitcher,
     * which returns early when it is null.
     */
    @BindView(R.id.switch_sort_out_empty_price)
    @Nullable
    public Switch mSortWithoutEmptyProductPriceFilterSwitch;
    /**
     * Group whose visibility onToggleFilterSettingsClick flips together with the label text.
     */
    @BindView(R.id.search_drawer_filter_settings_group)
    public Group mFilterSettingsGroup;
    @BindView(R.id.search_drawer_show_filter_settings)
    public TextView mShowFilterSettings;

    /**
     * Set only through setDrawerLayout. closeDrawer, isDrawerOpen and registerDrawerListener use
     * it without a null check, while openDrawer and the clear handler skip when it is null.
     */
    public DrawerLayout drawerLayout;
    /**
     * Created only in the two-argument constructor; the other constructors leave it null, and
     * every method that forwards to it needs it set.
     */
    public SearchDrawerContract.Presenter<SearchDrawerContract.View> presenter;
    /**
     * While null, taps on the grid and list icons do nothing, not even swap the icons.
     */
    public DisplayTypeChangeCallback callback;
    public NotShowImagesCallback notShowImagesCallback;

    public SearchDrawer(Context context) {
        super(context);
    }

    public SearchDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);

        // All four flags default to false when the attribute is not set in XML.
        TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.SearchDrawer);
        boolean showStocksFilter = styledAttrs.getBoolean(2, false);
        boolean showGridSwitcher = styledAttrs.getBoolean(3, false);
        boolean isMaterial = styledAttrs.getBoolean(0, false);
        boolean showNotShowImages = styledAttrs.getBoolean(1, false);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater == null) {
            // Without an inflater nothing is inflated or bound and presenter stays null.
            return;
        }
        // The flag only picks the layout; both layouts must contain every bound id not marked
        // Nullable, since ButterKnife requires those views.
        int layoutResId = isMaterial ? R.layout.search_drawer_material : R.layout.search_drawer;

        View v = layoutInflater.inflate(layoutResId, this, true);
        // Binding must happen before any bound field is touched below.
        ButterKnife.bind(this, v);

        ProductsSearchDataSourceImpl dataSource = new ProductsSearchDataSourceImpl(
                DataSource.getInstance().getStorIOSQLite());
        presenter = new SearchDrawerPresenter<>(context, dataSource);

        styledAttrs.recycle();

        // The switcher is hidden unless requested; the hide-images switch is only ever shown here,
        // otherwise it keeps the visibility its layout gives it.
        setViewVisible(typeOfList, showGridSwitcher);
        if (showNotShowImages) {
            setViewVisible(notShowImagesSwitch, true);
        }

        if (showGridSwitcher) {
            // Click handlers are attached only when the switcher is visible.
            typeOfList.findViewById(R.id.grid).setOnClickListener(this::selectGridType);
            typeOfList.findViewById(R.id.list).setOnClickListener(this::selectListType);
        }

        setViewVisible(sortWithoutEmptyStocks, showStocksFilter);

        // Runs last so any setup calls the presenter makes back into the view find the views bound
        // and their visibility already set.
        presenter.onViewReady(this);
    }

    public SearchDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Highlights the grid icon (ic_table) and greys the list icon (ic_list_gray), then reports
     * GRID; the icon swap sits inside the null check, so icons change only when a host listens.
     */
    private void selectGridType(View v) {
        if (callback != null) {
            ImageView grid = typeOfList.findViewById(R.id.grid);
            grid.setImageResource(R.drawable.ic_table);
            ImageView list = typeOfList.findViewById(R.id.list);
            list.setImageResource(R.drawable.ic_list_gray);
            callback.update(DisplayType.GRID);
        }
    }

    /**
     * Mirror of selectGridType: list gets ic_list, grid gets ic_table_gray, and LIST is reported.
     */
    private void selectListType(View v) {
        if (callback != null) {
            ImageView grid = typeOfList.findViewById(R.id.grid);
            grid.setImageResource(R.drawable.ic_table_gray);
            ImageView list = typeOfList.findViewById(R.id.list);
            list.setImageResource(R.drawable.ic_list);
            callback.update(DisplayType.LIST);
        }
    }

    public boolean isGrid() {
        return false;
    }

    /**
     * The switch handlers are attached by the setup methods below, not in the constructor, and
     * pass the new checked state straight through.
     */
    private void onSortByBrandsChanged(CompoundButton b, boolean checked) {
        setSortByBrandsFilter(checked);
    }

    private void onWithoutEmptyPriceChanged(CompoundButton b, boolean checked) {
        presenter.setWithoutEmptyPrice(checked);
    }

    private void onWithoutEmptyStocksChanged(CompoundButton b, boolean checked) {
        presenter.setWithoutEmptyStocks(checked);
    }

    /**
     * Updates the presenter first, then the host callback, which also closes the drawer when a
     * callback is set.
     */
    private void onWithoutPhotosChanged(CompoundButton b, boolean checked) {
        presenter.setupWithoutPhotos(checked);
        notifyNotShowImagesChanged(checked);
    }

    @Override
    public void closeDrawer() {
        drawerLayout.closeDrawer(Gravity.START, true);
    }

    public List<String> getFilters() {
        return presenter.getFilters();
    }

    public boolean isDrawerOpen() {
        return drawerLayout.isDrawerOpen(Gravity.START);
    }

    public boolean isSortByBrands() {
        return presenter.isSortByBrands();
    }

    /**
     * The drawer closes only when a callback is set, so drawerLayout must be set by then; with no
     * callback the call does nothing.
     */
    public final void notifyNotShowImagesChanged(boolean checked) {
        if (notShowImagesCallback != null) {
            notShowImagesCallback.onNotShowImageChanged(checked);
            closeDrawer();
        }
    }

    @OnClick(R.id.clear)
    public void onClearFiltersClick() {
        presenter.onClearFilters();
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(Gravity.START);
        }
        presenter.onClearFilters();
    }

    @OnClick(2131362909)
    public void onToggleFilterSettingsClick() {
        // State is read from the label itself: if it shows the show text, the group expands and
        // the label turns to hide with an up arrow; any other text collapses the group and
        // restores the show label with a down arrow.
        if (mShowFilterSettings.getText().toString().equals(getContext().getString(R.string.show_filter_settings))) {
            mFilterSettingsGroup.setVisibility(VISIBLE);
            mShowFilterSettings.setText(R.string.hide_filter_settings);
            mShowFilterSettings.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up_24, 0);
        } else {
            mFilterSettingsGroup.setVisibility(GONE);
            mShowFilterSettings.setText(R.string.show_filter_settings);
            mShowFilterSettings.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down_24, 0);
        }
    }

    public void openDrawer() {
        if (drawerLayout != null) {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    public final void setSortByBrandsFilter(boolean checked) {
        presenter.setSortByBrands(checked);
    }

    /**
     * Each call adds another keyboard-hiding listener, so calling it twice on the same layout
     * registers two.
     */
    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        registerDrawerListener();
    }

    public void setOnDisplayTypeChangedCallback(DisplayTypeChangeCallback callback) {
        this.callback = callback;
    }

    public void setOnNotShowImageChanged(NotShowImagesCallback callback) {
        notShowImagesCallback = callback;
    }

    /**
     * Forwarded straight to the presenter, so it also needs the two-argument constructor to have
     * run.
     */
    public void setProductsLoadedCallback(ProductsSearchCallback callback) {
        presenter.setProductsSearchCallback(callback);
    }

    @Override
    public void setUpTreeViewAdapter(RecyclerView.Adapter adapter) {
        // A new vertical LinearLayoutManager is set on every call, replacing any earlier one.
        tree.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        tree.setAdapter(adapter);
    }

    @Override
    public void setupSortByBrandsSwitcher(boolean sortByBrands) {
        // The checked state is set before the listener is attached, so the starting value does not
        // call back into the presenter; a repeat call with a different value would fire the
        // listener from the earlier call.
        this.sortByBrands.setChecked(sortByBrands);
        this.sortByBrands.setOnCheckedChangeListener(this::onSortByBrandsChanged);
    }

    @Override
    public void setupWithoutEmptyPriceSwitcher(boolean withoutEmptyPriceEnabled) {
        // Layouts without this switch skip it entirely.
        if (mSortWithoutEmptyProductPriceFilterSwitch == null) {
            return;
        }

        mSortWithoutEmptyProductPriceFilterSwitch.setChecked(withoutEmptyPriceEnabled);
        mSortWithoutEmptyProductPriceFilterSwitch.setOnCheckedChangeListener(this::onWithoutEmptyPriceChanged);
    }

    public boolean withoutEmptyPrices() {
        return presenter.isWithoutEmptyPrice();
    }

    public boolean withoutEmptyStocks() {
        return presenter.withoutEmptyStocks();
    }

    @Override
    public void setupWithoutEmptyStocksSwitcher(boolean withoutEmptyStocksEnabled) {
        // Same order as the brands switch: state first, listener second.
        sortWithoutEmptyStocks.setChecked(withoutEmptyStocksEnabled);
        sortWithoutEmptyStocks.setOnCheckedChangeListener(this::onWithoutEmptyStocksChanged);
    }

    @Override
    public void setupWithoutPhotoSwitcher(boolean sortWithoutPhotos) {
        if (notShowImagesSwitch == null) {
            return;
        }

        // The listener is attached only afterwards, so the host callback is told the starting
        // state directly here; with a callback set this also closes the drawer.
        notShowImagesSwitch.setChecked(sortWithoutPhotos);
        notifyNotShowImagesChanged(sortWithoutPhotos);
        notShowImagesSwitch.setOnCheckedChangeListener(this::onWithoutPhotosChanged);
    }

    /**
     * Loads the drawer's data through the presenter; call it after the view is built with the
     * two-argument constructor.
     */
    public void start() {
        presenter.loadAllData();
    }

    public final void setViewVisible(View view, boolean visible) {
        if (view != null) {
            // Null views are ignored; hidden views use GONE so they take no layout space.
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    @Override
    public void stopListScrolling() {
    }

    /**
     * Only closing is handled: it hides the soft keyboard for the drawer view, and the other
     * drawer events are left empty.
     */
    public final void registerDrawerListener() {
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                Utils.hideKeyboard(getContext(), drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }
}
