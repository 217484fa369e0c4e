/*
 * Creates a new Discount from the cursor's current row, finding each of the five columns by name,
 * so the query may order them freely but must select all of them.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class DiscountStorIOSQLiteGetResolver extends DefaultGetResolver<Discount> {

    @NonNull
    @Override
    public Discount mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        Discount object = new Discount();

        // Text columns holding SQL NULL become null fields.
        object.groupId = cursor.getString(cursor.getColumnIndex(DiscountTable.GROUP_ID_COLUMN));
        object.brandId = cursor.getString(cursor.getColumnIndex(DiscountTable.BRAND_ID_COLUMN));
        object.relationshipId = cursor.getString(cursor.getColumnIndex(DiscountTable.RELATIONSHIP_ID_COLUMN));
        object.id = cursor.getString(cursor.getColumnIndex(DiscountTable.ID_COLUMN));
        // getDouble returns a primitive, so a NULL percent reads back as 0.0 and cannot be told
        // apart from a stored zero discount.
        object.percent = cursor.getDouble(cursor.getColumnIndex(DiscountTable.PERCENT_COLUMN));

        return object;
    }
}
