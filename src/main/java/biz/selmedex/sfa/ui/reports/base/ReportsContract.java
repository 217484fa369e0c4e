/*
 * MVP contract for the reports screen, in which the presenter builds the tab adapter and the view
 * displays it.
 */
package biz.selmedex.sfa.ui.reports.base;

import androidx.fragment.app.FragmentManager;

import biz.selmedex.sfa.ui.base.BaseMvpContract;
import biz.selmedex.sfa.ui.reports.base.adapters.ReportsPagerAdapter;

public interface ReportsContract {

    interface View extends BaseMvpContract.View {

        /**
         * The presenter creates the pager adapter on this manager.
         */
        FragmentManager getSupportFragmentManager();

        void setPagerAdapter(ReportsPagerAdapter adapter);

        /**
         * Called only when exactly one report tab exists, so the view can hide the tab indicator.
         */
        void setSingleMode();

    }

    /**
     * Adds nothing beyond the base presenter contract.
     */
    interface Presenter<V extends View> extends BaseMvpContract.Presenter<V> {
    }

}
