/*
 * Pairs the encashed dialog's view and presenter: the presenter loads data for a sub and hands the
 * view a ready EncashedAdapter, while onCancel lets the view stop that load.
 */
package biz.selmedex.sfa.ui.user_profile.dialogs.encashed;

import biz.selmedex.sfa.ui.base.BaseMvpContract;
import biz.selmedex.sfa.ui.user_profile.dialogs.adapter.EncashedAdapter;

public interface UserEncashedDialogContract {
    interface View extends BaseMvpContract.View {

        void setEncashedAdapter(EncashedAdapter adapter);
    }

    interface Presenter<V extends View> extends BaseMvpContract.Presenter<V> {

        /**
         * sub selects whose encashed data is fetched.
         */
        void loadEncashedData(String sub);

        void onCancel();
    }
}
