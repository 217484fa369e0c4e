/*
 * Base holder for one property row, holding the name label that each typed holder here inherits
 * and adds its own value view to.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders;

import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

/**
 * Базовый класс холдера для отображения реквизитов
 */
public class BasePropertyViewHolder extends BaseViewHolder {
    /**
     * Filled by BasePropertyViewHolder_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.tv_name)
    public TextView tvName;

    public BasePropertyViewHolder(View itemView) {
        super(itemView);
    }

}
