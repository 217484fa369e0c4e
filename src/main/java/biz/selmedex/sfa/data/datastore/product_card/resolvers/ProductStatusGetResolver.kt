/*
 * Maps one cursor row to a ProductStatus, taking the timestamp from the "date" column.
 */
package biz.selmedex.sfa.data.datastore.product_card.resolvers

import android.database.Cursor

import biz.selmedex.sfa.data.datastore.product_card.models.ProductStatus

import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver

class ProductStatusGetResolver: DefaultGetResolver<ProductStatus>() {

    override fun mapFromCursor(storIOSQLite: StorIOSQLite, cursor: Cursor): ProductStatus {

        // getColumnIndex returns -1 when the query did not select productId, and that case yields
        // a null id instead of a read from an invalid column.
        val productId: String? = if (cursor.getColumnIndex("productId") != -1)
                                    cursor.getString(cursor.getColumnIndex("productId"))
                                    else null

        // The date and type columns get no such check, so any query using this resolver must
        // select both.
        val timestamp = cursor.getLong(cursor.getColumnIndex("date"))
        val type = cursor.getString(cursor.getColumnIndex("type"))

        return ProductStatus(productId, timestamp, type)
    }
}
