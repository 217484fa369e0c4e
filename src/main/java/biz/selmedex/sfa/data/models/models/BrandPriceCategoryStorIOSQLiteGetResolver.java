/*
 * Turns one brandPriceCategories cursor row into a BrandPriceCategory by reading all four text
 * columns by name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

@SuppressWarnings("ConstantConditions")
public class BrandPriceCategoryStorIOSQLiteGetResolver extends DefaultGetResolver<BrandPriceCategory> {

    @NonNull
    @Override
    public BrandPriceCategory mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        BrandPriceCategory object = new BrandPriceCategory();

        // Column names are literal strings here, in the put and delete resolvers and in the
        // model's @StorIOSQLiteColumn names, so renaming a column means changing all of them.
        object.id = cursor.getString(cursor.getColumnIndex("id"));

        object.relationshipId = cursor.getString(cursor.getColumnIndex("relationshipId"));

        object.brandId = cursor.getString(cursor.getColumnIndex("brandId"));

        object.priceCategoryId = cursor.getString(cursor.getColumnIndex("priceCategoryId"));

        return object;

    }
}
