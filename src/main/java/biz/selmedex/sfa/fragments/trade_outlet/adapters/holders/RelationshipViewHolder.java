/*
 * Holds one relationship row's views: a name, two duration texts, a nested RecyclerView and two
 * icons with ids iv_check and iv_non_active. RelationshipViewHolder_ViewBinding writes these
 * public fields by id and nulls them on unbind.
 */
package biz.selmedex.sfa.fragments.trade_outlet.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class RelationshipViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_duration_from)
    public TextView tvDurationFrom;
    @BindView(R.id.tv_duration_till)
    public TextView tvDurationTill;
    /**
     * A list nested inside the row, separate from the list that holds the row itself.
     */
    @BindView(R.id.rv_debts)
    public RecyclerView rvDebts;
    @BindView(R.id.iv_check)
    public ImageView ivCheck;
    @BindView(R.id.iv_non_active)
    public ImageView ivNonActive;

    public RelationshipViewHolder(View itemView) {
        super(itemView);
    }
}
