/*
 * Defines the two-way contract between the catalog screen and its presenter. The presenter
 * receives the view through onViewReady and builds the screen through View calls: the adapter and
 * layout, the price columns, the empty state and a progress dialog. It reads the user's input back
 * through getQuery, getFilters and the stock and brand flags. The view passes layout managers,
 * display types, field choices and search requests down through Presenter.
 */
package biz.selmedex.sfa.ui.catalog;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.adapters.CatalogAdapter;
import biz.selmedex.sfa.models.PriceCategoryCatalogModel;
import biz.selmedex.sfa.ui.base.BaseMvpContract;
import biz.selmedex.sfa.ui.search.DisplayType;
import biz.selmedex.sfa.ui.search.ProductsSearchCallback;

import java.util.List;

public interface CatalogActivityContract {
    interface View extends BaseMvpContract.View {
        Context getContext();

        /**
         * CatalogActivity shows the header row for list mode and hides it for grid mode.
         */
        void initRvCatalog(CatalogAdapter adapter, DisplayType displayType);

        boolean allowFragmentCommit();

        void setPriceSecondVisibility(boolean visible);

        void setPriceThirdVisibility(boolean visible);

        void initFromHeader(int unit);

        void initPriceFirst(String priceCategoryName);

        void initPriceSecond(String priceCategoryName);

        void initPriceThird(String priceCategoryName);

        /**
         * Zero or fewer results show the empty-state text.
         */
        void setNoResultsVisibility(int resultsCount);

        void setUpGlobalLayoutListener();

        void stopCatalogScrolling();

        CatalogAdapter.OnProductClickListener getOnProductClick();

        boolean isWithoutEmptyStock();

        boolean isSortByBrands();

        List<String> getFilters();

        String getQuery();

        RecyclerView getRecyclerView();

        /**
         * True shows a blocking progress dialog and false closes it.
         */
        void toggleProgressDialog(boolean isEnabled);

        FragmentManager getSupportFragmentManager();
    }

    interface Presenter<V extends View> extends BaseMvpContract.Presenter<V> {
        void onOrientationChanged(int orientation);

        LinearLayoutManager getLinearLayoutManager();

        void search(boolean refreshIndex);

        List<PriceCategoryCatalogModel> getAllPriceCategories();

        List<PriceCategoryCatalogModel> getSelectedPriceCategories();

        /**
         * The parameter is a LinearLayoutManager so that the grid manager, a subclass, fits here
         * too. getLinearLayoutManager hands the same object back.
         */
        void setLayoutManger(LinearLayoutManager linearLayoutManager);

        void setDisplayType(DisplayType displayType);

        /**
         * Fed from the fields-to-show callback with the chosen fields, the from-box flag and a
         * warehouse id.
         */
        void onFieldsUpdated(List<String> fieldsToShow, boolean fromBox, String warehouseId);

        void onFieldsSettingsClick();

        RecyclerView.OnScrollListener getScrollListener();

        String getSelectedWarehouseId();

        void updateHeader();

        /**
         * The search drawer receives this callback in CatalogActivity.setUpSearchDrawer, so it
         * must be ready before the views are set up.
         */
        ProductsSearchCallback getProductsLoadedCallback();
    }
}
