/*
 * Shows a list of name/value pairs as rows of the item_product_property layout, one Info per row.
 * The constructor keeps the caller's list itself in a public field, so a caller that later changes
 * that list must notify the adapter itself.
 */
package biz.selmedex.sfa.ui.order_deprecated.product_card.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.holders.InfoViewHolder;
import biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.models.Info;

import java.util.List;

public class InfoAdapter extends RecyclerView.Adapter<InfoViewHolder>{

    public List<Info> infos;


    public InfoAdapter(List<Info> infos) {
        this.infos = infos;
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return (infos != null) ? infos.size() : 0;
    }


    @Override
    public void onBindViewHolder(InfoViewHolder holder, int position) {
        Info info = infos.get(position);
        holder.tvName.setText(info.getName());
        holder.tvValue.setText(info.getValue());
    }


    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_property, parent, false);
        return new InfoViewHolder(view);
    }

}
