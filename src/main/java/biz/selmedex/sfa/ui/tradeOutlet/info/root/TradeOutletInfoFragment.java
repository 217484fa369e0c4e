/*
 * Shows an outlet's info pages in a swipeable pager with tabs. The outlet id travels through the
 * fragment arguments to the presenter. The presenter loads the data and then calls
 * setUpViewPagerAdapter or showErrorMessage. The view itself only wires the tab strip to the pager
 * and forwards those results to the screen.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.root;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.Constants;
import biz.selmedex.sfa.core.views.ViewPagerFixed;
import biz.selmedex.sfa.ui.tradeOutlet.info.BaseTradeOutletInfoFragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

public class TradeOutletInfoFragment extends BaseTradeOutletInfoFragment
        implements TradeOutletInfoContract.View {

    public static final String TAG = "TradeOutletInfoFragment";

    @BindView(R.id.view_pager)
    public ViewPagerFixed viewPager;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    @Inject
    public TradeOutletPresenter<TradeOutletInfoFragment> presenter;

    public static TradeOutletInfoFragment newInstance(String tradeOutletId) {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.TRADE_OUTLET_ID, tradeOutletId);
        TradeOutletInfoFragment fragment = new TradeOutletInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments() {
        super.initArguments();

        // The presenter loads the outlet by this id, so it must be set before onViewReady receives
        // this view.
        String tradeOutletId = getArguments().getString(Constants.TRADE_OUTLET_ID);
        presenter.setTradeOutletId(tradeOutletId);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();

        presenter.onViewReady(this);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        // setupWithViewPager fills the tabs from the adapter's getPageTitle values once an adapter
        // is set on the pager.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setPageMargin(getContext().getResources().getDimensionPixelOffset(R.dimen.trade_outlet_info_pager_margin));
        // Keeping five pages alive on each side covers all of the tabs, which number at most four
        // (main info, relationships, photos and reports), so none of these pages is destroyed
        // while swiping.
        viewPager.setOffscreenPageLimit(5);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trade_outlet_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // Loads still running end here, so no result reaches the released views; the next
        // onCreateView starts them again.
        presenter.dispose();
        super.onDestroyView();
    }

    @Override
    public void setUpViewPagerAdapter(ViewPagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    @Override
    public void showErrorMessage(String message) {
        // requireContext throws if the fragment has no context when the error arrives.
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }
}
