/*
 * Reads trade outlets from the StorIO instance held by DataSource and exposes them as Flowables.
 * Every outlet query maps rows with TradeOutletWithInnerModelGetResolver, given true and a date
 * string. The route and by-id paths then call convertJsonsToInnerModels on each outlet through
 * InnerModelsMapper or InnerModelsConsumer; the all-outlets and search paths do not. Route loading
 * chains two queries: routs_details rows supply the ids that getRouteTradeOutlets filters and
 * orders.
 */
package biz.selmedex.sfa.data.database.dao

import android.database.Cursor
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.database.QueryHelper
import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder
import biz.selmedex.sfa.data.database.TradeOutletWithInnerModelGetResolver
import biz.selmedex.sfa.data.models.models.Item
import biz.selmedex.sfa.data.models.models.TradeOutlet
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver
import com.pushtorefresh.storio3.sqlite.queries.RawQuery
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TradeOutletsDaoImpl
@Inject
constructor() : TradeOutletsDao {

    // week and day are written into the SQL as numbers, and the id filter comes from
    // SelectSqlQueryBuilder.buildWhereString. Because the WHERE clause tests routs_details
    // columns, outlets without a route row for that week and day are dropped, as with an inner
    // join. Rows are ordered by positionInDay, then name.
    fun getRouteTradeOutlets(
            tradeOutletIds: ArrayList<String>,
            week: Int,
            day: Int,
            dateInStringFormat: String
    ): Flowable<List<TradeOutlet>> {
        // Each emitted list passes through InnerModelsMapper, so outlets reach subscribers with
        // their JSON already converted; no subscribeOn is applied in this method.
        DataSource.getInstance().storIOSQLite
                .get()
                .listOfObjects(TradeOutlet::class.java)
                .withQuery(RawQuery.builder()
                        .query("SELECT tradeOutlets.* FROM tradeOutlets LEFT JOIN routs_details " +
                                "ON tradeOutlets.id = routs_details.tradeOutletId " +
                                "WHERE ${SelectSqlQueryBuilder.buildWhereString("tradeOutlets.id", tradeOutletIds)} AND " +
                                "routs_details.weekNumber = $week AND routs_details.dayOfWeek = $day " +
                                "ORDER BY routs_details.positionInDay, tradeOutlets.name"
                        )
                        .build())
                .withGetResolver(TradeOutletWithInnerModelGetResolver(true, dateInStringFormat))
                .prepare()
                .asRxFlowable(BackpressureStrategy.BUFFER)
                .map(InnerModelsMapper)
                .let {
                    return it
                }
    }

    // A null date is replaced by the string "1" before it reaches the resolver. There is no
    // inner-model conversion and no subscribeOn here, so the caller decides the subscription
    // thread.
    override fun getAllTradeOutlets(date: String?): Flowable<List<TradeOutlet>> {

        DataSource.getInstance().storIOSQLite
                .get()
                .listOfObjects(TradeOutlet::class.java)
                .withQuery(RawQuery.builder()
                        .query("SELECT tradeOutlets.* FROM tradeOutlets")
                        .build())
                .withGetResolver(TradeOutletWithInnerModelGetResolver(true, date?:"1"))
                .prepare()
                .asRxFlowable(BackpressureStrategy.BUFFER)
                .let {
                    return it
                }
    }

    // The search text is bound twice to the same %text% pattern, so both LIKE tests are identical.
    // A % or _ in the text acts as a wildcard, and an empty string matches every non-null name. A
    // null dateOfUserActivity becomes "1", as in getAllTradeOutlets.
    fun getAllTradeOutletsByQuery(searchQuery: String, dateOfUserActivity: String?): Flowable<List<TradeOutlet>> {
        DataSource.getInstance().storIOSQLite
                .get()
                .listOfObjects(TradeOutlet::class.java)
                .withQuery(RawQuery.builder()
                        .query("SELECT tradeOutlets.* FROM tradeOutlets WHERE name LIKE ? OR name LIKE ?")
                        .args("%$searchQuery%", "%$searchQuery%")
                        .build())
                .withGetResolver(TradeOutletWithInnerModelGetResolver(true, dateOfUserActivity?:"1"))
                .prepare()
                .asRxFlowable(BackpressureStrategy.BUFFER)
                .let {
                    return it
                }
    }


    override fun getLocationJsons(): Flowable<List<String>> {

        // Selects only the locationJson column and maps each row to its string with an inline
        // resolver; LATEST and subscribeOn(Schedulers.io()) match the category and format readers.
        DataSource.getInstance().storIOSQLite
                .get()
                .listOfObjects(String::class.java)
                .withQuery(RawQuery.builder()
                        .query("SELECT locationJson FROM tradeOutlets")
                        .build())
                .withGetResolver(object : DefaultGetResolver<String>() {
                    override fun mapFromCursor(storIOSQLite: StorIOSQLite, cursor: Cursor): String {
                        return cursor.getString(cursor.getColumnIndex("locationJson"))
                    }
                })
                .prepare()
                .asRxFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .let {
                    return it
                }
    }


    // The id list goes through QueryHelper.buildWhereString, and dateOfUserActivity reaches the
    // resolver unchanged, null included. asRxSingle().toFlowable() emits once and completes, so
    // unlike the other methods this stream does not re-emit when tables change.
    override fun getTradeOutletById(
            tradeOutletIds: List<String>,
            dateOfUserActivity: String?
    ): Flowable<List<TradeOutlet>> {

        DataSource.getInstance().storIOSQLite
                .get()
                .listOfObjects(TradeOutlet::class.java)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM tradeOutlets " +
                                "WHERE ${QueryHelper.buildWhereString("id", tradeOutletIds)}"
                        )
                        .build())
                .withGetResolver(TradeOutletWithInnerModelGetResolver(true, dateOfUserActivity))
                .prepare()
                .asRxSingle()
                .toFlowable()
                .doOnNext(InnerModelsConsumer)
                .let {
                    return it
                }
    }

    // Two steps. First read the route rows for week and day in positionInDay order, then load
    // their outlets. switchMap subscribes a new outlet query for every emitted route list and
    // cancels the previous inner query.
    override fun getTradeOutletsOfWeekAndDay(
            week: Int,
            day: Int,
            dateInStringFormat: String
    ): Flowable<List<TradeOutlet>> {

        // Route rows are mapped through the StorIO mapping for Item, and only their tradeOutletId
        // is used; the ids keep positionInDay order, and getRouteTradeOutlets also sorts by
        // positionInDay in SQL.
        DataSource.getInstance().storIOSQLite
                .get()
                .listOfObjects(Item::class.java)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM routs_details " +
                                "WHERE weekNumber=$week " +
                                "AND dayOfWeek=$day " +
                                "ORDER BY positionInDay")
                        .build())
                .prepare()
                .asRxFlowable(BackpressureStrategy.BUFFER)
                .switchMap { routesDetails: List<Item> ->
                    return@switchMap getRouteTradeOutlets(ArrayList(routesDetails.map { it.tradeOutletId }), week, day, dateInStringFormat)
                }

                .let {
                    return it
                }
    }

    // Converts each outlet's JSON fields to inner models in place as a side effect; used with
    // doOnNext, so the same list objects flow on.
    object InnerModelsConsumer : Consumer<List<TradeOutlet>> {
        override fun accept(tradeOutlets: List<TradeOutlet>) {
            for (tradeOutlet in tradeOutlets) {
                tradeOutlet.convertJsonsToInnerModels()
            }
        }
    }

    // Does the same in-place conversion as InnerModelsConsumer, but as a map step, and returns the
    // very list it received.
    object InnerModelsMapper : Function<List<TradeOutlet>, List<TradeOutlet>> {
        override fun apply(tradeOutlets: List<TradeOutlet>): List<TradeOutlet> {
            for (tradeOutlet in tradeOutlets) {
                tradeOutlet.convertJsonsToInnerModels()
            }
            return tradeOutlets
        }
    }
}
