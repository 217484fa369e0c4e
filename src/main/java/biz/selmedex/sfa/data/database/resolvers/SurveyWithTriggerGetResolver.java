/*
 * Maps a survey row with the generated Survey resolver, then attaches the survey's Trigger, found
 * by a second, blocking query on the triggers table keyed by surveyId. That query runs through the
 * DataSource singleton's StorIOSQLite, not the database passed to mapFromCursor, and it runs once
 * per survey row.
 */
package biz.selmedex.sfa.data.database.resolvers;

import android.database.Cursor;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.survey.Survey;
import biz.selmedex.sfa.data.models.models.survey.SurveyStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.survey.Trigger;
import biz.selmedex.sfa.data.models.models.survey.TriggerStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;
import com.pushtorefresh.storio3.sqlite.queries.Query;

public class SurveyWithTriggerGetResolver extends DefaultGetResolver<Survey> {

    public final Trigger loadTrigger(String surveyId) {
        return DataSource.getInstance().getStorIOSQLite().get()
                .object(Trigger.class)
                .withQuery(Query.builder()
                        .table("triggers")
                        .where("surveyId = ?")
                        .whereArgs(surveyId)
                        .build())
                .withGetResolver(new TriggerStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking();
    }

    @NonNull
    @Override
    public Survey mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        final Survey cart = new SurveyStorIOSQLiteGetResolver().mapFromCursor(storIOSQLite, cursor);
        // The trigger lookup needs the survey id, so the base mapping must come first; whatever
        // loadTrigger returns is set as is.
        cart.setTrigger(loadTrigger(cart.getId()));
        return cart;
    }
}
