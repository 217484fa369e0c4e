/*
 * Read-only holder for a related property's value: it binds a value label and registers no
 * listener, so it reports nothing back.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders;

import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;

import butterknife.BindView;

/**
 * Класс холдера для отображения значения связанного реквизита
 */
public class RelationshipPropertyViewHolder extends BasePropertyViewHolder {
    @BindView(R.id.tv_value)
    public TextView tvValue;

    /**
     * Takes no listener, unlike the editable holders.
     */
    public RelationshipPropertyViewHolder(View itemView) {
        super(itemView);
    }
}
