/*
 * Turns a SurveyGroup into a DELETE on survey_groups matching its id. No other field affects which
 * row is removed.
 */
package biz.selmedex.sfa.data.models.models.survey;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class SurveyGroupStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<SurveyGroup> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull SurveyGroup object) {
        return DeleteQuery.builder()
                .table(SurveyGroupTable.NAME)
                .where("id = ?")
                .whereArgs(object.getId())
                .build();
    }
}
