/*
 * Turns an OrderGiftPosition into a delete of the row whose id column equals the object's id.
 * Other fields, including orderId, play no part in choosing the row.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class OrderGiftPositionStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<OrderGiftPosition> {

	/**
	 * {@inheritDoc}
	 */
	@NonNull
	@Override
	public DeleteQuery mapToDeleteQuery(@NonNull OrderGiftPosition object) {
		return DeleteQuery.builder()
				.table(OrderGiftPositionTable.NAME)
				.where(OrderGiftPositionTable.ID_COLUMN + " = ?")
				.whereArgs(object.id)
				.build();
	}
}
