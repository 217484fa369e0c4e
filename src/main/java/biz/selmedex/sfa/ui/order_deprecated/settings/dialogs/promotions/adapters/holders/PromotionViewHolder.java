/*
 * Holds the TextView for one promotion row. PromotionViewHolder_ViewBinding assigns the field, and
 * PromotionsAdapter.onBindViewHolder writes the promotion name into it.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.promotions.adapters.holders;

import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;

import butterknife.BindView;

public class PromotionViewHolder extends BaseViewHolder {

	@BindView(R.id.tv_promotion_name)
	public TextView tvPromotionName;

	public PromotionViewHolder(View itemView) {
		super(itemView);
	}
}
