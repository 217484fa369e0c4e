/*
 * Turns a SurveyAnswer into a DELETE on survey_answers that removes the row whose id equals the
 * object's id. Every other field is ignored, so a SurveyAnswer with only id set is enough to
 * delete.
 */
package biz.selmedex.sfa.data.models.models.survey;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class SurveyAnswerStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<SurveyAnswer> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull SurveyAnswer object) {
        return DeleteQuery.builder()
                .table(SurveyAnswerTable.NAME)
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }
}
