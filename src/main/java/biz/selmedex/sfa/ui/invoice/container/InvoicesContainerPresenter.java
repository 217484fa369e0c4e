/*
 * Builds the fixed list of tab titles and passes them, with the stored mode and trade outlet ids,
 * to the view's initPagerAdapter. Callers set the mode and ids first, then call onViewReady, which
 * loads the tabs. Ids set after that call take effect only on the next onViewReady.
 */
package biz.selmedex.sfa.ui.invoice.container;

import android.content.Context;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.ui.base.BasePresenterImpl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InvoicesContainerPresenter<V extends InvoicesContainerContract.View> extends BasePresenterImpl<V> implements InvoicesContainerContract.Presenter<V> {

    public final Context context;
    public int mode;
    public List<String> tradeOutletIdsList;

    @Inject
    public InvoicesContainerPresenter(Context context) {
        this.context = context;
    }


    public final void refreshTabs() {
        loadTabs();
    }

    /**
     * Seven titles are read in a fixed order from the injected context on every call. getView() is
     * used directly, so this must run only after a view has been attached.
     */
    public final void loadTabs() {
        final List<String> tabNames = new ArrayList<>();
        tabNames.add(context.getString(R.string.all));
        tabNames.add(context.getString(R.string.orders));
        tabNames.add(context.getString(R.string.invoices));
        tabNames.add(context.getString(R.string.refunds));
        tabNames.add(context.getString(R.string.payments));
        tabNames.add(context.getString(R.string.tasks));
        tabNames.add(context.getString(R.string.documents));
        getView().initPagerAdapter(tabNames, mode, tradeOutletIdsList);
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void setTradeOutletIdsList(List<String> tradeOutletIds) {
        this.tradeOutletIdsList = tradeOutletIds;
    }

    @Override
    public void onViewReady(V view) {
        // super.onViewReady runs before refreshTabs, which needs getView().
        super.onViewReady(view);
        refreshTabs();
    }
}
