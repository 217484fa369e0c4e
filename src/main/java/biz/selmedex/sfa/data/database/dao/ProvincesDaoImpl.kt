/*
 * Implements ProvincesDao as a singleton object that reads the provinces table from the shared
 * DataSource StorIO instance.
 */
package biz.selmedex.sfa.data.database.dao

import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.database.entity.Province
import biz.selmedex.sfa.data.database.entity.ProvinceStorIOSQLiteGetResolver
import com.pushtorefresh.storio3.sqlite.queries.RawQuery
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

object ProvincesDaoImpl : ProvincesDao {

    /**
     * Selects every province with no filter or ordering and maps the rows through the generated
     * resolver. The query is subscribed on the IO scheduler and no observeOn is applied, so
     * callers must switch threads before touching views. LATEST drops intermediate lists when
     * downstream lags.
     */
    override fun get(): Flowable<List<Province>> = DataSource
            .getInstance()
            .storIOSQLite
            .get()
            .listOfObjects(Province::class.java)
            .withQuery(
                    RawQuery.builder()
                            .query("SELECT * FROM provinces")
                            .build()
            )
            .withGetResolver(ProvinceStorIOSQLiteGetResolver())
            .prepare()
            .asRxFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
}
