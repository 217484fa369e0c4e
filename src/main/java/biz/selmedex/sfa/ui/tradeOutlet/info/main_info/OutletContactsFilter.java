/*
 * Reactive mapping step that strips invalid contacts from a trade outlet in place via
 * MainInfoPresenter.removeInvalidContacts, returning the same instance.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.main_info;

import biz.selmedex.sfa.data.models.models.TradeOutlet;

import io.reactivex.functions.Function;

public final class OutletContactsFilter implements Function<TradeOutlet, TradeOutlet> {
	public static final OutletContactsFilter INSTANCE = new OutletContactsFilter();

	@Override
	public final TradeOutlet apply(TradeOutlet t) {
		MainInfoPresenter.removeInvalidContacts(t);
		return t;
	}
}
