/*
 * Decides which report tabs an outlet gets and hands them to the view as a pager. onViewReady
 * triggers loadReportTabs, which asks the use case whether company reports and alternative reports
 * are available. It builds one ReportsFragment with its title for each available kind and passes
 * both lists to setupPager. setupPager builds the adapter on the view's fragment manager, installs
 * it, and turns on single mode when exactly one tab exists.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.reports.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.ui.base.BasePresenterImpl;
import biz.selmedex.sfa.ui.reports.base.adapters.ReportsPagerAdapter;
import biz.selmedex.sfa.ui.tradeOutlet.info.reports.ReportsFragment;
import biz.selmedex.sfa.useCases.reports.ReportsUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BaseReportsPresenter<V extends BaseReportsContract.View>
        extends BasePresenterImpl<V>
        implements BaseReportsContract.Presenter<V> {

    /**
     * Set through setTradeOutletId and read only when the tabs are built, so it must be set before
     * onViewReady.
     */
    public String tradeOutletId;
    public Context context;
    public ReportsUseCase reportsUseCase;

    @Inject
    public BaseReportsPresenter(Context context,
                                ReportsUseCase reportsUseCase) {
        this.context = context;
        this.reportsUseCase = reportsUseCase;
    }

    public final boolean isSingleFragment(List<Fragment> fragments) {
        // True only for a list of size one; null, empty or longer lists give false. Example: when
        // only company reports are available, there is one fragment, so single mode is on.
        return CollectionsUtils.notNullAndNotEmpty(fragments) && fragments.size() == 1;
    }

    public final void loadReportTabs() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // The order of these checks is the tab order: company reports come first when both kinds
        // are available.
        if (reportsUseCase.isReportsForTradeOutletAvailable()) {
            // report type 1: company reports
            Fragment reportsFragment = ReportsFragment.newInstance(tradeOutletId, 1);
            String reportsFragmentTitle = context.getString(R.string.company_reports);
            fragments.add(reportsFragment);
            titles.add(reportsFragmentTitle);
        }
        if (reportsUseCase.isAltReportsAvailable()) {
            // report type 0: alternative reports
            Fragment altReportsFragment = ReportsFragment.newInstance(tradeOutletId, 0);
            String altReportsFragmentTitle = context.getString(R.string.alt_reports);
            fragments.add(altReportsFragment);
            titles.add(altReportsFragmentTitle);
        }

        // Also runs when neither kind is available; that installs an empty adapter and leaves
        // single mode off.
        setupPager(fragments, titles);
    }

    public final void setupPager(List<Fragment> fragments, List<String> titles) {
        ReportsPagerAdapter adapter = new ReportsPagerAdapter(
                ((BaseReportsContract.View) getView()).getSupportFragmentManager()
        );

        adapter.addFragments(fragments, titles);
        ((BaseReportsContract.View) getView()).setPagerAdapter(adapter);
        if (isSingleFragment(fragments)) {
            ((BaseReportsContract.View) getView()).setSingleMode();
        }
    }

    @Override
    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    @Override
    public void onViewReady(V view) {
        super.onViewReady(view);

        loadReportTabs();
    }
}
