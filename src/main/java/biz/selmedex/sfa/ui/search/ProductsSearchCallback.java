/*
 * Listener that SearchDrawer hands to its presenter through setProductsLoadedCallback; the
 * presenter decides when it is called.
 */
package biz.selmedex.sfa.ui.search;

public interface ProductsSearchCallback {
    void onSearchFiltersUpdate(boolean filtersChanged);
}
