/*
 * Reads survey question groups and stores survey answers through StorIOSQLite. getQuestions
 * records the survey id in a shared field, and saveAnswers later reuses that field when it stamps
 * the trade-outlet survey row, so the matching survey should be loaded before an answer is saved.
 * After the answer row is put, both table updates run on the thread that did the put. The
 * registered listener is then notified on the Android main thread.
 */
package biz.selmedex.sfa.data.datastore.survey.questionnaire;

import android.content.ContentValues;
import android.util.Log;

import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.survey.SurveyAnswer;
import biz.selmedex.sfa.data.models.models.survey.SurveyAnswerStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.survey.SurveyGroup;
import biz.selmedex.sfa.data.models.models.survey.SurveyGroupStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class QuestionnaireDataStoreImpl extends BaseDataStoreStorIo
        implements QuestionnaireDataStore {

    public OnQuestionnaireSaved onQuestionnaireSaved;
    /**
     * Set only by getQuestions and read by updateTradeOutletSurveyTime, so the outlet update
     * targets whichever survey was loaded last on this instance.
     */
    public String surveyId;

    public QuestionnaireDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public Observable<List<SurveyGroup>> getQuestions(String surveyId) {
        // Kept for updateTradeOutletSurveyTime, which filters the trade_outlet_surveys row by this
        // id; the groups themselves come back sorted by orderIndex and are delivered on the main
        // thread.
        this.surveyId = surveyId;

        return getStorIOSQLite().get()
                .listOfObjects(SurveyGroup.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM survey_groups WHERE surveyId = ? ORDER BY orderIndex")
                        .args(surveyId)
                        .build())
                .withGetResolver(new SurveyGroupStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void saveAnswers(SurveyAnswer surveyAnswer, String tradeOutletId) {

        // Subscribes here instead of returning the stream, so the caller learns of completion only
        // through the listener; a failure anywhere in the chain is printed and the listener is not
        // called.
        getStorIOSQLite().put().object(surveyAnswer)
                .withPutResolver(new SurveyAnswerStorIOSQLitePutResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .doOnNext(putResults -> updateSurveyAfterSave(tradeOutletId, surveyAnswer, putResults))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(putResults -> notifySaved(putResults), Throwable::printStackTrace);
    }

    /**
     * Runs in doOnNext before the switch to the main thread, so both updates execute on the put's
     * thread; the put result itself is not used.
     */
    private void updateSurveyAfterSave(String tradeOutletId, SurveyAnswer answer, PutResult putResults) {
        updateTradeOutletSurveyTime(tradeOutletId, answer.getCreatedTimestamp());
        markSurveyFilled(answer.getId());
    }

    private void notifySaved(PutResult putResults) {
        // With no listener registered the save finishes without any notification.
        if (onQuestionnaireSaved != null)
            onQuestionnaireSaved.onSaved();
    }

    /**
     * Blocking low-level update that sets isFilledBefore to 1 on the surveys row whose id matches
     * the argument.
     */
    public final void markSurveyFilled(String surveyId) {
        ContentValues cv = new ContentValues();
        cv.put("isFilledBefore", 1);

        getStorIOSQLite().lowLevel().update(
                UpdateQuery.builder()
                        .table("surveys")
                        .where("id = ? ")
                        .whereArgs(surveyId)
                        .build(),
                cv);
    }

    /**
     * Writes the answer timestamp onto the trade_outlet_surveys row that matches both the stored
     * surveyId field and the given outlet id.
     */
    public final void updateTradeOutletSurveyTime(String tradeOutletId, long time) {
        ContentValues cv = new ContentValues();
        cv.put("answerTimestamp", time);
        // Logs at error level on every call.
        Log.e("TAG", "updateTradeOutletSurvey: time=" + time + " tradeId=" + tradeOutletId +
                " survId=" + surveyId);

        getStorIOSQLite().lowLevel().update(
                UpdateQuery.builder()
                        .table("trade_outlet_surveys")
                        .where("surveyId = ? AND tradeOutletId = ? ")
                        .whereArgs(surveyId, tradeOutletId)
                        .build(),
                cv);
    }

    @Override
    public void setOnQuestionnaireSaved(OnQuestionnaireSaved onQuestionnaireSaved) {
        // Replaces any earlier listener; passing null stops further notifications.
        this.onQuestionnaireSaved = onQuestionnaireSaved;
    }
}
