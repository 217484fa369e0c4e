/*
 * Reports a tap on a promotion row by its adapter position.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.promotions.adapters.callbacks;

public interface OnPromotionClickListener {
	/**
	 * position indexes the list the adapter was built with.
	 */
	void onPromotionClicked(int position);
}
