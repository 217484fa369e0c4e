/*
 * Builds a "last sell" caption for a product at the current trade outlet from the local SQLite
 * database through StorIO. The latest invoice position and the latest order position for the
 * product are zipped into a pair of invoice id and order price category id. That invoice is then
 * loaded so its creation date and the position's price can be formatted into a localized string.
 * Empty strings mean no data, and any error in the chain becomes an empty LastPrice.
 */
package biz.selmedex.sfa.data.datastore.order_related

import android.app.Application
import biz.selmedex.sfa.R
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.models.models.Invoice
import biz.selmedex.sfa.data.models.models.InvoicePosition
import biz.selmedex.sfa.data.models.models.InvoicePositionStorIOSQLiteGetResolver
import biz.selmedex.sfa.data.models.models.InvoiceStorIOSQLiteGetResolver
import biz.selmedex.sfa.data.models.models.OrderPosition
import biz.selmedex.sfa.data.models.models.OrderPositionStorIOSQLiteGetResolver
import com.pushtorefresh.storio3.Optional
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.queries.RawQuery
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class LastPriceDataStore @Inject constructor(private val storIOSQLite: StorIOSQLite,
            private val context: Application) {

    /**
     * Both fields empty means there is no last price. isNotEmpty needs both the caption and a
     * category, so a caption with no order category counts as empty.
     */
    data class LastPrice(val lastPriceStr: String, val lastPriceCategoryId: String) {
        fun isNotEmpty() = lastPriceStr.isNotEmpty() && lastPriceCategoryId.isNotEmpty()
    }

    private fun findInvoiceById(invoiceId: String): Observable<Optional<Invoice>> {
        val invoiceCursor = storIOSQLite.get()
                .`object`(Invoice::class.java)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM invoices " +
                                "WHERE id = ?")
                        .args(invoiceId)
                        .build())
                .withGetResolver(InvoiceStorIOSQLiteGetResolver())
                .prepare()
        // asRxSingle emits an Optional, so a missing row gives an empty Optional rather than an
        // error. toObservable lets the result join the zip and flatMap chains.
        return invoiceCursor.asRxSingle().toObservable()
    }

    /**
     * Picks the newest position of this product among invoices of the current trade outlet,
     * ordered by the invoice creation time. Because the WHERE clause tests a column of the joined
     * invoices table, positions without a matching invoice cannot pass it.
     */
    private fun findLastInvoicePosition(productId: String): Observable<Optional<InvoicePosition>> {
        val lastInvoicePositionCursor = storIOSQLite.get()
                .`object`(InvoicePosition::class.java)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM invoicePositions " +
                              "LEFT JOIN invoices " +
                              "ON invoicePositions.invoiceId = invoices.id " +
                              "WHERE invoicePositions.productId = ? " +
                              "AND invoices.tradeOutletId = ? " +
                              "ORDER BY invoices.createdTimestamp DESC " +
                              "LIMIT 1")
                        .args(productId, DataSource.getInstance().currentTradeOutlet.id)
                        .build())
                .withGetResolver(InvoicePositionStorIOSQLiteGetResolver())
                .prepare()
        return lastInvoicePositionCursor.asRxSingle().toObservable()
    }

    private fun findLastOrderPosition(productId: String): Observable<Optional<OrderPosition>> {
        val tradeOutlet = DataSource.getInstance().currentTradeOutlet
        // Uses the same newest-first pattern as the invoice query, here against orders of the
        // current outlet.
        val rawQuery = "SELECT orderPositions.*, orders.id " +
                "FROM orderPositions " +
                "LEFT JOIN orders " +
                "ON orderPositions.orderId = orders.id " +
                "WHERE orderPositions.productId = ? " +
                "AND orders.tradeOutletId = ? " +
                "ORDER BY orders.createdTimestamp DESC " +
                "LIMIT 1"
        val lastOrderPositionCursor = storIOSQLite.get()
                .`object`(OrderPosition::class.java)
                .withQuery(RawQuery.builder()
                        .query(rawQuery)
                        .args(productId, tradeOutlet.id)
                        .build())
                .withGetResolver(OrderPositionStorIOSQLiteGetResolver())
                .prepare()
        return lastOrderPositionCursor.asRxSingle().toObservable()
    }

    fun getLastPrice(productId: String): Observable<LastPrice> {
        // Shared by the zip and the flatMap: the zip writes the price text and the later invoice
        // lookup reads it. Each call to getLastPrice gets its own copy of this variable.
        var lastPriceStr = ""
        // Each source emits a single Optional, so zip produces exactly one pair.
        return Observables.zip(findLastInvoicePosition(productId),
                findLastOrderPosition(productId)) { invoicePositionResult: Optional<InvoicePosition>, orderPositionResult: Optional<OrderPosition> ->
            val invoicePosition = invoicePositionResult.orNull()
            val orderPosition = orderPositionResult.orNull()
            var pair: Pair<String, String>
            if (invoicePosition != null) {
                // For example, price 12.5 with currency "USD" gives "12.5 USD".
                lastPriceStr = "${invoicePosition.price} ${invoicePosition.currencyIso}"
                // The category comes from the latest order, not from the invoice, and is empty
                // when there is no order position.
                val pcId = orderPosition?.priceCategoryId ?: ""
                pair = Pair<String, String>(invoicePosition.invoiceId, pcId)
            } else {
                // An empty invoice id tells the flatMap to skip the invoice lookup and emit an
                // empty LastPrice.
                pair = Pair<String, String>("", "")
            }
            pair
        }.flatMap {
            if (it.first.isNotEmpty()) {
                findInvoiceById(it.first).map { invoice ->
                    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                    // If the invoice row is missing, get throws, and onErrorReturn below turns
                    // that into an empty LastPrice.
                    val date = dateFormat.format(Date(invoice.get().createdTimestamp))
                    // The last_sell string resource is formatted with the dd.MM.yyyy date and the
                    // price text.
                    val lastSell = context.getString(R.string.last_sell, date, lastPriceStr)
                    if (it.second.isNotEmpty()) {
                        LastPrice(lastSell, it.second)
                    } else {
                        LastPrice(lastSell, "")
                    }
                }
            } else Observable.just(LastPrice("", ""))
        }.onErrorReturn {
            LastPrice("", "")
        }
    }
}
