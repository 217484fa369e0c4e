/*
 * Exposes the indicator units and indicators tables as Flowables of mapped lists, each sorted
 * ascending by orderIndex. Both use the StorIO instance passed to BaseDataStoreStorIo.
 */
package biz.selmedex.sfa.data.datastore.indicator

import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo
import biz.selmedex.sfa.data.models.models.indicator.Indicator
import biz.selmedex.sfa.data.models.models.indicator.IndicatorStorIOSQLiteGetResolver
import biz.selmedex.sfa.data.models.models.indicator.IndicatorUnit
import biz.selmedex.sfa.data.models.models.indicator.IndicatorUnitStorIOSQLiteGetResolver

import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.queries.RawQuery

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import javax.inject.Inject

class IndicatorDataSource @Inject constructor(storIOSQLite: StorIOSQLite) :
    BaseDataStoreStorIo(storIOSQLite) {
    /**
     * BUFFER queues every emitted list when the subscriber is slower than the source, so none is
     * dropped.
     */
    fun getIndicatorUnits(): Flowable<List<IndicatorUnit>> {
        return storIOSQLite.get()
            .listOfObjects(IndicatorUnit::class.java)
            .withQuery(RawQuery.builder().query("SELECT * FROM indicatorUnits ORDER BY orderIndex").build())
            .withGetResolver(IndicatorUnitStorIOSQLiteGetResolver())
            .prepare()
            .asRxFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * Same shape as getIndicatorUnits, but reads the indicators table with its own get resolver.
     */
    fun getIndicators(): Flowable<List<Indicator>> {
        return storIOSQLite.get()
            .listOfObjects(Indicator::class.java)
            .withQuery(RawQuery.builder().query("SELECT * FROM indicators ORDER BY orderIndex").build())
            .withGetResolver(IndicatorStorIOSQLiteGetResolver())
            .prepare()
            .asRxFlowable(BackpressureStrategy.BUFFER)
    }
}
