/*
 * Builds the StorIO delete query for a Trigger.
 */
package biz.selmedex.sfa.data.models.models.survey;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class TriggerStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Trigger> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Trigger object) {
        // Matches on surveyId alone, which is the table's single-column primary key, so at most
        // one row is removed.
        return DeleteQuery.builder()
                .table(TriggerTable.NAME)
                .where(TriggerTable.SURVEY_ID_COLUMN + " = ?")
                .whereArgs(object.surveyId)
                .build();
    }
}
