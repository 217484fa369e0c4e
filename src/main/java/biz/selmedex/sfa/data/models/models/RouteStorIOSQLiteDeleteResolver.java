/*
 * Builds the StorIO delete for one Route: the row in the route table whose id column equals the
 * object's id, bound as a query argument rather than spliced into the SQL.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class RouteStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Route> {

  @NonNull
  @Override
  public DeleteQuery mapToDeleteQuery(@NonNull Route object) {
    return DeleteQuery.builder()
        .table(RouteTable.NAME)
        .where(RouteTable.ID_COLUMN + " = ?")
        .whereArgs(object.id)
        .build();
  }
}
