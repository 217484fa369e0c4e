/*
 * Reads the orderTotals table as OrderTotals objects and reports whether that table holds any row,
 * using the StorIOSQLite and getIntegerByQuery inherited from BaseDataStoreStorIo.
 */
package biz.selmedex.sfa.data.datastore.order_total

import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo
import biz.selmedex.sfa.data.models.models.OrderTotals
import biz.selmedex.sfa.data.models.models.OrderTotalsStorIOSQLiteGetResolver

import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.queries.Query

import io.reactivex.Flowable
import io.reactivex.Observable

import javax.inject.Inject

class OrderTotalDataStore @Inject constructor(storIOSQLite: StorIOSQLite) :
		BaseDataStoreStorIo(storIOSQLite) {

	fun getOrderTotals(): Observable<List<OrderTotals>> {
		return storIOSQLite
				.get()
				.listOfObjects(OrderTotals::class.java)
				.withQuery(
						Query.builder()
								.table("orderTotals")
								.build()
				)
				.withGetResolver(OrderTotalsStorIOSQLiteGetResolver())
				.prepare()
				.asRxSingle()
				.toObservable()
	}

	fun hasOrderTotals(): Flowable<Boolean> {
		// Flowable.just takes a value that is already computed, so the count query runs when
		// hasOrderTotals is called, not on subscription; a count of 0 maps to false and a count of
		// 5 to true.
		return Flowable.just(
			getIntegerByQuery("SELECT count(*) FROM orderTotals"))
			.map { it != 0 }
	}
}
