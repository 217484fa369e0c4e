/*
 * Holds the bottom sheet's selections and turns them into adapters for the view. When the view is
 * ready it builds the price category adapter from the passed lists and subscribes to the warehouse
 * data store; the loaded warehouses are copied, sorted and bound to a WarehouseAdapter given
 * warehouseId as the preselection. On dismissal it sends the selected category ids, the box flag
 * and the selected warehouse id to the callback set by the view.
 */
package biz.selmedex.sfa.ui.catalog.bottom_sheet;

import biz.selmedex.sfa.data.datastore.warehouse.WarehouseDataStore;
import biz.selmedex.sfa.data.models.models.Warehouse;
import biz.selmedex.sfa.models.PriceCategoryCatalogModel;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.ui.base.BasePresenterImpl;
import biz.selmedex.sfa.ui.catalog.bottom_sheet.adapters.PriceCategoriesAdapter;
import biz.selmedex.sfa.ui.catalog.bottom_sheet.adapters.WarehouseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CatalogBottomSheetPresenter<V extends BottomSheetContract.View> extends BasePresenterImpl<V> implements BottomSheetContract.Presenter<V> {

    public List<PriceCategoryCatalogModel> allPriceCategories;
    public List<PriceCategoryCatalogModel> selectedPriceCategories;
    public WarehouseDataStore warehouseDataStore;
    public String warehouseId;

    public PriceCategoriesAdapter priceCategoriesAdapter;
    public WarehouseAdapter warehouseAdapter;
    public FieldsToShowChangedCallback fieldsChangedCallback;

    public CatalogBottomSheetPresenter(List<PriceCategoryCatalogModel> allPriceCategories, List<PriceCategoryCatalogModel> selectedPriceCategories, WarehouseDataStore warehouseDataStore, String warehouseId) {
        this.allPriceCategories = allPriceCategories;
        this.selectedPriceCategories = selectedPriceCategories;
        this.warehouseDataStore = warehouseDataStore;
        this.warehouseId = warehouseId;
    }

    @Override
    public void onViewReady(V view) {
        super.onViewReady(view);
        // Price categories are bound synchronously, while warehouses arrive from an asynchronous
        // load, so the two adapters can appear at different times.
        bindPriceCategories();
        loadWarehouses();

    }

    @Override
    public void onDismiss() {

        // warehouseAdapter is set only after the warehouse load succeeds, so dismissing before
        // then, or after a failed load, reports nothing.
        if (warehouseAdapter != null)
            fieldsChangedCallback.onFieldsUpdated(
                    priceCategoriesAdapter.getSelectedIds(),
                    getView().isFromBox(), warehouseAdapter.getSelectedWarehouseId()
            );
    }

    @Override
    public void setFiledChangeCallback(FieldsToShowChangedCallback callback) {
        this.fieldsChangedCallback = callback;
    }

    public final void bindPriceCategories() {
        // The adapter receives the full list plus the set of ids already chosen.
        priceCategoriesAdapter = new PriceCategoriesAdapter(allPriceCategories, collectIds(selectedPriceCategories));
        getView().setPriceCategoriesAdapter(priceCategoriesAdapter);
    }

    public final void bindWarehouses(List<Warehouse> warehouses) {
        // The loaded list is copied before sorting, leaving the store's list untouched.
        List<Warehouse> warehousesList = new ArrayList<>(warehouses);
        sortWarehouses(warehousesList);
        warehouseAdapter = new WarehouseAdapter(warehousesList, warehouseId, getView().getWarehouseRecyclerView());
        getView().setWarehouseAdapter(warehouseAdapter);
    }

    public final void loadWarehouses() {
        // Load failures are ignored, so the warehouse list stays empty and warehouseAdapter stays
        // null.
        warehouseDataStore.getWarehouses()
                .compose(RxTransformers.applySchedulers())
                .subscribe(
                        this::bindWarehouses,
                        throwable -> {}
                );
        // Set right away, without waiting for the load: no preselected warehouse means the boxing
        // source, otherwise stocks.
        getView().setFromBox(warehouseId == null);
    }

    public final Set<String> collectIds(List<PriceCategoryCatalogModel> priceCategories) {
        // Duplicate ids collapse into one entry; an empty list gives an empty set.
        Set<String> ids = new HashSet<>();
        for (PriceCategoryCatalogModel categoryCatalogModel : priceCategories)
            ids.add(categoryCatalogModel.getId());
        return ids;
    }

    // Names that both start with a number are ordered by that number first
    public final void sortWarehouses(List<Warehouse> warehouses) {
        Collections.sort(warehouses, new Comparator<Warehouse>() {
            @Override
            public int compare(Warehouse o1, Warehouse o2) {
                // The digit-stripped names are compared only when neither name starts with a
                // number.
                String string1 = o1.getName().replaceAll("\\d", "");
                String string2 = o2.getName().replaceAll("\\d", "");
                int number1 = parseLeadingNumber(o1.getName());
                int number2 = parseLeadingNumber(o2.getName());
                // Example: "2 Main" against "10 Main" gives 2 - 10 = -8, so 2 sorts first where
                // plain string order would put "10" first. With equal numbers, "3A" and "3B" are
                // compared by the rest of the name, "A" against "B".
                if (number1 != -1 && number2 != -1) {
                    if (number1 == number2) {
                        String substring1 = o1.getName().substring(String.valueOf(number1).length());
                        String substring2 = o2.getName().substring(String.valueOf(number2).length());
                        return substring1.compareTo(substring2);
                    }
                    return number1 - number2;
                }
                // Only one name has a leading number. The plain lexical result decides.
                if (number1 != -1)
                    return o1.getName().compareTo(o2.getName());
                else if (number2 != -1)
                    return o1.getName().compareTo(o2.getName());
                else if (string1.equals(string2))
                    return trailingNumberOf(o1.getName()) - trailingNumberOf(o2.getName());
                else
                    return o1.getName().compareTo(o2.getName());
            }

            // Joins all digits in the name into one number, e.g. "Store 10" gives 10 and "A1B2"
            // gives 12; used when two names differ only in digits, so "Store 2" sorts before
            // "Store 10".
            public int trailingNumberOf(String name) {
                String string = name.replaceAll("\\D", "");
                return string.isEmpty() ? 0 : Integer.parseInt(string);
            }
        });
    }

    public final int parseLeadingNumber(String s) {
        int index = 0;
        String number = null;

        // Example: "12abc" grows the prefix to "1" then "12" and stops at 'a', returning 12; a
        // name starting with a non-digit leaves number null and returns -1, the marker the
        // comparator checks.
        while (index < s.length() && Character.isDigit(s.charAt(index))) {
            index++;
            number = s.substring(0, index);
        }

        return number != null && !number.isEmpty() ? Integer.parseInt(number) : -1;
    }
}
