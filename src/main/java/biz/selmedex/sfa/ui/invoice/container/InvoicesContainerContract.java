/*
 * Defines the presenter and view pair for the invoice container: the presenter stores the mode and
 * trade outlet ids, and the view receives the tab titles together with those values.
 */
package biz.selmedex.sfa.ui.invoice.container;

import biz.selmedex.sfa.ui.base.BaseMvpContract;

import java.util.List;

public interface InvoicesContainerContract {

    interface Presenter<V extends View> extends BaseMvpContract.Presenter<V> {

        void setMode(int mode);

        void setTradeOutletIdsList(List<String> tradeOutletIds);
    }

    interface View extends BaseMvpContract.View {

        void initPagerAdapter(List<String> tabNames, int mode, List<String> tradeOutletIds);
    }
}
