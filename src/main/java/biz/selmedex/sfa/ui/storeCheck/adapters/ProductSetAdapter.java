/*
 * Shows product sets as rows that each display one name. It inflates item_product_set for each
 * row, binds the set's name and passes a tap on the whole row to the click listener with that set.
 * The list is stored by reference, so changes the caller makes to it appear only after a notify
 * call.
 */
package biz.selmedex.sfa.ui.storeCheck.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.models.models.ProductSet;
import biz.selmedex.sfa.ui.storeCheck.adapters.callbacks.OnProductSetClickListener;
import biz.selmedex.sfa.ui.storeCheck.adapters.holders.ProductSetViewHolder;

import java.util.List;

public class ProductSetAdapter extends RecyclerView.Adapter<ProductSetViewHolder> {

    public List<ProductSet> products;
    public OnProductSetClickListener clickListener;

    public ProductSetAdapter(List<ProductSet> productSets,
            OnProductSetClickListener clickListener) {
        this.products = productSets;
        this.clickListener = clickListener;
    }

    @Override
    public ProductSetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_set, parent, false);

        return new ProductSetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductSetViewHolder holder, int position) {
        ProductSet productSet = products.get(position);

        holder.tvName.setText(productSet.getName());

        // The lambda captures the set read at bind time, so a recycled row reports the set it was
        // last bound to.
        holder.itemView.setOnClickListener(view -> handleItemClick(productSet, view));
    }

    private void handleItemClick(ProductSet productSet, View view) {
        clickListener.onProductSetClick(productSet);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }
}
