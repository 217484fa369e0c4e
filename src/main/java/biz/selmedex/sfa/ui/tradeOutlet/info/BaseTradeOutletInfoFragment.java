/*
 * Base for trade outlet info fragments. In onCreate it builds a TradeOutletInfoComponent from the
 * host activity's component and exposes it through getComponent. It also turns two inherited
 * logging hooks into no-ops.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info;

import android.os.Bundle;

import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.di.components.trade_outlet_info.TradeOutletInfoComponent;
import biz.selmedex.sfa.di.modules.trade_outlet.TradeOutletInfoModule;
import biz.selmedex.sfa.fragments.trade_outlet.BaseRxFragment;

public abstract class BaseTradeOutletInfoFragment extends BaseRxFragment {

    public TradeOutletInfoComponent tradeOutletInfoComponent;

    public TradeOutletInfoComponent getComponent() {
        return tradeOutletInfoComponent;
    }

    @Override
    public void onCreate(Bundle inState) {
        super.onCreate(inState);

        // Skipped when not attached, leaving getComponent null. A host that is not a BaseActivity
        // makes the cast throw.
        if (getActivity() != null)
            tradeOutletInfoComponent = ((BaseActivity) getActivity()).baseActivityComponent.plusTradeOutletInfoComponent(new TradeOutletInfoModule(this));
    }


    @Override
    public void logOnCreateView() {
        //do nothing
    }

    @Override
    public void logOnDetach() {
        //do nothing
    }
}
