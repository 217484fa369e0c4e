/*
 * Turns a product's latest sale status into a localized one-line label. It chooses a string
 * resource by the status type and fills in the status date.
 */
package biz.selmedex.sfa.utils

import android.content.Context
import biz.selmedex.sfa.R
import biz.selmedex.sfa.data.datastore.product_card.models.ProductStatus
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object SalesHistoryHelper {

    fun getRecentSales(context: Context, productModel: ProductStatus?): String {
        var recentSales = ""

        // A null status yields the same empty string as an unknown type, so callers cannot tell
        // the two apart.
        if (productModel == null) {
            return recentSales
        }

        // Date(Long) reads the timestamp as milliseconds since the epoch, and the day.month.year
        // pattern uses the device default locale.
        val format: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        // Matching is exact and case-sensitive, so any other type, such as "Order", leaves the
        // empty string.
        when (productModel.type) {
            "invoice" -> recentSales =
                context.getString(
                    R.string.product_sales_shipment_title,
                    format.format(Date(productModel.timestamp))
                )
            "order" -> recentSales = context.getString(
                R.string.product_sales_order_title,
                format.format(Date(productModel.timestamp))
            )
            "refund" -> recentSales = context.getString(
                R.string.product_sales_refund_title,
                format.format(Date(productModel.timestamp))
            )
        }
        return recentSales
    }
}
