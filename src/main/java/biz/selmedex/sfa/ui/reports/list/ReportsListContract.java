/*
 * MVP contract for one reports tab, which loads the list for a mode and downloads a report on
 * demand.
 */
package biz.selmedex.sfa.ui.reports.list;

import biz.selmedex.sfa.ui.base.BaseMvpContract;
import biz.selmedex.sfa.ui.reports.list.adapters.ReportsAdapter;

public interface ReportsListContract {

    interface View extends BaseMvpContract.View {
        /**
         * Drives the blocking download dialog, not the initial list loading bar.
         */
        void showProgress(boolean show);
        void showEmptyReportsMessage();
        void setReportsAdapter(ReportsAdapter adapter);
    }

    /**
     * The mode must be set before onViewReady, which loads the route reports of that mode.
     */
    interface Presenter<V extends View> extends BaseMvpContract.Presenter<V> {

        void setMode(int mode);

        /**
         * Stops the download in progress, if any.
         */
        void cancelDownload();
    }

}
