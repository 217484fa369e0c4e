/*
 * Rebuilds a Brandline from the current cursor row of the brandlines table, column by column. _id
 * is not read and stays 0. The cursor must select all six columns named below.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class BrandlineStorIOSQLiteGetResolver extends DefaultGetResolver<Brandline> {

    @NonNull
    @Override
    public Brandline mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        Brandline brandline = new Brandline();
        brandline.id = cursor.getString(cursor.getColumnIndex(BrandlineTable.ID_COLUMN));
        brandline.brandId = cursor.getString(cursor.getColumnIndex(BrandlineTable.BRAND_ID_COLUMN));
        brandline.name = cursor.getString(cursor.getColumnIndex(BrandlineTable.NAME_COLUMN));
        // hasImage is stored as an INTEGER, so only a stored 1 becomes true, and any other value,
        // for example 0, becomes false.
        brandline.hasImage = cursor.getInt(cursor.getColumnIndex(BrandlineTable.HAS_IMAGE_COLUMN)) == 1 ? true : false;
        brandline.priceByPropertyId = cursor.getString(cursor.getColumnIndex(BrandlineTable.PRICE_BY_PROPERTY_ID_COLUMN));
        brandline.brandlineGroupId = cursor.getString(cursor.getColumnIndex(BrandlineTable.BRANDLINE_GROUP_ID_COLUMN));
        return brandline;
    }
}
