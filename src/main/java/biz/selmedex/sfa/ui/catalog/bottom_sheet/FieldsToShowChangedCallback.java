/*
 * Receives the chosen price category ids, the boxing flag and the chosen warehouse id.
 */
package biz.selmedex.sfa.ui.catalog.bottom_sheet;

import java.util.List;

public interface FieldsToShowChangedCallback {
    void onFieldsUpdated(List<String> selectedPriceCategories, boolean fromBox, String selectedWarehouseId);
}
