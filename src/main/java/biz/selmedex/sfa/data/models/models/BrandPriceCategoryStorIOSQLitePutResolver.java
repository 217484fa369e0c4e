/*
 * Supplies StorIO's default put for a BrandPriceCategory: the update query finds a row by id, and
 * the content values carry all four columns for the insert or the update.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class BrandPriceCategoryStorIOSQLitePutResolver extends DefaultPutResolver<BrandPriceCategory> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull BrandPriceCategory object) {
        // Only names the table; the inserted values come from mapToContentValues.
        return InsertQuery.builder()
                .table("brandPriceCategories")
                .build();
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull BrandPriceCategory object) {
        // The default put uses this clause to choose update over insert; an object whose id
        // already exists overwrites that row's relationshipId, brandId and priceCategoryId.
        return UpdateQuery.builder()
                .table("brandPriceCategories")
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    @Override
    public ContentValues mapToContentValues(@NonNull BrandPriceCategory object) {

            // id is written too, so an inserted row gets the same id that later updates and
            // deletes match on.
            final ContentValues contentValues = new ContentValues(4);

            contentValues.put("id", object.id);
            contentValues.put("relationshipId", object.relationshipId);
            contentValues.put("brandId", object.brandId);
            contentValues.put("priceCategoryId", object.priceCategoryId);

            return contentValues;

    }
}
