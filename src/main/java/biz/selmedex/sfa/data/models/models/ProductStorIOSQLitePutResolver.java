/*
 * Turns a Product into the insert query, update query and column values StorIO needs to write it
 * to the products table. DefaultPutResolver uses the update query's where clause to look for an
 * existing row, then either updates that row or inserts a new one. The id field therefore decides
 * whether a put replaces a row or adds one.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class ProductStorIOSQLitePutResolver extends DefaultPutResolver<Product> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Product object) {
        // The insert query needs only the table, because the columns and values come from
        // mapToContentValues.
        return InsertQuery.builder()
                .table(ProductTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Product object) {
        // Matches the row by primary key, so a Product whose id equals a stored row's id
        // overwrites all of that row's columns.
        return UpdateQuery.builder()
                .table(ProductTable.NAME)
                .where(ProductTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Product object) {
        // The initial capacity of 21 equals the number of columns put below. A new column here
        // also needs a matching read in ProductStorIOSQLiteGetResolver and a column in
        // ProductTable.createTable.
        ContentValues contentValues = new ContentValues(21);

        contentValues.put(ProductTable.ID_COLUMN, object.id);
        contentValues.put(ProductTable.GROUP_ID_COLUMN, object.groupId);
        contentValues.put(ProductTable.BRAND_ID_COLUMN, object.brandId);
        contentValues.put(ProductTable.BRANDLINE_ID_COLUMN, object.brandlineId);
        contentValues.put(ProductTable.NAME_COLUMN, object.name);
        contentValues.put(ProductTable.DEFAULT_PACKAGING_ID_COLUMN, object.defaultPackagingId);
        contentValues.put(ProductTable.ARTICLE_COLUMN, object.article);
        // Boolean values are bound as 1 or 0, and the get resolver turns them back into true only
        // for 1.
        contentValues.put(ProductTable.HAS_IMAGE_COLUMN, object.hasImage);
        contentValues.put(ProductTable.IN_BOX_COLUMN, object.inBox);
        contentValues.put(ProductTable.ACTIVE_COLUMN, object.active);
        contentValues.put(ProductTable.WEIGHTED_COLUMN, object.weighted);
        contentValues.put(ProductTable.BARCODE_COLUMN, object.barcode);
        contentValues.put(ProductTable.MIN_ORDER_COLUMN, object.minOrder);
        contentValues.put(ProductTable.MULTIPLICITY_COLUMN, object.multiplicity);
        contentValues.put(ProductTable.PRODUCT_PACKAGINGS_JSON_COLUMN, object.productPackagingsJson);
        contentValues.put(ProductTable.IMAGES_JSON_COLUMN, object.imagesJson);
        contentValues.put(ProductTable.PROPERTIES_JSON_COLUMN, object.propertiesJson);
        contentValues.put(ProductTable.EXPIRATION_DATE_COLUMN, object.expirationDate);
        contentValues.put(ProductTable.F_1_NOT_ENABLED_COLUMN, object.f1NotEnabled);
        contentValues.put(ProductTable.F_2_NOT_ENABLED_COLUMN, object.f2NotEnabled);
        contentValues.put(ProductTable.VERSION_COLUMN, object.version);
        return contentValues;
    }
}
