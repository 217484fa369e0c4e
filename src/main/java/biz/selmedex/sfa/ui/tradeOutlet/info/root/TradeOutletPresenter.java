/*
 * Loads an outlet's data in two chained steps and turns it into info tabs. onViewReady starts
 * loadReports, and its result sets hasReports and then starts loadTradeOutlet. That result fills
 * the injected adapter with main info, relationships and photos tabs, plus a reports tab when
 * hasReports is true, and hands the adapter to the view. Both loads go into the shared
 * disposables, so dispose stops the chain. Either failure shows the same generic error message.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.root;

import android.content.Context;

import androidx.fragment.app.Fragment;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.data.datastore.report.ReportsDataStore;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStore;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.ui.base.BasePresenterImpl;
import biz.selmedex.sfa.ui.tradeOutlet.info.main_info.MainInfoFragment;
import biz.selmedex.sfa.ui.tradeOutlet.info.photos.PhotosFragment;
import biz.selmedex.sfa.ui.tradeOutlet.info.relationships.RelationshipsFragment;
import biz.selmedex.sfa.ui.tradeOutlet.info.reports.base.BaseReportsFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TradeOutletPresenter<V extends TradeOutletInfoContract.View>
        extends BasePresenterImpl<V>
        implements TradeOutletInfoContract.Presenter<V> {

    public String tradeOutletId;
    public ViewPagerAdapter adapter;
    public TradeOutletDataStore tradeOutletDataStore;
    public ReportsDataStore reportsDataStore;
    public Context context;
    /**
     * Written in onReportsLoaded just before loadTradeOutlet starts, so addReportsTab sees the
     * value from the latest reports load.
     */
    public boolean hasReports;

    @Inject
    public TradeOutletPresenter(ViewPagerAdapter adapter,
                                TradeOutletDataStore tradeOutletDataStore,
                                ReportsDataStore reportsDataStore,
                                Context context) {
        this.adapter = adapter;
        this.tradeOutletDataStore = tradeOutletDataStore;
        this.reportsDataStore = reportsDataStore;
        this.context = context;
    }

    private void onReportsLoaded(List<?> reports) {
        // Only emptiness counts: one report or a hundred both give a reports tab, and zero gives
        // none.
        hasReports = !reports.isEmpty();
        loadTradeOutlet();
    }

    public final void addTabs(TradeOutlet tradeOutlet) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        Fragment mainInfoFragment = MainInfoFragment.newInstance(tradeOutlet);
        Fragment relationshipFragment = RelationshipsFragment.newInstance(tradeOutlet);
        Fragment photos = PhotosFragment.newInstance(tradeOutlet);

        String mainInfoFragmentTitle = context.getString(R.string.main_info);
        String relationFragmentTitle = context.getString(R.string.relationships);
        String photosFragmentTitle = context.getString(R.string.photos);

        fragments.add(mainInfoFragment);
        fragments.add(relationshipFragment);
        fragments.add(photos);

        titles.add(mainInfoFragmentTitle);
        titles.add(relationFragmentTitle);
        titles.add(photosFragmentTitle);

        addReportsTab(titles, fragments, tradeOutlet);

        // Titles are paired with fragments by index, which is why both lists grow together above.
        // That gives four pairs with reports and three without.
        for (int i = 0; i < fragments.size(); i++) {
            adapter.addFragment(fragments.get(i), titles.get(i));
        }
    }

    public final void loadReports() {
        // Reports are fetched without the outlet id. The outlet load waits for this result, so a
        // failure here means the outlet is never loaded.
        disposables.add(reportsDataStore.getReportsForTradeOutlet()
                .compose(RxTransformers.applySchedulers())
                .subscribe(
                        this::onReportsLoaded,
                        this::showLoadError
                ));
    }

    public final void loadTradeOutlet() {
        disposables.add(tradeOutletDataStore.getTradeOutlet(tradeOutletId)
                .compose(RxTransformers.applySchedulers())
                .subscribe(
                        tradeOutlet -> onTradeOutletLoaded(tradeOutlet),
                        this::showLoadError
                ));
    }

    public final void showLoadError(Throwable throwable) {
        // The throwable is not shown; every load failure produces the same text.
        getView().showErrorMessage(context.getString(R.string.trade_outlet_info_error));
    }

    public final void addReportsTab(List<String> titles,
                                    List<Fragment> fragments,
                                    TradeOutlet tradeOutlet) {
        if (hasReports) {
            String reportsFragmentTitle = context.getString(R.string.reports);
            // Uses the loaded outlet's own id, not the tradeOutletId field.
            Fragment reportsFragment = BaseReportsFragment.newInstance(tradeOutlet.getId());
            fragments.add(reportsFragment);
            titles.add(reportsFragmentTitle);
        }
    }

    public final void onTradeOutletLoaded(TradeOutlet tradeOutlet) {
        // The adapter lives in the presenter and survives a rebuilt view, so this guard stops tabs
        // from being added twice. Example: the first load adds four tabs. After the view is
        // recreated the count is four, so addTabs is skipped and the same adapter is set again.
        if (adapter.getCount() == 0) {
            addTabs(tradeOutlet);
        }
        getView().setUpViewPagerAdapter(adapter);
    }

    @Override
    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    @Override
    public void onViewReady(V view) {
        super.onViewReady(view);
        loadReports();
    }
}
