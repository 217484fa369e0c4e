/*
 * Builds the query StorIO runs to delete one Item row from routs_details, matched on both id and
 * routeId.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class ItemStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Item> {

  @NonNull
  @Override
  public DeleteQuery mapToDeleteQuery(@NonNull Item item) {
    return DeleteQuery.builder()
        .table(ItemTable.NAME)
        .where(ItemTable.ID_COLUMN + " = ? AND " + ItemTable.ROUTE_ID_COLUMN + " = ?")
        .whereArgs(item.id, item.routeId)
        .build();
  }
}
