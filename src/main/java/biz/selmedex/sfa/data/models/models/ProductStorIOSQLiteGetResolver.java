/*
 * Builds one Product from the current row of a cursor over the products table. It reads every
 * column by the name ProductTable defines and turns SQLite storage types back into Java values. It
 * is the read half of the mapping whose write half is ProductStorIOSQLitePutResolver, so each
 * column written there must be read back here under the same name and type.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class ProductStorIOSQLiteGetResolver extends DefaultGetResolver<Product> {

    @NonNull
    @Override
    public Product mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        Product object = new Product();
        object.id = cursor.getString(cursor.getColumnIndex(ProductTable.ID_COLUMN));
        object.groupId = cursor.getString(cursor.getColumnIndex(ProductTable.GROUP_ID_COLUMN));
        object.brandId = cursor.getString(cursor.getColumnIndex(ProductTable.BRAND_ID_COLUMN));
        object.brandlineId = cursor.getString(cursor.getColumnIndex(ProductTable.BRANDLINE_ID_COLUMN));
        object.name = cursor.getString(cursor.getColumnIndex(ProductTable.NAME_COLUMN));
        object.defaultPackagingId = cursor.getString(cursor.getColumnIndex(ProductTable.DEFAULT_PACKAGING_ID_COLUMN));
        object.article = cursor.getString(cursor.getColumnIndex(ProductTable.ARTICLE_COLUMN));
        // Flags are stored as INTEGER 0 or 1. Only exactly 1 reads as true, and a NULL, which
        // getInt reports as 0, reads as false.
        object.hasImage = cursor.getInt(cursor.getColumnIndex(ProductTable.HAS_IMAGE_COLUMN)) == 1;
        // The three REAL columns inBox, minOrder and multiplicity are checked for NULL first. On
        // NULL the field keeps whatever value a new Product holds instead of taking 0.0.
        if (!cursor.isNull(cursor.getColumnIndex(ProductTable.IN_BOX_COLUMN))) {
            object.inBox = cursor.getDouble(cursor.getColumnIndex(ProductTable.IN_BOX_COLUMN));
        }
        object.active = cursor.getInt(cursor.getColumnIndex(ProductTable.ACTIVE_COLUMN)) == 1;
        object.weighted = cursor.getInt(cursor.getColumnIndex(ProductTable.WEIGHTED_COLUMN)) == 1;
        object.barcode = cursor.getString(cursor.getColumnIndex(ProductTable.BARCODE_COLUMN));
        if (!cursor.isNull(cursor.getColumnIndex(ProductTable.MIN_ORDER_COLUMN))) {
            object.minOrder = cursor.getDouble(cursor.getColumnIndex(ProductTable.MIN_ORDER_COLUMN));
        }
        if (!cursor.isNull(cursor.getColumnIndex(ProductTable.MULTIPLICITY_COLUMN))) {
            object.multiplicity = cursor.getDouble(cursor.getColumnIndex(ProductTable.MULTIPLICITY_COLUMN));
        }
        object.productPackagingsJson = cursor.getString(cursor.getColumnIndex(ProductTable.PRODUCT_PACKAGINGS_JSON_COLUMN));
        object.imagesJson = cursor.getString(cursor.getColumnIndex(ProductTable.IMAGES_JSON_COLUMN));
        object.propertiesJson = cursor.getString(cursor.getColumnIndex(ProductTable.PROPERTIES_JSON_COLUMN));
        object.expirationDate = cursor.getString(cursor.getColumnIndex(ProductTable.EXPIRATION_DATE_COLUMN));
        object.f1NotEnabled = cursor.getInt(cursor.getColumnIndex(ProductTable.F_1_NOT_ENABLED_COLUMN)) == 1;
        object.f2NotEnabled = cursor.getInt(cursor.getColumnIndex(ProductTable.F_2_NOT_ENABLED_COLUMN)) == 1;
        object.version = cursor.getLong(cursor.getColumnIndex(ProductTable.VERSION_COLUMN));
        return object;
    }
}
