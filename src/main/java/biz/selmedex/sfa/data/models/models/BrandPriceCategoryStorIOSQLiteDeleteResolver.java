/*
 * Builds the StorIO delete for a BrandPriceCategory, using the literal table name
 * brandPriceCategories and matching the row on id.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class BrandPriceCategoryStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<BrandPriceCategory> {

    @NonNull
    @SuppressWarnings("ConstantConditions")
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull BrandPriceCategory object) {
        // Only id is compared, so the object's brandId and priceCategoryId play no part in
        // choosing the row.
        return DeleteQuery.builder()
                .table("brandPriceCategories")
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }
}
