/*
 * Turns one cursor row of the group price category table into a new GroupPriceCategory, filling
 * each of its four fields.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class GroupPriceCategoryStorIOSQLiteGetResolver extends DefaultGetResolver<GroupPriceCategory> {
    @NonNull
    @Override
    public GroupPriceCategory mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        GroupPriceCategory groupPriceCategory = new GroupPriceCategory();

        // Each column is found by name, so all four columns must be in the query, since
        // getColumnIndex gives -1 for an absent column.
        groupPriceCategory.id = cursor.getString(cursor.getColumnIndex(GroupPriceCategoryTable.ID_COLUMN));
        groupPriceCategory.relationshipId = cursor.getString(cursor.getColumnIndex(GroupPriceCategoryTable.RELATIONSHIP_ID_COLUMN));
        groupPriceCategory.groupId = cursor.getString(cursor.getColumnIndex(GroupPriceCategoryTable.GROUP_ID_COLUMN));
        groupPriceCategory.priceCategoryId = cursor.getString(cursor.getColumnIndex(GroupPriceCategoryTable.PRICE_CATEGORY_ID_COLUMN));

        return groupPriceCategory;
    }
}
