/*
 * Selects the surveys that apply to one trade outlet for one trigger event at the moment of the
 * call, and streams them as a Flowable. The SQL is assembled in a StringBuilder. The outlet id is
 * a bound argument, while the current time, the event code and the scheduler windows are written
 * into the text as literals. StorIO runs the query, SurveyWithTriggerGetResolver maps the rows,
 * and RxTransformers.applyIOSchedulersFl() is composed onto the stream.
 */
package biz.selmedex.sfa.data.database.dao

import biz.selmedex.sfa.data.database.resolvers.SurveyWithTriggerGetResolver
import biz.selmedex.sfa.data.models.models.TradeOutlet
import biz.selmedex.sfa.data.models.models.survey.Survey
import biz.selmedex.sfa.di.scopes.task.FragmentScope
import biz.selmedex.sfa.rxutils.RxTransformers
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.queries.RawQuery
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@FragmentScope
class SurveysDao @Inject constructor(
        private val mStorIOSQLite: StorIOSQLite
) {

    fun getSurveys(tradeOutlet: TradeOutlet?, action: Int): Flowable<List<Survey>> {
        // Read once per call, so every cutoff in the SQL is fixed at this moment; later
        // re-emissions of the returned Flowable reuse this text and do not move the windows
        // forward.
        val currentTimestamp = System.currentTimeMillis();

        with(StringBuilder()) {
            append("SELECT surveys.* ")
            append("FROM surveys ")
            append("LEFT JOIN trade_outlet_surveys ON trade_outlet_surveys.surveyId = surveys.id ")
            append("LEFT JOIN triggers ON triggers.surveyId = surveys.id ")
            append("WHERE ")
            // This is the only placeholder; it receives tradeOutlet?.id.toString(), which for a
            // null outlet is the text "null".
            append("trade_outlet_surveys.tradeOutletId").append(" = ?").append(" AND ")
            // Surveys whose dateTillTimestamp is not strictly after the call time drop out.
            append("surveys.dateTillTimestamp").append(" > '").append(currentTimestamp).append("'").append(" AND ")
            append("triggers").append(".").append("event").append(" = '").append(action).append("'").append(" AND ")
            // scheduler: 0 - not scheduled (only while unanswered), 1/2/3 - repeats within a day, a week or 28 days
            append("(")
            // This alternative and the three below sit inside one parenthesised group, so the OR
            // chain stays bound by the AND conditions above.
            append("(").append("triggers").append(".").append("scheduler").append(" = '").append(0).append("' AND ").append("trade_outlet_surveys").append(".").append("answerTimestamp").append(" = ").append(0).append(")")
            append(" OR ")
            // Window example: if now is 1_000_000_000_000, a one-day survey answered at or before
            // 999_913_600_000 shows again. Seven days subtracts 604_800_000 ms and 28 days subtracts 2_419_200_000 ms.
            append("(triggers.scheduler = '1' AND ")
                    .append("(")
                    .append("trade_outlet_surveys.answerTimestamp = '0'")
                    .append(" OR ")
                    .append("(trade_outlet_surveys.answerTimestamp <= ${currentTimestamp - TimeUnit.DAYS.toMillis(1)})))")
            append(" OR ")
            append("(triggers.scheduler = '2' AND ")
                    .append("(")
                    .append("trade_outlet_surveys.answerTimestamp = '0'")
                    .append(" OR ")
                    .append("(trade_outlet_surveys.answerTimestamp <= ${currentTimestamp - TimeUnit.DAYS.toMillis(7)})))")
            append(" OR ")
            append("(triggers.scheduler = '3' AND ")
                    .append("(")
                    .append("trade_outlet_surveys.answerTimestamp = '0'")
                    .append(" OR ")
                    .append("(trade_outlet_surveys.answerTimestamp <= ${currentTimestamp - TimeUnit.DAYS.toMillis(28)})))")
            // Closes that group; without it, a row with a matching scheduler would pass regardless
            // of outlet, end date or event.
            append(")")
            // The assembled text becomes the raw query, and BUFFER keeps every emitted list while
            // a subscriber is behind.
            return mStorIOSQLite.get()
                    .listOfObjects(Survey::class.java)
                    .withQuery(RawQuery.builder()
                            .query(toString())
                            .args(tradeOutlet?.id.toString())
                            .build())
                    .withGetResolver(SurveyWithTriggerGetResolver())
                    .prepare()
                    .asRxFlowable(BackpressureStrategy.BUFFER)
                    .compose(RxTransformers.applyIOSchedulersFl())
        }
    }

}
