/*
 * Shows a tabbed pager of invoice-related lists for one mode and a list of trade outlet ids.
 * newInstance stores both values in the fragment arguments. initArguments reads them back, gives
 * them to the injected presenter and calls onViewReady, and the presenter then calls
 * initPagerAdapter with the tab titles. initPagerAdapter links the ViewPager and the tab layout in
 * both directions and installs an InvoicesPagerAdapter. On resume, a shared InvoicesState flag can
 * trigger another onViewReady pass, and the flag is then cleared.
 */
package biz.selmedex.sfa.ui.invoice.container;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.di.modules.invoice.InvoiceContainerModule;
import biz.selmedex.sfa.fragments.invoices.InvoicesState;
import biz.selmedex.sfa.fragments.trade_outlet.BaseRxFragment;
import biz.selmedex.sfa.ui.customView.CustomTabLayout;
import biz.selmedex.sfa.ui.invoice.adapter.InvoicesPagerAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InvoicesContainer extends BaseRxFragment implements InvoicesContainerContract.View {

    public static final String TAG = "InvoicesContainer";

    /**
     * Set in inject() from the activity's invoice container subcomponent and null before that, so
     * inject must have run before initArguments or onResume use it.
     */
    @Inject
    public InvoicesContainerContract.Presenter<InvoicesContainerContract.View> presenter;

    /**
     * The {@link ViewPager} view.
     */
    @BindView(R.id.view_pager)
    public ViewPager viewPager;


    /**
     * The {@link TabLayout} view.
     */
    @BindView(R.id.tab_layout)
    public CustomTabLayout tabLayout;

    /**
     * tradeOutletIds must be an ArrayList or null, because it is cast to fit
     * Bundle.putStringArrayList and any other List type throws ClassCastException.
     */
    public static InvoicesContainer newInstance(int mode, List<String> tradeOutletIds) {
        Bundle args = new Bundle();
        args.putInt("KEY_MODE", mode);
        args.putStringArrayList("KEY_TRADE_OUTLET_IDS_LIST", (ArrayList<String>) tradeOutletIds);
        InvoicesContainer fragment = new InvoicesContainer();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initArguments() {
        // With no arguments nothing is passed to the presenter and onViewReady is not called, so
        // no pager adapter is installed.
        if (getArguments() == null) return;
        final int mode = getArguments().getInt("KEY_MODE");
        final List<String> tradeOutletIds = getArguments().getStringArrayList("KEY_TRADE_OUTLET_IDS_LIST");
        presenter.setMode(mode);
        presenter.setTradeOutletIdsList(tradeOutletIds);
        // Both setters must run before this call, because the presenter builds the tabs at once
        // from the mode and id list it holds.
        presenter.onViewReady(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invoices_container;
    }

    @Override
    public void initPagerAdapter(List<String> tabNames, int mode, List<String> tradeOutletIds) {
        // Swiping the pager updates the selected tab, and selecting a tab moves the pager through
        // the listener built below.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(createTabSelectedListener(viewPager));

        // The adapter uses the child fragment manager, so its page fragments belong to this
        // fragment. Each call builds a new adapter from the given titles, mode and ids and sets it
        // on the pager.
        final InvoicesPagerAdapter invoicesPagerAdapter = new InvoicesPagerAdapter(getChildFragmentManager(), tabNames, mode, tradeOutletIds);
        viewPager.setAdapter(invoicesPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void inject() {
        // Injection is skipped when no activity is attached, which leaves presenter null. The
        // activity must be a BaseActivity, because it is cast to one to reach its component.
        super.inject();
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).baseActivityComponent.plusInvoiceContainerComponent(new InvoiceContainerModule())
                    .inject(this);
        }
    }

    /**
     * Only selecting a tab moves the pager; unselecting and reselecting a tab do nothing.
     */
    public final TabLayout.OnTabSelectedListener createTabSelectedListener(ViewPager viewPager) {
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
    public void onResume() {
        super.onResume();
        Utils.hideKeyboard(getView());
        // InvoicesState is a shared singleton. When something has set its flag, the tabs are
        // rebuilt, and the flag is reset so the next resume does not rebuild them again.
        if (InvoicesState.getInstance().hasToUpdate()) {
            presenter.onViewReady(this);
            InvoicesState.getInstance().setHasToUpdate(false);
        }
    }
}
