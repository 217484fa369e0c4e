/*
 * Builds the StorIO delete query for a Stock, removing the stocks row whose id column equals the
 * object's id.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

/** StorIO Delete resolver class */
public class StockStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Stock> {

  /** {@inheritDoc} */
  @NonNull
  @Override
  public DeleteQuery mapToDeleteQuery(@NonNull Stock object) {
    // The id is bound as a selection argument; a Stock with no matching row deletes nothing.
    return DeleteQuery.builder()
            .table(StockTable.NAME)
            .where(StockTable.ID_COLUMN + " = ?")
            .whereArgs(object.id)
            .build();
  }
}
