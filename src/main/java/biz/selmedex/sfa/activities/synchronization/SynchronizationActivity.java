/*
 * Lists the documents and photos still waiting to be sent and lets the user download all data
 * again. initContent shows the last sync date and starts two loads: documents are gathered by
 * blocking queries inside a fromCallable, and photos come from a query stream that refills the
 * shared photos list. The trade outlet map that labels document rows is rebuilt in the same call
 * that gathers the documents. The sync receiver is registered in onResume and removed in onPause,
 * so broadcasts update the lists only while the screen is in front. Adapter callbacks handle
 * retry, error display, deletion, photo viewing and single-photo sending.
 */
package biz.selmedex.sfa.activities.synchronization;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseClickActivity;
import biz.selmedex.sfa.adapters.SynchronizationDocumentsAdapter;
import biz.selmedex.sfa.adapters.SynchronizationPhotoAdapter;
import biz.selmedex.sfa.core.utils.Constants;
import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.core.views.bars.LeftBar;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.allData.AllDataImpl;
import biz.selmedex.sfa.data.datastore.sync_error_count.SyncErrorCountDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.SyncErrorCount;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletTable;
import biz.selmedex.sfa.fragments.PhotoGalleryFragment;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.synchronization.models.SyncModel;
import biz.selmedex.sfa.synchronization.models.SynchronizationModel;
import biz.selmedex.sfa.synchronization.services.SendSinglePhotoService;
import biz.selmedex.sfa.synchronization.utils.SynchronizationModelsMapper;
import biz.selmedex.sfa.synchronization.utils.UnsyncedModelsGetHelper;
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase;
import biz.selmedex.sfa.useCases.synchroniztion_activity.DocumentsUseCase;

import butterknife.BindView;
import butterknife.OnClick;

import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.queries.Query;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Left bar item 7: the documents and photos not yet sent, the last download date and the button
 * that downloads fresh data from the server. Sync broadcasts refresh the lists.
 */
