/*
 * Loads invoice positions from the invoicePositions table for a given list of invoice ids and
 * returns them as an Observable that emits the whole list once.
 */
package biz.selmedex.sfa.data.datastore.properties

import biz.selmedex.sfa.data.database.QueryHelper
import biz.selmedex.sfa.data.models.models.InvoicePosition
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.queries.RawQuery
import io.reactivex.Observable
import javax.inject.Inject

class InvoicePositionDataStoreImpl @Inject constructor(private val storIO: StorIOSQLite) {

    fun getPositionsByOrderIds(invoiceIds: List<String>): Observable<List<InvoicePosition>> {
        return storIO.get()
                .listOfObjects(InvoicePosition::class.java)
                .withQuery(RawQuery.builder().query("SELECT * FROM invoicePositions"
                        + QueryHelper.getQuery("invoiceId", invoiceIds)).build())
                .prepare()
                .asRxSingle()
                .toObservable()
    }
}
