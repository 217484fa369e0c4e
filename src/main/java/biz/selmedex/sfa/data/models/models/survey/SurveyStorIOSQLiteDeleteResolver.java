/*
 * Turns a Survey into a DELETE on the "surveys" table matching its id. Groups stored in
 * survey_groups are not touched by this query.
 */
package biz.selmedex.sfa.data.models.models.survey;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class SurveyStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Survey> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Survey object) {
        return DeleteQuery.builder()
                .table("surveys")
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }
}
