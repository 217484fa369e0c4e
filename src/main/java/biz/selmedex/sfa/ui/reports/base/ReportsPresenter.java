/*
 * Presenter for the reports screen. When the view becomes ready, it builds one list fragment per
 * report mode, together with a parallel list of titles. It then wraps them in a pager adapter on
 * the view's fragment manager and passes that adapter to the view. Whether the alternative tab
 * appears depends only on ReportsUseCase.isAltReportsAvailable.
 */
package biz.selmedex.sfa.ui.reports.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.ui.base.BasePresenterImpl;
import biz.selmedex.sfa.ui.reports.base.adapters.ReportsPagerAdapter;
import biz.selmedex.sfa.ui.reports.list.ReportsListFragment;
import biz.selmedex.sfa.useCases.reports.ReportsUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Builds the route report tabs (company reports, then alternative reports when enabled) and hands
 * them to the view in one adapter.
 */
public class ReportsPresenter<V extends ReportsContract.View>
        extends BasePresenterImpl<V>
        implements ReportsContract.Presenter<V> {

    public Context context;
    public ReportsUseCase reportsUseCase;

    @Inject
    public ReportsPresenter(Context context, ReportsUseCase reportsUseCase) {
        this.context = context;
        this.reportsUseCase = reportsUseCase;
    }

    @Override
    public void onViewReady(V view) {
        super.onViewReady(view);
        loadReportTabs();
    }

    public final void loadReportTabs() {
        // Both lists grow in lockstep, so index i of titles names fragment i in the pager.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // report type 1: company reports, always shown
        fragments.add(ReportsListFragment.newInstance(1));
        titles.add(context.getString(R.string.company_reports));
        if (reportsUseCase.isAltReportsAvailable()) {
            // report type 0: alternative reports
            fragments.add(ReportsListFragment.newInstance(0));
            titles.add(context.getString(R.string.alt_reports));
        }

        setupPager(fragments, titles);
    }

    public final void setupPager(List<Fragment> fragments, List<String> titles) {
        // getView must be non-null here, which holds because this runs from onViewReady.
        ReportsPagerAdapter adapter = new ReportsPagerAdapter(getView().getSupportFragmentManager());
        adapter.addFragments(fragments, titles);
        getView().setPagerAdapter(adapter);
        // Example: alternative reports unavailable, one fragment, so the view hides the tab
        // indicator; with two fragments nothing changes.
        if (CollectionsUtils.notNullAndNotEmpty(fragments) && fragments.size() == 1) {
            getView().setSingleMode();
        }
    }
}
