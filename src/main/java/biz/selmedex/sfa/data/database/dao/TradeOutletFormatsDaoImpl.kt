/*
 * Streams every row of trade_outlet_formats from the StorIO instance held by DataSource, as a
 * singleton implementation of TradeOutletFormatsDao.
 */
package biz.selmedex.sfa.data.database.dao

import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.models.models.TradeOutletFormat
import biz.selmedex.sfa.data.models.models.TradeOutletFormatStorIOSQLiteGetResolver
import com.pushtorefresh.storio3.sqlite.queries.RawQuery
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

object TradeOutletFormatsDaoImpl : TradeOutletFormatsDao {

    override fun get(): Flowable<List<TradeOutletFormat>> {

        // LATEST keeps only the newest list for a slow subscriber, and
        // subscribeOn(Schedulers.io()) moves the subscription off the caller's thread. Observation
        // threading is left to the caller.
        DataSource.getInstance().storIOSQLite
                .get()
                .listOfObjects(TradeOutletFormat::class.java)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM trade_outlet_formats")
                        .build())
                .withGetResolver(TradeOutletFormatStorIOSQLiteGetResolver())
                .prepare()
                .asRxFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .let {
                    return it
                }
    }

}
