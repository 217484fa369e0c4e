/*
 * Links the outlet info screen to its presenter. The presenter takes an outlet id, then gives the
 * view either a tab adapter or an error text to show.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.root;

import biz.selmedex.sfa.ui.base.BaseMvpContract;

public interface TradeOutletInfoContract {

    interface View extends BaseMvpContract.View {

        void setUpViewPagerAdapter(ViewPagerAdapter adapter);

        void showErrorMessage(String message);

    }

    interface Presenter<V extends View> extends BaseMvpContract.Presenter<V> {

        void setTradeOutletId(String tradeOutletId);

    }

}
