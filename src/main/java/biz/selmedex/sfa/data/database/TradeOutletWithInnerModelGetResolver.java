/*
 * Maps each trade outlet row to a TradeOutlet, then fills in related data with more blocking
 * queries on the same database. The generated TradeOutletStorIOSQLiteGetResolver reads the
 * outlet's own columns first. After that, locationMode picks the extra data: today's indicators
 * plus a parsed location, or the inner models plus contacts and documents. Product set ids are
 * loaded in both modes. The loads run one row at a time, so a result of 10 outlets costs 20 extra
 * queries in location mode and 30 otherwise.
 */
package biz.selmedex.sfa.data.database;

import android.database.Cursor;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.Document;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletIndicators;
import biz.selmedex.sfa.data.models.models.TradeOutletProductSet;
import biz.selmedex.sfa.data.models.models.TradeOutletStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import java.util.ArrayList;
import java.util.List;

public class TradeOutletWithInnerModelGetResolver extends DefaultGetResolver<TradeOutlet> {

    /**
     * Computed once, when the resolver is built. If an instance is reused after the day changes,
     * indicators are still matched against the date it was created on.
     */
    public final String todayDate = DateUtils.getTodayInStringFormat();
    /**
     * Taken from the DataSource singleton when the resolver is built. The load methods use this
     * field, not the StorIOSQLite passed into mapFromCursor.
     */
    public final StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
    public final boolean locationMode;
    /**
     * Copied unchanged onto every TradeOutlet this resolver maps.
     */
    public final String dateInStringFormat;

    /**
     * Maps records to Trade outlet model with inner models or location object
     * according to locationMode value
     *
     * @param locationMode         indicates if mapped records will contain inner model lists
     *                             or location object
     */
    public TradeOutletWithInnerModelGetResolver(boolean locationMode, String dateInStringFormat) {
        this.locationMode = locationMode;
        this.dateInStringFormat = dateInStringFormat;
    }

    /**
     * Runs a blocking query for the outlet's contacts and replaces whatever list the outlet
     * already held.
     */
    public final void loadContacts(TradeOutlet tradeOutlet) {
        List<Contact> contacts =
                storIOSQLite.get()
                        .listOfObjects(Contact.class)
                        .withQuery(QueryHelper.getContactsOfTradeOutlet(tradeOutlet.getId()))
                        .prepare()
                        .executeAsBlocking();
        tradeOutlet.setContacts(contacts);
    }

    /**
     * Same pattern as loadContacts, but for documents. It runs as a blocking query and overwrites
     * the outlet's document list.
     */
    public final void loadDocuments(TradeOutlet tradeOutlet) {
        List<Document> documents =
                storIOSQLite.get()
                        .listOfObjects(Document.class)
                        .withQuery(QueryHelper.getDocumentsOfTradeOutlet(tradeOutlet.getId()))
                        .prepare()
                        .executeAsBlocking();
        tradeOutlet.setDocuments(documents);
    }

    /**
     * Only the indicator row whose indicatorCreatedAt equals todayDate is fetched. Rows from other
     * days are ignored.
     */
    public final void loadIndicators(TradeOutlet tradeOutlet) {
        Query getIndicatorWithTodayDate = Query.builder()
                .table("trade_outlet_indicators")
                .where("tradeOutletId = ? AND indicatorCreatedAt = ?")
                .whereArgs(tradeOutlet.getId(), todayDate)
                .build();
        // With StorIO, object() returns null when no row matches, so the outlet can end up with
        // null indicators.
        TradeOutletIndicators indicators = storIOSQLite
                .get()
                .object(TradeOutletIndicators.class)
                .withQuery(getIndicatorWithTodayDate)
                .prepare()
                .executeAsBlocking();

        tradeOutlet.setIndicators(indicators);
    }

    /**
     * Keeps only the product set id from each link row, in the order the query returns them.
     */
    public final void loadProductSetIds(TradeOutlet tradeOutlet) {
        List<TradeOutletProductSet> productSetList = storIOSQLite.get()
                .listOfObjects(TradeOutletProductSet.class)
                .withQuery(Query.builder()
                        .table("tradeOutletProductSets")
                        .where("tradeOutletId = ?")
                        .whereArgs(tradeOutlet.getId())
                        .build())
                .prepare()
                .executeAsBlocking();

        List<String> podIds = new ArrayList<>();

        for (TradeOutletProductSet tos : productSetList) {
            podIds.add(tos.getProductSetId());
        }

        tradeOutlet.setProductSetIds(podIds);
        // This call must come after setProductSetIds so that it works from the ids just loaded.
        tradeOutlet.setProductSetIdsFromObject();
    }

    /**
     * Passes straight through to the default raw-query execution without changing it.
     */
    @NonNull
    @Override
    public Cursor performGet(@NonNull StorIOSQLite storIOSQLite, @NonNull RawQuery query) {
        return super.performGet(storIOSQLite, query);
    }

    @NonNull
    @Override
    public TradeOutlet mapFromCursor(@NonNull StorIOSQLite storIOSQLite,
                                     @NonNull Cursor cursor) {
        // The outlet's columns are read here first, because every later load needs the id that
        // this call sets.
        TradeOutlet tradeOutlet = new TradeOutletStorIOSQLiteGetResolver()
                .mapFromCursor(storIOSQLite, cursor);
        tradeOutlet.setDateInStringFormat(dateInStringFormat);

        if (locationMode) {
            loadIndicators(tradeOutlet);
            tradeOutlet.getLocationObjectFromJson();
        } else {
            tradeOutlet.convertJsonsToInnerModels();
            loadContacts(tradeOutlet);
            loadDocuments(tradeOutlet);
        }

        // Runs in both modes, after the mode-specific loads.
        loadProductSetIds(tradeOutlet);

        return tradeOutlet;
    }
}
