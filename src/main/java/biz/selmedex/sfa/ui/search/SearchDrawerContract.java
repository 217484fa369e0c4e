/*
 * Contract between SearchDrawer and its presenter. The view hands itself over through onViewReady,
 * which Presenter inherits from BaseMvpContract. View's setup methods receive the starting state
 * of each filter switch and the tree adapter, and the view forwards user changes back through
 * Presenter's setters. The view reads current filter state, such as the filter list or brand
 * sorting, through Presenter's getters.
 */
package biz.selmedex.sfa.ui.search;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.ui.base.BaseMvpContract;

import java.util.List;

public interface SearchDrawerContract {

    interface View extends BaseMvpContract.View {

        void closeDrawer();

        void setUpTreeViewAdapter(RecyclerView.Adapter adapter);

        void setupSortByBrandsSwitcher(boolean isSortByBrands);

        void setupWithoutEmptyPriceSwitcher(boolean enabled);

        void setupWithoutEmptyStocksSwitcher(boolean enabled);

        void setupWithoutPhotoSwitcher(boolean enabled);

        void stopListScrolling();

    }

    interface Presenter<V extends View> extends BaseMvpContract.Presenter<V> {

        List<String> getFilters();

        boolean isSortByBrands();

        boolean isWithoutEmptyPrice();

        void loadAllData();

        void onClearFilters();

        void setProductsSearchCallback(ProductsSearchCallback productsSearchCallback);

        void setSortByBrands(boolean sortByBrands);

        void setWithoutEmptyPrice(boolean enabled);

        void setWithoutEmptyStocks(boolean withoutEmptyStocks);

        void setupWithoutPhotos(boolean withoutPhotos);

        boolean withoutEmptyStocks();
    }

}
