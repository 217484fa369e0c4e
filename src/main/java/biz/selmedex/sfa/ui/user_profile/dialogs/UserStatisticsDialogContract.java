/*
 * MVP contract for the statistics dialog: the view receives a ready RatesAdapter, and the
 * presenter is told when the dialog is cancelled.
 */
package biz.selmedex.sfa.ui.user_profile.dialogs;

import biz.selmedex.sfa.ui.base.BaseMvpContract;
import biz.selmedex.sfa.ui.user_profile.dialogs.adapter.RatesAdapter;

public interface UserStatisticsDialogContract {

    interface View extends BaseMvpContract.View{
        void setRatesAdapter(RatesAdapter adapter);
    }

    interface Presenter<V extends View> extends BaseMvpContract.Presenter<V>{
        void onCancel();
    }
}
