/*
 * Orders sales history rows by their date strings.
 */
package biz.selmedex.sfa.data.datastore.order_related

import biz.selmedex.sfa.data.datastore.product_card.models.ProductAmountByDate
import java.text.ParseException
import java.text.SimpleDateFormat

class SalesHistoryDateComparator(private val sdf: SimpleDateFormat) : Comparator<ProductAmountByDate> {
    override fun compare(o1: ProductAmountByDate, o2: ProductAmountByDate): Int {
        // Dates are parsed with the given format on every comparison.
        return try {
            val fistDate = sdf.parse(o1.date)
            val secondDate = sdf.parse(o2.date)
            fistDate.compareTo(secondDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }
}
