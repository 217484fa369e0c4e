/*
 * Implements RouteDetailsDao as a singleton object that lists the distinct week numbers in
 * routs_details through the shared DataSource StorIO instance.
 */
package biz.selmedex.sfa.data.database.dao

import android.database.Cursor
import biz.selmedex.sfa.coredata.DataSource
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver
import com.pushtorefresh.storio3.sqlite.queries.RawQuery
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

object RouteDetailsDaoImpl : RouteDetailsDao {

    /**
     * Each DISTINCT row is mapped to an Int by an inline resolver, since there is no generated
     * entity for a single column. There is no ORDER BY, so the weeks come back in whatever order
     * SQLite returns them. The query runs on the IO scheduler with LATEST backpressure.
     */
    override fun getDistinctWeekNumbers(): Flowable<List<Int>> = DataSource
            .getInstance()
            .storIOSQLite
            .get()
            .listOfObjects(kotlin.Int::class.javaPrimitiveType!!)
            .withQuery(
                    RawQuery.builder()
                            .query("SELECT DISTINCT weekNumber FROM routs_details")
                            .build()
            )
            .withGetResolver(object : DefaultGetResolver<Int>() {

                // Reads the weekNumber column by name. getColumnIndex returns -1 if the query were
                // changed to drop or rename that column.
                override fun mapFromCursor(
                        storIOSQLite: StorIOSQLite,
                        cursor: Cursor
                ): Int = cursor.getInt(cursor.getColumnIndex("weekNumber"))
            })
            .prepare()
            .asRxFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
}
