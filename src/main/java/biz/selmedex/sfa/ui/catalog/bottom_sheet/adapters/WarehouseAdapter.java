/*
 * Lists warehouses as a single-choice list keyed by selectedWarehouseId. bindHolder checks the row
 * whose id matches, or picks the first row when nothing is chosen. Taps go to selectItem, which
 * checks the tapped row, unchecks the old one through clearSelection and stores the new id.
 * clearSelection reaches the old row through the RecyclerView passed in, so that must be the view
 * showing this adapter.
 */
package biz.selmedex.sfa.ui.catalog.bottom_sheet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.AbstractRecyclerViewAdapter;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.data.models.models.Warehouse;

import butterknife.BindView;

import java.util.List;

public class WarehouseAdapter extends AbstractRecyclerViewAdapter<Warehouse> {

    public RecyclerView recyclerView;
    public String selectedWarehouseId;

    public WarehouseAdapter(List<Warehouse> items, String selectedWarehouseId, RecyclerView recyclerView) {
        super(items);
        this.selectedWarehouseId = selectedWarehouseId;
        this.recyclerView = recyclerView;
    }

    @Override
    public void bindHolder(BaseViewHolder baseHolder, int position) {
        StockHolder holder = (StockHolder) baseHolder;

        holder.checkedTextView.setText(getData().get(position).getName());
        holder.checkedTextView.setOnClickListener(v -> onItemClick(position, holder, v));
        // Reset on every bind, so a recycled holder loses a stale check before the default rule
        // below runs.
        holder.checkedTextView.setChecked(getData().get(position).getId().equals(selectedWarehouseId));
        // With no id passed in, the row at position 0 is checked when bound and its id becomes the
        // selection.
        if (selectedWarehouseId == null && position == 0) {
            holder.checkedTextView.setChecked(true);
            this.selectedWarehouseId = getData().get(position).getId();
        }
    }

    private void onItemClick(int position, StockHolder holder, View view) {
        selectItem(position, holder);
    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_choice, parent, false);
        return new StockHolder(card);
    }

    // single selection

    public final void selectItem(int position, StockHolder holder) {
        // Tapping the selected row returns early; otherwise clearSelection would find that same
        // row and uncheck it.
        if (selectedWarehouseId != null && getData().get(position).getId().equals(selectedWarehouseId)) return;
        holder.checkedTextView.setChecked(true);
        // Must run before the new id is stored, because clearSelection locates the old row from
        // selectedWarehouseId and then nulls it.
        clearSelection();
        selectedWarehouseId = getData().get(position).getId();
    }

    public final void clearSelection() {
        int previouslySelectedPos = indexOfWarehouse(selectedWarehouseId);
        if (previouslySelectedPos < 0) return;
        // Null when the old row is off screen; that row is given its check state from
        // selectedWarehouseId when it is next bound.
        StockHolder holder = (StockHolder) recyclerView.findViewHolderForAdapterPosition(previouslySelectedPos);
        if (holder != null) {
            holder.checkedTextView.setChecked(false);
        }
        selectedWarehouseId = null;
    }

    public final int indexOfWarehouse(String warehouseId) {
        if (warehouseId == null) return -1;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(warehouseId)) return i;
        }
        return -1;
    }

    public String getSelectedWarehouseId() {
        return selectedWarehouseId;
    }

    public static class StockHolder extends BaseViewHolder {
        @BindView(android.R.id.text1)
        public CheckedTextView checkedTextView;

        public StockHolder(View v) {
            super(v);
        }
    }
}
