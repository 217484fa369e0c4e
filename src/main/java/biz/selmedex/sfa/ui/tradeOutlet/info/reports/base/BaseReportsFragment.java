/*
 * Hosts the report tabs for one trade outlet in a pager with a tab strip. The outlet id travels
 * through the fragment arguments. initArguments passes it to the presenter, and initPresenter
 * hands over this view. The presenter then builds its tabs and calls back setPagerAdapter, and
 * also setSingleMode when there is only one tab. The presenter builds tabs from the id in
 * onViewReady, so the id has to be set before this view is handed over.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.reports.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.Constants;
import biz.selmedex.sfa.ui.reports.base.adapters.ReportsPagerAdapter;
import biz.selmedex.sfa.ui.tradeOutlet.info.BaseTradeOutletInfoFragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

public class BaseReportsFragment extends BaseTradeOutletInfoFragment implements BaseReportsContract.View {

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    @Inject
    public BaseReportsContract.Presenter<BaseReportsContract.View> presenter;

    /**
     * Stores the id under Constants.TRADE_OUTLET_ID so initArguments can read it back, including
     * after the fragment is recreated from its saved arguments.
     */
    public static BaseReportsFragment newInstance(String tradeOutletId) {
        BaseReportsFragment fragment = new BaseReportsFragment();

        Bundle bundle = new Bundle();
        bundle.putString(Constants.TRADE_OUTLET_ID, tradeOutletId);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public void initArguments() {
        super.initArguments();

        // Expects arguments to be present; a fragment built without newInstance has none, and this
        // call would throw a NullPointerException.
        String tradeOutletId = getArguments().getString(Constants.TRADE_OUTLET_ID);

        presenter.setTradeOutletId(tradeOutletId);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();

        presenter.onViewReady(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trade_outlet_info_reports;
    }

    /**
     * Only a tap matters: it moves the pager to the tapped tab's position. Unselect and reselect
     * do nothing.
     */
    public final TabLayout.OnTabSelectedListener createOnTabSelectedListener() {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the presenter field; every method here that touches presenter depends on this
        // having run first.
        getComponent().inject(this);
    }

    @Override
    public void setPagerAdapter(ReportsPagerAdapter adapter) {
        // Links both directions: tab taps move the pager, and page swipes move the selected tab
        // through TabLayoutOnPageChangeListener.
        tabLayout.addOnTabSelectedListener(createOnTabSelectedListener());
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setAdapter(adapter);
    }

    @Override
    public void setSingleMode() {
        // With a single tab there is nothing to switch between, so the selection underline is
        // hidden.
        tabLayout.setSelectedTabIndicatorHeight(0);
    }
}
