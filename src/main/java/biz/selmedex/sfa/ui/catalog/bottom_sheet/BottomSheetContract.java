/*
 * Declares the two sides of the catalog bottom sheet: the presenter reacts to dismissal and
 * reports chosen fields through a callback, while the view accepts the list adapters and exposes
 * the box-or-stock choice.
 */
package biz.selmedex.sfa.ui.catalog.bottom_sheet;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.ui.base.BaseMvpContract;
import biz.selmedex.sfa.ui.catalog.bottom_sheet.adapters.PriceCategoriesAdapter;
import biz.selmedex.sfa.ui.catalog.bottom_sheet.adapters.WarehouseAdapter;

public interface BottomSheetContract {
    interface Presenter<V extends View> extends BaseMvpContract.Presenter<V> {

        void onDismiss();

        void setFiledChangeCallback(FieldsToShowChangedCallback callback);
    }

    interface View extends BaseMvpContract.View {
        void setPriceCategoriesAdapter(PriceCategoriesAdapter adapter);

        void setWarehouseAdapter(WarehouseAdapter warehouseAdapter);

        RecyclerView getWarehouseRecyclerView();

        /**
         * The view keeps this choice in its switches; isFromBox reads it back when the presenter
         * reports results.
         */
        void setFromBox(boolean isFromBox);

        boolean isFromBox();
    }
}
