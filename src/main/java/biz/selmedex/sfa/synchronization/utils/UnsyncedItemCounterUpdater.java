/*
 * Computes how many local records still await upload and stores the counts in
 * UnsyncedItemsHandler. Each count*Sql method returns a parenthesised scalar subquery.
 * buildUnsyncedDocsQuery adds fourteen of them into one SELECT, and buildUnsyncedPhotosQuery
 * selects the photo term alone. executeCountQuery runs such a query and reads one integer; update
 * runs both queries and stores the docs and photos counts.
 */
package biz.selmedex.sfa.synchronization.utils;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.database.DatabaseInitializerNew;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

public class UnsyncedItemCounterUpdater {
    public final StorIOSQLite storIO;
    public final Context context;

    public UnsyncedItemCounterUpdater(StorIOSQLite storIO, final Context context) {
        this.storIO = storIO;
        this.context = context;
    }

    /**
     * Returns the first column of the first row; a null cursor or any exception is logged or
     * skipped and yields 0, so callers cannot tell an error from an empty table.
     */
    public final int executeCountQuery(String query) {
        try {
            DataSource dataSource = DataSource.getInstance();
            StorIOSQLite storIOSQLite = dataSource.getStorIOSQLite();
            // If DataSource has no StorIOSQLite yet, one is opened on selmedex.db and stored back,
            // so later calls reuse it.
            if (storIOSQLite == null) {
                storIOSQLite = DatabaseInitializerNew.initStorIOSQLite(context, "selmedex.db");
                dataSource.setStorIOSQLite(storIOSQLite);
            }
            // try-with-resources closes the cursor on every path, including the early return.
            try (@Nullable Cursor cursor = storIOSQLite.get()
                    .cursor()
                    .withQuery(RawQuery.builder().query(query).build())
                    .prepare()
                    .executeAsBlocking()) {
                if (cursor != null) {
                    cursor.moveToFirst();
                    return cursor.getInt(0);
                }
            } catch (Exception e) {
                LogUtils.INSTANCE.logError("UnsyncedItemCounterUpdater", e);
            }
        } catch (Exception e) {
            LogUtils.INSTANCE.logError("UnsyncedItemCounterUpdater", e);
        }
        return 0;
    }

    // Sums the unsynced counts of all document tables in a single query
    public final String buildUnsyncedDocsQuery() {
        // The format has fourteen %s, one per argument. The photo term is included, so 2 unsynced
        // orders and 3 unsynced photos give at least 5 here, while getUnsyncedPhotosCount gives 3.
        return "SELECT " +
                String.format("%s + %s + %s + %s + %s + %s + %s + %s + %s + %s + %s + %s + %s + %s",
                        countCheckInsSql(),
                        countContactsSql(),
                        countPhotosSql(),
                        countOrdersSql(),
                        countCancelingOrdersSql(),
                        countPaymentsSql(),
                        countRefundsSql(),
                        countStoreChecksSql(),
                        countSurveyAnswersSql(),
                        countEquipmentChecksSql(),
                        countTasksSql(),
                        countTradeOutletsSql(),
                        countRouteItemsSql(),
                        countGeoRequestsSql()
                        );
    }

    public final String buildUnsyncedPhotosQuery() {
        return "SELECT " +
                String.format("%s", countPhotosSql()
                );
    }

    @NonNull
    public final String countCheckInsSql() {
        // The LEFT JOIN keeps check-ins that have no matching check_in_type row, so only the
        // check_ins.sync filter limits the count.
        return "(SELECT count(*) FROM check_ins" +
                " LEFT JOIN check_in_type ON check_ins.checkInType = check_in_type.id" +
                " WHERE check_ins.sync = 0" +
                ")";
    }

    public final String countContactsSql() {
        return "(SELECT count(*) FROM contacts" +
                " WHERE sync = 0" +
                ")";

    }

    public final String countPhotosSql() {
        return "(SELECT count(*) FROM camera_photos" +
                " WHERE sync = 0" +
                ")";
    }

    /**
     * Orders with statusId 1 are left out even when sync is 0.
     */
    public final String countOrdersSql() {
        return "(SELECT count(*) FROM orders" +
                " WHERE sync = 0 AND statusId != 1" +
                ")";
    }

    /**
     * This term ignores sync, so an order with isCancelingInProgress = '1', sync = 0 and a
     * statusId other than 1 is counted here and in countOrdersSql.
     */
    public final String countCancelingOrdersSql() {
        return "(SELECT count(*) FROM orders" +
                " WHERE isCancelingInProgress = '1'" +
                ")";
    }

    public final String countPaymentsSql() {
        return "(SELECT count(*) FROM payments" +
                " WHERE sync = 0" +
                ")";
    }

    public final String countRefundsSql() {
        return "(SELECT count(*) FROM refunds" +
                " WHERE sync = 0" +
                ")";
    }

    public final String countStoreChecksSql() {
        return "(SELECT count(*) FROM storeChecks" +
                " WHERE sync = 0" +
                ")";
    }

    /**
     * Survey answers, equipment checks and tasks are filtered on an isSynced column instead of
     * sync.
     */
    public final String countSurveyAnswersSql() {
        return "(SELECT count(*) FROM survey_answers" +
                " WHERE isSynced = 0" +
                ")";
    }

    public final String countEquipmentChecksSql() {
        return "(SELECT count(*) FROM equipmentCheck" +
                " WHERE isSynced = 0" +
                ")";
    }

    /**
     * No filter: every row in tradeOutletsLocal counts as unsynced, and the same holds for
     * routeItemsLocal and geoRequestSync.
     */
    public final String countTradeOutletsSql() {
        return "(SELECT count(*) FROM tradeOutletsLocal" +
                ")";
    }

    public final String countRouteItemsSql() {
        return "(SELECT count(*) FROM routeItemsLocal" +
                ")";
    }

    public final String countGeoRequestsSql() {
        return "(SELECT count(*) FROM geoRequestSync" +
                ")";
    }

    public final String countTasksSql() {
        return "(SELECT count(*) FROM tasks" +
                " WHERE isSynced = 0" +
                ")";
    }

    public int getUnsyncedDocsCount() {
        return executeCountQuery(buildUnsyncedDocsQuery());
    }

    public int getUnsyncedPhotosCount() {
        return executeCountQuery(buildUnsyncedPhotosQuery());
    }

    /**
     * Returns without counting when the constructor got a null storIO, though the queries
     * themselves use DataSource's instance.
     */
    public void update() {
        if (storIO == null) {
            return;
        }
        // Both counts are queried first, docs then photos, and only then written to the handler.
        final UnsyncedItemsHandler unsyncedItemsHandler = new UnsyncedItemsHandler(context);
        int docsCount = getUnsyncedDocsCount();
        int photosCount = getUnsyncedPhotosCount();
        unsyncedItemsHandler.setDocsCount(docsCount);
        unsyncedItemsHandler.setPhotosCount(photosCount);
    }
}
