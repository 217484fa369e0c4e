/*
 * Shows price categories as a multiple-choice list whose checked state lives in a set of category
 * ids. bindHolder sets each row's text and check mark from that set and routes taps to
 * toggleSelection, which changes the row and the set together and keeps selectedCount equal to the
 * set's size. getSelectedIds hands the result out as a new list.
 */
package biz.selmedex.sfa.ui.catalog.bottom_sheet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.AbstractRecyclerViewAdapter;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.models.PriceCategoryCatalogModel;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PriceCategoriesAdapter extends AbstractRecyclerViewAdapter<PriceCategoryCatalogModel> {
    /**
     * Stored by reference in the constructor, so the caller's set sees every toggle made here.
     */
    public Set<String> selectedIds;
    public int selectedCount;

    public PriceCategoriesAdapter(List<PriceCategoryCatalogModel> items, Set<String> selectedIds) {
        super(items);
        this.selectedIds = selectedIds;
        selectedCount = selectedIds.size();
    }

    @Override
    public void bindHolder(BaseViewHolder baseHolder, int position) {
        PriceCategoryHolder holder = (PriceCategoryHolder) baseHolder;

        holder.checkedTextView.setText(getData().get(position).getName());
        holder.checkedTextView.setOnClickListener(v -> onItemClick(position, holder, v));
        // The check mark comes from the id set, not from the recycled holder, so a reused row
        // never keeps the previous item's mark.
        holder.checkedTextView.setChecked(selectedIds.contains(getData().get(position).getId()));
    }

    private void onItemClick(int position, PriceCategoryHolder holder, View view) {
        toggleSelection(position, holder);
    }

    // keeps between one and three categories selected
    public final void toggleSelection(int position, PriceCategoryHolder holder) {
        if (holder.checkedTextView.isChecked()) {
            // With one id selected, tapping the checked row returns here and the row stays
            // checked, so the last selection can't be removed.
            if (selectedCount <= 1) return;
            holder.checkedTextView.toggle();
            selectedIds.remove(getData().get(position).getId());
        } else {
            if (selectedCount >= 3) return;
            holder.checkedTextView.toggle();
            selectedIds.add(getData().get(position).getId());
        }
        // Recounted from the set rather than incremented, so an id that is already present does
        // not inflate the count.
        selectedCount = selectedIds.size();
    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multiple_choice, parent, false);
        return new PriceCategoryHolder(card);
    }

    public List<String> getSelectedIds() {
        return new ArrayList<>(selectedIds);
    }

    public static class PriceCategoryHolder extends biz.selmedex.sfa.adapters.BaseViewHolder {
        @BindView(android.R.id.text1)
        public CheckedTextView checkedTextView;

        public PriceCategoryHolder(View v) {
            super(v);
        }
    }
}
