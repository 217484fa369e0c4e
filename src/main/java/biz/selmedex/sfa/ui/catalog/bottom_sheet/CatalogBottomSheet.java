/*
 * Shows a dialog where the user picks price categories, a warehouse, and whether quantities come
 * from boxing or from stocks. newInstance packs the current selections into the fragment
 * arguments; onCreateDialog inflates the layout, binds views, wires the two switches and builds a
 * CatalogBottomSheetPresenter from those arguments, which fills both lists. On dismissal, once
 * warehouses have loaded, the presenter reads the switch and the adapters and reports to the
 * hosting CatalogActivity through FieldsToShowChangedCallback. The warehouse list is visible only
 * while the stocks switch is on.
 */
package biz.selmedex.sfa.ui.catalog.bottom_sheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.datastore.warehouse.WarehouseDataStoreImpl;
import biz.selmedex.sfa.models.PriceCategoryCatalogModel;
import biz.selmedex.sfa.ui.catalog.CatalogActivity;
import biz.selmedex.sfa.ui.catalog.bottom_sheet.adapters.PriceCategoriesAdapter;
import biz.selmedex.sfa.ui.catalog.bottom_sheet.adapters.WarehouseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class CatalogBottomSheet extends AppCompatDialogFragment implements BottomSheetContract.View {
    @BindView(R.id.rv_price_categories)
    public RecyclerView rvPriceCategories;
    @BindView(R.id.rv_warehouses)
    public RecyclerView rvWarehouses;
    @BindView(R.id.from_boxing)
    public Switch fromBoxingSwitch;
    @BindView(R.id.from_stocks)
    public Switch fromStocksSwitch;
    @BindView(R.id.bottom_sheet)
    public NestedScrollView root;

    public BottomSheetContract.Presenter<BottomSheetContract.View> presenter;

    /**
     * Both lists are cast to ArrayList, so callers must pass ArrayList instances or a
     * ClassCastException is thrown. A null warehouseId later turns the boxing switch on.
     */
    public static CatalogBottomSheet newInstance(List<PriceCategoryCatalogModel> allPriceCategories, List<PriceCategoryCatalogModel> selectedPriceCategories, String warehouseId) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("KEY_ALL_PRICE_CATEGORIES", (ArrayList<? extends Parcelable>) allPriceCategories);
        args.putParcelableArrayList("KEY_SELECTED_PRICE_CATEGORIES", (ArrayList<? extends Parcelable>) selectedPriceCategories);
        args.putString("KEY_WAREHOUSE_ID", warehouseId);
        CatalogBottomSheet fragment = new CatalogBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.catalog_bottom_sheet, null);
        dialog.setContentView(contentView);
        // Binding must come before the next two calls, since the switch listeners and the
        // presenter's first adapter calls use the bound views.
        ButterKnife.bind(this, contentView);
        setupSwitchListeners();
        initPresenter();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The presenter sends the selections back only here, so closing the dialog is what applies
        // them.
        presenter.onDismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on resume, when the dialog and its window have been created; only the width is
        // replaced, taken from a dimension resource.
        updateDialogWidth();
    }

    public final void updateDialogWidth() {
        Window window = getDialog().getWindow();
        if (window == null)
            return;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getResources().getDimensionPixelSize(R.dimen.order_item_name_offset);
        window.setAttributes(params);
    }

    @Override
    public void setPriceCategoriesAdapter(PriceCategoriesAdapter adapter) {
        rvPriceCategories.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvPriceCategories.setAdapter(adapter);
        // Posting defers the scroll until after the new adapter's rows are laid out, so the sheet
        // opens at its top.
        root.post(this::scrollToTop);
    }

    @Override
    public void setWarehouseAdapter(WarehouseAdapter warehouseAdapter) {
        rvWarehouses.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvWarehouses.setAdapter(warehouseAdapter);
    }

    @Override
    public RecyclerView getWarehouseRecyclerView() {
        return rvWarehouses;
    }

    @Override
    public void setFromBox(boolean isFromBox) {
        // Only one switch is checked here; that switch's listener unchecks the other and sets the
        // warehouse list's visibility.
        if (isFromBox)
            fromBoxingSwitch.setChecked(true);
        else
            fromStocksSwitch.setChecked(true);
    }

    @Override
    public boolean isFromBox() {
        // The stocks switch is not read: the listeners keep the two opposite, so the boxing switch
        // alone gives the answer.
        return fromBoxingSwitch.isChecked();
    }

    public final void initPresenter() {
        // Without arguments no presenter is created, so nothing is loaded.
        if (getArguments() == null)
            return;
        List<PriceCategoryCatalogModel> allPriceCategories = getArguments().getParcelableArrayList("KEY_ALL_PRICE_CATEGORIES");
        List<PriceCategoryCatalogModel> selectedPriceCategories = getArguments().getParcelableArrayList("KEY_SELECTED_PRICE_CATEGORIES");
        String selectedWarehouseId = getArguments().getString("KEY_WAREHOUSE_ID");
        // A new WarehouseDataStoreImpl is built for each dialog; onViewReady binds the price
        // categories at once and starts the warehouse load.
        presenter = new CatalogBottomSheetPresenter<>(allPriceCategories, selectedPriceCategories, new WarehouseDataStoreImpl(), selectedWarehouseId);
        presenter.onViewReady(this);
        // The hosting activity must be a CatalogActivity, otherwise this cast throws
        // ClassCastException.
        if (getActivity() != null)
            presenter.setFiledChangeCallback((CatalogActivity) getActivity());
    }

    // The two switches are mutually exclusive
    public final void setupSwitchListeners() {
        fromBoxingSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onFromBoxingCheckedChanged(buttonView, isChecked));
        fromStocksSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onFromStocksCheckedChanged(buttonView, isChecked));
    }

    /**
     * Example: turning boxing on unchecks stocks, whose listener then sees false, sets boxing
     * checked again (no change, so no further callback) and hides the warehouse list. Turning
     * boxing off checks stocks, which shows the list.
     */
    private void onFromBoxingCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        beginTransition();
        if (isChecked) {
            fromStocksSwitch.setChecked(false);
            rvWarehouses.setVisibility(View.GONE);
        } else
            fromStocksSwitch.setChecked(true);
    }

    private void onFromStocksCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        beginTransition();
        if (isChecked) {
            fromBoxingSwitch.setChecked(false);
            rvWarehouses.setVisibility(View.VISIBLE);
        } else {
            fromBoxingSwitch.setChecked(true);
            rvWarehouses.setVisibility(View.GONE);
        }
    }

    /**
     * Called before each visibility change so the warehouse list's appearance or disappearance is
     * animated within the dialog's content view.
     */
    public final void beginTransition() {

        try {
            ViewGroup contentView = getDialog().getWindow().getDecorView().getRootView().findViewById(android.R.id.content);
            TransitionManager.beginDelayedTransition(contentView);
        } catch (Exception e) {
            // the animation is optional, failures are ignored
        }
    }

    private void scrollToTop() {
        root.fullScroll(NestedScrollView.FOCUS_UP);
    }
}
