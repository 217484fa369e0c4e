/*
 * Binds what an invoice tab fragment needs: its Context, a FragmentManager, data stores over a
 * StorIOSQLite handle, Settings, a layout manager and the presenter. The constructor captures the
 * fragment and, when a trade-outlet fragment is found, that fragment's child FragmentManager. The
 * provider methods then read these fields when a value is requested. Each data store is built
 * around the StorIOSQLite passed in, which this module can itself supply from DataSource. Every
 * provider is marked @FragmentScope.
 */
package biz.selmedex.sfa.di.modules.invoice;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import biz.selmedex.sfa.adapters.layoutManagers.WrapContentLinearLayoutManager;
import biz.selmedex.sfa.core.utils.SettingsUtils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.customer.CustomerDataStoreImpl;
import biz.selmedex.sfa.data.datastore.customer.CustomersDataStore;
import biz.selmedex.sfa.data.datastore.document.DocumentDataStore;
import biz.selmedex.sfa.data.datastore.document.DocumentDataStoreImpl;
import biz.selmedex.sfa.data.datastore.equipment_check.EquipmentCheckDataStore;
import biz.selmedex.sfa.data.datastore.equipment_check.EquipmentCheckDataStoreImpl;
import biz.selmedex.sfa.data.datastore.invoices.InvoiceDataStore;
import biz.selmedex.sfa.data.datastore.invoices.InvoiceDataStoreImpl;
import biz.selmedex.sfa.data.datastore.order.OrderDataStore;
import biz.selmedex.sfa.data.datastore.order.OrderDataStoreImpl;
import biz.selmedex.sfa.data.datastore.payment.PaymentDataStore;
import biz.selmedex.sfa.data.datastore.payment.PaymentDataStoreImpl;
import biz.selmedex.sfa.data.datastore.refund.RefundDataStore;
import biz.selmedex.sfa.data.datastore.refund.RefundDataStoreImpl;
import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStore;
import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStoreImpl;
import biz.selmedex.sfa.data.datastore.sum.SumDataStore;
import biz.selmedex.sfa.data.datastore.sum.SumDataStoreImpl;
import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStore;
import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStoreImpl;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStore;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.manager.TradeOutletRouter;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.Provides;

@dagger.Module
public class BaseInvoiceTabModule {

    /**
     * Read by provideContext on each request, so the Context returned reflects whether the
     * fragment is attached at that moment.
     */
    public Fragment fragment;
    /**
     * Set only in the constructor when the trade-outlet lookup succeeds; otherwise it stays null.
     */
    public FragmentManager mFragmentManager;

    public BaseInvoiceTabModule(Fragment fragment) {
        this.fragment = fragment;
        // The lookup starts from the parent of the given fragment rather than the fragment itself,
        // so the result depends on how the fragment is nested when the module is created.
        Fragment tradeOutletFragment = TradeOutletRouter.Companion.getTradeOutletFragment(fragment.getParentFragment());
        if (tradeOutletFragment != null) {
            mFragmentManager = tradeOutletFragment.getChildFragmentManager();
        }
    }

    @FragmentScope
    @Provides
    public Context provideContext() {
        // getContext() returns null while the fragment is not attached to a host. The matching
        // factory rejects null, so Context must be requested while the fragment is attached.
        return fragment.getContext();
    }

    @FragmentScope
    @Provides
    public OrderDataStore provideOrderDataStore(StorIOSQLite storIOSQLite) {
        return new OrderDataStoreImpl(storIOSQLite);
    }

    @FragmentScope
    @Provides
    public InvoiceDataStore provideInvoiceDataStore(StorIOSQLite storIOSQLite) {
        return new InvoiceDataStoreImpl(storIOSQLite);
    }

    @FragmentScope
    @Provides
    public DocumentDataStore provideDocumentDataStore(StorIOSQLite storIOSQLite) {
        return new DocumentDataStoreImpl(storIOSQLite);
    }

    @FragmentScope
    @Provides
    public RefundDataStore provideRefundDataStore(StorIOSQLite storIOSQLite) {
        return new RefundDataStoreImpl(storIOSQLite);
    }

    @FragmentScope
    @Provides
    public CustomersDataStore provideCustomersDataStore(StorIOSQLite storIOSQLite) {
        return new CustomerDataStoreImpl(storIOSQLite);
    }

    @FragmentScope
    @Provides
    public TradeOutletDataStore provideTradeOutletDataStore(StorIOSQLite storIOSQLite) {
        return new TradeOutletDataStoreImpl(storIOSQLite);
    }

    @FragmentScope
    @Provides
    public StoreCheckDataStore provideStoreCheckDataStore(StorIOSQLite storIOSQLite) {
        return new StoreCheckDataStoreImpl(storIOSQLite);
    }

    @FragmentScope
    @Provides
    public EquipmentCheckDataStore provideEquipmentCheckDataStore(StorIOSQLite storIOSQLite) {
        return new EquipmentCheckDataStoreImpl(storIOSQLite);
    }

    @FragmentScope
    @Provides
    public SumDataStore provideSumDataStore(StorIOSQLite storIOSQLite) {
        return new SumDataStoreImpl(storIOSQLite);
    }

    @FragmentScope
    @Provides
    public TaskDataStore provideTaskDataStore(StorIOSQLite storIOSQLite) {
        return new TaskDataStoreImpl();
    }

    @FragmentScope
    @Provides
    public PaymentDataStore providePaymentDataStore(StorIOSQLite storIOSQLite) {
        return new PaymentDataStoreImpl(storIOSQLite);
    }

    @FragmentScope
    @Provides
    @Nullable
    public Settings provideSettings(Context context) {
        return SettingsUtils.getSettings(context);
    }

    @FragmentScope
    @Provides
    public FragmentManager provideFragmentManager() {
        // Returns the manager captured in the constructor. This is null if no trade-outlet
        // fragment was found then, and the factory's null check turns that into a
        // NullPointerException.
        return mFragmentManager;
    }

    @FragmentScope
    @Provides
    public LinearLayoutManager provideLinearLayoutManager(Context context) {
        // A WrapContentLinearLayoutManager is handed out under the LinearLayoutManager type, so
        // consumers see only the base class.
        return new WrapContentLinearLayoutManager(context);
    }

    @FragmentScope
    @Provides
    public BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View> providePresenter(BaseInvoiceTabPresenter<BaseInvoiceTabContract.View> view) {
        // Binds the concrete presenter to its contract interface by returning the same object
        // unchanged; the presenter itself is built by the injector.
        return view;
    }

    @FragmentScope
    @Provides
    public StorIOSQLite provideStorIOSQLite() {
        // The data-store providers here take StorIOSQLite as a parameter, and this method supplies
        // it by asking the DataSource singleton accessor for its StorIOSQLite.
        return DataSource.getInstance().getStorIOSQLite();
    }

}
