/*
 * Deletes the one user_activity row whose id matches the model's id. The literal table and column
 * names must stay equal to those in the model's annotations.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class UserActivityModelStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<UserActivityModel> {
  @NonNull
  @Override
  public DeleteQuery mapToDeleteQuery(@NonNull UserActivityModel object) {
    return DeleteQuery.builder()
        .table("user_activity")
        .where("id = ?")
        .whereArgs(object.id)
        .build();
  }
}
