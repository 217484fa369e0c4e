/*
 * Hosts the route reports screen, in which a tab layout sits over a view pager whose pages the
 * presenter supplies. The activity binds its views, attaches the left bar with the reports item
 * selected, and then hands itself to the presenter. The presenter calls back with a ready adapter
 * and, when only one tab exists, asks for single mode.
 */
package biz.selmedex.sfa.ui.reports.base;

import android.view.ViewGroup;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.core.views.bars.LeftBar;
import biz.selmedex.sfa.databinding.ActivityReportsBinding;
import biz.selmedex.sfa.di.modules.report.ReportsModule;
import biz.selmedex.sfa.ui.reports.base.adapters.ReportsPagerAdapter;

import javax.inject.Inject;

/**
 * Route reports (left bar item 5): one tab per report kind, filled by the presenter.
 */
public class ReportsActivity extends BaseActivity implements ReportsContract.View {

    @Inject
    public ReportsContract.Presenter<ReportsContract.View> presenter;

    public ActivityReportsBinding binding;

    @Override
    public int getContentViewLayoutResId() {
        return R.layout.activity_reports;
    }

    @Override
    public void inject() {
        super.inject();
        // The presenter field is filled here through a reports subcomponent of the base activity
        // component, so it is null before this runs.
        baseActivityComponent.plusReportsComponent(new ReportsModule()).inject(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Binds to the first child of the content frame, which is the layout named by
        // getContentViewLayoutResId.
        binding = ActivityReportsBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        setupLeftBar(binding.activityTradeOutletMainMenu, LeftBar.REPORTS);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // onViewReady synchronously calls setPagerAdapter, so the binding from initViews must
        // already exist.
        presenter.onViewReady(this);
    }

    @Override
    public void setPagerAdapter(ReportsPagerAdapter adapter) {
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void setSingleMode() {
        // A zero indicator height hides the tab underline when there is a single tab.
        binding.tabLayout.setSelectedTabIndicatorHeight(0);
    }
}
