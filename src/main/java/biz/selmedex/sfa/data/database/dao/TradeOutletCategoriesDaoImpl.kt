/*
 * Streams every row of trade_outlet_categories from the StorIO instance held by DataSource, as a
 * singleton implementation of TradeOutletCategoriesDao.
 */
package biz.selmedex.sfa.data.database.dao

import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.models.models.TradeOutletCategory
import biz.selmedex.sfa.data.models.models.TradeOutletCategoryStorIOSQLiteGetResolver
import com.pushtorefresh.storio3.sqlite.queries.RawQuery
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

object TradeOutletCategoriesDaoImpl : TradeOutletCategoriesDao {

    override fun get(): Flowable<List<TradeOutletCategory>> {

        // LATEST drops all but the newest list when the subscriber lags, and
        // subscribeOn(Schedulers.io()) runs the subscription off the caller's thread. No observeOn
        // is set here, so callers pick the thread they observe on.
        DataSource.getInstance().storIOSQLite
                .get()
                .listOfObjects(TradeOutletCategory::class.java)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM trade_outlet_categories")
                        .build())
                .withGetResolver(TradeOutletCategoryStorIOSQLiteGetResolver())
                .prepare()
                .asRxFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .let {
                    return it
                }
    }

}
