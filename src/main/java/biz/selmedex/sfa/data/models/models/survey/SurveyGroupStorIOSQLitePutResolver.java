/*
 * Supplies StorIO with the queries and values for saving a SurveyGroup to survey_groups.
 * DefaultPutResolver finds an existing row through the "id = ?" update clause and updates it, or
 * inserts otherwise. Only questionsJson is written for the questions, so convertInnerModelsToJSON
 * must run first or stale or null text is stored.
 */
package biz.selmedex.sfa.data.models.models.survey;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class SurveyGroupStorIOSQLitePutResolver extends DefaultPutResolver<SurveyGroup> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull SurveyGroup object) {
        return InsertQuery.builder()
                .table(SurveyGroupTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull SurveyGroup object) {
        return UpdateQuery.builder()
                .table(SurveyGroupTable.NAME)
                .where("id = ?")
                .whereArgs(object.getId())
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull SurveyGroup object) {
        // Capacity 5 matches the five columns put below.
        ContentValues contentValues = new ContentValues(5);

        contentValues.put(SurveyGroupTable.ID_COLUMN, object.getId());
        contentValues.put(SurveyGroupTable.SURVEY_ID_COLUMN, object.getSurveyId());
        contentValues.put(SurveyGroupTable.NAME_COLUMN, object.getName());
        contentValues.put(SurveyGroupTable.QUESTIONS_JSON_COLUMN, object.getQuestionsJson());
        contentValues.put(SurveyGroupTable.ORDER_INDEX_COLUMN, object.getOrderIndex());

        return contentValues;
    }
}
