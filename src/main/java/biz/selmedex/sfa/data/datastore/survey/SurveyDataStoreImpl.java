/*
 * Deletes surveys by id and lists, thirty per page, the manually activated and unexpired surveys
 * linked to one trade outlet. Deletion goes through the base class's deleteByQuery. The list query
 * joins surveys to trade_outlet_surveys and delivers its results on the Android main thread.
 */
package biz.selmedex.sfa.data.datastore.survey;

import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.survey.Survey;
import biz.selmedex.sfa.data.models.models.survey.SurveyStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class SurveyDataStoreImpl extends BaseDataStoreStorIo implements SurveysDataStore {

    public SurveyDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public Observable<DeleteResult> delete(String id) {
        return deleteByQuery(DeleteQuery.builder()
                .table("surveys")
                .where("id = ?")
                .whereArgs(id)
                .build());
    }

    @Override
    public Observable<List<Survey>> getSurveys(String tradeOutletId, int page) {
        // The current time is read when the query string is built, so resubscribing to the same
        // Observable reuses the old cutoff. A dateTillTimestamp of '0' always passes the expiry
        // test. The WHERE condition on trade_outlet_surveys.tradeOutletId drops surveys that have
        // no matching link row, so only linked surveys come back. The page size of 30 in LIMIT has
        // to agree with how getOffset turns page into an offset.
        return getStorIOSQLite()
                .get()
                .listOfObjects(Survey.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT surveys.* FROM surveys LEFT JOIN trade_outlet_surveys ON surveys.id = trade_outlet_surveys.surveyId "
                                + "WHERE surveys.manualActivation = 1 AND (surveys.dateTillTimestamp = '0' OR surveys.dateTillTimestamp > '" + System.currentTimeMillis() + "') "
                                + "AND trade_outlet_surveys.tradeOutletId = ? "
                                + "ORDER BY surveys.dateTillTimestamp "
                                + "LIMIT 30 OFFSET " + getOffset(page))
                        .args(tradeOutletId)
                        .build())
                .withGetResolver(new SurveyStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }
}
