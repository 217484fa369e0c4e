/*
 * Presenter for an invoice tab that loads documents and statistics for tradeOutletIds and shows
 * them in the view. Invoices arrive as one full list kept in items, and the adapter gets slices of
 * 20, with page, loading and endReached tracking scroll paging. Taps and action-control taps are
 * routed by the concrete AdapterModel type to the click delegate or to view dialogs. Deleting an
 * order or refund flags InvoicesState, reloads from page 0 and sends a local broadcast with the
 * id. setMode and setTradeOutletIdsList must be called before onViewReady, which builds the title
 * from the mode.
 */
package biz.selmedex.sfa.ui.invoice.base_tab;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStore;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.Location;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletRelationship;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.data.repository.OrderLocalRepository;
import biz.selmedex.sfa.fragments.invoices.InvoicesState;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.ui.base.BasePresenterImpl;
import biz.selmedex.sfa.ui.invoice.adapter.InvoicesAdapter;
import biz.selmedex.sfa.ui.invoice.adapter.StatisticAdapter;
import biz.selmedex.sfa.ui.invoice.mapper.TaskMapper;
import biz.selmedex.sfa.ui.invoice.model.invoice.EquipmentAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.InvoiceAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.OrderAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.PaymentAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.RefundAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.StoreCheckAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.invoice.TaskAdapterModel;
import biz.selmedex.sfa.ui.invoice.model.statistic.Statistic;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BaseInvoiceTabPresenter<V extends BaseInvoiceTabContract.View> extends BasePresenterImpl<V> implements BaseInvoiceTabContract.Presenter<V> {

    /**
     * Zero-based index of the last slice handed to the adapter; getPageItems reads items from page
     * * 20, and reload sets it back to 0.
     */
    public int page = 0;
    public final RelationshipDataStoreImpl relationshipDataStore;
    public final BaseInvoicesUseCase invoicesUseCase;
    public final BaseStatisticUseCase statisticUseCase;
    public final InvoiceItemClickDelegate clickDelegate;
    public final Context context;
    /**
     * May be null; checkPaymentAvailable treats null the same as payments disabled.
     */
    @Nullable
    public final Settings settings;
    /**
     * Built here from the DataSource singleton instead of being injected; loadOutlets reads
     * outlets through it.
     */
    public final TradeOutletDataStore outletDataStore;
    /**
     * Selects the title in updateTitleForMode: 0 shows the all-outlets title with the current
     * date, 1 loads the outlet from tradeOutletIds, and any other value sets no title.
     */
    public int mode;
    /**
     * Passed unchanged to both use cases and to loadOutlets; set through setTradeOutletIdsList.
     */
    public List<String> tradeOutletIds;
    public OrderLocalRepository orderRepository;
    public InvoicesAdapter invoicesAdapter;
    /**
     * Guards onScrollToBottom against re-entry; set there and cleared at the end of loadNextPage.
     */
    public boolean loading;
    /**
     * Set by getPageItems once a slice reaches the end of items; cleared only by reload.
     */
    public boolean endReached;
    /**
     * Full invoice list from the last successful load; the adapter only ever receives slices of
     * it.
     */
    public List<AdapterModel> items;
    public final LinearLayoutManager layoutManager;

    /**
     * Dependencies are stored as given; orderRepository, mode and tradeOutletIds arrive later
     * through setters.
     */
    @Inject
    public BaseInvoiceTabPresenter(BaseInvoicesUseCase invoicesUseCase,
                                   RelationshipDataStoreImpl relationshipDataStore,
                                   BaseStatisticUseCase statisticUseCase,
                                   InvoiceItemClickDelegate clickDelegate,
                                   @Nullable Settings settings,
                                   LinearLayoutManager layoutManager,
                                   Context context) {
        this.relationshipDataStore = relationshipDataStore;
        this.invoicesUseCase = invoicesUseCase;
        this.statisticUseCase = statisticUseCase;
        this.clickDelegate = clickDelegate;
        this.context = context;
        this.settings = settings;
        this.layoutManager = layoutManager;
        outletDataStore = new TradeOutletDataStoreImpl(DataSource.getInstance().getStorIOSQLite());
    }

    /**
     * Uses only the first outlet of the pair, with the pair's second list as the known
     * relationships. The outlet's JSON is converted before blocks, birthdays and location are read
     * from it. An outlet without a name is skipped entirely, leaving title, blocks and birthdays
     * untouched.
     */
    private void processOutletData(Pair<List<TradeOutlet>, List<Relationship>> pair) {

        TradeOutlet outlet = pair.first.get(0);
        if (outlet != null && outlet.getName() != null) {
            outlet.convertJsonsToInnerModels();

            collectBlocks(outlet, pair.second);

            showBirthdays(outlet.getContacts());

            Location location = outlet.getLocationObjectFromJson();
            // Example: name "Outlet" with address line "Addr" gives "Outlet, Addr"; with no
            // location it gives "Outlet, " with a trailing separator.
            String title = String.format("%s, %s",
                    outlet.getName(),
                    location == null ? "" : location.getAddressLine());

            getView().setTitle(title);
        }
    }

    public final void onOrderDeleteClick(AdapterModel model) {
        getView().showOrderDeleteDialog((OrderAdapterModel) model);
    }

    public final void onStatisticsLoaded(List<Statistic> statistics) {
        showStatistics(statistics);
    }

    /**
     * Stops the statistics spinner and passes the throwable's message, which may be null, to the
     * view.
     */
    public final void onStatisticsError(Throwable throwable) {

        getView().setStatisticsLoading(false);
        getView().onStatisticLoadingError(throwable.getMessage());
    }

    /**
     * Mode 1 sets the title asynchronously, only once loadOutlets emits.
     */
    public final void updateTitleForMode(int mode) {
        switch (mode) {
            case 0: {
                getView().setTitle(context.getString(R.string.all_trade_outlets) + " (" + DataSource.getInstance().getCurrentDateFormat() + ")");
                break;
            }
            case 1: {
                loadOutlets(tradeOutletIds);
                break;
            }
        }
    }

    /**
     * Returns without loading when ids is null or empty. The outlet stream drops empty lists, so
     * zip emits only when at least one outlet was found, pairing it with all relationships from
     * the store; errors are only printed.
     */
    public final void loadOutlets(List<String> ids) {
        if (!CollectionsUtils.notNullAndNotEmpty(ids)) {
            return;
        }

        Observable<List<TradeOutlet>> listOutletsObservable = outletDataStore.getTradeOutlets(ids).filter(CollectionsUtils::notNullAndNotEmpty);

        disposables.add(Observable.zip(listOutletsObservable,
                relationshipDataStore.getAllRelationships().toObservable(), Pair::new)
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::processOutletData, Throwable::printStackTrace)
        );
    }

    /**
     * Does not call setBlocks at all when the outlet has no blocking, so the view keeps what it
     * showed before. Otherwise the outlet's own block comes first, then one line per blocked
     * relationship of the outlet whose id also appears in networks; a missing reason falls back to
     * the block_reason_is_empty text.
     */
    public final void collectBlocks(TradeOutlet outlet, List<Relationship> networks) {
        if (!outlet.hasAnyBlocking()) {
            return;
        }
        ArrayList<String> blocks = new ArrayList<>();

        if (outlet.isBlocked()) {
            String blockReason = outlet.getBlockReason() != null ? outlet.getBlockReason() : context.getString(R.string.block_reason_is_empty);
            blocks.add(context.getResources().getString(R.string.block_reason_trade_outlet, blockReason));
        }

        if (CollectionsUtils.notNullAndNotEmpty(outlet.getRelationships())) {
            for (TradeOutletRelationship relationship : outlet.getRelationships()) {
                if (relationship.isBlocked() && containsRelationship(relationship.getId(),networks)) {
                    String reason = relationship.getBlockReason() != null ? relationship.getBlockReason() : context.getString(R.string.block_reason_is_empty);
                    // Reads the name synchronously from the relationship store, once per listed
                    // blocked relationship.
                    String relName = getRelationshipName(relationship);
                    blocks.add(context.getString(R.string.block_reason, relName, reason));
                }
            }
        }

        getView().setBlocks(blocks);
    }

    /**
     * A null list reports the empty_list text as an error; any other list, even an empty one,
     * clears the error by passing null. The adapter is created on the first load with onItemClick
     * for taps and onItemDelete for the action control, and later loads only replace its items.
     * The slice shown starts at the current page, so callers reset page first, as reload does.
     */
    public final void showInvoices(List<AdapterModel> items) {

        getView().setInvoicesLoading(false);

        if (items == null) {
            getView().onInvoicesLoadingError(context.getString(R.string.empty_list));
            return;
        }

        getView().onInvoicesLoadingError(null);

        this.items = items;
        List<AdapterModel> pageItems = getPageItems();
        if (invoicesAdapter == null) {
            invoicesAdapter = new InvoicesAdapter(pageItems,
                    this::onItemClick,
                    model -> onItemDelete(model));
            getView().setInvoicesAdapter(invoicesAdapter);
        } else {
            invoicesAdapter.setItems(pageItems);
        }
    }

    /**
     * A null or empty list reports an error with an empty message and leaves the previous adapter
     * in place; otherwise a new StatisticAdapter with at most three entries replaces it.
     */
    public final void showStatistics(List<Statistic> statistics) {

        getView().setStatisticsLoading(false);

        if (!CollectionsUtils.notNullAndNotEmpty(statistics)) {
            getView().onStatisticLoadingError("");
            return;
        }

        ArrayList<Statistic> topStatistics = takeTopStatistics(statistics);
        StatisticAdapter statisticAdapter = new StatisticAdapter(topStatistics);
        getView().setStatisticsAdapter(statisticAdapter);
    }

    /**
     * Collects full names of contacts whose birthday timestamp falls on today in device local
     * time, as DateUtils.isToday judges it; an empty list is still sent to the view.
     */
    public final void showBirthdays(List<Contact> contacts) {

        ArrayList<String> birthdays = new ArrayList<>();
        for (Contact contact : contacts) {
            if (DateUtils.isToday(contact.getBirthdayTimestamp())) {
                birthdays.add(contact.buildFullName());
            }
        }
        getView().setBirthdays(birthdays);
    }

    /**
     * Advances page and appends that slice to the adapter; if the adapter does not exist yet, the
     * slice is dropped. Clearing loading at the end lets the next scroll to the bottom add another
     * page.
     */
    public final void loadNextPage() {

        page++;
        List<AdapterModel> pageItems = getPageItems();
        if (invoicesAdapter != null) {
            invoicesAdapter.addItems(pageItems);
        }
        loading = false;
    }

    /**
     * Keeps the first three entries in the order received: five statistics yield the first three,
     * two yield both. An empty list gives null, though showStatistics never passes one.
     */
    public final ArrayList<Statistic> takeTopStatistics(List<Statistic> statistics) {

        if (statistics.isEmpty()) {
            return null;
        }

        int end = statistics.size() < 3 ? statistics.size() : 3;
        return new ArrayList<>(statistics.subList(0, end));
    }

    // Pages hold 20 items each
    public final List<AdapterModel> getPageItems() {
        // Returns an empty list while items is null or empty. With 45 items, page 0 gives 0 to 20,
        // page 1 gives 20 to 40, and page 2 trims end from 60 to 45 and sets endReached. With
        // exactly 40 items, page 1 ends at 40 without setting it, so one more scroll yields an
        // empty 40 to 40 slice and only then sets endReached.
        if (!CollectionsUtils.notNullAndNotEmpty(items)) {
            return new ArrayList<>();
        }
        int start = page * 20;
        int end = (page + 1) * 20;
        if (items.size() < end) {
            end = items.size();
            endReached = true;
        }

        return new ArrayList<>(items.subList(start, end));
    }

    /**
     * Handles the adapter's action control: orders open the delete dialog, invoices go through the
     * payment check, tasks open the perform dialog and refunds open the refund delete dialog;
     * other types do nothing.
     */
    public final void onItemDelete(AdapterModel model) {
        if (model instanceof OrderAdapterModel) {
            onOrderDeleteClick(model);
        } else if (model instanceof InvoiceAdapterModel) {
            checkPaymentAvailable(model);
        } else if (model instanceof TaskAdapterModel) {
            performTask(model);
        } else if (model instanceof RefundAdapterModel) {
            showRefundDelete(model);
        }
    }

    /**
     * Refactored orders are also removed from the local order repository when one was set, then
     * the use case deletes the order. Both subscriptions have empty result and error handlers, and
     * the reload and broadcast below start right after subscribing, not after the deletes finish.
     */
    @Override
    public void deleteOrder(OrderAdapterModel order) {

        if (order.isRefactoredOrderType() && orderRepository != null) {
            compositeDisposable.add(orderRepository.deleteById(order.getId())
                    .subscribe(daoResult -> {
                    }, throwable -> {
                    }));
        }
        compositeDisposable.add(invoicesUseCase.deleteOrder(order)
                .subscribe(deleteResult -> {
                }, throwable -> {
                }));
        // Sets the update flag on the shared InvoicesState singleton before this tab reloads.
        InvoicesState.getInstance().setHasToUpdate(true);
        onItemUpdated(order.getId());
        sendItemUpdateBroadcast(order.getId());
    }

    /**
     * Same sequence as deleteOrder, applied to a refund id and without the local repository step.
     */
    @Override
    public void deleteRefund(String refundId) {
        compositeDisposable.add(invoicesUseCase.deleteRefund(refundId)
                .subscribe(deleteResult -> {
                }, throwable -> {
                }));
        InvoicesState.getInstance().setHasToUpdate(true);
        onItemUpdated(refundId);
        sendItemUpdateBroadcast(refundId);
    }

    /**
     * Routes a tap to the click delegate method for the model's concrete type; unmatched types are
     * ignored.
     */
    public final void onItemClick(AdapterModel model) {
        if (model instanceof OrderAdapterModel) {
            clickDelegate.handleOrderClick((OrderAdapterModel) model);
        } else if (model instanceof InvoiceAdapterModel) {
            clickDelegate.handleInvoiceClick((InvoiceAdapterModel) model);
        } else if (model instanceof PaymentAdapterModel) {
            clickDelegate.openPayment((PaymentAdapterModel) model);
        } else if (model instanceof TaskAdapterModel) {
            clickDelegate.handleTaskClick((TaskAdapterModel) model);
        } else if (model instanceof RefundAdapterModel) {
            clickDelegate.handleRefundClick((RefundAdapterModel) model);
        } else if (model instanceof StoreCheckAdapterModel) {
            clickDelegate.handleStoreCheckClick((StoreCheckAdapterModel) model);
        } else if (model instanceof EquipmentAdapterModel) {
            clickDelegate.handleEquipmentClick((EquipmentAdapterModel) model);
        }
    }

    /**
     * Looks the relationship up synchronously by id in the relationship store and returns its
     * stored name.
     */
    public final String getRelationshipName(TradeOutletRelationship relationship) {
        return relationshipDataStore.getRelationshipSync(relationship.getId()).getName();
    }

    /**
     * Linear scan comparing id with each relationship's id through equals.
     */
    public final boolean containsRelationship(String id, List<Relationship> relationships) {
        for (Relationship r : relationships) {
            if (r.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Resetting page and endReached first makes the next showInvoices slice from the start and
     * re-enables scroll paging.
     */
    public final void reload() {

        page = 0;
        endReached = false;
        loadStatistics();
        loadInvoices();
    }

    /**
     * Shows the spinner, then loads for tradeOutletIds; results go to onInvoicesLoaded and
     * failures to onInvoicesError.
     */
    @Override
    public void loadInvoices() {

        getView().setInvoicesLoading(true);
        disposables.add(invoicesUseCase.loadInvoices(tradeOutletIds)
                .compose(RxTransformers.applyIOSchedulers())
                .cache()
                .subscribe(this::onInvoicesLoaded,
                        this::onInvoicesError)
        );
    }

    /**
     * Statistics counterpart of loadInvoices, reporting to onStatisticsLoaded and
     * onStatisticsError.
     */
    @Override
    public void loadStatistics() {

        getView().setStatisticsLoading(true);
        disposables.add(statisticUseCase.loadStatistics(tradeOutletIds)
                .compose(RxTransformers.applyIOSchedulers())
                .cache()
                .subscribe(this::onStatisticsLoaded,
                        this::onStatisticsError)
        );
    }

    /**
     * Does nothing until the adapter exists and a view is attached; otherwise it empties the
     * adapter and reloads both lists from page 0.
     */
    @Override
    public void onItemUpdated(String entityId) {
        if (invoicesAdapter == null || getView() == null) {
            return;
        }
        getView().setInvoicesLoading(true);
        invoicesAdapter.clear();
        reload();
    }

    /**
     * Ignored while a page is being appended or after the last page has been shown.
     */
    @Override
    public void onScrollToBottom() {
        if (loading || endReached) {
            return;
        }

        loading = true;
        loadNextPage();
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void setOrderRepository(OrderLocalRepository orderRepository) {
        this.orderRepository = orderRepository;
    }

    @Override
    public void setTradeOutletIdsList(List<String> tradeOutletIdsList) {
        this.tradeOutletIds = tradeOutletIdsList;
    }

    @Override
    public void removeTask(String id) {

    }

    /**
     * Sends a process-local broadcast with action action_update_item and the id under
     * key_old_entity_id; LocalBroadcastManager delivers it only to receivers registered inside
     * this app.
     */
    public final void sendItemUpdateBroadcast(String entityId) {

        Intent broadcastIntent = new Intent("action_update_item");
        broadcastIntent.putExtra("key_old_entity_id", entityId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
    }

    /**
     * Logs an analytics event on every call, before the settings check. When settings is null or
     * payments are disabled it shows a short toast and stops; otherwise an invoice model's id and
     * trade outlet id go to the view's payment-block check.
     */
    public final void checkPaymentAvailable(AdapterModel model) {

        FirebaseAnalytics.getInstance(context).logEvent("PaymentAdapterModel_from_invoice", null);
        if (settings == null || !settings.isPaymentsEnabled()) {
            Toast.makeText(context, R.string.invoice_payment_is_not_available, Toast.LENGTH_SHORT).show();
            return;
        }


        if (model instanceof InvoiceAdapterModel) {
            InvoiceAdapterModel invoiceModel = (InvoiceAdapterModel) model;
            getView().checkInvoicePaymentBlocks(invoiceModel.getId(), invoiceModel.getTradeOutletId());
        }
    }

    /**
     * Passes the model's id to the view's refund delete dialog.
     */
    public final void showRefundDelete(AdapterModel model) {
        getView().showRefundDeleteDialog(model.getId());
    }

    /**
     * onItemDelete only routes TaskAdapterModel here; any other type would fail the cast. The
     * model is mapped to a Task with a fresh TaskMapper for the dialog.
     */
    public final void performTask(AdapterModel model) {
        TaskMapper taskMapper = new TaskMapper();
        Task task = taskMapper.mapFromAdapterModel((TaskAdapterModel) model);

        getView().showPerformTaskDialog(task);
    }

    public final void onInvoicesLoaded(List<AdapterModel> models) {
        Log.d("onInvoicesLoaded", "called" + getClass().getName());
        showInvoices(models);
    }

    /**
     * Stops the invoice spinner and passes the throwable's message to the view.
     */
    public final void onInvoicesError(Throwable throwable) {
        getView().setInvoicesLoading(false);
        getView().onInvoicesLoadingError(throwable.getMessage());
    }

    /**
     * Runs the title setup for the current mode after the base class attaches the view, so setMode
     * and setTradeOutletIdsList must already have been called.
     */
    @Override
    public void onViewReady(V view) {
        super.onViewReady(view);
        updateTitleForMode(mode);
    }
}
