/*
 * Reads, writes and deletes rows of the check_ins table through StorIO, using the generated
 * CheckIn get and put resolvers to map rows. The reactive methods run their query once and wrap
 * the single result in an Observable. The count and recent-check-in helpers block the calling
 * thread and return plain values. Day windows come from DateUtils at call time.
 */
package biz.selmedex.sfa.data.datastore.check_in

import biz.selmedex.sfa.core.utils.DateUtils
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo
import biz.selmedex.sfa.data.models.models.CheckIn
import biz.selmedex.sfa.data.models.models.CheckInStorIOSQLiteGetResolver
import biz.selmedex.sfa.data.models.models.CheckInStorIOSQLitePutResolver

import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery
import com.pushtorefresh.storio3.sqlite.queries.RawQuery

import io.reactivex.Observable

import javax.inject.Inject

class CheckInDataStoreImpl @Inject constructor(
    storIOSQLite: StorIOSQLite?
) : BaseDataStoreStorIo(storIOSQLite), CheckInDataStore {

    /**
     * Returns this outlet's check-ins whose dateInUnixFormat falls within today's bounds, oldest
     * first. BETWEEN includes both ends. The bounds are computed on each call and written into the
     * SQL text, while the outlet id is bound as an argument.
     */
    override fun getTodaysCheckinsForOutlet(tradeOutletId: String): Observable<List<CheckIn?>> {
        return storIOSQLite.get()
            .listOfObjects(CheckIn::class.java)
            .withQuery(
                RawQuery.builder()
                    .query(
                        "SELECT * FROM check_ins " +
                            "WHERE dateInUnixFormat BETWEEN " +
                            DateUtils.getStartOfDayCurrentDate().time +
                            " AND " + DateUtils.getEndOfCurrentDay().time +
                            " AND tradeOutletId = ?" +
                            " ORDER BY dateInUnixFormat"
                    )
                    .args(tradeOutletId)
                    .build()
            )
            .withGetResolver(CheckInStorIOSQLiteGetResolver())
            .prepare()
            .asRxSingle()
            .toObservable()
    }

    /**
     * Writes through DataSource.instance.storIOSQLite rather than the injected instance, and emits
     * one PutResult once the put completes.
     */
    override fun putCheckIn(checkIn: CheckIn?): Observable<PutResult> {
        return DataSource.instance.storIOSQLite.put().`object`(checkIn)
            .withPutResolver(CheckInStorIOSQLitePutResolver())
            .prepare()
            .asRxSingle().toObservable()
    }

    /**
     * Removes every check_ins row whose id equals the given id, through the base class's
     * deleteByQuery.
     */
    override fun delete(id: String): Observable<DeleteResult> {
        return deleteByQuery(
            DeleteQuery.builder()
                .table("check_ins")
                .where("id = ?")
                .whereArgs(id)
                .build()
        )
    }

    /**
     * Uses the same day window as getTodaysCheckinsForOutlet but covers all outlets, keeping only
     * rows whose sync column equals '1'.
     */
    override fun getCheckInsForToday(): Observable<List<CheckIn?>> {
        return storIOSQLite.get()
            .listOfObjects(CheckIn::class.java)
            .withQuery(
                RawQuery.builder()
                    .query(
                        "SELECT * FROM check_ins WHERE dateInUnixFormat BETWEEN " +
                            "${DateUtils.getStartOfDayCurrentDate().time} " +
                            "AND " +
                            "${DateUtils.getEndOfCurrentDay().time} " +
                            "AND sync = '1' ORDER BY dateInUnixFormat"
                    )
                    .build()
            )
            .withGetResolver(CheckInStorIOSQLiteGetResolver())
            .prepare()
            .asRxSingle()
            .toObservable()
    }

    /**
     * LIMIT 1 caps the counted rows, so the result is 0 or 1 and tells whether the outlet has any
     * check-in at all. A null from the blocking call becomes 0.
     */
    fun getCountOfCheckInsInTradeOutlet(tradeOutletId: String?): Int =
        DataSource.instance.storIOSQLite.get().numberOfResults()
            .withQuery(
                RawQuery.builder()
                    .query("SELECT * FROM check_ins WHERE tradeOutletId = ? LIMIT 1")
                    .args("$tradeOutletId")
                    .build()
            )
            .prepare()
            .executeAsBlocking() ?: 0

    // True if the outlet (the current one by default) has a check-in within the last 30 minutes
    fun hasCheckInRecently(tradeOutletId: String? = null): Boolean {
        // A null argument falls back to the id of the trade outlet that DataSource currently
        // holds.
        val id = tradeOutletId ?: DataSource.instance.getCurrentTradeOutlet().id
        // 60 * 30 * 1000 is 1,800,000 ms. Because the comparison is strict, a check-in exactly at
        // the cutoff does not count, but one a millisecond later does.
        val thirtyMinutesAgo = System.currentTimeMillis() - (60 * 30 * 1000)
        val checkIns = storIOSQLite.get()
            .`object`(CheckIn::class.java)
            .withQuery(
                RawQuery.builder()
                    .query(
                        "SELECT * FROM check_ins WHERE tradeOutletId = ? " +
                            "AND dateInUnixFormat > $thirtyMinutesAgo LIMIT 1"
                    )
                    .args("$id")
                    .build()
            )
            .withGetResolver(CheckInStorIOSQLiteGetResolver())
            .prepare().executeAsBlocking()
        // One matching row is enough, and LIMIT 1 stops the query from reading further.
        return checkIns != null
    }
}
