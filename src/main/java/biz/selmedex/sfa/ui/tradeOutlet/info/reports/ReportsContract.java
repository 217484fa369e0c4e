/*
 * Declares the view and presenter contract for a trade outlet's report list: the presenter is
 * given an outlet id and a mode, and it can cancel a running download.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.reports;

import biz.selmedex.sfa.ui.base.BaseMvpContract;
import biz.selmedex.sfa.ui.reports.list.adapters.ReportsAdapter;

public interface ReportsContract {

  interface View extends BaseMvpContract.View {
    void showProgress(boolean show);
    void showEmptyReportsMessage();
    void setReportsAdapter(ReportsAdapter adapter);

  }

  interface Presenter<V extends View> extends BaseMvpContract.Presenter<V> {

    void setTradeOutletId(String tradeOutletId);
    void setMode(int mode);

    void cancelDownload();
  }

}
