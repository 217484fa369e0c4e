/*
 * Removes local records and photo files older than the retention periods the user sets.
 * clearOverdueData drives the work: it returns early when no database is open, then builds the
 * data stores, computes the two cutoff timestamps and launches one reactive deletion per entity
 * kind. Each deletion queries ids, drops empty results, deletes parent rows and then child rows
 * keyed by the parent id, and subscribes on the io scheduler on its own. All of them therefore run
 * concurrently and finish after clearOverdueData has returned.
 */
package biz.selmedex.sfa.services.delete_entities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.ModelIdsProvider;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.base_delete.UniqueModelsDataStore;
import biz.selmedex.sfa.data.datastore.base_delete.UniqueModelsDataStoreImpl;
import biz.selmedex.sfa.data.datastore.invoices.InvoiceDataStore;
import biz.selmedex.sfa.data.datastore.invoices.InvoiceDataStoreImpl;
import biz.selmedex.sfa.data.datastore.photo.PhotoDataStore;
import biz.selmedex.sfa.data.datastore.photo.PhotoDataStoreImpl;
import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStore;
import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Photo;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class DeleteEntitiesJobServicePresenter {

    public static final String TAG = DeleteEntitiesJobServicePresenter.class.getSimpleName();

    public final Context context;
    /**
     * Orders, invoices, payments, tasks and store checks created before this time are deleted; the
     * value stays 0 until computeCutoffTimestamps runs.
     */
    public long dataCutoffTimestamp;
    /**
     * Works the same way for photos, from the separate photo retention setting.
     */
    public long photoCutoffTimestamp;


    public DeleteEntitiesJobServicePresenter(Context context) {
        Log.d(TAG, "DeleteEntitiesJobServicePresenter()");
        this.context = context;
    }

    /**
     * All four stores are null until initDataStores runs, so every delete method needs it called
     * first.
     */
    public UniqueModelsDataStore uniqueModelsDataStore;
    public InvoiceDataStore invoiceDataStore;
    public TaskDataStore taskDataStore;
    public PhotoDataStore photoDataStore;

    private void deletePayments(List<String> ids) {
        deleteEntities("payments", "id", ids);
    }

    private void deleteCameraPhotos(List<Photo> ids) {
        deleteEntities("camera_photos", "id", ModelIdsProvider.getIds(ids));
    }

    private void deletePromotions(List<String> ids) {
        deleteEntities("promotions", "id", ids);
    }

    /**
     * Child tables take the parent promotion ids against their promotionId column rather than
     * against their own id.
     */
    private void deletePromotionTradeOutlets(List<String> ids) {
        deleteEntities("promotionsTradeOutlets", "promotionId", ids);
    }

    private void deletePromotionPositions(List<String> ids) {
        deleteEntities("promotionPositions", "promotionId", ids);
    }

    private void deleteStoreChecks(List<String> ids) {
        deleteEntities("storeChecks", "id", ids);
    }

    private void deleteTasks(List<String> ids) {
        deleteEntities("tasks", "id", ids);
    }

    private void deleteInvoices(List<String> ids) {
        deleteEntities("invoices", "id", ids);
    }

    private void deleteInvoicePositions(List<String> ids) {
        deleteEntities("invoicePositions", "invoiceId", ids);
    }

    private void deleteOrders(List<String> ids) {
        deleteEntities("orders", "id", ids);
    }

    private void deleteOrderPositions(List<String> ids) {
        deleteEntities("orderPositions", "orderId", ids);
    }

    /**
     * Each call only subscribes and returns, so this order sets when the queries start, not when
     * they finish.
     */
    public final void deleteOverdueEntities() {
        deleteOverdueOrders();
        deleteOverdueInvoices();
        deleteOverduePayments();
        deleteOverdueTasks();
        deleteOverdueStoreChecks();
        deleteOverduePromotions();
    }

    public final void deleteEntities(String tableName, String idColumn, List<String> ids) {
        uniqueModelsDataStore.deleteEntities(tableName, idColumn, ids);
    }

    /**
     * An exception for one photo, such as one from a null path, is swallowed, so the remaining
     * files are still tried; the boolean that delete returns is not checked.
     */
    public final void deletePhotoFiles(List<Photo> ids) {
        for (Photo photo : ids) {
            try {
                File file = new File(photo.getPath());
                file.delete();
            } catch (Exception ignored) {
            }
        }
    }

    public void clearOverdueData() {
        // Without an open database there is nothing to query, so the run stops here and no store
        // or cutoff is set.
        if (!isDatabaseAvailable()) {
            return;
        }
        Log.d(TAG, "clearOverdueData()");
        // Stores and cutoffs must be ready before the delete methods build their queries, because
        // the methods read both when they are called.
        initDataStores();
        computeCutoffTimestamps();
        deleteOverdueEntities();
        deleteOverduePhotos();
    }

    @SuppressLint("CheckResult")
    public final void deleteOverdueInvoices() {
        // Maps the returned invoice models to ids, then deletes the invoices before their
        // positions, which are matched by invoiceId.
        invoiceDataStore
                .getInvoicesCreatedBeforeDateAndWithoutDebts(dataCutoffTimestamp)
                .map(ModelIdsProvider::getIds)
                .filter(CollectionsUtils::notNullAndNotEmpty)
                .doOnNext(this::deleteInvoices)
                .doOnNext(this::deleteInvoicePositions)
                .subscribeOn(Schedulers.io())
                .subscribe(ids -> Log.e(TAG, "deleteInvoices " + ids.size()),
                        throwable -> {
                            throwable.printStackTrace();
                            Log.e(TAG, "deleteInvoices " + throwable);
                        });
    }

    @SuppressLint("CheckResult")
    public final void deleteOverdueOrders() {
        // Selects orders whose createdTimestamp is before the data cutoff. The filter drops a null
        // or empty id list, so no delete runs in that case; otherwise order rows go first, then
        // positions matched by orderId.
        uniqueModelsDataStore
                .getEntityIdsCreatedBeforeTimestamp("orders", "createdTimestamp", dataCutoffTimestamp)
                .filter(CollectionsUtils::notNullAndNotEmpty)
                .doOnNext(this::deleteOrders)
                .doOnNext(this::deleteOrderPositions)
                .subscribeOn(Schedulers.io())
                .subscribe(ids -> Log.e(TAG, "deleteOrders " + ids.size()),
                        throwable -> {
                            throwable.printStackTrace();
                            Log.e(TAG, "deleteOrders " + throwable);
                        });
    }

    @SuppressLint("CheckResult")
    public final void deleteOverduePayments() {
        // Payments have no child table here, and the success log prints the id list itself.
        uniqueModelsDataStore
                .getEntityIdsCreatedBeforeTimestamp("payments", "createdTimestamp", dataCutoffTimestamp)
                .filter(CollectionsUtils::notNullAndNotEmpty)
                .doOnNext(this::deletePayments)
                .subscribeOn(Schedulers.io())
                .subscribe(ids -> Log.e(TAG, "deletePayments " + ids),
                        throwable -> {
                            throwable.printStackTrace();
                            Log.e(TAG, "deletePayments " + throwable);
                        });
    }

    @SuppressLint("CheckResult")
    public final void deleteOverduePhotos() {
        // Uses the photo cutoff. Files are removed from disk before their camera_photos rows, so
        // if the row delete fails, the files are already gone.
        photoDataStore
                .getPhotosCreatedBeforeTimestamp(photoCutoffTimestamp)
                .filter(CollectionsUtils::notNullAndNotEmpty)
                .doOnNext(this::deletePhotoFiles)
                .doOnNext(this::deleteCameraPhotos)
                .subscribeOn(Schedulers.io())
                .subscribe(ids -> Log.e(TAG, "deletePhotos " + ids.size()),
                        throwable -> {
                            throwable.printStackTrace();
                            Log.e(TAG, "deletePhotos " + throwable);
                        });
    }

    @SuppressLint("CheckResult")
    public final void deleteOverduePromotions() {
        // Compares dateTillTimestamp with the current time instead of a retention cutoff, so a
        // promotion whose end time is already past when the run happens is removed, along with its
        // trade outlet links and positions.
        uniqueModelsDataStore
                .getEntityIdsCreatedBeforeTimestamp("promotions", "dateTillTimestamp", System.currentTimeMillis())
                .filter(CollectionsUtils::notNullAndNotEmpty)
                .doOnNext(this::deletePromotions)
                .doOnNext(this::deletePromotionTradeOutlets)
                .doOnNext(this::deletePromotionPositions)
                .subscribeOn(Schedulers.io())
                .subscribe(ids -> Log.e(TAG, "deleteStoreChecks " + ids.size()),
                        throwable -> {
                            throwable.printStackTrace();
                            Log.e(TAG, "deleteStoreChecks " + throwable);
                        });
    }

    @SuppressLint("CheckResult")
    public final void deleteOverdueStoreChecks() {
        // Store checks use the data cutoff and have no child deletes.
        uniqueModelsDataStore
                .getEntityIdsCreatedBeforeTimestamp("storeChecks", "createdTimestamp", dataCutoffTimestamp)
                .filter(CollectionsUtils::notNullAndNotEmpty)
                .doOnNext(this::deleteStoreChecks)
                .subscribeOn(Schedulers.io())
                .subscribe(ids -> Log.e(TAG, "deleteStoreChecks " + ids.size()),
                        throwable -> {
                            throwable.printStackTrace();
                            Log.e(TAG, "deleteStoreChecks " + throwable);
                        });
    }

    @SuppressLint("CheckResult")
    public final void deleteOverdueTasks() {
        // Converts the task models returned by the store into ids before the empty check.
        taskDataStore
                .getCompletedTasksCreatedBeforeTimestamp(dataCutoffTimestamp)
                .map(ModelIdsProvider::getIds)
                .filter(CollectionsUtils::notNullAndNotEmpty)
                .doOnNext(this::deleteTasks)
                .subscribeOn(Schedulers.io())
                .subscribe(ids -> Log.e(TAG, "deleteTasks " + ids.size()),
                        throwable -> {
                            throwable.printStackTrace();
                            Log.e(TAG, "deleteTasks " + throwable);
                        });
    }

    /**
     * The preference holds a number of months as a string; an absent value reads as an empty
     * string, which toStorageMillis treats as unlimited.
     */
    public final long getDataStorageTime() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String dataStorageString = defaultSharedPreferences.getString("pref_data_storage_time", "");
        return toStorageMillis(dataStorageString);
    }

    /**
     * Counts a month as 30 days. For example, "3" gives 90 days, or 7,776,000,000 ms, and "0"
     * gives 0, which makes the cutoff the current time. A value that does not parse falls back to
     * Integer.MAX_VALUE months, about 5.57e18 ms; this still fits in a long and puts the cutoff
     * far before any real timestamp, so nothing is deleted.
     */
    public final long toStorageMillis(String timeMonths) {
        int months;
        try {
            months = Integer.parseInt(timeMonths);
        } catch (Exception e) {
            months = Integer.MAX_VALUE;
        }
        // The 30L literal makes the arithmetic long, so even Integer.MAX_VALUE months does not
        // overflow.
        long days = months * 30L;
        return days * 24 * 60 * 60 * 1000;
    }

    public final long getPhotoStorageTime() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String photoStorageString = defaultSharedPreferences.getString("pref_photo_storage_time", "");
        return toStorageMillis(photoStorageString);
    }

    /**
     * All four stores share the one StorIOSQLite instance fetched here.
     */
    public final void initDataStores() {
        StorIOSQLite sqLite = DataSource.getInstance().getStorIOSQLite();
        uniqueModelsDataStore = new UniqueModelsDataStoreImpl(sqLite);
        photoDataStore = new PhotoDataStoreImpl(sqLite);
        invoiceDataStore = new InvoiceDataStoreImpl(sqLite);
        taskDataStore = new TaskDataStoreImpl(sqLite);
    }

    /**
     * Both cutoffs come from the same current time, so data and photo age are measured from one
     * moment; for example, 3 months of data storage gives now minus 7,776,000,000 ms.
     */
    public final void computeCutoffTimestamps() {
        long currentTimeMillis = System.currentTimeMillis();
        dataCutoffTimestamp = currentTimeMillis - getDataStorageTime();
        photoCutoffTimestamp = currentTimeMillis - getPhotoStorageTime();
    }

    public final boolean isDatabaseAvailable() {
        StorIOSQLite storio = DataSource.getInstance().getStorIOSQLite();
        return storio != null;
    }

}
