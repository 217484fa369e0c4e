/*
 * Binds the subclass's annotated view fields to views in the row during construction, so subclass
 * constructors can use those fields right after super(). It also keeps the row view as root.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public View root;

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        root = itemView;
    }

    public View getRoot() {
        return root;
    }

}