public class SynchronizationActivity extends BaseClickActivity implements
        SynchronizationDocumentsAdapter.OnErrorClickListener,
        SynchronizationPhotoAdapter.OnSynchronizationPhotoClickListener,
        SynchronizationBroadcastReceiver.SynchronizationListener {

    /**
     * Tag under which every failed load, delete or download on this screen is logged.
     */
    public static final String TAG = "SynchronizationActivity";

    @Inject
    public UpdateTradeOutletIndicatorsUseCase mUpdateTradeOutletIndicatorsUseCase;

    @BindView(R.id.activity_synchronization_document_recycler)
    public RecyclerView documentRecycler;

    @BindView(R.id.activity_synchronization_photo_recycler)
    public RecyclerView photoRecycler;

    @BindView(R.id.activity_synchronization_bottom_view)
    public View bottomView;

    @BindView(R.id.activity_synchronization_date_text)
    public TextView lastSyncDate;

    @BindView(R.id.ll_sync_in_progress)
    public LinearLayout llSyncInProgress;

    @BindView(R.id.tv_all_data_is_synced)
    public TextView tvAllDataIsSynced;

    @BindView(R.id.activity_synchronization_get_data)
    public TextView getData;

    /**
     * Built in initAdapters. loadDocuments, the sync callbacks and the visibility check all read
     * or change it, so the adapters must exist before any result arrives.
     */
    public SynchronizationDocumentsAdapter documentsAdapter;
    public SynchronizationPhotoAdapter photoAdapter;
    /**
     * showPhotos clears and refills this list rather than replacing it, and the photo adapter was
     * built from it. onShowPhoto and onSendPhoto index into it by adapter position.
     */
    public List<Photo> photos = new ArrayList<>();
    /**
     * Maps an outlet id to its outlet. collectDocuments replaces the whole map before its
     * documents are shown, and a later outlet with a duplicate id overwrites an earlier one.
     */
    public HashMap<String, TradeOutlet> tradeOutlets = new HashMap<>();

    /**
     * A fresh receiver is made in each onResume. The field is null again after onPause.
     */
    public SynchronizationBroadcastReceiver syncReceiver;

    @Override
    public int getContentViewLayoutResId() {
        return R.layout.activity_synchronization;
    }

    @Override
    public void inject() {
        super.inject();
        baseActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        documentRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Photos sit in a horizontal strip and documents in a vertical list.
        photoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        setupLeftBar(findViewById(R.id.activity_trade_outlet_main_menu), LeftBar.UPDATE);
    }

    @Override
    public void initAdapters() {
        super.initAdapters();
        documentsAdapter = new SynchronizationDocumentsAdapter(this, this);
        documentRecycler.setAdapter(documentsAdapter);
        // The photo adapter is built over the photos field itself.
        photoAdapter = new SynchronizationPhotoAdapter(photos, this);
        photoRecycler.setAdapter(photoAdapter);
    }

    @Override
    public void initContent() {
        super.initContent();
        showLastSyncDate();
        loadDocuments();
        loadPhotos();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver holds this activity only weakly, so a pending broadcast does not keep a
        // finished activity alive.
        syncReceiver = new SynchronizationBroadcastReceiver(new WeakReference<>(this));
        IntentFilter filter = new IntentFilter();
        // These action strings must match exactly what the senders broadcast, including the two
        // upper-case ones.
        filter.addAction("action_sync_end");
        filter.addAction("action_item_synced");
        filter.addAction("action_photo_synced");
        filter.addAction("action_photo_uploading_in_progress");
        filter.addAction("action_photo_upload_error");
        filter.addAction("ACTION_ITEM_SENT_FAILED");
        filter.addAction("ACTION_RESOURCE_ALREADY_EXISTS");
        LocalBroadcastManager.getInstance(this).registerReceiver(syncReceiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onResume. While the screen is paused,
        // no broadcast reaches it.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncReceiver);
        syncReceiver = null;
    }

    public final void showLastSyncDate() {
        long date = UserPreferences.getLastSyncDate(this);
        // A stored 0 means no download has been saved yet, so the empty text is shown in place of
        // a relative time.
        lastSyncDate.setText(date == 0 ? getString(R.string.empty_text) : RelativeTimeFormatter.format(this, date));
    }

    public final void loadDocuments() {
        // collectDocuments runs only when this is subscribed, on the schedulers from
        // RxTransformers.applySchedulers. The success lambda reads the tradeOutlets field, which
        // collectDocuments has already replaced by then.
        mCompositeDisposable.add(Observable.fromCallable(this::collectDocuments)
                .compose(RxTransformers.applySchedulers())
                .subscribe(documents -> showDocuments(documents, tradeOutlets),
                        throwable -> LogUtils.INSTANCE.logError(TAG, throwable)));
    }

    /**
     * Every unsynced document kind the documents adapter has a row for, errored ones included so
     * their error actions show. Also refreshes the trade outlet map the rows are labelled from.
     */
    public final List<SynchronizationModel<SyncModel>> collectDocuments() {
        UnsyncedModelsGetHelper helper = new UnsyncedModelsGetHelper(false);
        SynchronizationModelsMapper mapper = new SynchronizationModelsMapper();
        List<SynchronizationModel<SyncModel>> documents = new ArrayList<>();
        // Each blockingFirst waits for the first result of its query, so the method blocks until
        // all fourteen queries have answered. Every mapper call receives the same documents list.
        mapper.saveCheckIn(documents, helper.selectCheckIns().blockingFirst());
        mapper.saveContacts(documents, helper.selectAllContacts().blockingFirst());
        mapper.saveOrders(documents, helper.selectOrders().blockingFirst());
        mapper.savePayments(documents, helper.selectPayments().blockingFirst());
        mapper.saveStoreChecks(documents, helper.selectStoreChecks().blockingFirst());
        mapper.saveSurveyAnswers(documents, helper.selectSurveyAnswers().blockingFirst());
        mapper.saveTasks(documents, helper.selectTasks().blockingFirst());
        mapper.saveEquipmentChecks(documents, helper.selectEquipmentChecks().blockingFirst());
        mapper.saveCanceledInvoices(documents, helper.selectCanceledInvoices().blockingFirst());
        mapper.saveCanceledOrders(documents, helper.selectCanceledOrders().blockingFirst());
        mapper.saveRefunds(documents, helper.selectRefunds().blockingFirst());
        mapper.saveGeoRequests(documents, helper.selectGeoRequestsSync().blockingFirst());
        SynchronizationModelsMapper.saveTradeOutletsLocal(documents, helper.selectTradeOutletsLocal().blockingFirst());
        SynchronizationModelsMapper.saveRouteItemsLocal(documents, helper.selectRouteItemsLocal().blockingFirst());
        // The map is refreshed here, before returning, so the rows and their outlet labels come
        // from the same load.
        tradeOutlets = loadTradeOutlets();
        return documents;
    }

    public final HashMap<String, TradeOutlet> loadTradeOutlets() {
        // Reads the whole outlet table synchronously, with no filter.
        List<TradeOutlet> tradeOutlets = DataSource.getInstance().getStorIOSQLite()
                .get()
                .listOfObjects(TradeOutlet.class)
                .withQuery(Query.builder().table(TradeOutletTable.NAME).build())
                .prepare()
                .executeAsBlocking();
        HashMap<String, TradeOutlet> result = new HashMap<>();
        for (TradeOutlet tradeOutlet : tradeOutlets) {
            // Called for its effect on each outlet before the outlet is stored; its return value
            // is ignored.
            tradeOutlet.getLocationObjectFromJson();
            result.put(tradeOutlet.getId(), tradeOutlet);
        }
        return result;
    }

    public final void showDocuments(List<SynchronizationModel<SyncModel>> documents, HashMap<String, TradeOutlet> tradeOutlets) {
        documentsAdapter.setItems(documents, tradeOutlets);
        // "All synced" depends on both lists, so it is rechecked after every change to either one.
        updateAllDataSyncedVisibility();
    }

    public final void loadPhotos() {
        // Unlike the documents, photos use the query stream directly. Each emission replaces the
        // photo list.
        mCompositeDisposable.add(new UnsyncedModelsGetHelper(false).selectImages()
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::showPhotos, throwable -> LogUtils.INSTANCE.logError(TAG, throwable)));
    }

    public final void showPhotos(List<Photo> newPhotos) {
        photos.clear();
        photos.addAll(newPhotos);
        photoAdapter.updateItems();
        // An empty strip is hidden, so it takes no space.
        photoRecycler.setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
        updateAllDataSyncedVisibility();
    }

    public final void updateAllDataSyncedVisibility() {
        boolean noDocuments = documentsAdapter.getItemCount() == 0;
        // For example, 0 documents and 0 photos show the text, while 2 documents and 0 photos hide
        // it.
        tvAllDataIsSynced.setVisibility(noDocuments && photos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.activity_synchronization_get_data)
    public void onGetDataButtonClick() {
        // The button stays disabled until onGetDataFinished, so a second download cannot start
        // while one is running.
        getData.setEnabled(false);
        llSyncInProgress.setVisibility(View.VISIBLE);
        // Captured before the request starts, so the saved date is when the download began, not
        // when it ended.
        final long startSyncDate = System.currentTimeMillis();
        AllDataImpl allData = new AllDataImpl(this, 0);
        // deleteData runs only after initData emits. Each deleteData response saves the date.
        // Completion leads to onGetDataFinished, and an error leads to onGetDataError with no date
        // saved.
        mCompositeDisposable.add(allData.initData()
                .flatMap(response -> allData.deleteData())
                .compose(RxTransformers.applySchedulers())
                .subscribe(response -> UserPreferences.saveLastSyncDate(this, startSyncDate),
                        this::onGetDataError,
                        this::onGetDataFinished));
    }

    private void onGetDataError(Throwable throwable) {
        LogUtils.INSTANCE.logError(TAG, throwable);
        // Restores the button and reloads the lists before the dialog shows. Because onError and
        // onComplete are exclusive, the finish step runs once per download.
        onGetDataFinished();
        new AlertDialog.Builder(this)
                .setMessage(R.string.error_get_data)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    private void onGetDataFinished() {
        getData.setEnabled(true);
        llSyncInProgress.setVisibility(View.GONE);
        // Everything is reloaded because the download may have replaced the stored data.
        showLastSyncDate();
        loadDocuments();
        loadPhotos();
    }

    // SynchronizationBroadcastReceiver.SynchronizationListener

    @Override
    public void onSynchronizationEnd() {
        // At the end of a sync run, both lists are reread from the database.
        loadDocuments();
        loadPhotos();
    }

    @Override
    public void onItemSynced(String action, String itemId) {
        // A synced photo triggers a reload of the photo list. Any other item is dropped from the
        // document rows by id, without a reload.
        if ("action_photo_synced".equals(action)) {
            loadPhotos();
        } else {
            documentsAdapter.removeItem(itemId);
            updateAllDataSyncedVisibility();
        }
    }

    @Override
    public void onItemSyncFailed(String action, String itemId) {
        // A failed item is reread from the database, so its row shows its current error state.
        documentsAdapter.updateItemFromDb(itemId);
    }

    @Override
    public void onPhotoUploadInProgress(String action, String itemId) {
        // Only redraws the photos; the photos list itself is unchanged.
        photoAdapter.updateItems();
    }

    @Override
    public void onResourceExists(String action, String itemId) {
        // An item the server already has is treated like a synced one and leaves the list.
        documentsAdapter.removeItem(itemId);
        updateAllDataSyncedVisibility();
    }

    // SynchronizationDocumentsAdapter.OnErrorClickListener

    @Override
    public void onRetryClick(SyncModel item, int position) {
        // Marks the row as retrying first, then starts the sync work. The outcome comes back
        // through the broadcasts handled above.
        documentsAdapter.updateItemToRetry(position);
        new UnsyncedItemsHandler(this).startSyncWork();
    }

    @Override
    public void onShowErrorsClick(SyncModel item) {
        // When no error count is stored for the entity, the result is null and the dialog shows
        // the empty text.
        SyncErrorCount errorCount = new SyncErrorCountDataStoreImpl(DataSource.getInstance().getStorIOSQLite())
                .getSyncErrorCountByEntityId(item.getId());
        new AlertDialog.Builder(this)
                .setTitle(R.string.error)
                .setMessage(errorCount != null ? errorCount.getErrors() : getString(R.string.empty_text))
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public void onDeleteClick(SyncModel item, int viewType) {
        // Nothing is deleted unless the user confirms with yes.
        new AlertDialog.Builder(this)
                .setMessage(R.string.are_you_sure_do_you_want_to_delete)
                .setPositiveButton(R.string.yes, (dialog, which) -> deleteDocument(item, viewType))
                .setNegativeButton(R.string.no, null)
                .show();
    }

    public final void deleteDocument(SyncModel item, int viewType) {
        Observable<DeleteResult> delete = removeByType(new DocumentsUseCase(DataSource.getInstance().getStorIOSQLite()), item.getId(), viewType);
        // A viewType with no removal case gives null. Nothing is deleted and the row stays.
        if (delete == null) return;
        mCompositeDisposable.add(delete
                .compose(RxTransformers.applySchedulers())
                .subscribe(result -> onDocumentDeleted(item),
                        throwable -> LogUtils.INSTANCE.logError(TAG, throwable)));
    }

    public final Observable<DeleteResult> removeByType(DocumentsUseCase useCase, String id, int viewType) {
        // The adapter's view type picks the table. Orders and canceled orders share removeOrder.
        switch (viewType) {
            case Constants.ORDER:
            case Constants.CANCELED_ORDER:
                return useCase.removeOrder(id);
            case Constants.PAYMENT:
                return useCase.removePayment(id);
            case Constants.CHECK_IN:
                return useCase.removeCheckIn(id);
            case Constants.CONTACT:
                return useCase.removeContact(id);
            case Constants.STORE_CHECK:
                return useCase.removeStoreCheck(id);
            case Constants.SURVEY:
                return useCase.removeSurvey(id);
            case Constants.TASK:
                return useCase.removeTask(id);
            case Constants.EQUIPMENT_CHECK:
                return useCase.removeEquipment(id);
            case Constants.CANCELED_INVOICE:
                return useCase.removeInvoice(id);
            case Constants.REFUND:
                return useCase.removeRefund(id);
            case Constants.TRADE_OUTLET:
                return useCase.removeTradeOutletLocal(id);
            case Constants.ROUTE_ITEM:
                return useCase.removeRouteItemLocal(id);
            default:
                return null;
        }
    }

    public final void onDocumentDeleted(SyncModel item) {
        documentsAdapter.removeItem(item.getId());
        // Lowers the unsynced document count without starting a sync.
        new UnsyncedItemsHandler(this).changeDocsCountWithoutSync(UnsyncedItemsHandler.REMOVE);
        updateAllDataSyncedVisibility();
    }

    // SynchronizationPhotoAdapter.OnSynchronizationPhotoClickListener

    @Override
    public void onShowPhoto(int position) {
        // The position can be out of range once the photo list has been refilled since the tap.
        if (position < 0 || position >= photos.size()) return;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.activity_synchronization_fragment_container,
                        PhotoGalleryFragment.newInstance(new ArrayList<>(photos), position))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onSendPhoto(int position) {
        // Same range guard as onShowPhoto. Each valid tap starts the service with that photo.
        if (position < 0 || position >= photos.size()) return;
        Intent intent = new Intent(this, SendSinglePhotoService.class);
        intent.putExtra(SendSinglePhotoService.PHOTO_KEY, photos.get(position));
        startService(intent);
    }

}
